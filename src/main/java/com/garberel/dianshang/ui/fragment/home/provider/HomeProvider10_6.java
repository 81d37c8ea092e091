/*
 * Shows a horizontally scrolling strip of icon ads by handing the bean's data list to a
 * HomeProvider106Adapter inside a nested RecyclerView. Each bind with data builds a new layout
 * manager and adapter. It also attaches a click listener that logs a tracking event and then
 * navigates to the tapped entry. Both fields are overwritten on every bind.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider106Adapter;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 横滑图标广告
 */
public class HomeProvider10_6 extends HomeProvider {

    private RecyclerView recyclerView;
    private HomeProvider106Adapter homeProvider106Adapter;

    @Override
    public int getItemViewType() {
        return 279;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_10_6;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, HomeMallModelBean item) {
        recyclerView = helper.getView(R.id.recycler_view106);
        // With no data, the nested list keeps any adapter an earlier bind set on this recycled
        // row.
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            homeProvider106Adapter = new HomeProvider106Adapter(item.getDatas());
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(homeProvider106Adapter);
            // Stops the inner list from sending nested scroll events to its scrolling parents.
            recyclerView.setNestedScrollingEnabled(false);
            homeProvider106Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The tracking event uses clickCode "ck_big_icon" and the tapped entry's id.
                    // The position indexes item.getDatas() directly because the same list backs
                    // the adapter.
                    HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                    map.put("clickCode", "ck_big_icon");
                    map.put("clickDataId", item.getDatas().get(position).getDataId());
                    HomeMallStyleHelper.putPageStyleId(item, map, "clickModelId");
                    InsertHelp.insert(getContext(), map);
                    MallHomeNextHelp.onItemListClick(getContext(), item.getDatas().get(position));
                }
            });
        }
    }
}
