package unnamed;

import android.app.NotificationChannelGroup;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NotificationGroupStatus {

    /**
     * Helper to call NotificationChannelGroup.isBlocked()
     *
     * @param group NotificationChannelGroup instance
     * @return true if group is blocked
     */
    public static boolean isBlocked(NotificationChannelGroup group) {
        // Passes the group's blocked flag through unchanged.
        return group.isBlocked();
    }
}
