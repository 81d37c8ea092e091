package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class IntStringHelper {

    /**
     * Concatenates int and string and returns String
     *
     * @param number Integer value
     * @param str String value
     * @return Concatenated string
     */
    public static String concatIntString(int number, String str) {
        // 7 and "px" give "7px".
        return number + str;
    }
}
