package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringConcatBuilderHelper {

    /**
     * Helper to create new StringBuilder and append two strings.
     *
     * @param str1 The first string to append
     * @param str2 The second string to append
     * @return A new StringBuilder containing both strings
     */
    public static StringBuilder newBuilderConcat(String str1, String str2) {
        // Null strings are appended as "null".
        return new StringBuilder().append(str1).append(str2);
    }
}
