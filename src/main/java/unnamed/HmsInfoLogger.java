package unnamed;

import com.huawei.hms.support.log.HMSLog;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class HmsInfoLogger {

    /**
     * Helper to log an HMS info message with an int appended
     *
     * @param message Message prefix
     * @param number Value appended to the message
     * @param tag Log tag
     */
    public static void logInfoWithInt(String message, int number, String tag) {
        // The int is joined as decimal text, e.g. "count=" and 3 give "count=3".
        HMSLog.i(tag, message + number);
    }
}
