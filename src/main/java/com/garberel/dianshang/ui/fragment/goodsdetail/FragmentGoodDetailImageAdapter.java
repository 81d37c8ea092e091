/*
 * Binds a list of strings to rows inflated from item_good_detail_image, each string being handed
 * to the image loader as the source for that row's iv_content view.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;

import org.jetbrains.annotations.NotNull;

public class FragmentGoodDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FragmentGoodDetailImageAdapter() {
        super(R.layout.item_good_detail_image);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, String data) {
        ImageView iv_content = holder.getView(R.id.iv_content);
        // Each bind passes the row's string to MyImageLoader with asBitmap(true) set, and show()
        // starts the load into the view.
        MyImageLoader.getBuilder().into(iv_content).load(data).asBitmap(true).show();
    }
}
