/*
 * Builds error texts by plain string concatenation; for example, format("Received: ", 7) gives
 * "Received: 7", and a null value gives "Received: null".
 */
package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class MessageFormatter {

    /**
     * Appends a value to a message, for error texts such as "The tag for x is invalid. Received: "
     * followed by the tag.
     *
     * @param message Message text, ending where the value goes
     * @param value Value to append; null is written as "null"
     * @return The message followed by the value
     */
    public static String format(String message, Object value) {
        return message + value;
    }
}
