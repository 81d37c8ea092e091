/*
 * Returns the app's shortcuts that match the flag bits in i, as ShortcutManager.getShortcuts
 * reports them.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutQueryHelper {
    public static List getShortcuts(ShortcutManager shortcutManager, int i) {
        return shortcutManager.getShortcuts(i);
    }

}
