package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JiguangWarnLogger {

    /**
     * Helper to log Jiguang SDK messages with an error message appended
     *
     * @param e Throwable whose message is appended
     * @param builder StringBuilder containing message
     * @param tag Log tag
     */
    public static void logWarnWithMessage(Throwable e, StringBuilder builder, String tag) {
        // The builder keeps the appended message after logging.
        builder.append(e.getMessage());
        cn.jiguang.w.a_2.f(tag, builder.toString());
    }
}
