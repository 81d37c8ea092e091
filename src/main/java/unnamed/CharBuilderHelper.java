package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class CharBuilderHelper {

    /**
     * Helper to create new StringBuilder with initial character content.
     *
     * @param initialChar The initial character to add to the StringBuilder
     * @return A new StringBuilder containing the initial character
     */
    public static StringBuilder newBuilderWithChar(char initialChar) {
        // The char is stored as a character, not as a number.
        return new StringBuilder().append(initialChar);
    }
}
