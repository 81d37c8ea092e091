package com.example.baselibrary.utils;

import android.content.Context;

/**
 * Conversions between dp and pixels, and the window size.
 */
public class DisplayUtil {

    /**
     * dp to pixels, rounded: 35 dp at density 3 gives 105 px.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Pixels to dp, rounded.
     */
    public static int px2dp(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Width in pixels of the area the app draws in.
     */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Height in pixels of the area the app draws in.
     */
    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
