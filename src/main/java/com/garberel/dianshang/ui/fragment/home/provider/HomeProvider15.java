/*
 * Shows the lottery page's my-draw-history section: a title, an optional more link and a
 * three-column grid holding at most the first three data entries. The more link calls onMoreClick
 * and logs a click event. Tapping a grid item logs an event with its goodsId and opens the
 * draw-history web page for that goods and period.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.LotteryLuckproviderAdapter;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeMallStyleHelper;
import unnamed.StringMapHelper;

/**
 * 积分抽奖 我的抽奖历史记录
 */
public class HomeProvider15 extends HomeProvider {
    private static String TAG = "HomeProvider15";

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,
                        final HomeMallModelBean model) {
        baseViewHolder.setText(R.id.tv_title,model.getMainTitle())
                .setVisible(R.id.tv_title_more,model.isShowMore());
        baseViewHolder.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation via onMoreClick comes first; the event then carries the model's style
                // id under clickModelId.
                onMoreClick(model);
                Map<String,Object> insert = new HashMap<>();
                insert.put("eventType","c");
                insert.put("pageCode","ym_cj_lottery");
                insert.put("clickCode","ck_cj_more_lucky");
                HomeMallStyleHelper.putPageStyleId(model,insert,"clickModelId");
                InsertHelp.insert(getContext(),insert);
            }
        });
        // A fresh adapter and grid layout are attached on every bind, so a recycled holder is not
        // left showing its previous list.
        RecyclerView mRecyclerView = (RecyclerView) baseViewHolder.getView(R.id.recycler_view);
        LotteryLuckproviderAdapter lotteryLuckproviderAdapter = new LotteryLuckproviderAdapter();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        mRecyclerView.setAdapter(lotteryLuckproviderAdapter);
        List<HomeMallModelBean.DatasBean> datasBeans = new ArrayList<>();
        // Keeps the first three entries in order: five entries give indices 0 to 2, and two
        // entries give both.
        if(model.getDatas().size()>3){
            for (int i = 0; i < 3; i++) {
                datasBeans.add(model.getDatas().get(i));
            }
        }else{
            for (int i = 0; i < model.getDatas().size(); i++) {
                datasBeans.add(model.getDatas().get(i));
            }
        }

        lotteryLuckproviderAdapter.setList(datasBeans);
        lotteryLuckproviderAdapter.notifyDataSetChanged();
        lotteryLuckproviderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes getDatas directly; this matches the tapped cell because the
                // adapter list is a prefix of getDatas in the same order.
                HomeMallModelBean.GoodInfo goodInfo = model.getDatas().get(position).getGoodInfo();

                Map<String, Object> insert = StringMapHelper.createMapOfPairs("eventType","c","pageCode","ym_cj_lottery");
                insert.put("clickCode","ck_cj_sp_comment");
                insert.put("clickDataId",goodInfo.getGoodsId());
                HomeMallStyleHelper.putPageStyleId(model,insert,"clickModelId");
                InsertHelp.insert(getContext(),insert);

                // goodsId 7 and periodsId 2, for example, give
                // /mall/myHistoryDraw?goodsId=7&periodsId=2.
                ActivityUtils.startWebViewActivity("/mall/myHistoryDraw?goodsId="+goodInfo.getGoodsId()+"&periodsId="+goodInfo.getPeriodsId());
            }
        });

    }

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_1_5;
    }
}
