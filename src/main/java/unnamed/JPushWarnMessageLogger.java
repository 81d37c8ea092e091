package unnamed;

import cn.jpush.android.helper.Logger;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JPushWarnMessageLogger {

    /**
     * Helper to log JPush warning with error message
     *
     * @param e Throwable containing the actual warning message
     * @param builder StringBuilder containing message
     * @param tag Log tag
     */
    public static void logWarnMessage(Throwable e, StringBuilder builder, String tag) {
        builder.append(e.getMessage());
        // The builder keeps the appended message after logging.
        Logger.w(tag, builder.toString());
    }
}
