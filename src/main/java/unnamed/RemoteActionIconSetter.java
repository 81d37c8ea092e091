package unnamed;

import android.app.RemoteAction;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class RemoteActionIconSetter {

    /**
     * Helper to call RemoteAction.setShouldShowIcon()
     *
     * @param action RemoteAction instance
     * @param shouldShowIcon Whether icon should be shown
     */
    public static void setShouldShowIcon(RemoteAction action, boolean shouldShowIcon) {
        // A null action throws NullPointerException.
        action.setShouldShowIcon(shouldShowIcon);
    }
}
