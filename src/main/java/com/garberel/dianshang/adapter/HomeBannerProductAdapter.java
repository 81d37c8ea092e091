/*
 * Binds each HomePageItemVoListBean into a row of the layout given to the constructor. Each row
 * shows the sale price, the original price with strike-through and a ¥ prefix, and a
 * centre-cropped image loaded by Glide with the adapter's context.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomePageItemVoListBean;

import java.util.List;

import unnamed.StringBuilderFactory;

public class HomeBannerProductAdapter extends BaseQuickAdapter<HomePageItemVoListBean, BaseViewHolder> {
    public HomeBannerProductAdapter(int layoutResId, @Nullable List<HomePageItemVoListBean> data) {
        super(layoutResId, data);
    }

    /**
     * These four fields are overwritten on every convert call, so they only ever point at the
     * views of the row bound most recently.
     */
    private TextView tv_title;
    private TextView tv_price;
    private TextView tv_original_price;
    private ImageView iv_icon;

    @Override
    public void convert(BaseViewHolder holder, HomePageItemVoListBean item) {
        tv_title = holder.getView(R.id.tv_title);
        tv_price = holder.getView(R.id.tv_price);
        tv_original_price = holder.getView(R.id.tv_original_price);
        iv_icon = holder.getView(R.id.iv_icon);
        // The sale price is shown as the bare number. Only the original price on the next lines
        // gets the ¥ prefix.
        tv_price.setText(String.valueOf(item.getSalePrice()));
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //加中划线
        tv_original_price.setText(StringBuilderFactory.newBuilderWith("¥").append(String.valueOf(item.getOriginalPrice())).toString());
        Glide.with(getContext()).load(item.getImgUrl()).centerCrop().into(iv_icon);
    }


}
