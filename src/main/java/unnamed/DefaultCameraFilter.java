/*
 * Camera filter whose filtering is handed entirely to a static CameraFilters member, with its
 * identifier taken from CameraFilterDefaults.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;
import androidx.camera.core.impl.Identifier;

import java.util.List;

@SuppressWarnings("unchecked")
public final class DefaultCameraFilter implements CameraFilter {

    @Override
    public final List filter(List cameras) {
        return CameraFilters.b(cameras);
    }

    @Override
    public Identifier getIdentifier() {
        return CameraFilterDefaults.getIdentifier(this);
    }
}
