package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JiguangThrowableInfoLogger {

    /**
     * Helper to log Jiguang SDK messages with Throwable
     *
     * @param message Message prefix
     * @param throwable Throwable to log
     * @param tag Log tag
     */
    public static void logInfoWithThrowable(String message, Throwable throwable, String tag) {
        // The throwable is appended by toString, not as a stack trace.
        cn.jiguang.bq.d.i(tag, message + throwable);
    }
}
