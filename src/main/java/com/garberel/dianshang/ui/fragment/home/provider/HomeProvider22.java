/*
 * Binds view type 22 as a vertical list of the module's entries. A tap passes the entry to
 * handleItemClick and then logs a ck_cj_sp click tagged with the entry's dataVal and the module's
 * style id.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider22Adapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

public class HomeProvider22 extends HomeProvider{
    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_22;
    }

    @Override
    public int getItemViewType() {
        return 22;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean item) {

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        // A new adapter is made on each bind. With null or empty datas it is attached with no list
        // set, so the row shows no entries.
        HomeProvider22Adapter listAdapter = new HomeProvider22Adapter();
        initBrandRecommendation(recyclerView, listAdapter);
        if (item.getDatas() != null && item.getDatas().size() > 0) {
            listAdapter.setList(item.getDatas());
        }
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                if (listAdapter.getData().size() < i) return;
                HomeMallModelBean.DatasBean datasBean = listAdapter.getData().get(i);
                // handleItemClick runs before the click is logged, so the log is inserted after
                // that call returns.
                handleItemClick(datasBean);
                HashMap<String, Object> clickMap = new HashMap<>();
                clickMap.put("eventType","c");
                clickMap.put("pageCode","ym_cj_lottery");
                clickMap.put("clickCode","ck_cj_sp");
                clickMap.put("clickDataId",datasBean.getDataVal());
                HomeMallStyleHelper.putPageStyleId(item,clickMap,"clickModelId");
                InsertHelp.insert(getContext(),clickMap);
            }
        });
    }

    /**
     * Uses a vertical layout. Unlike the horizontal list in the type-21 provider, nested scrolling
     * is left as it is.
     */
    private void initBrandRecommendation(RecyclerView recyclerView, HomeProvider22Adapter mAdapter) {
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager1);
        recyclerView.setAdapter(mAdapter);
    }
}
