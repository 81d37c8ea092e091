/*
 * Binding adapters that data-binding layouts call through custom attributes: images load via
 * MyImageLoader, optionally with a corner radius, views are shown or gone from a flag, prices get
 * a ¥ prefix with the original price struck through, and reward counts show only when non-zero and
 * not hidden by ReviewHelp.
 */
package com.garberel.dianshang.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.help.ReviewHelp;

import unnamed.LogDebugHelper;

public class DataBindUtil {
    /**
     * Tag passed to the debug log in onGiveAway.
     */
    private static String TAG = "DataBindUtil";

    @BindingAdapter({"imageUrl"})
    public static void GlideLoadImage(ImageView imageView,
                                      Object imageUrl) {
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(imageUrl)
                .show();
    }

    /**
     * Data binding picks this overload when a layout sets both imageUrl and radius, and the one
     * above when only imageUrl is set.
     */
    @BindingAdapter({"imageUrl", "radius"})
    public static void GlideLoadImage(ImageView imageView,
                                      Object imageUrl, int radius) {
        MyImageLoader.getBuilder()
                .into(imageView)
                .load(imageUrl)
                .setRadius(radius)
                .show();
    }


    @BindingAdapter("goneIf")
    public static void goneIf(View view, boolean gone) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("price")
    public static void pride(TextView textView, Object price) {
        // Concatenating with "" turns any object into its string form before formatting, so a null
        // price is passed as "null".
        textView.setText("¥" + MyUtils.getDoubleString(price + ""));
    }

    @BindingAdapter("o_price")
    public static void onOriginalPrice(TextView textView, Object price) {
        // Same ¥ formatting as price, but with strikethrough so it reads as the old price.
        textView.setText(
                SpannableStringUtils
                        .getBuilder("")
                        .append("¥" + MyUtils.getDoubleString(price + ""))
                        .setStrikethrough()
                        .create()
        );


    }

    @BindingAdapter("give_away")
    public static void onGiveAway(TextView textView, int give) {
        textView.setText("返" + give + "颗");
        // The text is set first even when the view ends up hidden, e.g. give 0 sets "返0颗" and then
        // GONE.
        textView.setVisibility(ReviewHelp.isHideIntegral() || give == 0 ? View.GONE : View.VISIBLE);
        LogDebugHelper.logDebug("onGiveAway: ", give, TAG);
    }

    @BindingAdapter("nickname")
    public static void nickname(TextView textView, String nickname) {
        textView.setText(nickname);
    }
}
