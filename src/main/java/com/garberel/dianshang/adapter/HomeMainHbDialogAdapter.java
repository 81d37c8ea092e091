/*
 * Shows unused coupons in a dialog list: amount, coupon name and validity text, plus an icon
 * chosen by coupon type.
 */
package com.garberel.dianshang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponDialogBean;

import org.jetbrains.annotations.NotNull;

public class HomeMainHbDialogAdapter extends BaseQuickAdapter<CouponDialogBean.NoUseCouponListDTO, BaseViewHolder> {

    public HomeMainHbDialogAdapter() {
        super(R.layout.item_dialog_hb_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, CouponDialogBean.NoUseCouponListDTO item) {
        // A null entry returns before any view is touched, so the recycled row keeps whatever an
        // earlier coupon bound into it.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_left_price, String.valueOf(item.getAmount()))
                .setText(R.id.hb_right_title, item.getCouponName())
                .setText(R.id.hb_right_title_bootom, item.getValidTimeDesc());
        //1:折扣 2:减免
        if (null != item.getCouponType() && item.getCouponType() == 1) {
            helper.setImageResource(R.id.mjIv, R.drawable.hb_zk);
        } else if (null != item.getCouponType() && item.getCouponType() == 2) {
            helper.setImageResource(R.id.mjIv, R.drawable.hb_mj);
        }
    }

}
