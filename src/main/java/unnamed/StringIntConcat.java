/*
 * Puts number in decimal between str and str2; e.g. "a", 5, "b" give "a5b".
 */
package unnamed;

public final class StringIntConcat {
    public static String concat(String str, int number, String str2) {
        return (str + number + str2);
    }
}
