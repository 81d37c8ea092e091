package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class SubstringFromEndHelper {

    /**
     * Gets substring from index to (length + offset)
     *
     * @param text String to extract substring from
     * @param offset Offset from string length for end index
     * @param startIndex Start index for substring
     * @return Substring
     */
    public static String substringFromEnd(String text, int offset, int startIndex) {
        // offset is usually zero or negative: "hello", offset -1, start 1 gives "ell". A positive
        // offset throws.
        return text.substring(startIndex, offset + text.length());
    }
}
