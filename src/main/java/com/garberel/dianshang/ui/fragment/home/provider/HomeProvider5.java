/*
 * Shows a titled three-column grid of module items, with an optional subtitle and a "more" link.
 * convert builds a fresh HomeAdapter1, lays it out with initBrandRecommendation, fills it with
 * model.getDatas(), and sets the header texts and visibility. Item taps and the more link each
 * call the base class handler (onDataClick or onMoreClick) and then send a tracking map through
 * InsertHelp.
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
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeAdapter1;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

public class HomeProvider5 extends HomeProvider {

    /**
     * Nested scrolling is off so the inner grid leaves scrolling to the outer home list;
     * auto-measure lets it size itself to all its rows.
     */
    private void initBrandRecommendation(RecyclerView recyclerView, HomeAdapter1 adapter) {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemViewType() {
        return 260;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_5;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean model) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        HomeAdapter1 homeAdapter = new HomeAdapter1();
        initBrandRecommendation(recyclerView, homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is filled with this same list, so the click position indexes it
                // directly.
                HomeMallModelBean.DatasBean item = model.getDatas().get(position);
                onDataClick(item);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_sc_mall");
                map.put("clickCode", "ck_sc_sp");
                // Product taps report the item's dataVal, looked up again by position in the same
                // list as item.
                map.put("clickDataId", model.getDatas().get(position).getDataVal());
                HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                InsertHelp.insert(getContext(), map);
            }
        });
        homeAdapter.setList(model.getDatas());
        baseViewHolder.setText(R.id.tv_title, model.getMainTitle());
        baseViewHolder.setText(R.id.tv_sub_title, model.getSubTitle())
                .setVisible(R.id.tv_sub_title, model.getSubTitle().length() > 0)
                .setVisible(R.id.tv_title_more, model.isShowMore());
        baseViewHolder.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClick(model);
                HashMap<String, Object> map = new HashMap<>();
                map.put("eventType", "c");
                map.put("pageCode", "ym_sc_mall");
                // Unlike item taps, the more-link event carries no clickDataId.
                map.put("clickCode", "ck_sc_more");
                HomeMallStyleHelper.putPageStyleId(model, map, "clickModelId");

                InsertHelp.insert(getContext(), map);
            }
        });
    }
}
