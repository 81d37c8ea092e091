/*
 * Concatenates the arguments from left to right; e.g. "w", 3, "h", 4 give "w3h4".
 */
package unnamed;

public final class StringConcatMixed {
    public static String concat(String str, int number, String str2, int number2) {
        return (str + number + str2 + number2);
    }
}
