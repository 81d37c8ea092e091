package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class SubstringAppendHelper {

    /**
     * Appends substring to StringBuilder and returns String
     *
     * @param str String to extract substring from
     * @param startIndex Start index for substring
     * @param builder StringBuilder to append to
     * @return Complete string
     */
    public static String appendSubstring(String str, int startIndex, StringBuilder builder) {
        // Throws StringIndexOutOfBoundsException when startIndex is negative or greater than
        // str.length().
        return builder.append(str.substring(startIndex)).toString();
    }
}
