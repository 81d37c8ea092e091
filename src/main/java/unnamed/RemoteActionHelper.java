package unnamed;

import android.app.RemoteAction;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class RemoteActionHelper {

    /**
     * Helper to call RemoteAction.shouldShowIcon()
     *
     * @param action RemoteAction instance
     * @return true if icon should be shown
     */
    public static boolean shouldShowIcon(RemoteAction action) {
        // Passes the flag through unchanged.
        return action.shouldShowIcon();
    }
}
