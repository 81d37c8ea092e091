package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class IntCharStringAppendHelper {

    /**
     * Appends int, char, and string to StringBuilder
     *
     * @param builder StringBuilder to append to
     * @param number Integer value
     * @param ch Character value
     * @param str String value
     */
    public static void appendIntCharString(StringBuilder builder, int number, char ch, String str) {
        // For example, 3, ':' and "x" append "3:x".
        builder.append(number).append(ch).append(str);
    }
}
