/*
 * Removes the long-lived shortcuts whose ids are in list, through
 * ShortcutManager.removeLongLivedShortcuts.
 */
package unnamed;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutLongLivedRemover {
    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager, List list) {
        shortcutManager.removeLongLivedShortcuts(list);
    }

}
