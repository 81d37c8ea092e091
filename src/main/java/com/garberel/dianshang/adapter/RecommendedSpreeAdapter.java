/*
 * Fills one home-module cell by looking at the entry's goods info. If it is present, the cell
 * shows the goods image, the goods name, and a price text built as "¥" followed by
 * MyUtils.getDoubleString of the sale price. If it is absent, the cell falls back to the entry's
 * own fields. Both branches set the price view's visibility every time, because a recycled holder
 * keeps whatever the previous entry left.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderFactory;

/**
 * Recommended goods cell of a home module: goods image, name and sale price. An entry without
 * goods info shows its own image and title, with no price.
 */
public class RecommendedSpreeAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    /**
     * Every cell is inflated from this one layout, so the adapter has a single view type.
     */
    public RecommendedSpreeAdapter() {
        super(R.layout.item_home_fragment_1);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
        HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
        // setGone(false) in this branch undoes a hide left behind when the same holder earlier
        // showed an entry without goods info.
        if (goodInfo != null) {
            MyImageLoader.getBuilder().load(goodInfo.getGoodsImg()).into(imageView).show();
            baseViewHolder.setText(R.id.tv_name, goodInfo.getGoodsName())
                    .setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("¥").append(MyUtils.getDoubleString(goodInfo.getSalePrice())).toString())
                    .setGone(R.id.tv_price, false);
        } else {
            MyImageLoader.getBuilder().load(item.getImgUrl()).into(imageView).show();
            baseViewHolder.setText(R.id.tv_name, item.getTitle())
                    .setGone(R.id.tv_price, true);
        }
    }
}
