/*
 * Binds each banner item into its holder's image view through MyImageLoader.
 */
package com.example.baselibrary.banner;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages that each show one image, loaded from the item (usually an image URL).
 * A null list gives an empty banner.
 */
public class ImageAdapter<T> extends BannerImageAdapter<T> {

    public ImageAdapter(List<T> urls) {
        super(urls);
    }

    @Override
    public void onBindView(BannerImageHolder holder, T data, int position, int size) {
        // The item goes to load unchanged, so T must be a type MyImageLoader can load. A new
        // builder is taken on each bind.
        MyImageLoader.getBuilder().into(holder.imageView).load(data).show();
    }
}
