/*
 * Holds static chat state read and written by both the screens and the chat service: the topics to
 * subscribe, the do-not-disturb chat ids and the chat on screen. It also reads the broker address
 * from system properties and builds a loading dialog. Every field is static, so all instances and
 * subclasses share one set of values.
 */
package com.example.mymqttlibrary.mqtt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat state the app shares with the chat service, and the broker address. MQTTService
 * extends this class, so MQTTService.TopicsSz and MyMqttClient.TopicsSz name the same array.
 */
public abstract class MyMqttClient extends Service {

    /**
     * System property holding the broker address, e.g. "tcp://127.0.0.1:1883". Without it the
     * service does not connect.
     */
    public static final String KEY_BROKER = "mqtt.broker";

    /**
     * Topics to subscribe, one "chatroom/send/<chatId>" per chat room of the user. Empty until the
     * chat list has been fetched.
     */
    public static String[] TopicsSz = new String[0];

    /**
     * Chat ids whose room is set to do-not-disturb: their messages are passed on without a system
     * notification.
     */
    public static List<String> MdrTopics = new ArrayList<>();

    /**
     * Id of the chat room on screen, empty when none is open. Messages of that room raise no
     * notification.
     */
    public static String chatId = "";

    /**
     * The broker address from the {@link #KEY_BROKER} setting, or null when it is not set.
     */
    public static String getBrokerUri() {
        String uri = System.getProperty(KEY_BROKER);
        return uri == null || uri.trim().isEmpty() ? null : uri.trim();
    }

    /**
     * A progress dialog that shows the given layout instead of the platform's spinner. It cannot
     * be cancelled by the user; the caller shows and dismisses it.
     */
    public static ProgressDialog showLoadingDialog(Activity activity, int layoutId) {
        // A finishing activity cannot host a new dialog, so null comes back here, and callers must
        // check for it before showing.
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // The layout is set after super.onCreate so that it replaces whatever content the platform
        // dialog put in place; layoutId is captured from the parameter.
        ProgressDialog dialog = new ProgressDialog(activity) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(layoutId);
            }
        };
        // With both flags off, neither the back key nor a touch outside closes the dialog, so only
        // the caller's dismiss ends it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
