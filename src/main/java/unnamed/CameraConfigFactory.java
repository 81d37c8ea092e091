/*
 * createCameraConfig returns null for every camera and context. The static block reads
 * CameraConfigProvider.EMPTY, which initializes that interface when this class is initialized.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigProvider;

public final class CameraConfigFactory {
    static {
        CameraConfigProvider provider = CameraConfigProvider.EMPTY;
    }

    public static CameraConfig createCameraConfig(CameraInfo info, Context ctx) {
        return null;
    }
}
