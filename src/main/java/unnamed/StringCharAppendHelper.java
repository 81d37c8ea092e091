package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringCharAppendHelper {

    /**
     * Appends string and two chars to StringBuilder and returns String
     *
     * @param builder StringBuilder to append to
     * @param str String value
     * @param ch1 First character
     * @param ch2 Second character
     * @return Complete string
     */
    public static String appendStringAndChars(StringBuilder builder, String str, char ch1, char ch2) {
        // For example, "a", 'b' and 'c' append "abc".
        return builder.append(str).append(ch1).append(ch2).toString();
    }
}
