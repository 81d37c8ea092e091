/*
 * Binds goods cards that show the image, the name and the sale price, formatted by
 * MyUtils.getDoubleString and followed by 积分. Entries without goods info bind nothing. Unlike the
 * paging adapters, it shows the full list it is given.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

public class HomeProvider22Adapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public HomeProvider22Adapter() {
        super(R.layout.item_provider22adapter);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        if (item.getGoodInfo() == null) {
            return;
        }
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into((ImageView) baseViewHolder.getView(R.id.iv_icon)).show();
        TextView title = baseViewHolder.getView(R.id.tv_title);
        TextView price = baseViewHolder.getView(R.id.tv_price);
        title.setText(goodInfo.getGoodsName());
        // The price text is the formatted sale price followed by the 积分 suffix, so no currency
        // sign appears.
        price.setText(MyUtils.getDoubleString(goodInfo.getSalePrice()) + "积分");
    }

}
