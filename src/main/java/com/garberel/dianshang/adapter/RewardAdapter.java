/*
 * Binds lottery reward rows in a multi-type list with load-more support. The constructor maps view
 * type 2 to a tab banner layout, 0 to the reward row and 1 to an alternate row, and convert fills
 * in data only for type 0. For each type 0 row it loads the image, progress, countdown and join
 * counts, resets every optional view to a default, then switches labels and visibility by lottery
 * type 0, 1 or 2. The add button builds a WishListBean from the row and hands it to WishHelp. The
 * payload convert rewrites only the countdown text when it is given KEY_TIME.
 */
package com.garberel.dianshang.adapter;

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

public class RewardAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The payload convert matches each payload entry against this value, so a countdown tick
     * rebinds tv_time alone instead of the whole row.
     */
    public static final int KEY_TIME = 0x55;//更新倒计时

    public RewardAdapter() {
        addItemType(2, R.layout.item_home_provider_tabbanner);
        addItemType(0, R.layout.item_reward);
        addItemType(1, R.layout.item_reward_no);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RewardBean item) {
        // The branch is chosen by the bean's own getItemType, which must agree with the layout
        // inflated for this holder. Rows of type 1 and 2 only show their inflated layout.
        if (item.getItemType() == 0) {
            ImageView icon = baseViewHolder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder().into(
                    icon).load(item.getGoodsImg()).setRadius(8).show();
            HorizontalProgressView progressView = baseViewHolder.getView(R.id.progressView_horizontal);
            // joinProgress is scaled by 100, so 0.35 becomes 35 on the bar.
            progressView.setProgress((float) item.getJoinProgress() * 100);

            // restSecond is multiplied by 1000 before formatting, so 90 becomes 90000. The same
            // string feeds tv_time and the visibility checks below.
            final String countTimeByLong = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000);

            RelativeLayout TypeTvXs = baseViewHolder.getView(R.id.TypeTvXs);

            RelativeLayout TypeTv = baseViewHolder.getView(R.id.TypeTv);

            TextView timeTypeXs = baseViewHolder.getView(R.id.tv_timeTypeXs);

            TextView timeXs = baseViewHolder.getView(R.id.tv_timeXs);

            TextView timeType = baseViewHolder.getView(R.id.tv_timeType);
            TextView time = baseViewHolder.getView(R.id.tv_time);

            //通用参数
            baseViewHolder
                    .setText(R.id.tv_title, "(" + item.getPeriodsNum() + "期)" + item.getGoodsName())
                    .setText(R.id.tv_price, "¥" + item.getGoodsSalePrice())
                    .setGone(R.id.tv_price, true)
                    .setText(R.id.tv_zdysj, "")
                    .setText(R.id.tv_time, countTimeByLong)
                    .setVisible(R.id.tv_time, MainActivity.isShowLotteryExpiresTime() && item.isHasExpires())
                    .setText(R.id.tv_all_number, String.format(getContext().getString(R.string.item_home_goods_number), item.getJoinTotal() - item.getJoinNum(), item.getJoinTotal()));


            // Remaining is total minus joined, so a total of 100 with 30 joined shows 30 exchanged
            // and 70 remaining. tv_all_number then gets the plain total, which replaces the
            // formatted text set in the chain above.
            TextView syNumber = baseViewHolder.getView(R.id.tv_sy_number);
            TextView cyNumber = baseViewHolder.getView(R.id.tv_Cy_number);
            TextView allNumber = baseViewHolder.getView(R.id.tv_all_number);
            TextView cyNumberTv = baseViewHolder.getView(R.id.tv_Cy_numberTv);
            TextView syTv = baseViewHolder.getView(R.id.tv_syTv);
            TextView allTv = baseViewHolder.getView(R.id.tv_all_numberTv);
            allTv.setText("总数量");
            syTv.setText("剩余");
            cyNumberTv.setText("已换取");
            cyNumber.setText(String.valueOf(item.getJoinNum()));
            syNumber.setText(String.valueOf(item.getJoinTotal() - item.getJoinNum()));
            allNumber.setText(String.valueOf(item.getJoinTotal()));
            // These resets run on every bind because holders are recycled. Without them, a row
            // last bound as lottery type 2 would keep its counts, progress and add button hidden.
            baseViewHolder.setGone(R.id.tv_all_number, false);
            baseViewHolder.setGone(R.id.progressView_horizontal, false);
            baseViewHolder.setGone(R.id.iv_add, false);
            baseViewHolder.setGone(R.id.zdysj_toxq, false);
            baseViewHolder.setText(R.id.tv_zdysj, "");
            baseViewHolder.setGone(R.id.tv_zdysj, true);

            baseViewHolder.setGone(R.id.tv_sy_number, false);
            baseViewHolder.setGone(R.id.tv_Cy_number, false);
            baseViewHolder.setGone(R.id.tv_all_number, false);
            baseViewHolder.setGone(R.id.tv_Cy_numberTv, false);
            baseViewHolder.setGone(R.id.tv_syTv, false);
            baseViewHolder.setGone(R.id.tv_all_numberTv, false);


            //显示新的信息
            if (item.getLotteryType() == 2) {//选时揭晓样式
                // Lottery type 2 hides the counts, progress and countdown, drops the period prefix
                // from the title, and swaps the round label for the two-line label.
                baseViewHolder.setGone(R.id.tv_all_number, true);
                baseViewHolder.setGone(R.id.progressView_horizontal, true);
                baseViewHolder.setGone(R.id.iv_add, true);
                baseViewHolder.setGone(R.id.zdysj_toxq, false);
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


                timeTypeXs.setVisibility(View.VISIBLE);
                timeXs.setVisibility(View.VISIBLE);

                timeTypeXs.setText("选时");
                timeXs.setText("揭晓");
                //详情页
                baseViewHolder.setGone(R.id.zdysj_toxq, true);
                // This undoes the hide at the top of the branch, so the add button ends up visible
                // for type 2 as well, while the detail link above ends up hidden.
                baseViewHolder.setGone(R.id.iv_add, false);
            } else {
                // For types 1 and 0, the countdown shows only when its text is non-empty, the
                // MainActivity flag is on and the item has an expiry. Any other lottery type
                // leaves the labels as the recycled holder last had them.
                if (item.getLotteryType() == 1) {//到时揭晓，显示圆的标签
                    TypeTv.setVisibility(View.VISIBLE);
                    TypeTvXs.setVisibility(View.GONE);
                    timeTypeXs.setVisibility(View.GONE);
                    timeXs.setVisibility(View.GONE);

                    timeType.setText("到时揭晓");
                    if (TextUtils.isEmpty(countTimeByLong) || !MainActivity.isShowLotteryExpiresTime() || !item.isHasExpires()) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }

                } else if (item.getLotteryType() == 0) {//满员揭晓，显示小行的标签
                    TypeTv.setVisibility(View.VISIBLE);
                    TypeTvXs.setVisibility(View.GONE);
                    timeTypeXs.setVisibility(View.GONE);
                    timeXs.setVisibility(View.GONE);

                    timeType.setText("人满揭晓");
                    time.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(countTimeByLong) || !MainActivity.isShowLotteryExpiresTime() || !item.isHasExpires()) {
                        time.setVisibility(View.GONE);
                    } else {
                        time.setVisibility(View.VISIBLE);
                    }
                }

                //详情页
                baseViewHolder.setGone(R.id.zdysj_toxq, true);
                // Every type other than 2 reaches this point, where the detail views are hidden
                // and the total count, progress bar and add button are shown again.
                baseViewHolder.setGone(R.id.tv_zdysj, true);

                baseViewHolder.setGone(R.id.tv_all_number, false);
                baseViewHolder.setGone(R.id.progressView_horizontal, false);
                baseViewHolder.setGone(R.id.iv_add, false);
            }

            // Captures the bound item, so a recycled holder gets a new listener on every bind.
            // The remaining join count (total minus joined) is stored through setRestJoinNum.
            baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click copies the bound row's current fields into a new bean, with the
                    // period number converted to a String.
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
                    wishListBean.setRestJoinNum(item.getJoinTotal() - item.getJoinNum());

                    ToastUtils.showToast(getContext(), "成功加入心愿单");
                    WishHelp.add(wishListBean);

                }
            });


            // Stops here, so a type 0 row never reaches the type 1 check below.
            return;

        }
        if (item.getItemType() == 1) {

        }
    }

    /**
     * For a partial rebind, super runs first. Then, for type 0 rows, each payload entry is read as
     * an Integer, so payloads posted to this adapter must be Integer values.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, RewardBean item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (item.getItemType() == 0) {
            for (Integer i : (List<Integer>) payloads) {
                if (i == KEY_TIME) {
                    // Only the text changes, and it is taken from the bean's current restSecond.
                    // The row shows a new value only if that field was updated before the payload
                    // was posted, and visibility stays as convert set it.
                    helper.setText(R.id.tv_time, TimeTools.getCountTimeByLong(item.getRestSecond() * 1000));
                }
            }

        }
    }
}
