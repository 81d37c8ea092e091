/*
 * Appends str and then c to sb, changing the caller's builder, and returns its whole text.
 */
package unnamed;

public final class StringBuilderCharAppender {
    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
