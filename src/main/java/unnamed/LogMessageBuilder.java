/*
 * Two interchangeable factories for a StringBuilder seeded with text. A null text appends the four
 * characters "null".
 */
package unnamed;

public final class LogMessageBuilder {
    /**
     * A new StringBuilder starting with text, for building a route or message piece by piece.
     */
    public static StringBuilder create(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Same as create.
     */
    public static StringBuilder start(String text) {
        return new StringBuilder().append(text);
    }
}
