package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class JiguangInfoLogger {

    /**
     * Helper to log Jiguang SDK messages with an error message appended
     *
     * @param e Throwable whose message is appended
     * @param builder StringBuilder containing message
     * @param tag Log tag
     */
    public static void logInfoWithMessage(Throwable e, StringBuilder builder, String tag) {
        // A null message is appended as "null"; the builder keeps the text after the call.
        builder.append(e.getMessage());
        cn.jiguang.bq.d.i(tag, builder.toString());
    }
}
