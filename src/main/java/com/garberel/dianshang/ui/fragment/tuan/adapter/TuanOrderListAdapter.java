/*
 * Binds OrderBean rows into group-buy order list items, setting a status label and two action
 * buttons from the after-sale status first, then the order status, then the group status. The full
 * convert rebuilds the whole row. The payload convert only refreshes the payment countdown text
 * when KEY_REST_SECOND is passed, so a ticking timer does not rebind images and text. tv_btn_1 and
 * tv_btn_2 are registered as child-click targets, and what they do depends on the labels set here.
 */
package com.garberel.dianshang.ui.fragment.tuan.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TuanOrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Payload marker: notifying an item change with this string sends BaseQuickAdapter to the
     * three-argument convert instead of the full bind.
     */
    public static final String KEY_REST_SECOND = "KEY_REST_SECOND";

    public TuanOrderListAdapter() {
        super(R.layout.item_tuan_order_list);
        // Registers both buttons for child clicks so the adapter's child-click listener gets them
        // with the row position.
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(iv_icon).load(item.getGoodsImg()).show();
        // v_2 is shown only for order status 0. tv_hint is shown only when
        // ReviewHelp.isHideIntegral is false and the lottery count is non-zero.
        holder.setVisible(R.id.v_2, item.getOrderStatus() == 0).setVisible(R.id.tv_hint, !ReviewHelp.isHideIntegral() && item.getGoodsLotteryNum() != 0);

        // Holders are recycled, so the label colour is reset on every bind and a gray or t_c_3
        // colour from a previous row does not carry over.
        holder.setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
        // After-sale status 0 follows the normal order flow; 1, 3 and every other value skip the
        // order-status switch and show after-sale labels only.
        if (item.getAfterSaleStatus() == 0) {
            switch (item.getOrderStatus()) {
                case 0:
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待付款").setText(R.id.tv_btn_2, "取消订单");
                    holder.setGone(R.id.tv_qjm, true);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1)
                            .setTextColorRes(R.id.tv_btn_1, R.color.payMoneyTextColor)
                            .setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);

                    // Seconds are multiplied by 1000L so the product is a long and large expiry
                    // values do not overflow int before reaching the formatter.
                    String time = TimeTools.getCountTimeByLong(1000L * item.getPayExpireDateSecond());
                    // 3600 seconds is one hour. At 3600 or more the full formatted time is shown;
                    // at 3599 or less everything up to and including the first colon is cut off.
                    // If the string has no colon, indexOf returns -1 and substring(0) keeps it
                    // whole.
                    if (item.getPayExpireDateSecond() >= 60 * 60) {
                        holder.setText(R.id.tv_btn_1, "付款(" + time + ")");
                    } else {
                        holder.setText(R.id.tv_btn_1, "付款(" + time.substring(time.indexOf(":") + 1) + ")");
                    }
                    holder.setGone(R.id.tv_style_pt, true);
                    Log.d("TAGeeeeeeeeeeee", "convert: " + time);
                    break;
                case 1:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "支付中").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    holder.setGone(R.id.tv_style_pt, true);
                    break;
                case 2:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    // Self delivery (isSelfDelivery 1) shows 待提货 (awaiting pickup); any other
                    // value shows 待发货 (awaiting shipment).
                    holder.setText(R.id.tv_style, item.getIsSelfDelivery() == 1 ? "待提货" : "待发货").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    holder.setGone(R.id.tv_style_pt, true);
                    break;
                case 3:
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待收货").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1)
                            .setTextColorRes(R.id.tv_btn_1, R.color.payMoneyTextColor)
                            .setText(R.id.tv_btn_1, "确认收货")
                            .setText(R.id.tv_btn_2, "查看物流");

                    // For goods types 2 and 3 the confirm-receipt button is hidden again after
                    // being shown, leaving only the logistics button.
                    if (item.getGoodsType() == 2 || item.getGoodsType() == 3) {
                        holder.setGone(R.id.tv_btn_1, true);
                    }
                    holder.setGone(R.id.tv_style_pt, true);
                    break;
                case 4:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "订单已取消").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    holder.setGone(R.id.tv_style_pt, true);
                    break;
                case 5:
                    // In statuses 5 and 6, goods type 3 shows 已获得 in t_c_3 colour with no buttons
                    // and no tv_style_pt.
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style, "已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                        holder.setGone(R.id.tv_style_pt, true);
                    } else {
                        holder.setGone(R.id.tv_btn_1, false);
                        holder.setGone(R.id.tv_btn_2, false);
                        holder.setText(R.id.tv_style, "交易成功");
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                                .setTextColorRes(R.id.tv_btn_1, R.color.t_c_3)
                                .setText(R.id.tv_btn_1, "申请售后")
                                .setText(R.id.tv_btn_2, "查看物流");
                        holder.setGone(R.id.tv_style_pt, true);
                    }
                    break;
                case 6:
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style, "已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                        holder.setGone(R.id.tv_style_pt, true);
                    } else {
                        // For status 6 both buttons stay hidden, so only status 5 shows the 申请售后
                        // button to the user.
                        holder.setText(R.id.tv_style, "交易成功").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor)
                                .setText(R.id.tv_btn_1, "申请售后");
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                                .setTextColorRes(R.id.tv_btn_1, R.color.t_c_3);
                        holder.setGone(R.id.tv_style_pt, true);
                    }
                    break;
            }
            // This runs after the switch, so group status "-1" or "0" overrides the label and
            // hides both buttons whatever the order status was. equals is called on the value, so
            // getGroupOrderStatus must not return null.
            if (item.getGroupOrderStatus().equals("-1")) {
                holder.setGone(R.id.tv_btn_1, true);
                holder.setGone(R.id.tv_btn_2, true);
                holder.setText(R.id.tv_style, "未拼成").setTextColorRes(R.id.tv_style, R.color.OrderTuanGrayTextColor);
                holder.setGone(R.id.tv_style_pt, false);
                holder.setText(R.id.tv_style_pt, "(已退款)").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
            } else if (item.getGroupOrderStatus().equals("0")) {
                holder.setGone(R.id.tv_btn_1, true);
                holder.setGone(R.id.tv_btn_2, true);
                holder.setText(R.id.tv_style, "待拼成").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                holder.setGone(R.id.tv_style_pt, false);
                // The shortfall comes from getIdleNumber; for example, 2 gives (还差2人), meaning two
                // more people are needed.
                holder.setText(R.id.tv_style_pt, "(还差" + item.getIdleNumber() + "人)");
            }
        } else if (item.getAfterSaleStatus() == 1) {
            holder.setText(R.id.tv_style, "售后中")
                    .setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                    .setText(R.id.tv_btn_1, "取消售后")
                    .setTextColor(R.id.tv_btn_1, ContextCompat.getColor(getContext(), R.color.t_c_3));
            holder.setGone(R.id.tv_btn_1, false);
            holder.setGone(R.id.tv_btn_2, true);
            holder.setGone(R.id.tv_style_pt, true);
        } else if (item.getAfterSaleStatus() == 3) {
            holder.setText(R.id.tv_style, "售后中");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
            holder.setGone(R.id.tv_style_pt, true);

        } else {
            holder.setText(R.id.tv_style, "售后结束");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
            holder.setGone(R.id.tv_style_pt, true);
        }


        // These fields are bound for every row whatever its status. For example, goodsNum 3 gives
        // X3 and a total line that starts with 共3件商品.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, "¥" + MyUtils.getDoubleString(item.getGoodsPrice()))
                .setText(R.id.tv_number, "X" + item.getGoodsNum())
                .setText(R.id.tv_time, item.getAddTime())
                .setText(R.id.tv_info, item.getGoodsInfo())
                .setText(R.id.tv_hint, SpannableStringUtils.getBuilder("返")
                        .append(item.getGoodsLotteryNum() + "")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                        .append("颗").create())
                .setText(R.id.tv_all_money_hint, SpannableStringUtils.getBuilder("共").append(item.getGoodsNum() + "")
                        .append("件商品 合计: ")
                        .append("¥" + MyUtils.getDoubleString(item.getActualAmount()))
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor)).create());
        holder.setText(R.id.tv_qjm, item.getIsSelfDelivery() == 1 ? "提货码：" + item.getSelfDeliveryReceiverCode() : "");
        //如果是自提的话 则要显示 提货码
        holder.setGone(R.id.tv_qjm, item.getSelfDeliveryReceiverCode().isEmpty());


        // tv_info1 is always shown with the group size; for example, initialNumber 3 gives 3人团.
        holder.setGone(R.id.tv_info1, false);
        holder.setText(R.id.tv_info1, item.getInitialNumber() + "人团");
        // setVisible(false) leaves tv_info's space reserved, while setGone would remove it. Goods
        // types other than 1 and 3 do not touch tv_info, so they keep whatever state the recycled
        // holder had.
        if (item.getGoodsType() == 1) {
            holder.setVisible(R.id.tv_info, true);
        } else if (item.getGoodsType() == 3) {
            holder.setVisible(R.id.tv_info, false);
        }


    }


    /**
     * Only a String payload equal to KEY_REST_SECOND rewrites tv_btn_1, using the same one-hour
     * rule as status 0. Other payloads are ignored. Order status is not checked here, so the
     * payload should be sent only for rows where tv_btn_1 is the payment button.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item, @NotNull List<?> payloads) {
        for (Object ob : payloads) {
            if (ob instanceof String) {
                if (ob.equals(KEY_REST_SECOND)) {
                    String time = TimeTools.getCountTimeByLong(1000L * item.getPayExpireDateSecond());
                    if (item.getPayExpireDateSecond() >= 60 * 60) {
                        holder.setText(R.id.tv_btn_1, "付款(" + time + ")");
                    } else {
                        holder.setText(R.id.tv_btn_1, "付款(" + time.substring(time.indexOf(":") + 1) + ")");
                    }
                }

            }
        }
    }
}
