package unnamed;

import android.app.NotificationChannelGroup;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NotificationGroupHelper {

    /**
     * Helper to get description from NotificationChannelGroup
     *
     * @param group NotificationChannelGroup instance
     * @return Group description or null
     */
    public static String getDescription(NotificationChannelGroup group) {
        // Passes the group's description through unchanged, null included.
        return group.getDescription();
    }
}
