/*
 * Binds ClassCouponBean items to data-binding rows. Each row shows the amount of the first usable
 * coupon and a reward line built as 返, the lottery number, then 颗. The reward line is hidden when
 * ReviewHelp.isHideIntegral is true or the lottery number is 0. LoadMoreModule enables appending
 * pages.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.databinding.ItemBuyCallCardDanListBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import org.jetbrains.annotations.NotNull;

public class BuyCallCardListAdapter extends BaseQuickAdapter<ClassCouponBean, BaseDataBindingHolder<ItemBuyCallCardDanListBinding>> implements LoadMoreModule {

    /**
     * Index stored by setSelect; it starts at -1.
     */
    private int select=-1;
    public BuyCallCardListAdapter() {

        super(R.layout.item_buy_call_card_dan_list);
    }


    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemBuyCallCardDanListBinding> helper, ClassCouponBean item) {

        final ItemBuyCallCardDanListBinding contentBinding = helper.getDataBinding();

        // When the binding is null, nothing in the row is bound.
        if (contentBinding != null) {
            contentBinding.setData(item);
            /**
             * 读取优惠券
             */
            if (item.getUserUseCouponList().size()>0) {
                // Only the first coupon in the list is shown, e.g. an amount of 10 shows as
                // 可用10元券; the list itself must not be null.
                contentBinding.tvUseQuan.setVisibility(View.VISIBLE);
                contentBinding.tvUseQuan.setText("可用"+item.getUserUseCouponList().get(0).getAmount()+"元券");
            }else {
                contentBinding.tvUseQuan.setVisibility(View.GONE);
            }

            // INVISIBLE keeps the view's space in the layout. The text below is still set even
            // when the view is hidden.
            contentBinding.tvSkuIntegral.setVisibility((ReviewHelp.isHideIntegral()||item.getLotteryNum()==0) ? View.INVISIBLE : View.VISIBLE );
            // A lottery number of 5 gives 返5颗, with setForegroundColor applied after the number is
            // appended.
            contentBinding.tvSkuIntegral.setText(SpannableStringUtils.getBuilder("返")
                    .append(item.getLotteryNum() + "").setForegroundColor(ContextCompat
                            .getColor(getContext(), R.color.payMoneyTextColor)).append("颗").create());
        }
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
