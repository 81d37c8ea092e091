package com.garberel.dianshang;

import androidx.test.platform.app.InstrumentationRegistry;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of App in tests. Each test gets a new App, but ARouter keeps
 * the context of the first one it was initialised with, so its starts would go to an old App:
 * hand it this test's App. The screen is a touch screen, as a phone's is: no view takes focus
 * the way a D-pad would give it (a focused list row would scroll the list).
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
