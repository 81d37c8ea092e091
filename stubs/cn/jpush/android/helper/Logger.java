// Stand-in for the JPush Android client's Logger (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.helper;

import android.util.Log;

/**
 * The push SDK's log helper.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
