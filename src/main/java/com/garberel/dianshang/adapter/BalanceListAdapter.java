/*
 * Renders balance records as rows showing a title, the time and a signed amount, with tradeType
 * choosing the title and the sign. Implementing LoadMoreModule enables the BaseQuickAdapter
 * load-more module so pages can be appended.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BalanceListBean;

import org.jetbrains.annotations.NotNull;

public class BalanceListAdapter extends BaseQuickAdapter<BalanceListBean, BaseViewHolder> implements LoadMoreModule {
    public BalanceListAdapter() {
        super(R.layout.item_balance_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BalanceListBean balanceListBean) {
        // Types 1, 2, 3 and 6 get a plus sign and types 4 and 5 a minus sign. Any other type
        // matches no case, so the row keeps whatever text its view held from the layout or an
        // earlier bind.
        switch (balanceListBean.getTradeType()) {
            case 1:
                baseViewHolder.setText(R.id.tv_title, "红包")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "+" + balanceListBean.getAmount());
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_title, "邀请佣金")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "+" + balanceListBean.getAmount());
                break;
            case 3:
                baseViewHolder.setText(R.id.tv_title, "代理佣金")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "+" + balanceListBean.getAmount());
                break;
            case 4:
                baseViewHolder.setText(R.id.tv_title, "订单支付")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "-" + balanceListBean.getAmount());
                break;
            case 5:
                baseViewHolder.setText(R.id.tv_title, "提现")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "-" + balanceListBean.getAmount());
                break;
            case 6:
                baseViewHolder.setText(R.id.tv_title, "商品退款")
                        .setText(R.id.tv_time, balanceListBean.getAddTime())
                        .setText(R.id.tv_money, "+" + balanceListBean.getAmount());
                break;
        }
    }
}
