/*
 * Asks the launcher to pin shortcutInfo and returns whether the request was sent. If intentSender
 * is given, it is notified once the shortcut has actually been pinned.
 */
package unnamed;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPinHelper {
    public static boolean requestPinShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo,
                                             IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
