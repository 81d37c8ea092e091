/*
 * Logs str followed by i in decimal at debug level with str2 as the tag; e.g. "count=" and 3 give
 * "count=3".
 */
package unnamed;

import android.util.Log;

public final class LogDebugHelper {
    public static void logDebug(String str, int i, String str2) {
        Log.d(str2, (str + i));
    }

}
