/*
 * Shows one image per grid cell, loading each ImageFullBean's address into an unrounded ImageView;
 * it serves as the child grid adapter of message rows. A nested DiffUtil callback compares items
 * by that same address string.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.ImageFullBean;

import org.jetbrains.annotations.NotNull;

public class HomeMsgBwsImageAdapter extends BaseQuickAdapter<ImageFullBean, BaseViewHolder> {

    public HomeMsgBwsImageAdapter() {
        super(R.layout.item_bws_image);

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, ImageFullBean iv) {

        ImageView ivText = baseViewHolder.itemView.findViewById(R.id.Iv);
        MyImageLoader.getBuilder().into(ivText).setRoundImg(false).load(iv.getIvString()).show();
    }

    /**
     * Payload that getChangePayload returns when the two image addresses differ.
     */
    private static final int KEY_NO = 17;

    /**
     * Both identity and content checks use getIvString, so two items with the same address count
     * as the same item with unchanged content. getIvString must not be null on the old item.
     */
    public static class HomeMsgBwsImageAdapterCallback extends DiffUtil.ItemCallback<ImageFullBean> {


        @Override
        public boolean areContentsTheSame(@NonNull ImageFullBean oldItem, @NonNull ImageFullBean newItem) {
            return oldItem.getIvString().equals(newItem.getIvString()) && oldItem.getIvString().equals(newItem.getIvString());
        }

        @Override
        public boolean areItemsTheSame(@NonNull ImageFullBean oldItem, @NonNull ImageFullBean newItem) {
            return oldItem.getIvString().equals(newItem.getIvString());
        }

        @Nullable
        @Override
        public Object getChangePayload(@NonNull ImageFullBean oldItem, @NonNull ImageFullBean newItem) {
            // Returns KEY_NO only when the addresses differ; equal addresses give null, meaning no
            // partial-update payload.
            if (!oldItem.getIvString().equals(newItem.getIvString())) {
                return KEY_NO;
            }
            return null;
        }
    }

}
