/*
 * Shows a titled three-column grid of up to three recent lucky-draw winners, with an optional
 * "more" link. Tapping "more" hands the module to handleShowMoreClick. Tapping a winner opens the
 * draw-history web page for that good and period. Both taps record a tracking event through
 * InsertHelp.insert.
 */
package com.garberel.dianshang.ui.fragment.jfstore.provider;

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

public class JfHomeProvider15 extends JfHomeProvider {
    private static String TAG = JfHomeProvider15.class.getSimpleName();

    @Override
    public int getItemViewType() {
        return 15;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jf_provider_1_5;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean item) {
        // The "more" link is visible only when the module's isShowMore flag is set.
        holder.setText(R.id.tv_title, item.getMainTitle())

                .setVisible(R.id.tv_title_more, item.isShowMore());

        holder.getView(R.id.tv_title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShowMoreClick(item);
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("eventType", "c");
                stringObjectMap.put("pageCode", "ym_cj_lottery");
                stringObjectMap.put("clickCode", "ck_cj_more_lucky");
                HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                InsertHelp.insert(getContext(), stringObjectMap);
            }
        });
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_view);
        LotteryLuckproviderAdapter luckproviderAdapter = new LotteryLuckproviderAdapter();
        // Three columns mean the at most three shown items fill a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(luckproviderAdapter);
        // 最多展示 3 个
        List<HomeMallModelBean.DatasBean> datas1 = new ArrayList<>();
        // Only the first three items are copied. For example, 5 items show items 0 to 2, and 2
        // items show both.
        if (item.getDatas().size() > 3) {
            for (int i = 0; i < 3; i++) {
                datas1.add(item.getDatas().get(i));
            }
        } else {
            for (int i = 0; i < item.getDatas().size(); i++) {
                datas1.add(item.getDatas().get(i));
            }
        }
        luckproviderAdapter.setList(datas1);
        luckproviderAdapter.notifyDataSetChanged();
        luckproviderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // datas1 is a prefix of getDatas(), so a grid position also indexes the same item
                // in the full list.
                HomeMallModelBean.GoodInfo goodInfo = item.getDatas().get(position).getGoodInfo();
                Map<String, Object> stringObjectMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_cj_lottery");
                stringObjectMap.put("clickCode", "ck_cj_sp_comment");
                stringObjectMap.put("clickDataId", goodInfo.getGoodsId());
                HomeMallStyleHelper.putPageStyleId(item, stringObjectMap, "clickModelId");
                InsertHelp.insert(getContext(), stringObjectMap);
                // goodsId and periodsId are inserted with %s into the relative history path passed
                // to ActivityUtils.startWebViewActivity.
                ActivityUtils.startWebViewActivity(String.format("/mall/myHistoryDraw?goodsId=%s&periodsId=%s", goodInfo.getGoodsId(), goodInfo.getPeriodsId()));
            }
        });
    }
}
