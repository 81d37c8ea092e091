/*
 * Binds one goods item of a coupon flash-sale group. It shows the item's small image and its sale
 * price formatted as text.
 */
package com.garberel.dianshang.ui.fragment.quan.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;

import org.jetbrains.annotations.NotNull;

public class QuanSgAdapter extends BaseQuickAdapter<QuanHomeData.WithGoodsGroupBean.ListBean, BaseViewHolder> {

    public QuanSgAdapter() {
        super(R.layout.item_home_quan_provider_quansg);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, QuanHomeData.WithGoodsGroupBean.ListBean datasBean) {
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        // The image is loaded asynchronously through the shared loader into the row's icon.
        MyImageLoader.getBuilder().load(datasBean.getSmallImg()).into(ivIcon).show();
        TextView priceTv = baseViewHolder.getView(R.id.priceTv);
        // The sale price is taken as a double and formatted by MyUtils before display.
        priceTv.setText(MyUtils.getDoubleString(datasBean.getSalePrice().doubleValue()));
    }
}
