// Stand-in for the JPush Android client's JPushMessage (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

/**
 * Result of a tag, alias or mobile-number operation, as handed to JPushMessageService. The app
 * reads none of its fields.
 */
public class JPushMessage {
}
