package unnamed;

import cn.jpush.android.helper.Logger;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JPushAlertThrowableLogger {

    /**
     * Helper to log JPush alert with Throwable
     *
     * @param message Message prefix
     * @param throwable Throwable to log
     * @param tag Log tag
     */
    public static void logAlertWithThrowable(String message, Throwable throwable, String tag) {
        // The throwable is appended by toString.
        Logger.ww(tag, message + throwable);
    }
}
