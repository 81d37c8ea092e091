package unnamed;

import cn.jpush.android.helper.Logger;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JPushWarnLogger {

    /**
     * Helper to log JPush warning messages with Throwable
     *
     * @param message Message prefix
     * @param throwable Throwable to log
     * @param tag Log tag
     */
    public static void logWarnWithThrowable(String message, Throwable throwable, String tag) {
        // The throwable is appended by toString.
        Logger.w(tag, message + throwable);
    }
}
