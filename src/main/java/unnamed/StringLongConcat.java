/*
 * Appends number in decimal to str; e.g. "t" and -12 give "t-12".
 */
package unnamed;

public final class StringLongConcat {
    public static String concat(String str, long number) {
        return (str + number);
    }
}
