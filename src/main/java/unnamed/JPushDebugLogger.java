package unnamed;

import cn.jpush.android.helper.Logger;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JPushDebugLogger {

    /**
     * Helper to log JPush debug messages with Throwable
     *
     * @param message Message prefix
     * @param throwable Throwable to log
     * @param tag Log tag
     */
    public static void logDebugWithThrowable(String message, Throwable throwable, String tag) {
        // The throwable is turned into text with toString, so its stack trace is not logged.
        Logger.d(tag, message + throwable);
    }
}
