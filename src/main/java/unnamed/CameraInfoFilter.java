/*
 * Camera filter that narrows a list of cameras to the one whose ID equals the stored
 * CameraInfoInternal's ID, through CameraSelectorHelper.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Identifier;

import java.util.List;

@SuppressWarnings("unchecked")
public final class CameraInfoFilter implements CameraFilter {
    public final CameraInfoInternal cameraInfo;

    public CameraInfoFilter(CameraInfoInternal cameraInfoInternal) {
        this.cameraInfo = cameraInfoInternal;
    }

    @Override
    public final List filter(List cameras) {
        // For example, stored ID "1" against cameras "0" and "1" yields a list holding only "1";
        // no match throws IllegalStateException.
        return CameraSelectorHelper.findMatchingCamera(this.cameraInfo, cameras);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
