/*
 * Same debug logging as LogHelper.logWithTag under another name, at Log.d level.
 */
package unnamed;

import android.util.Log;

public final class LogUtils {
    public static void log(String prefix, String message, String tag) {
        // The tag is the last argument; the message is the prefix followed by the text.
        Log.d(tag, prefix + message);
    }
}
