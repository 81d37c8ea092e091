// Stand-in for the JPush Android client's CustomMessage (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

/**
 * A custom (in-app, not shown) push message.
 */
public class CustomMessage {
    /**
     * The message body.
     */
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
