/*
 * Shows a list of image address strings as goods detail images, one ImageView per item, loaded as
 * a bitmap through MyImageLoader.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

/**
 * 商品详情适配器
 */
public class LotteryGoodDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LotteryGoodDetailImageAdapter() {
        super(R.layout.item_good_detail_image);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String url) {
        ImageView ivText = baseViewHolder.getView(R.id.iv_content);

        // The string item goes to the loader unchanged; unlike the avatar loads in this package,
        // no rounding is requested.
        MyImageLoader.getBuilder().into(ivText).load(url).asBitmap(true).show();

    }
}
