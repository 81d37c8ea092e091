package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringBuilderPairHelper {

    /**
     * Creates StringBuilder initialized with first string and appends second string
     *
     * @param str1 First string for StringBuilder initialization
     * @param str2 Second string to append
     * @return StringBuilder with both strings
     */
    public static StringBuilder concatToBuilder(String str1, String str2) {
        // A null str1 throws NullPointerException in the constructor, unlike append.
        return new StringBuilder(str1).append(str2);
    }
}
