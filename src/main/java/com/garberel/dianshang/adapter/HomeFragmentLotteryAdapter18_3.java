/*
 * Binds lottery goods rows like the 18_2 variant, but with its own item layout and no width cap.
 * The full bind loads the goods image and sets the joined marker. For status 0 it gives the row's
 * inner RecyclerView a new DjsRvAdapter over one DjsBean whose rest seconds are converted to
 * milliseconds; status 11 shows a text label instead. The partial bind, driven by KEY_REST_SECOND
 * payloads, only switches the two views. For status 11 it also swaps the marker image and fills
 * tv_content from lotteryText, so setLotteryText should have been called before such updates
 * arrive.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.ui.market.view.DjsBean;
import com.garberel.dianshang.ui.market.view.DjsRvAdapter;
import com.garberel.dianshang.utils.TimeTools;
import com.garberel.dianshang.utils.djsutil.TimerState;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeFragmentLotteryAdapter18_3 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    /**
     * Compared by equals with each String payload; all other payloads are ignored.
     */
    public static final String KEY_REST_SECOND = "sdfwef";
    private String lotteryText;
    /**
     * Holds the countdown adapter of the most recently bound status-0 row.
     */
    private  DjsRvAdapter djsRvAdapter;

    public HomeFragmentLotteryAdapter18_3() {
        super(R.layout.item_home_fragment_lottery_183);
    }

    /**
     * Full bind; a null goodInfo returns before any view is touched. Statuses other than 0 and 11
     * leave the countdown list and the label in whatever visibility the recycled view had.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        if(goodInfo==null)return;
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(iv_icon).show();
        holder.setVisible(R.id.iv_icon_start, goodInfo.isJoin());
        holder.setText(R.id.tv_content1,"揭晓倒计时");

        RecyclerView rv = holder.getView(R.id.djsRv);
        if(goodInfo.getStatus() == 0) {

            TimeTools.getCountTimeByLong2(goodInfo.getRestSecond());

            holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
            holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
            ArrayList<DjsBean> djschilds = new ArrayList<>();
            DjsBean djsBean=new DjsBean();
            djsBean.setRestSecond(goodInfo.getRestSecond() + "");
            djschilds.add(djsBean);
            for (int j = 0; j < djschilds.size(); j++) {
                // Values of 0 or 1 stay in seconds and are not started, while 120 seconds becomes
                // (120 + 1) * 1000 = 121000.
                if (Long.decode(String.valueOf(djschilds.get(j).getRestSecond()))>1) {//剩余秒
                    // seconds (plus one) converted to milliseconds for the timer
                    djschilds.get(j).setRestSecond(String.valueOf((Long.decode(djschilds.get(j).getRestSecond()) + 1)*1000));
                    djschilds.get(j).setState(TimerState.START);
                }
            }

            rv.setLayoutManager(new StaggeredGridLayoutManager( 1, RecyclerView.VERTICAL));

            // A null field means the first bind, which is when change animations are turned off.
            // Both branches set a fresh adapter, so the field ends up holding the one on the row
            // just bound.
            if (djsRvAdapter == null) {
                djsRvAdapter = new DjsRvAdapter(djschilds);
                DefaultItemAnimator animator = (DefaultItemAnimator) rv.getItemAnimator();
                animator.setSupportsChangeAnimations(false);
                djsRvAdapter.setVisBg(true);
                rv.setAdapter(djsRvAdapter);
                djsRvAdapter.notifyDataSetChanged();
            } else {
                djsRvAdapter = new DjsRvAdapter(djschilds);
                djsRvAdapter.setVisBg(true);
                rv.setAdapter(djsRvAdapter);
            }
        } else if(goodInfo.getStatus() == 11) {
            holder.findView(R.id.djsRv).setVisibility(View.GONE);
            holder.findView(R.id.tv_content_2).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content_2,"揭晓中");
        }

    }

    public void setLotteryText(String lotteryText) {
        this.lotteryText = lotteryText;
    }

    /**
     * Partial bind that never rebuilds the countdown list; status 0 just makes it visible again.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, HomeMallModelBean.DatasBean item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof String) {
                if (payload.equals(KEY_REST_SECOND)) {
                    HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
                    if(goodInfo==null)continue;
                    if(goodInfo.getStatus() == 0) {
                        holder.findView(R.id.djsRv).setVisibility(View.VISIBLE);
                        holder.findView(R.id.tv_content_2).setVisibility(View.GONE);
                    } else if(goodInfo.getStatus() == 11) {
                        holder.findView(R.id.djsRv).setVisibility(View.GONE);
                        holder.findView(R.id.tv_content_2).setVisibility(View.VISIBLE);
                        // This path is the only one that replaces the marker's drawable; the full
                        // bind sets only its visibility.
                        holder.setImageResource(R.id.iv_icon_start,R.drawable.ic_hp_11_icon_start_2);
                        // tv_content takes whatever text setLotteryText last stored.
                        holder.setText(R.id.tv_content, lotteryText).setText(R.id.tv_content_2, "揭晓中");
                    }
                }
            }
        }
    }
}
