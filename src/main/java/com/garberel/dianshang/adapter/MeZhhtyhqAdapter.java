/*
 * Binds summary cells from MeFunctionBean with a formatted number, a title and at most one of two
 * badges. The badge is chosen from the unread-coupon and expiring-coupon counts.
 */
package com.garberel.dianshang.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.baselibrary.MyUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.ItemMeFragmentZhyeyhqBinding;

import org.jetbrains.annotations.NotNull;

public class MeZhhtyhqAdapter extends BaseQuickAdapter<MeFunctionBean, BaseDataBindingHolder<ItemMeFragmentZhyeyhqBinding>> {
    public MeZhhtyhqAdapter() {
        super(R.layout.item_me_fragment_zhyeyhq);
    }

    @Override
    public void convert(@NotNull BaseDataBindingHolder<ItemMeFragmentZhyeyhqBinding> itemMeFragmentZhyeyhqBindingBaseDataBindingHolder, MeFunctionBean meFunctionBean) {
        ItemMeFragmentZhyeyhqBinding dataBinding = itemMeFragmentZhyeyhqBindingBaseDataBindingHolder.getDataBinding();
        if (dataBinding != null) {
            // A menuTail of "-" is shown as it is. Any other value is formatted through
            // MyUtils.getDoubleString.
            dataBinding.tvNum.setText(!meFunctionBean.getMenuTail().equals("-") ? MyUtils.getDoubleString(meFunctionBean.getMenuTail()) : "-");
            dataBinding.tvTitle.setText(meFunctionBean.getTitle());
            // Unread coupons take precedence: when both counts are above zero, only tvValueYd
            // shows.
            if (meFunctionBean.getHasNoReadCoupon() > 0) {
                dataBinding.tvValueYd.setVisibility(View.VISIBLE);
                dataBinding.tvValue.setVisibility(View.GONE);
            } else if (meFunctionBean.getExpiringSoonCouponCount() > 0) {
                dataBinding.tvValueYd.setVisibility(View.GONE);
                dataBinding.tvValue.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, so 120 shows 快过期 99+ and 5 shows 快过期 5.
                String valueStr = String.valueOf(meFunctionBean.getExpiringSoonCouponCount() > 99 ? "99+" : meFunctionBean.getExpiringSoonCouponCount());
                dataBinding.tvValue.setText("快过期 " + valueStr);

            } else {
                dataBinding.tvValueYd.setVisibility(View.GONE);
                dataBinding.tvValue.setVisibility(View.GONE);
            }

        }
    }
}
