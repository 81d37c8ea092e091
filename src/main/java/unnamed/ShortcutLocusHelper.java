package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ShortcutLocusHelper {

    /**
     * Helper to call ShortcutInfo.getLocusId()
     *
     * @param info ShortcutInfo instance
     * @return Locus ID or null
     */
    public static LocusId getLocusId(ShortcutInfo info) {
        // Null when no locus id is set.
        return info.getLocusId();
    }
}
