/*
 * Binds an unused coupon from the coupon dialog data, showing its amount, name and validity text.
 * An icon marks the coupon type.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponDialogBean;

import org.jetbrains.annotations.NotNull;

public class QuanHbDialogAdapter extends BaseQuickAdapter<CouponDialogBean.NoUseCouponListDTO, BaseViewHolder> {
    public QuanHbDialogAdapter() {
        super(R.layout.item_dialog_quan_smhb_list);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, CouponDialogBean.NoUseCouponListDTO datasBean) {
        // A null entry is skipped and the row keeps whatever it showed before.
        if (datasBean == null) {
            return;
        }
        baseViewHolder.setText(R.id.tv_left_price, String.valueOf(datasBean.getAmount()))
                .setText(R.id.hb_right_title, datasBean.getCouponName())
                .setText(R.id.hb_right_title_bootom, datasBean.getValidTimeDesc());

        //折扣券
        if (datasBean.getCouponType() == 1) {
            baseViewHolder.setImageResource(R.id.mjIv, R.drawable.hb_zk);
        } else if (datasBean.getCouponType() == 2) {
            baseViewHolder.setImageResource(R.id.mjIv, R.drawable.hb_mj);
        }
    }
}
