/*
 * Two static calls. One only writes the order id and channel to the debug log. The other starts an
 * ACTION_VIEW intent for the given url.
 */
package com.garberel.dianshang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

/**
 * UnionPay hand-off for the H5 cashier. The payment itself happens outside the app; the H5 page
 * then asks for the result by order id.
 */
public final class YLDeUtils {

    private static final String TAG = "YLDeUtils";

    private YLDeUtils() {
    }

    /**
     * Notes which order is about to be paid and through which channel. It is called off the main
     * thread before the pay page opens.
     */
    public static void Yl_tokenO(String orderId, String channel) {
        // Nothing is stored; the call leaves only this log line.
        Log.i(TAG, "Yl_tokenO: order " + orderId + " channel " + channel);
    }

    /**
     * Opens the pay page the H5 cashier handed over in the app that handles it (a browser or the
     * pay app). An empty url does nothing.
     */
    public static void Yl_payStr(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // BROWSABLE limits the choice to activities that accept links opened from a browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        if (!(context instanceof android.app.Activity)) {
            // A context that is not an Activity has no task to start into, and startActivity then
            // needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Log.e(TAG, "Yl_payStr: no app for " + url);
        }
    }
}
