/*
 * Returns the shortcut's disabled-reason code straight from ShortcutInfo.getDisabledReason.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutInfoHelper {
    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

}
