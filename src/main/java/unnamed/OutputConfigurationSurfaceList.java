/*
 * Returns the surfaces attached to the output configuration as a raw List, exactly as
 * OutputConfiguration.getSurfaces gives them.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.List;

public final class OutputConfigurationSurfaceList {
    public static List getSurfaces(OutputConfiguration outputConfig) {
        return outputConfig.getSurfaces();
    }
}
