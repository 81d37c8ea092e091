/*
 * Binds hot goods entries from the home page model into a caller-supplied item layout. Each row
 * shows the name, sale price, struck-through original price and a Glide-loaded small image. The
 * layout id and initial list come from the constructor, so that layout must contain the four view
 * ids looked up in convert.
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
import com.garberel.dianshang.ui.fragment.home.HomeDataModel;

import java.util.List;

public class HomeProductAdapter extends BaseQuickAdapter<HomeDataModel.HomePageModeVoListBean.HotGoodList, BaseViewHolder> {

    /**
     * 商品名称
     */
    private TextView tv_title;
    /**
     * 商城价格
     */
    private TextView tv_price;
    /**
     * 原价
     */
    private TextView tv_original_price;
    /**
     * 商品图片
     */
    private ImageView iv_icon;

    public HomeProductAdapter(int layoutResId, @Nullable List<HomeDataModel.HomePageModeVoListBean.HotGoodList> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.HomePageModeVoListBean.HotGoodList item) {
        // The view fields are reassigned on every bind, so they only refer to the row currently
        // being bound.
        tv_title = helper.getView(R.id.tv_title);
        tv_price = helper.getView(R.id.tv_price);
        tv_original_price = helper.getView(R.id.tv_original_price);
        iv_icon = helper.getView(R.id.iv_icon);

        tv_title.setText(item.getName());
        tv_price.setText(item.getSalePrice());
        // Only the original price gets a ¥ prefix. For example, an original price of 99 shows ¥99,
        // while the sale price is set as given.
        tv_original_price.setText("¥" + item.getOriginalPrice());

        //中划线
        tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Glide loads the small image with the adapter's context and replaces any earlier request
        // on the same view.
        Glide.with(getContext()).load(item.getSmallImg()).into(iv_icon);
    }

}
