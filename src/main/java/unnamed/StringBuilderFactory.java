package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class StringBuilderFactory {

    /**
     * Helper to create new StringBuilder with initial string content.
     *
     * @param initialString The initial string to add to the StringBuilder
     * @return A new StringBuilder containing the initial string
     */
    public static StringBuilder newBuilderWith(String initialString) {
        // A null initialString gives a builder holding "null".
        return new StringBuilder().append(initialString);
    }
}
