// Stand-in for the JPush Android client's JPushMessageService (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Base of the app's push callback service, declared in the manifest. Each method is one kind of
 * push event; they do nothing here, and the app's subclass overrides the ones it handles. No push
 * server is reached from this build: an event is delivered by starting the service with an intent
 * in the SDK's broadcast form (its action and extras), which onStartCommand hands to the matching
 * method.
 */
public abstract class JPushMessageService extends Service {
    private static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    private static final String ACTION_CONNECTION = "cn.jpush.android.intent.CONNECTION";
    private static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    private static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    private static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    private static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    private static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String EXTRA_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    private static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /**
     * Set on a tap of a notification button; the SDK spells the key this way.
     */
    private static final String EXTRA_NOTIFICATION_ACTION = "cn.jpush.android.NOTIFIACATION_ACTION_EXTRA";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delivers one push event. An intent with a notification-button extra goes whole to
     * onMultiActionClicked; otherwise the action picks the method, and an unknown action is
     * dropped.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            return START_NOT_STICKY;
        }
        if (intent.hasExtra(EXTRA_NOTIFICATION_ACTION)) {
            onMultiActionClicked(this, intent);
        } else if (ACTION_REGISTRATION.equals(intent.getAction())) {
            onRegister(this, intent.getStringExtra(EXTRA_REGISTRATION_ID));
        } else if (ACTION_CONNECTION.equals(intent.getAction())) {
            onConnected(this, intent.getBooleanExtra(EXTRA_CONNECTION_CHANGE, false));
        } else if (ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // Only the message text is set here; the SDK's custom message also carries its id,
            // title, extras and content type.
            CustomMessage message = new CustomMessage();
            message.message = intent.getStringExtra(EXTRA_MESSAGE);
            onMessage(this, message);
        } else if (ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            onNotifyMessageArrived(this, notification(intent));
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotifyMessageOpened(this, notification(intent));
        }
        return START_NOT_STICKY;
    }

    private static NotificationMessage notification(Intent intent) {
        // Only title and content are set here; the SDK's notification message also carries the
        // message id, notification id and extras.
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(EXTRA_ALERT);
        return message;
    }

    /**
     * No intent in this stub reaches the alias, tag, mobile-number, command, settings-check or
     * dismiss callbacks; the JPush SDK calls each when its operation finishes or its event occurs.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
