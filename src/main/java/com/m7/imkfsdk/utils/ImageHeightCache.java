/*
 * Keeps image heights keyed by URL in one shared instance, created on the first getInstance call
 * through the holder class; callers store a height with putImgH and read it back with getImgH.
 */
package com.m7.imkfsdk.utils;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 缓存信息
 */
public class ImageHeightCache {

    private HashMap<String, Integer> cacheImage = new HashMap<>();

    public static ImageHeightCache getInstance() {
        return ImageHeightCacheClassHolder.instance;
    }

    public static class ImageHeightCacheClassHolder {
        private static final ImageHeightCache instance = new ImageHeightCache();

        private ImageHeightCacheClassHolder() {
        }
    }

    /**
     * Returns 0 for an empty URL or one never stored, so 0 also means the height is unknown.
     */
    public int getImgH(String url) {

        if (TextUtils.isEmpty(url) || cacheImage == null || cacheImage.get(url) ==
                null) {
            return 0;
        }
        return cacheImage.get(url);
    }

    public void putImgH(String url, int height) {
        if (cacheImage == null) {
            cacheImage = new HashMap<>();
        }
        cacheImage.put(url, height);
    }


}
