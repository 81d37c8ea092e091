package unnamed;

import android.app.NotificationChannel;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class NotificationConversationHelper {

    /**
     * Helper to set conversation IDs on NotificationChannel
     *
     * @param channel NotificationChannel instance
     * @param conversationId Conversation ID
     * @param parentConversationId Parent conversation ID
     */
    public static void setConversationId(NotificationChannel channel, String conversationId, String parentConversationId) {
        // Writes both ids to the channel; a null channel throws NullPointerException.
        channel.setConversationId(conversationId, parentConversationId);
    }
}
