/*
 * Shows a section's items in a two-column grid with a title, an optional subtitle and a "more"
 * arrow. Both item clicks and arrow clicks go to the base provider's handlers and are then
 * recorded as tracking events.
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
import com.garberel.dianshang.adapter.RecommendedSpreeAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;

public class HomeProvider2 extends HomeProvider {
    /**
     * Fixes the grid at two columns; the adapter is created fresh on every convert.
     */
    private void initRecommendedSpree(RecyclerView rv_recommended_spree, RecommendedSpreeAdapter mRecommendedSpreeAdapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv_recommended_spree.setLayoutManager(gridLayoutManager);
        rv_recommended_spree.setAdapter(mRecommendedSpreeAdapter);
    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean t) {
        RecyclerView rv_recommended_spree =  baseViewHolder.getView(R.id.rv_recommended_spree);
        // A new adapter is built on each bind, so listeners and data always belong to the model
        // now being bound.
        final RecommendedSpreeAdapter mRecommendedSpreeAdapter = new RecommendedSpreeAdapter();
        initRecommendedSpree(rv_recommended_spree,mRecommendedSpreeAdapter);

        mRecommendedSpreeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The adapter's list is t.getDatas() itself, so the click position indexes the
                // model directly.
                HomeMallModelBean.DatasBean datasBean = t.getDatas().get(i);
                handleItemClick(datasBean);

                HashMap<String, Object> maps = new HashMap<>();
                maps.put("eventType", "c");
                maps.put("pageCode", "ym_sc_mall");
                maps.put("clickCode", "ck_sc_qbsp");
                // The tracked data id is the clicked item's dataVal, sent with the page style id
                // under "clickModelId".
                maps.put("clickDataId", t.getDatas().get(i).getDataVal());
                HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                InsertHelp.insert(getContext(),maps);

            }
        });
        // Filled after the listener is attached, so clicks work as soon as the items appear.
        mRecommendedSpreeAdapter.setList(t.getDatas());

        baseViewHolder
                .setText(R.id.tv_recommended_spree, t.getMainTitle())
                .setText(R.id.tv_sub_title, t.getSubTitle())
                .setVisible(R.id.tv_sub_title,t.getSubTitle().length() > 0)//   控制是否显示子标题
                .setVisible(R.id.tv_recommended_spree_more,t.isShowMore());//   控制是否显示更多的箭头

        // Navigation through handleMoreClick comes before the tracking insert.
        baseViewHolder.getView(R.id.tv_recommended_spree_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleMoreClick(t);
                HashMap<String, Object> maps = new HashMap<>();
                maps.put("eventType", "c");
                maps.put("pageCode", "ym_sc_mall");
                maps.put("clickCode", "ck_sc_more");
                // 埋点参数
                HomeMallStyleHelper.putPageStyleId(t, maps, "clickModelId");
                InsertHelp.insert(getContext(),maps);
            }
        });

    }

    @Override
    public int getItemViewType() {
        return 257;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_2;
    }

}
