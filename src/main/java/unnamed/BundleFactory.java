/*
 * Builds a new Bundle with two string entries; if key1 equals key2, the second putString replaces
 * the first value.
 */
package unnamed;

import android.os.Bundle;

public final class BundleFactory {
    public static Bundle newBundleWithStrings(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
