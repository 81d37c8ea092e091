/*
 * Sets the physical camera id for this output configuration's surfaces by calling
 * OutputConfiguration.setPhysicalCameraId directly.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationCameraId {
    public static void setPhysicalCameraId(OutputConfiguration outputConfig, String cameraId) {
        outputConfig.setPhysicalCameraId(cameraId);
    }
}
