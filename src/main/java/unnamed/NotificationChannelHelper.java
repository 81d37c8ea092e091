package unnamed;

import android.app.NotificationChannel;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NotificationChannelHelper {

    /**
     * Helper to call NotificationChannel.isImportantConversation()
     *
     * @param channel NotificationChannel instance
     * @return true if channel is important conversation
     */
    public static boolean isImportantConversation(NotificationChannel channel) {
        // Calls straight through; a null channel throws NullPointerException.
        return channel.isImportantConversation();
    }
}
