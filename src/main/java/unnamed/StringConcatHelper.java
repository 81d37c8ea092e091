package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringConcatHelper {

    /**
     * Concatenates two strings and returns the result as String.
     *
     * @param str1 First string
     * @param str2 Second string
     * @return Concatenated string
     */
    public static String concat(String str1, String str2) {
        // Null arguments become "null".
        return str1 + str2;
    }
}
