/*
 * Returns the shortcut id held by the given bubble metadata, read straight from
 * Notification.BubbleMetadata.
 */
package unnamed;

import android.app.Notification;

public final class BubbleMetadataHelper {
    public static String getShortcutId(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getShortcutId();
    }

}
