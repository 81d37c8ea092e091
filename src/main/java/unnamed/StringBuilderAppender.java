/*
 * Appends j in decimal and then str to sb, and returns sb's whole text.
 */
package unnamed;

public final class StringBuilderAppender {
    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }
}
