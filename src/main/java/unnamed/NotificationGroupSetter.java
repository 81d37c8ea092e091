package unnamed;

import android.app.NotificationChannelGroup;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NotificationGroupSetter {

    /**
     * Helper to set description on NotificationChannelGroup
     *
     * @param group NotificationChannelGroup instance
     * @param description Group description
     */
    public static void setDescription(NotificationChannelGroup group, String description) {
        // A null group throws NullPointerException.
        group.setDescription(description);
    }
}
