package unnamed;

import cn.jpush.android.helper.Logger;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JPushAlertLogger {

    /**
     * Helper to log JPush alert with Throwable message
     *
     * @param e Throwable whose message is appended
     * @param builder StringBuilder containing log message
     * @param tag Log tag
     */
    public static void logAlertWithMessage(Throwable e, StringBuilder builder, String tag) {
        // The builder keeps the appended message after logging.
        builder.append(e.getMessage());
        Logger.ww(tag, builder.toString());
    }
}
