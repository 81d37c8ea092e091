/*
 * Adds surface to the output configuration; OutputConfiguration needs surface sharing enabled
 * before this call.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

public final class OutputConfigurationSurfaceAdder {
    public static void addSurface(OutputConfiguration outputConfig, Surface surface) {
        outputConfig.addSurface(surface);
    }
}
