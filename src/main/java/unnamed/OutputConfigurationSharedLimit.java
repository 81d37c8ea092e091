/*
 * Returns the largest number of surfaces this output configuration may share, as
 * OutputConfiguration reports it.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationSharedLimit {
    public static int getMaxSharedSurfaceCount(OutputConfiguration outputConfig) {
        return outputConfig.getMaxSharedSurfaceCount();
    }
}
