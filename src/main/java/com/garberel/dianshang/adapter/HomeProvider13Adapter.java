/*
 * Binds one page of goods cards out of a shared list of home entries. The adapter keeps the whole
 * list, but getItemCount, getItemId and getItem all shift positions by curIndex * pageSize, so
 * convert only ever sees the entries of the current page. convert fills the image, progress bar,
 * title, countdown and join counts, then switches badge groups and count views by the lottery
 * type. The add button turns the bound goods into a WishListBean and hands it to WishHelp.add.
 * Views are reset to their shared defaults before the type branches, because a recycled holder
 * keeps whatever the previous item set.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.utils.TimeTools;
import com.moos.library.HorizontalProgressView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.StringBuilderFactory;

public class HomeProvider13Adapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public static final String KEY_REST_SECOND = "RestSecond";
    /**
     * Zero-based page number; together with pageSize it gives the offset of the first entry this
     * adapter shows.
     */
    private int curIndex;
    private int pageSize;

    public HomeProvider13Adapter(@Nullable List<HomeMallModelBean.DatasBean> data, int curIndex, int pageSize) {
        super(R.layout.item_home_provider_adapter_1_3, data);
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getItemCount() {
        // Returns the number of entries left for the last page, or a full page otherwise; with 5
        // entries and pageSize 2, pages 0 and 1 give 2 and page 2 gives 5 - 4 = 1.
        return (getData().size() <= pageSize * (curIndex + 1) ? getData().size() - curIndex * pageSize : pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Maps a page-local position to the index in the full list, e.g. page 1 of size 2,
        // position 0 reads entry 2.
        return super.getItemId(curIndex * pageSize + position);
    }

    @Override
    public HomeMallModelBean.DatasBean getItem(int position) {
        // Uses the same offset as getItemId, so the item handed to convert matches the page slice.
        return super.getItem(curIndex * pageSize + position);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        // Entries without goods info bind nothing.
        if (item.getGoodInfo() == null) {
            return;
        }
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(imageView).load(goodInfo.getGoodsImg()).setRadius(12).show();
        HorizontalProgressView progressView = baseViewHolder.getView(R.id.progressView_horizontal);
        // The join progress is multiplied by 100 for the progress view, so 0.35 becomes 35.
        progressView.setProgress((float) goodInfo.getJoinProgress() * 100);

        // Rest seconds are turned into milliseconds before formatting, e.g. 90 becomes 90000.
        String Time = TimeTools.getCountTimeByLong(goodInfo.getRestSecond() * 1000);
        // The title is built as "(" + period number + "期)" + name. The price is set and then
        // hidden. The countdown is shown only when the MainActivity flag is on and the goods has
        // an expiry. The count text gets the remaining amount and the total.
        baseViewHolder.setText(R.id.tv_title, StringBuilderFactory.newBuilderWith("(")
                .append(goodInfo.getPeriodsNum())
                .append("期)").append(goodInfo.getGoodsName()).toString())
                .setText(R.id.tv_price, "¥" + goodInfo.getGoodsSalePrice())
                .setGone(R.id.tv_price, true)
                .setText(R.id.tv_time, Time)
                .setVisible(R.id.tv_time, MainActivity.isShowLotteryExpiresTime() && goodInfo.isHasExpires())
                .setText(R.id.tv_all_number, String.format(getContext().getString(R.string.item_home_goods_number), (goodInfo.getJoinTotal() - goodInfo.getJoinNum()), goodInfo.getJoinTotal()))
                .setText(R.id.tv_zdysj, "");
        TextView tvSyNumber = baseViewHolder.getView(R.id.tv_sy_number);
        TextView tvCyNumber = baseViewHolder.getView(R.id.tv_Cy_number);
        TextView tvAllNumber = baseViewHolder.getView(R.id.tv_all_number);
        TextView tvCynumberTv = baseViewHolder.getView(R.id.tv_Cy_numberTv);
        TextView tvSyTv = baseViewHolder.getView(R.id.tv_syTv);
        TextView tvAllnumberTv = baseViewHolder.getView(R.id.tv_all_numberTv);
        tvAllnumberTv.setText("总数量");
        tvSyTv.setText("剩余");
        tvCynumberTv.setText("已换取");
        tvCyNumber.setText(String.valueOf(goodInfo.getJoinNum()));
        // Remaining equals total minus joined, e.g. 100 - 30 = 70.
        tvSyNumber.setText(String.valueOf(goodInfo.getJoinTotal() - goodInfo.getJoinNum()));
        tvAllNumber.setText(String.valueOf(goodInfo.getJoinTotal()));

        RelativeLayout rlTypeXs = baseViewHolder.getView(R.id.TypeTvXs);
        RelativeLayout rlType = baseViewHolder.getView(R.id.TypeTv);
        TextView tvTimetypeXs = baseViewHolder.getView(R.id.tv_timeTypeXs);
        TextView tvTimeXs = baseViewHolder.getView(R.id.tv_timeXs);
        TextView tvTimeType = baseViewHolder.getView(R.id.tv_timeType);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        // These calls put every count and progress view back to visible and hide tv_zdysj, so that
        // a reused holder does not keep the hidden state set by a type-2 item.
        baseViewHolder.setGone(R.id.tv_all_number, false);
        baseViewHolder.setGone(R.id.progressView_horizontal,false);
        baseViewHolder.setGone(R.id.iv_add,false);
        baseViewHolder.setGone(R.id.zdysj_toxq,false);
        baseViewHolder.setText(R.id.tv_zdysj,"");
        baseViewHolder.setGone(R.id.tv_zdysj,true);
        baseViewHolder.setGone(R.id.tv_sy_number,false);
        baseViewHolder.setGone(R.id.tv_Cy_number,false);
        baseViewHolder.setGone(R.id.tv_all_number,false);
        baseViewHolder.setGone(R.id.tv_Cy_numberTv,false);
        baseViewHolder.setGone(R.id.tv_syTv,false);
        baseViewHolder.setGone(R.id.tv_all_numberTv,false);
        // Type 2 shows the 选时/揭晓 badge group. It replaces the title with the plain name, dropping
        // the period prefix, and hides the countdown, counts, progress bar and add button.
        if (goodInfo.getLotteryType() == 2) {
            rlType.setVisibility(View.GONE);
            rlTypeXs.setVisibility(View.VISIBLE);
            tvTimetypeXs.setText("选时");
            tvTimeXs.setText("揭晓");
            tvTimetypeXs.setVisibility(View.VISIBLE);
            tvTimeXs.setVisibility(View.VISIBLE);
            tvTimetypeXs.setBackgroundResource(R.drawable.shape_line_kjxs);
            tvTimetypeXs.setText("选时");
            tvTimeXs.setText("揭晓");
            baseViewHolder.setText(R.id.tv_title, goodInfo.getGoodsName());
            baseViewHolder.setGone(R.id.tv_time, true);
            baseViewHolder.setGone(R.id.tv_all_number, true);
            baseViewHolder.setGone(R.id.progressView_horizontal,true);
            baseViewHolder.setGone(R.id.iv_add,true);
            baseViewHolder.setGone(R.id.zdysj_toxq,false);
            baseViewHolder.setText(R.id.tv_zdysj,"");
            baseViewHolder.setGone(R.id.tv_zdysj,true);
            baseViewHolder.setGone(R.id.tv_sy_number,true);
            baseViewHolder.setGone(R.id.tv_Cy_number,true);
            baseViewHolder.setGone(R.id.tv_all_number,true);
            baseViewHolder.setGone(R.id.tv_Cy_numberTv,true);
            baseViewHolder.setGone(R.id.tv_syTv,true);
            baseViewHolder.setGone(R.id.tv_all_numberTv,true);
        } else {
            //判断类型 (0-人数满期开奖 1-定时开奖)
            if (goodInfo.getLotteryType() == 1) {
                // The timed type shows the 到时揭晓 badge and hides the countdown once no seconds
                // remain; otherwise the visibility set earlier from the expiry flag stays.
                rlType.setVisibility(View.VISIBLE);
                rlTypeXs.setVisibility(View.GONE);
                tvTimetypeXs.setVisibility(View.GONE);
                tvTimeXs.setVisibility(View.GONE);
                tvTimeType.setText("到时揭晓");
                tvTimeType.setBackgroundResource(R.drawable.shape_line_kjryuan);
                if (goodInfo.getRestSecond() == 0) {
                    tvTime.setVisibility(View.GONE); //定时揭晓倒计时
                }
            } else if (goodInfo.getLotteryType() == 0) {
                // The full-house type reuses tvTime as a visible label, so the formatted countdown
                // text is overwritten with 揭晓.
                rlType.setVisibility(View.VISIBLE);
                rlTypeXs.setVisibility(View.GONE);
                tvTimetypeXs.setVisibility(View.GONE);
                tvTimeXs.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                tvTimeType.setBackgroundResource(R.drawable.shape_line_kjxs);
                tvTimeType.setText("人满");
                tvTime.setText("揭晓");
            }
            // Every type other than 2 ends here, including values outside 0 and 1, which only get
            // these visibility settings.
            baseViewHolder.setGone(R.id.zdysj_toxq,true);
            baseViewHolder.setGone(R.id.tv_zdysj,true);
            baseViewHolder.setGone(R.id.tv_all_number,false);
            baseViewHolder.setGone(R.id.progressView_horizontal,false);
            baseViewHolder.setGone(R.id.iv_add,false);
        }
        // The listener is set again on each bind and captures this bind's goodInfo, so a recycled
        // button adds the item it currently shows; the toast is shown before WishHelp.add runs.
        baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WishListBean wishListBean = new WishListBean();
                wishListBean.setGoodsId(goodInfo.getGoodsId());
                wishListBean.setGoodsName(goodInfo.getGoodsName());
                wishListBean.setGoodsImg(goodInfo.getGoodsImg());
                wishListBean.setFixedNum(goodInfo.getFixedNum());
                wishListBean.setJoinNum(goodInfo.getJoinNum());
                wishListBean.setJoinProgress(goodInfo.getJoinProgress());
                wishListBean.setJoinTotal(goodInfo.getJoinTotal());
                wishListBean.setPeriodsId(goodInfo.getPeriodsId());
                wishListBean.setPeriodsNum(goodInfo.getPeriodsNum());
                // The remaining join count (total minus joined) is stored into the
                // rest-join-number field of the wish list entry.
                wishListBean.setRestJoinNum(goodInfo.getJoinTotal() - goodInfo.getJoinNum());
                ToastUtils.showToast(getContext(), "成功加入心愿单");
                WishHelp.add(wishListBean);
            }
        });
    }

}
