/*
 * Binds reward rows in which type 0 shows an image, progress, a period title, a formatted price,
 * joined/remaining/total counts and a badge chosen by getLotteryType(). Tapping the add button
 * copies the reward into the wish list. Type 1 is an empty-state layout, and type 2 is a banner
 * layout left unbound by convert. Every refresh rebinds the whole row through this single convert.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.utils.TimeTools;
import com.moos.library.HorizontalProgressView;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

public class XuanshiAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {
    public static final int KEY_TIME=85;
    public XuanshiAdapter() {
        super();
        addItemType(2, R.layout.item_home_provider_tabbanner);
        addItemType(0, R.layout.item_xuanshi);
        addItemType(1, R.layout.item_reward_no_xs);
    }
    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RewardBean bean) {
        if(baseViewHolder.getItemViewType()==0){
            ImageView imageView = (ImageView)baseViewHolder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder().into(imageView).load(bean.getGoodsImg()).show();

            HorizontalProgressView progressView = (HorizontalProgressView) baseViewHolder.getView(R.id.progressView_horizontal);
            // joinProgress is scaled by 100, so 0.35 becomes a progress of 35. Remaining seconds
            // become milliseconds for TimeTools, so 90 becomes 90000.
            progressView.setProgress((float) bean.getJoinProgress() * 100.0F);
            String time = TimeTools.getCountTimeByLong(bean.getRestSecond() * 1000);

            // The title reads (period期) followed by the name, so period 12 gives (12期). The price
            // is shown, formatted by MyUtils.getDoubleString after the ¥ sign. tv_time receives
            // the countdown text but is set invisible, so it still takes up its space.
            baseViewHolder.setText(R.id.tv_title,StringBuilderFactory.newBuilderWith("(").append(bean.getPeriodsNum()).append("期)").append(bean.getGoodsName()).toString())
                    .setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("¥").append(MyUtils.getDoubleString(bean.getGoodsSalePrice())).toString())
                    .setGone(R.id.tv_price,false)
                    .setText(R.id.tv_zdysj,"")
                    .setText(R.id.tv_time,time)
                    .setVisible(R.id.tv_time, false);

            TextView tvSyNumber = (TextView)baseViewHolder.getView(R.id.tv_sy_number);
            TextView tvCyNumber = (TextView)baseViewHolder.getView(R.id.tv_Cy_number);
            TextView tvAllNumber = (TextView)baseViewHolder.getView(R.id.tv_all_number);

            TextView tv_Cy_numberTv = (TextView)baseViewHolder.getView(R.id.tv_Cy_numberTv);
            TextView tv_syTv = (TextView)baseViewHolder.getView(R.id.tv_syTv);

            TextView tv_all_numberTv = (TextView)baseViewHolder.getView(R.id.tv_all_numberTv);

            tv_all_numberTv.setText("总数量");
            tv_syTv.setText("剩余");

            tv_Cy_numberTv.setText("已换取");

            // Remaining is derived as total minus joined; a total of 50 with 20 joined shows 20,
            // 30 and 50.
            tvCyNumber.setText(String.valueOf(bean.getJoinNum()));

            tvSyNumber.setText(String.valueOf(bean.getJoinTotal()-bean.getJoinNum()));

            tvAllNumber.setText(String.valueOf(bean.getJoinTotal()));


            RelativeLayout TypeTvXs=(RelativeLayout)baseViewHolder.getView(R.id.TypeTvXs);
            RelativeLayout TypeTv=(RelativeLayout)baseViewHolder.getView(R.id.TypeTv);

            TextView timeTypeXs=(TextView)baseViewHolder.getView(R.id.tv_timeTypeXs);

            TextView timeType=(TextView)baseViewHolder.getView(R.id.tv_timeType);
            TextView time_=(TextView)baseViewHolder.getView(R.id.tv_time);

            // timeTypeXs is hidden before the branch so that only type 2 rows show it. Without
            // this, a holder recycled from a type 2 row would keep it visible.
            timeTypeXs.setVisibility(View.GONE);
            // Type 2 drops the period prefix from the title, hides tv_time and swaps TypeTv for
            // TypeTvXs.
            if(bean.getLotteryType()==2){
                baseViewHolder.setText(R.id.tv_title,bean.getGoodsName());
                baseViewHolder.setGone(R.id.tv_time,true);
                TypeTv.setVisibility(View.GONE);
                TypeTvXs.setVisibility(View.VISIBLE);
                timeTypeXs.setVisibility(View.VISIBLE);
                timeType.setBackgroundResource(R.drawable.shape_line_kjxs);
            }else{
                // Every other type shows TypeTv and clears timeType's background, so the kjxs
                // background set by a type 2 bind does not carry over to a recycled row.
                TypeTv.setVisibility(View.VISIBLE);
                TypeTvXs.setVisibility(View.GONE);
                timeType.setBackground(null);
            }

            // Copies the reward into a new wish entry when tapped. The remaining places go into
            // restJoinNum.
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
                    wishListBean.setRestJoinNum(bean.getJoinTotal()-bean.getJoinNum());
                    ToastUtils.showToast(getContext(),"成功加入心愿单");
                    WishHelp.add(wishListBean);
                }
            });

        }else if(baseViewHolder.getItemViewType()==2){
        }
    }
}
