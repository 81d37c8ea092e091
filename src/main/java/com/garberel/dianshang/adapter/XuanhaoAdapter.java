/*
 * Binds reward rows for a lottery-style list. Type 0 rows show an image, progress, a period title,
 * joined/remaining/total counts, a lottery-type badge and an add-to-wishlist button. Type 1 is an
 * empty-state layout, and type 2 is a banner layout that convert leaves unbound. Each type 0 bind
 * first resets the optional views to a baseline and then switches them by getLotteryType(). A
 * second convert overload takes payloads and, for KEY_TIME, rewrites only the countdown text from
 * getRestSecond.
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

import unnamed.StringBuilderFactory;

public class XuanhaoAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * This payload value is checked by the payload overload of convert. A change notification
     * carrying it refreshes the countdown text without rebinding the rest of the row.
     */
    public static final int KEY_TIME=85;
    public XuanhaoAdapter() {
        super();
        addItemType(2, R.layout.item_home_provider_tabbanner);
        addItemType(0, R.layout.item_xuanhao);
        addItemType(1, R.layout.item_reward_no_xh);
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder,RewardBean bean) {
        // Dispatch uses the holder's view type, which the multi-item base adapter takes from the
        // bean's item type.
        if(baseViewHolder.getItemViewType()==0){
            ImageView imageView = (ImageView)baseViewHolder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder().into(imageView).load(bean.getGoodsImg()).show();

            HorizontalProgressView progressView = (HorizontalProgressView) baseViewHolder.getView(R.id.progressView_horizontal);
            // joinProgress is scaled by 100, so 0.35 becomes a progress of 35.
            progressView.setProgress((float) bean.getJoinProgress() * 100.0F);
            // Remaining seconds are converted to milliseconds for TimeTools, so 90 becomes 90000.
            String time = TimeTools.getCountTimeByLong(bean.getRestSecond() * 1000);

            // The title is the period number in brackets before the goods name, so period 12 gives
            // (12期) followed by the name. The price text is set but hidden. The countdown is shown
            // only when both MainActivity.isShowLotteryExpiresTime() and isHasExpires() are true.
            // tv_all_number is formatted with remaining and total, so a total of 100 with 30
            // joined passes 70 and 100.
            baseViewHolder.setText(R.id.tv_title,StringBuilderFactory.newBuilderWith("(").append(bean.getPeriodsNum()).append("期)").append(bean.getGoodsName()).toString())
                    .setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("¥").append(bean.getGoodsSalePrice()).toString())
                    .setGone(R.id.tv_price,true)
                    .setText(R.id.tv_zdysj,"")
                    .setText(R.id.tv_time,time)
                    .setVisible(R.id.tv_time, MainActivity.isShowLotteryExpiresTime()&&bean.isHasExpires())
                    .setText(R.id.tv_all_number,String.format(getContext().getString(R.string.item_home_goods_number),bean.getJoinTotal()-bean.getJoinNum(),bean.getJoinTotal()));

            TextView tvSyNumber = (TextView)baseViewHolder.getView(R.id.tv_sy_number);
            TextView tvCyNumber = (TextView)baseViewHolder.getView(R.id.tv_Cy_number);
            TextView tvAllNumber = (TextView)baseViewHolder.getView(R.id.tv_all_number);

            TextView tv_Cy_numberTv = (TextView)baseViewHolder.getView(R.id.tv_Cy_numberTv);
            TextView tv_syTv = (TextView)baseViewHolder.getView(R.id.tv_syTv);

            TextView tv_all_numberTv = (TextView)baseViewHolder.getView(R.id.tv_all_numberTv);

            tv_all_numberTv.setText("总数量");
            tv_syTv.setText("剩余");

            tv_Cy_numberTv.setText("已换取");

            // Shows the joined, remaining and total counts; a total of 100 with 30 joined shows
            // 30, 70 and 100. The plain total written to tv_all_number replaces the formatted text
            // set in the chain above.
            tvCyNumber.setText(String.valueOf(bean.getJoinNum()));

            tvSyNumber.setText(String.valueOf(bean.getJoinTotal()-bean.getJoinNum()));

            tvAllNumber.setText(String.valueOf(bean.getJoinTotal()));


            RelativeLayout TypeTvXs=(RelativeLayout)baseViewHolder.getView(R.id.TypeTvXs);
            RelativeLayout TypeTv=(RelativeLayout)baseViewHolder.getView(R.id.TypeTv);

            TextView timeTypeXs=(TextView)baseViewHolder.getView(R.id.tv_timeTypeXs);
            TextView timeXs=(TextView)baseViewHolder.getView(R.id.tv_timeXs);


            TextView timeType=(TextView)baseViewHolder.getView(R.id.tv_timeType);
            TextView time_=(TextView)baseViewHolder.getView(R.id.tv_time);

            // This sets the baseline state: counts, labels, progress and the add button are
            // visible, and the zdysj text is empty and hidden. The branches below only override
            // this baseline, so without it a recycled row could keep the visibility left by a bean
            // of another lottery type.
            baseViewHolder.setGone(R.id.tv_all_number,false);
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

            // Lottery type 2 hides the counts, progress, add button and countdown. It drops the
            // period prefix from the title and shows the TypeTvXs badge with its two literal
            // labels instead of TypeTv.
            if(bean.getLotteryType()==2){
                baseViewHolder.setGone(R.id.tv_all_number,true);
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

                baseViewHolder.setText(R.id.tv_title,bean.getGoodsName());
                baseViewHolder.setGone(R.id.tv_time,true);
                TypeTv.setVisibility(View.GONE);
                TypeTvXs.setVisibility(View.VISIBLE);
                timeTypeXs.setVisibility(View.VISIBLE);
                timeXs.setVisibility(View.VISIBLE);
                timeType.setBackgroundResource(R.drawable.shape_line_kjxs);
                timeTypeXs.setText("选时");
                timeXs.setText("揭晓");

            }else {
                // Type 1 shows the TypeTv badge. As in the chain above, the countdown appears only
                // when the formatted time is non-empty and both expiry flags hold.
                if(bean.getLotteryType()==1){
                    TypeTv.setVisibility(View.VISIBLE);
                    TypeTvXs.setVisibility(View.GONE);
                    timeTypeXs.setVisibility(View.GONE);
                    timeXs.setVisibility(View.GONE);

                    timeType.setText("到时揭晓");
                    timeType.setBackgroundResource(R.drawable.shape_line_kjryuan);

                    if (!TextUtils.isEmpty(time) && MainActivity.isShowLotteryExpiresTime()&&bean.isHasExpires()) {
                        time_.setVisibility(View.VISIBLE);
                    }else{
                        time_.setVisibility(View.GONE);
                    }
                }else if(bean.getLotteryType()==0) {
                    //人满
                    TypeTv.setVisibility(View.VISIBLE);

                    TypeTvXs.setVisibility(View.GONE);
                    timeTypeXs.setVisibility(View.GONE);
                    timeXs.setVisibility(View.GONE);

                    // Type 0 writes literal text into tv_time in place of the countdown and always
                    // shows it.
                    timeType.setText("人满");
                    timeType.setBackgroundResource(R.drawable.shape_line_kjxs);
                    time_.setVisibility(View.VISIBLE);
                    time_.setText("揭晓");
                }
                // These calls apply to every lottery type other than 2, including values other
                // than 0 and 1, which skip both inner branches.
                baseViewHolder.setGone(R.id.zdysj_toxq,true);
                baseViewHolder.setGone(R.id.tv_zdysj,true);
                baseViewHolder.setGone(R.id.tv_all_number,false);
                baseViewHolder.setGone(R.id.progressView_horizontal,false);
                baseViewHolder.setGone(R.id.iv_add,false);

            }

            // The listener is replaced on each bind so it captures this bind's bean. A tap copies
            // the reward into a new WishListBean, with the period number stored as a string, shows
            // the toast and passes the entry to WishHelp.add.
            baseViewHolder.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WishListBean wishListBean = new WishListBean();
                    wishListBean.setGoodsId(bean.getGoodsId());
                    wishListBean.setGoodsName(bean.getGoodsName());
                    wishListBean.setGoodsImg(bean.getGoodsImg());
                    wishListBean.setFixedNum(bean.getFixedNum());
                    wishListBean.setJoinNum(bean.getJoinNum());
                    wishListBean.setJoinProgress(bean.getJoinProgress());
                    wishListBean.setJoinTotal(bean.getJoinTotal());
                    wishListBean.setPeriodsId(bean.getPeriodsId());
                    wishListBean.setPeriodsNum(String.valueOf(bean.getPeriodsNum()));
                    // The remaining join count (total minus joined) is stored in the restJoinNum
                    // field of the wish entry.
                    wishListBean.setRestJoinNum(bean.getJoinTotal() - bean.getJoinNum());
                    ToastUtils.showToast(getContext(),"成功加入心愿单");
                    WishHelp.add(wishListBean);
                }
            });
        }else if(baseViewHolder.getItemViewType()==2){
        }
    }

    /**
     * On a partial rebind, the base implementation runs first; then, for type 0 rows, each payload
     * is read as an Integer. Every payload sent to this adapter must therefore be an Integer, or
     * the loop throws ClassCastException. Only KEY_TIME values rewrite tv_time, using the same
     * seconds-to-milliseconds conversion as a full bind.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, RewardBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        if(holder.getItemViewType()==0){
            List<Integer> data = (List<Integer>) payloads;
            for (Integer integer : data) {
                if (integer == KEY_TIME) {
                    holder.setText(R.id.tv_time, TimeTools.getCountTimeByLong(item.getRestSecond() * 1000));
                }
            }
        }

    }
}
