/*
 * Shows each string of the list as one product detail image, loaded into iv_content through
 * MyImageLoader.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public GoodDetailImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_good_detail_image, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_content);

        // show() comes last and starts the load after the target view, the source string and
        // bitmap mode have been set on the builder.
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(s)
                .asBitmap(true)
                .show();
    }
}
