package com.garberel.dianshang;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of App in tests. Each test gets a new App, but ARouter keeps
 * the context of the first one it was initialised with, so its starts would go to an old App:
 * hand it this test's App.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
