/*
 * Reports whether the shortcut is cached, as ShortcutInfo.isCached returns it.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutCacheHelper {
    public static boolean isShortcutCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }

}
