/*
 * Static wrapper that passes the given context to JPushInterface.init; it keeps no state of its
 * own.
 */
package com.garberel.jpushlibrary;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Start-up of the push client for the app. Callers run it only for a signed-in user, before the
 * alias is set.
 */
public class Jpush {

    public static void init(Context context) {
        JPushInterface.init(context);
    }
}
