/*
 * Joins four strings in order, writing "null" for any null argument.
 */
package unnamed;

public final class StringConcat4 {
    public static String concat(String str, String str2, String str3, String str4) {
        return (str + str2 + str3 + str4);
    }
}
