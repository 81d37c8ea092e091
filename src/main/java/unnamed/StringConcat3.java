/*
 * Joins three strings in order; any null argument shows up as "null".
 */
package unnamed;

public final class StringConcat3 {
    public static String concat(String str, String str2, String str3) {
        return (str + str2 + str3);
    }
}
