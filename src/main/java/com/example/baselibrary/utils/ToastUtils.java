/*
 * Keeps the last shown toast in a static field so each call can cancel it before showing the next
 * one.
 */
package com.example.baselibrary.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts. A new toast replaces the one still on screen, so quick repeats do not queue up.
 */
public class ToastUtils {

    private static Toast sToast;

    public static void showToast(Context context, String message) {
        if (sToast != null) {
            sToast.cancel();
        }
        // Built on the application context so that the static field never holds on to an activity.
        sToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void showToast(Context context, @StringRes int resId) {
        showToast(context, context.getString(resId));
    }
}
