// Stand-in for the JPush Android client's CmdMessage (cn.jiguang.sdk:jpush), which no registry serves.
package cn.jpush.android.api;

/**
 * Result of an SDK command, as handed to JPushMessageService. The app reads none of its fields.
 */
public class CmdMessage {
}
