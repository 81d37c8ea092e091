/*
 * Publishes or updates one dynamic shortcut through ShortcutManager.pushDynamicShortcut, which may
 * remove an older dynamic shortcut when the limit is reached.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutDynamicPusher {
    public static void pushDynamicShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        shortcutManager.pushDynamicShortcut(shortcutInfo);
    }
}
