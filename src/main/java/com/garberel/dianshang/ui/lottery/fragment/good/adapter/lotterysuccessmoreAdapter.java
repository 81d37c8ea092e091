/*
 * Renders reward goods in a load-more list, and only view type 0 gets bound content; types 1 and 2
 * inflate their own layouts and are left as they are. For type 0, a full bind fills the image, the
 * period-prefixed title, the join counts, a countdown and a lottery-type label, and it resets many
 * view visibilities on every pass. The plus button on each row copies the item into a wish entry
 * through WishHelp. A second convert overload handles KEY_TIME payloads, so a caller can refresh
 * just the countdown text without rebinding the row.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.utils.TimeTools;
import com.moos.library.HorizontalProgressView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class lotterysuccessmoreAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Three layouts are registered by item type; an item reporting any other type has no layout
     * here.
     */
    public lotterysuccessmoreAdapter() {
        addItemType(2, R.layout.item_home_provider_tabbanner);

        addItemType(0, R.layout.item_lotterysuccessmore);
        addItemType(1, R.layout.item_reward_no_xh);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RewardBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageView img = baseViewHolder.getView(R.id.iv_icon);
                MyImageLoader.getBuilder().into(img).load(item.getGoodsImg()).show();
                HorizontalProgressView horizontalProgressView = baseViewHolder.getView(R.id.progressView_horizontal);
                // The cast applies to the progress value before the multiply, so a progress of 0.4
                // is drawn as 40.
                horizontalProgressView.setProgress((float) item.getJoinProgress()*100);
                // Remaining seconds become milliseconds for TimeTools; for example, 90 s becomes
                // 90000 ms.
                long time = item.getRestSecond() * 1000;
                String countTimeByLong = TimeTools.getCountTimeByLong(time);

                // The price is set and then hidden in the same chain, and tv_time shows only when
                // the app-wide MainActivity flag is on and the item has an expiry. tv_all_number
                // gets the formatted remaining/total string here, but a later line overwrites it
                // with the bare total.
                baseViewHolder.setText(R.id.tv_title, "(" + item.getPeriodsNum() + "期)" + item.getGoodsName())
                        .setText(R.id.tv_price, "¥" + item.getGoodsSalePrice())
                        .setGone(R.id.tv_price, true)
                        .setText(R.id.tv_zdysj, "")
                        .setText(R.id.tv_time, countTimeByLong)

                        .setVisible(R.id.tv_time,MainActivity.isShowLotteryExpiresTime()&&item.isHasExpires())
                        .setText(R.id.tv_all_number,
                                String.format(getContext().getString(R.string.item_home_goods_number), item.getJoinTotal() - item.getJoinNum(), item.getJoinTotal()));
                TextView sy_numberText = baseViewHolder.getView(R.id.tv_sy_number);
                TextView Cy_numberText = baseViewHolder.getView(R.id.tv_Cy_number);
                TextView all_numberText = baseViewHolder.getView(R.id.tv_all_number);
                TextView Cy_numberTv = baseViewHolder.getView(R.id.tv_Cy_numberTv);
                TextView sy_Tv = baseViewHolder.getView(R.id.tv_syTv);
                TextView all_Tv = baseViewHolder.getView(R.id.tv_all_numberTv);

                all_Tv.setText("总数量");
                sy_Tv.setText("剩余");
                Cy_numberTv.setText("已换取");
                Cy_numberText.setText(String.valueOf(item.getJoinNum()));
                // Example: joinTotal 100 and joinNum 30 give remaining 70 and total 100.
                sy_numberText.setText(String.valueOf(item.getJoinTotal() - item.getJoinNum()));
                all_numberText.setText(String.valueOf(item.getJoinTotal()));

                RelativeLayout TypeTvXs = baseViewHolder.getView(R.id.TypeTvXs);
                RelativeLayout TypeTv = baseViewHolder.getView(R.id.TypeTv);
                TextView Type_TimeTvXs = baseViewHolder.getView(R.id.tv_timeTypeXs);
                TextView Time_TvXs = baseViewHolder.getView(R.id.tv_timeXs);
                TextView Type_Time = baseViewHolder.getView(R.id.tv_timeType);
                TextView Time_Tv = baseViewHolder.getView(R.id.tv_time);
                // Rows are recycled, so each visibility is set explicitly on every bind before the
                // lottery-type branch adjusts it; otherwise a row would keep whatever its previous
                // item left behind.
                baseViewHolder.setGone(R.id.tv_all_number,false);
                baseViewHolder.setGone(R.id.progressView_horizontal,false);
                baseViewHolder.setGone(R.id.iv_add,false);
                baseViewHolder.setGone(R.id.zdysj_toxq,false);
                baseViewHolder.setText(R.id.tv_zdysj, "");
                baseViewHolder.setGone(R.id.tv_zdysj, true);
                baseViewHolder.setGone(R.id.tv_sy_number, true);
                baseViewHolder.setGone(R.id.tv_Cy_number, true);
                baseViewHolder.setGone(R.id.tv_all_number, true);
                baseViewHolder.setGone(R.id.tv_Cy_numberTv, false);
                baseViewHolder.setGone(R.id.tv_syTv, false);
                baseViewHolder.setGone(R.id.tv_all_numberTv, true);
                baseViewHolder.setGone(R.id.cysyRal, false);
                baseViewHolder.setGone(R.id.cysyTv,false);

                TextView cysyTv = baseViewHolder.getView(R.id.cysyTv);
                // Example: with 100 total and 30 joined, this reads 剩70/100.
                cysyTv.setText("剩"+String.valueOf(item.getJoinTotal() - item.getJoinNum()) +"/"+String.valueOf(item.getJoinTotal()));


                // Type 2 hides the progress bar, the add button and the counts, drops the period
                // prefix from the title, hides the countdown and shows the 选时 / 揭晓 labels instead.
                if (item.getLotteryType() == 2) {
                    baseViewHolder.setGone(R.id.tv_all_number,true);
                    baseViewHolder.setGone(R.id.progressView_horizontal,true);
                    baseViewHolder.setGone(R.id.iv_add,true);
                    baseViewHolder.setGone(R.id.zdysj_toxq,false);
                    baseViewHolder.setText(R.id.tv_zdysj, "");
                    baseViewHolder.setGone(R.id.tv_zdysj, true);
                    baseViewHolder.setGone(R.id.tv_sy_number, true);
                    baseViewHolder.setGone(R.id.tv_Cy_number, true);
                    baseViewHolder.setGone(R.id.tv_all_number, true);
                    baseViewHolder.setGone(R.id.tv_Cy_numberTv, true);
                    baseViewHolder.setGone(R.id.tv_syTv, true);
                    baseViewHolder.setGone(R.id.tv_all_numberTv, true);
                    baseViewHolder.setText(R.id.tv_title, item.getGoodsName());
                    baseViewHolder.setGone(R.id.tv_time, true);


                    TypeTv.setVisibility(View.GONE);

                    TypeTvXs.setVisibility(View.VISIBLE);
                    Type_TimeTvXs.setVisibility(View.VISIBLE);
                    Time_TvXs.setVisibility(View.VISIBLE);

                    Type_Time.setBackgroundResource(R.drawable.shape_line_kjxs);
                    Type_TimeTvXs.setText("选时");
                    Time_TvXs.setText("揭晓");

                }else {

                    // Types 0 and 1 share the common tail after this if/else; any other type runs
                    // only that tail and keeps the recycled state of these label views.
                    if (item.getLotteryType() == 1) {
                        TypeTv.setVisibility(View.VISIBLE);
                        TypeTvXs.setVisibility(View.GONE);
                        Type_TimeTvXs.setVisibility(View.GONE);
                        Time_TvXs.setVisibility(View.GONE);

                        Type_Time.setText("到时揭晓");
                        Type_Time.setBackgroundResource(R.drawable.shape_line_kjryuan);
                        // The countdown shows only when TimeTools returned non-empty text and both
                        // expiry conditions hold.
                        if(!TextUtils.isEmpty(countTimeByLong)&&MainActivity.isShowLotteryExpiresTime()&&item.isHasExpires()) {
                            Time_Tv.setVisibility(View.VISIBLE);
                        }else {
                            Time_Tv.setVisibility(View.GONE);
                        }


                    } else if (item.getLotteryType() == 0) {
                        TypeTv.setVisibility(View.VISIBLE);
                        TypeTvXs.setVisibility(View.GONE);
                        Type_TimeTvXs.setVisibility(View.GONE);
                        Time_TvXs.setVisibility(View.GONE);

                        Type_Time.setText("人满");
                        Type_Time.setBackgroundResource(R.drawable.shape_line_kjxs);
                        // For type 0, tv_time is reused as a label, so its countdown text is
                        // replaced with 揭晓.
                        Time_Tv.setVisibility(View.VISIBLE);
                        Time_Tv.setText("揭晓");
                    }

                    // For types 0 and 1, the progress bar and add button come back, while the
                    // custom-time views stay hidden.
                    baseViewHolder.setGone(R.id.zdysj_toxq,true);
                    baseViewHolder.setGone(R.id.tv_zdysj,true);
                    baseViewHolder.setGone(R.id.tv_all_number,true);
                    baseViewHolder.setGone(R.id.progressView_horizontal,false);
                    baseViewHolder.setGone(R.id.iv_add,false);

                }
                // These four views are hidden for every lottery type after the branch, whatever
                // the branch set for them.
                baseViewHolder.setGone(R.id.TypeTvXs,true);
                baseViewHolder.setGone(R.id.tv_timeTypeXs,true);
                baseViewHolder.setGone(R.id.TypeTv,true);
                baseViewHolder.setGone(R.id.tv_timeType,true);


                // A new listener replaces the previous one on each bind, so a tap always uses the
                // item currently bound to this row.
                baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a fresh wish entry from the item's fields, turning the period
                        // number into a string, then shows a toast before handing the entry to
                        // WishHelp.
                        WishListBean wishListBean = new WishListBean();
                        wishListBean.setGoodsId(item.getGoodsId());
                        wishListBean.setGoodsName(item.getGoodsName());
                        wishListBean.setGoodsImg(item.getGoodsImg());
                        wishListBean.setFixedNum(item.getFixedNum());
                        wishListBean.setJoinNum(item.getJoinNum());
                        wishListBean.setJoinProgress(item.getJoinProgress());
                        wishListBean.setJoinTotal(item.getJoinTotal());
                        wishListBean.setPeriodsId(item.getPeriodsId());
                        wishListBean.setPeriodsNum(String.valueOf(item.getPeriodsNum()));
                        // The remaining join count (total minus joined) is stored in the wish
                        // entry's rest-join field.
                        wishListBean.setRestJoinNum(item.getJoinTotal() - item.getJoinNum());
                        ToastUtils.showToast(getContext(), "成功加入心愿单");
                        WishHelp.add(wishListBean);
                    }
                });
                break;
            // Types 1 and 2 show their layouts unchanged; no item data is bound to them.
            case 1:

                break;
            case 2:

                break;
        }
    }

    /**
     * Payload value matched in the payload overload to refresh only the countdown of type 0 rows.
     */
    public static final int KEY_TIME = 0x55;

    // Partial refresh: a KEY_TIME payload only updates the countdown text
    @Override
    public void convert(@NotNull BaseViewHolder holder, RewardBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        switch (holder.getItemViewType()) {
            case 0:
                // Payloads are read as Integers, and each KEY_TIME entry recomputes the countdown
                // from the item's restSecond at the moment of the refresh.
                for (Integer payload : (List<Integer>) payloads) {
                    // This writes tv_time for every lottery type and leaves its visibility as the
                    // full bind set it, so a row whose tv_time holds 揭晓 also gets the countdown
                    // text.
                    if (payload == KEY_TIME) {
                        long time = item.getRestSecond() * 1000;
                        String countTimeByLong = TimeTools.getCountTimeByLong(time);
                        holder.setText(R.id.tv_time, countTimeByLong);
                    }
                }
                // Rows of other view types ignore payloads here.
                break;

        }
    }
}
