/*
 * Turns on surface sharing for the given output configuration, which addSurface needs before it
 * can attach more surfaces.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationSharing {
    public static void enableSurfaceSharing(OutputConfiguration outputConfig) {
        outputConfig.enableSurfaceSharing();
    }
}
