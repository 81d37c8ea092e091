package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringCharStringAppendHelper {

    /**
     * Appends string, char, and string to StringBuilder
     *
     * @param builder StringBuilder to append to
     * @param str1 First string
     * @param ch Character value
     * @param str2 Second string
     */
    public static void appendStringCharString(StringBuilder builder, String str1, char ch, String str2) {
        // Changes the caller's builder in place and returns nothing.
        builder.append(str1).append(ch).append(str2);
    }
}
