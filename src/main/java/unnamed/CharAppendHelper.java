package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class CharAppendHelper {

    /**
     * Appends int and char to StringBuilder and returns String
     *
     * @param builder StringBuilder to append to
     * @param value Integer value
     * @param ch Character value
     * @return Complete string
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char ch) {
        // The char is appended as a character, not as its numeric code.
        return builder.append(value).append(ch).toString();
    }
}
