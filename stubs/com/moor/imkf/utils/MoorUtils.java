// Stand-in for the 7moor customer-service SDK's MoorUtils (com.moor:imkf), which no registry serves.
package com.moor.imkf.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers, across runs, that the SDK has been set up for unread-message counting.
 */
public class MoorUtils {
    private static final String PREFS = "moor_imkf";
    private static final String KEY_INIT_FOR_UNREAD = "init_for_unread";

    public static boolean isInitForUnread(Context context) {
        return prefs(context).getBoolean(KEY_INIT_FOR_UNREAD, false);
    }

    public static void initForUnread(Context context) {
        prefs(context).edit().putBoolean(KEY_INIT_FOR_UNREAD, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
