package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringAppendHelper {

    /**
     * Appends int and string to StringBuilder and returns String
     *
     * @param builder StringBuilder to append to
     * @param value Integer value
     * @param str String value
     * @return Complete string
     */
    public static String appendIntAndString(StringBuilder builder, int value, String str) {
        // Mutates the caller's builder, so its earlier contents lead the returned string.
        return builder.append(value).append(str).toString();
    }
}
