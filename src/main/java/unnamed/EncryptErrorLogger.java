package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class EncryptErrorLogger {

    /**
     * Helper to log Encrypt library errors with exception message
     *
     * @param e Exception containing the actual error message
     * @param builder StringBuilder containing message
     * @param tag Log tag
     */
    public static void logErrorWithException(Exception e, StringBuilder builder, String tag) {
        // A null message is appended as "null".
        builder.append(e.getMessage());
        com.huawei.secure.android.common.encrypt.utils.b.b(tag, builder.toString());
    }
}
