/*
 * Builds a new StringBuilder holding str, then number in decimal, then str2; e.g. "id=", 7 and ";"
 * give "id=7;".
 */
package unnamed;

public final class StringBuilderFactory2 {
    public static StringBuilder newStringBuilder(String str, long number, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(number);
        sb.append(str2);
        return sb;
    }
}
