/*
 * Shows up to three goods from a home module, each with its image, name and price.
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

public class HomeAdapter1 extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
    public HomeAdapter1() {
        super(R.layout.item_home_fragment_1);
    }

    /**
     * Caps the row count at three, so 5 items show 3 and 2 items show 2, and entries past the
     * third are never bound.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount() <= 3 ? super.getItemCount() : 3;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean.DatasBean item) {
        // Entries without goodInfo are not bound. The price gets a "¥" prefix and is formatted by
        // MyUtils.getDoubleString.
        if (item.getGoodInfo() != null) {
            HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
            ImageView imageView = baseViewHolder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder()
                    .load(goodInfo.getGoodsImg())
                    .into(imageView)
                    .show();
            baseViewHolder.setText(R.id.tv_name, goodInfo.getGoodsName())
                    .setText(R.id.tv_price, StringBuilderFactory.newBuilderWith("¥").append(MyUtils.getDoubleString(goodInfo.getSalePrice())).toString());
        }

    }
}
