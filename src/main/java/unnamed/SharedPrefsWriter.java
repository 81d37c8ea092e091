/*
 * Stores str2 under the key str with a one-off editor, and uses apply, so the write to disk
 * happens asynchronously.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsWriter {
    public static void putString2(SharedPreferences sharedPreferences, String str, String str2) {
        sharedPreferences.edit().putString(str, str2).apply();
    }
}
