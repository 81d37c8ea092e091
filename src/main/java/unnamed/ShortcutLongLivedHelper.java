/*
 * Marks the shortcut being built as long-lived or not, and returns the builder for chaining.
 */
package unnamed;

import android.content.pm.ShortcutInfo;

public final class ShortcutLongLivedHelper {
    public static ShortcutInfo.Builder withLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        return builder.setLongLived(longLived);
    }

}
