// Stand-in for the JPush Android client's NotificationMessage (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

/**
 * A push notification shown in the status bar.
 */
public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;

    @Override
    public String toString() {
        return "NotificationMessage{notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "'}";
    }
}
