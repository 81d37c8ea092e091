/*
 * Test application class. onCreate runs App's setup, then turns on touch mode, then registers a
 * ready MQTTService binder for the chat service's bind intent, and finally points ARouter's static
 * context at this instance by reflection. Each step changes process-wide state that the screens
 * under test rely on.
 */
package com.garberel.dianshang;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.mymqttlibrary.mqtt.MQTTService;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * Robolectric starts this in place of App in tests. Each test gets a new App, but ARouter keeps
 * the context of the first one it was initialised with, so its starts would go to an old App:
 * hand it this test's App. The screen is a touch screen, as a phone's is: no view takes focus
 * the way a D-pad would give it (a focused list row would scroll the list). Binding the chat
 * service hands over the binder of a created MQTTService, as Android does (Robolectric hands none).
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        // Runs App's own setup first, so the context set below is not overwritten by it.
        super.onCreate();
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Intent mqtt = new Intent(this, MQTTService.class);
        // Robolectric.setupService creates the service, and its onBind binder is returned to any
        // bind with this intent.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(mqtt, new ComponentName(this, MQTTService.class),
                Robolectric.setupService(MQTTService.class).onBind(mqtt));
        try {
            // mContext is a static field, hence the null receiver below.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
        } catch (ReflectiveOperationException e) {
            // A missing class or field stops the app's start instead of leaving ARouter on an old
            // context.
            throw new IllegalStateException(e);
        }
    }
}
