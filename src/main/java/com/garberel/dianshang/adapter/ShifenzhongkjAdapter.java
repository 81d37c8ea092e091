/*
 * Binds reward rows of a multi-type list, with each RewardBean's item type choosing the layout;
 * only type 0, the goods card, has binding code, while types 2 and 1 are left as their layouts
 * define. The full convert fills image, progress, counts and countdown, lets the lottery type
 * decide which blocks show, and wires the add button to copy the item into the wish list through
 * WishHelp. The payload convert lets a caller refresh only the countdown text with KEY_TIME
 * instead of rebinding the whole card. Load-more support comes from the LoadMoreModule interface.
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

public class ShifenzhongkjAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Payload value matched by the payload convert: a type 0 row notified with it gets only its
     * tv_time countdown rewritten.
     */
    public static final int KEY_TIME = 0X55;

    /**
     * Registers one layout per item type; BaseMultiItemQuickAdapter picks among them from each
     * RewardBean's item type, so a bean with a type other than 0, 1 or 2 has no registered layout.
     */
    public ShifenzhongkjAdapter() {
        super();
        addItemType(2, R.layout.item_home_provider_tabbanner);
        addItemType(0, R.layout.item_shifenzhongkj);
        addItemType(1, R.layout.item_reward_sfz);
    }

    /**
     * Full bind. Every visibility below is written on each bind because rows are recycled, and a
     * view hidden for one item would otherwise stay hidden for the next.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, RewardBean item) {
        switch (helper.getItemViewType()) {
            case 2:
                break;
            case 0:
                ImageView iv_icon = helper.getView(R.id.iv_icon);
                MyImageLoader.getBuilder()
                        .into(iv_icon)
                        .load(item.getGoodsImg())
                        .show();
                HorizontalProgressView progressDoubleHorizontal = helper.getView(R.id.progressView_horizontal);
                // joinProgress is multiplied by 100 for the progress view, so 0.35 draws as 35.
                progressDoubleHorizontal.setProgress((float) item.getJoinProgress() * 100);//进度
                // restSecond is turned into milliseconds before formatting, e.g. 90 passes 90000;
                // the type 1 branch reuses this string to decide whether the countdown shows.
                String countTimeByLong = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000);
                // The title puts the period number in brackets before the name, e.g. period 5
                // gives "(5期)" then the name. tv_time is left INVISIBLE rather than gone unless
                // both the app-wide expiry switch and the item's expiry flag hold; the lottery
                // type branches override this.
                helper.setText(R.id.tv_title, "(" + item.getPeriodsNum() + "期" + ")" + item.getGoodsName())
                        .setText(R.id.tv_price, "¥" + item.getGoodsSalePrice())
                        .setGone(R.id.tv_price, true)

                        .setText(R.id.tv_zdysj, "")
                        .setText(R.id.tv_time, countTimeByLong)
                        .setVisible(R.id.tv_time,
                                MainActivity.isShowLotteryExpiresTime() && item.isHasExpires())
                        .setText(R.id.tv_all_number,
                                String.format(getContext().getString(R.string.item_home_goods_number),
                                        item.getJoinTotal() - item.getJoinNum(), item.getJoinTotal()));

                TextView tv_sy_number = helper.getView(R.id.tv_sy_number);//剩余数量
                TextView tv_Cy_number = helper.getView(R.id.tv_Cy_number);//参与数量
                TextView tv_all_number = helper.getView(R.id.tv_all_number);//总数量
                TextView tv_Cy_numberTv = helper.getView(R.id.tv_Cy_numberTv);//参与数量
                TextView tv_syTv = helper.getView(R.id.tv_syTv);//剩余数量
                TextView tv_all_numberTv = helper.getView(R.id.tv_all_numberTv);//总数量
                // Label texts are set in code on every bind, and the three count views get joined,
                // remaining and total as plain numbers.
                tv_all_numberTv.setText("总数量");
                tv_syTv.setText("剩余");
                tv_Cy_numberTv.setText("已换取");
                tv_Cy_number.setText(String.valueOf(item.getJoinNum()));
                tv_sy_number.setText(String.valueOf(item.getJoinTotal() - item.getJoinNum()));
                tv_all_number.setText(String.valueOf(item.getJoinTotal()));
                RelativeLayout rl_typeXs = helper.getView(R.id.TypeTvXs);
                RelativeLayout rl_type = helper.getView(R.id.TypeTv);
                TextView tv_timeTypeXs = helper.getView(R.id.tv_timeTypeXs);
                TextView tv_timeXs = helper.getView(R.id.tv_timeXs);
                TextView tv_timeType = helper.getView(R.id.tv_timeType);
                TextView tv_time = helper.getView(R.id.tv_time);
                // Defaults for every lottery type except 2: counts, progress and add button shown,
                // specified-time elements hidden; they are reset here because the type 2 branch
                // hides them on a view that may be recycled.
                helper.setGone(R.id.tv_all_number, false);
                helper.setGone(R.id.progressView_horizontal, false);
                helper.setGone(R.id.iv_add, false);
                //是否显示指定时间前去详情
                helper.setGone(R.id.zdysj_toxq, false);
                helper.setText(R.id.tv_zdysj, "");
                helper.setGone(R.id.tv_zdysj, true);
                //库存、时间显示与隐藏
                helper.setGone(R.id.tv_sy_number, false);//剩余数量
                helper.setGone(R.id.tv_Cy_number, false);//参与数量
                helper.setGone(R.id.tv_all_number, false);//总数量
                helper.setGone(R.id.tv_Cy_numberTv, false);//参与数量
                helper.setGone(R.id.tv_syTv, false);//剩余数量
                helper.setGone(R.id.tv_all_numberTv, false);//总数量
                // Lottery type 2 hides counts, progress, the add button and the countdown, swaps
                // the normal badge for the "选时 揭晓" one, and shows the name without its period
                // prefix.
                if (item.getLotteryType() == 2) {
                    helper.setGone(R.id.tv_all_number, true);
                    helper.setGone(R.id.progressView_horizontal, true);
                    helper.setGone(R.id.iv_add, true);
                    //是否显示指定时间前去详情
                    helper.setGone(R.id.zdysj_toxq, false);
                    helper.setText(R.id.tv_zdysj, "");
                    helper.setGone(R.id.tv_zdysj, true);
                    //库存、时间显示与隐藏
                    helper.setGone(R.id.tv_sy_number, true);//剩余数量
                    helper.setGone(R.id.tv_Cy_number, true);//参与数量
                    helper.setGone(R.id.tv_all_number, true);//总数量
                    helper.setGone(R.id.tv_Cy_numberTv, true);//参与数量
                    helper.setGone(R.id.tv_syTv, true);//剩余数量
                    helper.setGone(R.id.tv_all_numberTv, true);//总数量
                    helper.setText(R.id.tv_title, item.getGoodsName());
                    helper.setGone(R.id.tv_time, true);
                    rl_type.setVisibility(View.GONE);
                    rl_typeXs.setVisibility(View.VISIBLE);
                    tv_timeTypeXs.setVisibility(View.VISIBLE);
                    tv_timeXs.setVisibility(View.VISIBLE);
                    tv_timeType.setBackgroundResource(R.drawable.shape_line_kjxs);//样式
                    tv_timeTypeXs.setText("选时");
                    tv_timeXs.setText("揭晓");
                } else {
                    // Type 1 shows the "到时揭晓" badge; the countdown shows only when there is text
                    // and both expiry flags are on.
                    if (item.getLotteryType() == 1) {
                        rl_type.setVisibility(View.VISIBLE);
                        rl_typeXs.setVisibility(View.GONE);
                        tv_timeTypeXs.setVisibility(View.GONE);
                        tv_timeXs.setVisibility(View.GONE);
                        tv_timeType.setText("到时揭晓");
                        tv_timeType.setBackgroundResource(R.drawable.shape_line_kjryuan);//样式
                        if (!TextUtils.isEmpty(countTimeByLong)
                                && MainActivity.isShowLotteryExpiresTime() && item.isHasExpires()) {
                            tv_time.setVisibility(View.VISIBLE);
                        } else {
                            tv_time.setVisibility(View.GONE);
                        }
                    } else if (item.getLotteryType() == 0) {
                        rl_type.setVisibility(View.VISIBLE);
                        rl_typeXs.setVisibility(View.GONE);
                        tv_timeTypeXs.setVisibility(View.GONE);
                        tv_timeXs.setVisibility(View.GONE);
                        tv_timeType.setText("人满");
                        tv_timeType.setBackgroundResource(R.drawable.shape_line_kjxs);//样式
                        tv_time.setVisibility(View.VISIBLE);
                        tv_time.setText("揭晓");
                    }

                    // Runs for every type other than 2, including values besides 0 and 1.
                    helper.setGone(R.id.zdysj_toxq, true);
                    helper.setGone(R.id.tv_zdysj, true);
                    helper.setGone(R.id.tv_all_number, false);
                    helper.setGone(R.id.progressView_horizontal, false);
                    helper.setGone(R.id.iv_add, false);
                }
                // Adds a snapshot of the item's current values to the wish list. The
                // remaining join count (total minus joined) is stored in the wish bean's
                // restJoinNum field. The toast is shown before the add.
                helper.getView(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                break;
            case 1:
        }
    }

    /**
     * Partial bind. For type 0 each payload is cast to int, so payloads sent to these rows must be
     * Integers; only KEY_TIME acts, reformatting the countdown from the current restSecond.
     */
    @Override
    public void convert(@NotNull BaseViewHolder helper, RewardBean item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        switch (helper.getItemViewType()) {
            case 2:
                break;
            case 0:
                for (Object o : payloads) {
                    if ((int) o == KEY_TIME) {
                        helper.setText(R.id.tv_time, TimeTools.getCountTimeByLong(item.getRestSecond() * 1000));
                    }
                }
                break;
        }
    }
}
