/*
 * Binds a points-store row as a three-column grid that shows one string per entry, the entry's
 * data value, through HomeProvider12Adapter. It reports view type 12 and sets no click handling.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeProvider12Adapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class JfHomeProvider12 extends JfHomeProvider {

    @Override
    public int getItemViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_2;
    }

    private void  initBrandRecommendation(RecyclerView recyclerView, HomeProvider12Adapter mAdapter){
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);

    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        // A fresh adapter is made on each bind, so a bean with null or empty datas leaves the grid
        // with no items rather than showing the previous row's.
        HomeProvider12Adapter adapter = new HomeProvider12Adapter();
        initBrandRecommendation(recyclerView, adapter);
        if (homeMallModelBean.getDatas() != null && homeMallModelBean.getDatas().size()>0){
            List<String> list =new ArrayList();
            // Only getDataVal of each entry is passed on; duplicates and nulls are kept as they
            // are.
            for (HomeMallModelBean.DatasBean datasBean: homeMallModelBean.getDatas()){
                list.add(datasBean.getDataVal());
            }
            adapter.setList(list);
        }

    }
}
