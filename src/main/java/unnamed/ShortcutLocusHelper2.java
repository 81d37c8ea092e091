/*
 * Sets the locus id on the shortcut builder and returns that same builder, so calls can be
 * chained.
 */
package unnamed;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusHelper2 {
    public static ShortcutInfo.Builder withLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        return builder.setLocusId(locusId);
    }

}
