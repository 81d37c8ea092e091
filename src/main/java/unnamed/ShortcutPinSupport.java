/*
 * Reports whether the default launcher accepts pin-shortcut requests made through this
 * ShortcutManager.
 */
package unnamed;

import android.content.pm.ShortcutManager;

public final class ShortcutPinSupport {
    public static boolean isPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
