/*
 * Renders a titled two-column product grid whose item taps go to tracking and to onDataClick.
 * convert sets the title, hides the more link, builds a HomeHotAdapter over model.getDatas(), and
 * attaches two handlers: an item-click listener and a click subscription on the more link made
 * through MyUtils.viewClicks. Each handler builds a tracking map and passes it to InsertHelp.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeHotAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

public class HomeProvider6 extends HomeProvider {
    private static String TAG = "HomeProvider6";

    private void initProduct(RecyclerView recyclerView, HomeHotAdapter mAdapter) {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        // Turning off nested scrolling leaves scrolling to the outer home list; auto-measure lets
        // the grid take the height of all its rows.
        recyclerView.setNestedScrollingEnabled(false);

    }


    @Override
    public int getItemViewType() {
        return 0x105;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_6;
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        baseViewHolder.setText(R.id.tv_title, model.getMainTitle());
        baseViewHolder.setVisible(R.id.tv_title_more, true);
        // setGone runs last, so the more link ends up gone whatever setVisible set just before.
        baseViewHolder.setGone(R.id.tv_title_more, true);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        HomeHotAdapter adapter = new HomeHotAdapter();
        initProduct(recyclerView, adapter);
        adapter.setList(model.getDatas());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Starts the map with the eventType and pageCode pairs through StringMapHelper,
                // then adds the click-specific keys.
                HashMap<String, Object> map = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_sp");
                // The adapter holds this same list, so the click position indexes it directly.
                HomeMallModelBean.DatasBean item = model.getDatas().get(position);
                map.put("clickDataId", item.getDataVal());
                HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                InsertHelp.insert(getContext(), map);
                // Tracking is sent before onDataClick here, the reverse of the order used by the
                // other providers.
                onDataClick(item);
            }
        });
        // The handler calls onMoreClick and logs ck_sc_more whenever the link fires, even though
        // convert has hidden it.
        MyUtils.viewClicks(baseViewHolder.getView(R.id.tv_title_more), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onMoreClick(model);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_more");
                HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                InsertHelp.insert(getContext(), map);
            }
        });
    }
}
