/*
 * Appends the exception's message to sb, then passes str and the builder's whole text to u.a; a
 * null message is appended as "null".
 */
package unnamed;

import com.vivo.push.util.u;

public final class ExceptionLogger {
    public static void logException(Exception e, StringBuilder sb, String str) {
        sb.append(e.getMessage());
        u.a(str, sb.toString());
    }

}
