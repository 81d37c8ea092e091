/*
 * Binds each order in a paged list to one row, showing the goods image, name, price, quantity,
 * time, totals, an optional pickup code, and a status label with up to two action buttons. The
 * full bind maps after-sale status first and then order status to the label and buttons, setting
 * every view state in each branch because rows are recycled. A second bind overload, driven by the
 * KEY_REST_SECOND payload, rewrites only the payment countdown on the first button. Taps on both
 * buttons go to the host's child-click listener.
 */
package com.garberel.dianshang.adapter;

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

import unnamed.LogUtils;
import unnamed.StringBuilderFactory;

/**
 * Implementing LoadMoreModule lets the base adapter attach its load-more module, so the list can
 * page in more orders.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        // Registering both buttons makes their clicks reach the host's child-click listener, which
        // decides what to do based on the item's status.
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(iv_icon).load(item.getGoodsImg()).show();
        // The separator v_2 is visible only for unpaid orders (status 0).
        holder.setVisible(R.id.v_2, item.getOrderStatus() == 0);
        // The reward hint shows only when integrals are not hidden and the order actually carries
        // a nonzero reward count.
        holder.setVisible(R.id.tv_hint, !ReviewHelp.isHideIntegral() && item.getGoodsLotteryNum() != 0);
        // Resets the label color first, because a recycled row may still hold the grey color set
        // by the "obtained" branch.
        holder.setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);

        // After-sale status takes priority: the order-status switch runs only when there is no
        // after-sale record (0).
        if (item.getAfterSaleStatus() == 0) {
            switch (item.getOrderStatus()) {
                case 0:
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待付款").setText(R.id.tv_btn_2, "取消订单");
                    // Hidden for unpaid orders here, but the rule at the end of this method runs
                    // later and sets this view's final visibility.
                    holder.setGone(R.id.tv_qjm, true);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1);
                    holder.setTextColorRes(R.id.tv_btn_1, R.color.payMoneyTextColor).setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    // The expiry is stored in seconds and converted to milliseconds for the
                    // formatter.
                    String contTime = TimeTools.getCountTimeByLong((item.getPayExpireDateSecond() * 1000));
                    // The payment countdown text is built the same way in the payload overload
                    // below, so the two must change together.
                    if (item.getPayExpireDateSecond() >= 3600) {
                        holder.setText(R.id.tv_btn_1, "付款" + "(" + contTime + ")");
                    } else {
                        // Keeps only what follows the first colon, so a string such as "00:05:09"
                        // becomes "05:09"; with no colon, indexOf gives -1 and the whole string is
                        // kept.
                        holder.setText(R.id.tv_btn_1, "付款(" + contTime.substring(contTime.indexOf(":") + 1) + ")");
                    }
                    LogUtils.log("convert: ", contTime, "TAGeeeeeeeeeeee");
                    break;
                case 1:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "支付中").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    break;
                case 2:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    // Self-delivery orders (flag 1) read "awaiting pickup", others "awaiting
                    // shipment".
                    holder.setText(R.id.tv_style, item.getIsSelfDelivery() == 1 ? "待提货" : "待发货").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    break;
                case 3:
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待收货").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1);
                    holder.setTextColorRes(R.id.tv_btn_1, R.color.payMoneyTextColor).setText(R.id.tv_btn_1, "确认收货").setText(R.id.tv_btn_2, "查看物流");
                    // Goods types 2 and 3 get no confirm-receipt button, so it is hidden after
                    // being configured.
                    if (item.getGoodsType() == 2 || item.getGoodsType() == 3) {
                        holder.setGone(R.id.tv_btn_1, true);
                    }
                    break;
                case 4:
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "订单已取消").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor);
                    break;
                case 5:
                    // Goods type 3 shows an "obtained" label in grey with no buttons, both here
                    // and for status 6.
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style, "已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                    } else {
                        holder.setGone(R.id.tv_btn_1, false);
                        holder.setGone(R.id.tv_btn_2, false);
                        holder.setText(R.id.tv_style, "交易成功");
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2);
                        holder.setTextColorRes(R.id.tv_btn_1, R.color.t_c_3).setText(R.id.tv_btn_1, "申请售后").setText(R.id.tv_btn_2, "查看物流");
                    }
                    break;
                case 6:
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style, "已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                    } else {
                        holder.setText(R.id.tv_style, "交易成功").setTextColorRes(R.id.tv_style, R.color.payMoneyTextColor).setText(R.id.tv_btn_1, "申请售后");
                        // For status 6 the after-sale button text and style are set, but both
                        // buttons stay hidden.
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2);
                        holder.setTextColorRes(R.id.tv_btn_1, R.color.t_c_3);
                    }
                    break;
            }
        } else if (item.getAfterSaleStatus() == 1) {//处理中
            holder.setText(R.id.tv_style, "售后中");
            holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2);
            holder.setText(R.id.tv_btn_1, "取消售后");
            holder.setTextColor(R.id.tv_btn_1, ContextCompat.getColor(getContext(), R.color.t_c_3));
            holder.setGone(R.id.tv_btn_1, false);
            holder.setGone(R.id.tv_btn_2, true);
        } else if (item.getAfterSaleStatus() == 3) {
            holder.setText(R.id.tv_style, "售后中");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
        } else {
            holder.setText(R.id.tv_style, "售后结束");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
        }

        // The price and total are prefixed with the yen sign; the quantity is prefixed with "X".
        // The hint reads "return N", and the total line reads "N items, total ¥amount", each with
        // its color call placed after the number or amount it follows.
        holder.setText(R.id.tv_name, item.getGoodsName()).setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("\u00a5").append(MyUtils.getDoubleString(item.getGoodsPrice())).toString())
                .setText(R.id.tv_number, StringBuilderFactory.newBuilderWith("X").append(item.getGoodsNum()).toString()).setText(R.id.tv_time, item.getAddTime()).setText(R.id.tv_info, item.getGoodsInfo())
                .setText(R.id.tv_hint, SpannableStringUtils.getBuilder("返")
                        .append("" + item.getGoodsLotteryNum()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor)).append("颗").create())
                .setText(R.id.tv_all_money_hint, SpannableStringUtils.getBuilder("共")
                        .append("" + item.getGoodsNum())
                        .append("件商品 合计: ").append(StringBuilderFactory.newBuilderWith("\u00a5").append(MyUtils.getDoubleString(item.getActualAmount())).toString())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor)).create());
        holder.setText(R.id.tv_qjm, item.getIsSelfDelivery() == 1 ? StringBuilderFactory.newBuilderWith("提货码：").append(item.getSelfDeliveryReceiverCode()).toString() : "");

        // This runs after the status switch, so the pickup-code line is shown exactly when the
        // code is non-empty, whatever the delivery flag or status.
        holder.setGone(R.id.tv_qjm, item.getSelfDeliveryReceiverCode().isEmpty());
        //根据item的品类决定显示样式
        if (item.getGoodsType() == 1) {
            holder.setVisible(R.id.tv_info, true);
        } else if (item.getGoodsType() == 3) {
            holder.setVisible(R.id.tv_info, false);
        }

    }

    /**
     * A partial-update payload that means "refresh only the payment countdown", letting a periodic
     * tick avoid a full rebind of the row.
     */
    public static final String KEY_REST_SECOND = "KEY_REST_SECOND";

    /**
     * The base adapter calls this overload for partial updates that carry payloads. It touches
     * only the first button's text, so the label, image and other views keep what the last full
     * bind set.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item, @NotNull List<?> payloads) {
        //只刷新按钮上的付款倒计时
        for (Object o : payloads) {
            // Only String payloads equal to the key trigger the refresh; any other payload is
            // ignored.
            if (o instanceof String && o.equals(KEY_REST_SECOND)) {
                String contTime = TimeTools.getCountTimeByLong((item.getPayExpireDateSecond() * 1000));
                if (item.getPayExpireDateSecond() >= 3600) {
                    holder.setText(R.id.tv_btn_1, "付款" + "(" + contTime + ")");
                } else {
                    holder.setText(R.id.tv_btn_1, "付款(" + contTime.substring(contTime.indexOf(":") + 1) + ")");
                }
            }
        }
    }

}
