package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.Camera;
import androidx.camera.core.UseCase;

/**
 * Every call reports support, whatever camera and use cases are passed, so callers never see a
 * rejected combination.
 */
public final class CameraUseCases {
    /**
     * Reports every combination of the given use cases as supported.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static boolean supportsUseCases(Camera camera, @NonNull UseCase... useCases) {
        return true;
    }
}
