package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ClassNameHelper {

    /**
     * Helper to concatenate string with Class for log messages.
     *
     * @param prefix The string prefix for the log message
     * @param clazz The Class to append to the string
     * @return The concatenated string
     */
    public static String concatWithClass(String prefix, Class<?> clazz) {
        // String concatenation: a null prefix or class becomes the text "null" rather than
        // throwing.
        return prefix + clazz;
    }
}
