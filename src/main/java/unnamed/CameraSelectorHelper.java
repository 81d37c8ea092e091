package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.core.util.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * Helpers for selecting a specific camera by its ID
 */
@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class CameraSelectorHelper {

    /**
     * Helper to find matching camera from list
     *
     * @param cameraInfo CameraInfoInternal to match
     * @param cameras List of available cameras
     * @return List containing single matching camera
     * @throws IllegalStateException if no camera in the list has the same ID
     */
    public static List<CameraInfo> findMatchingCamera(
            CameraInfoInternal cameraInfo,
            List<CameraInfo> cameras) {

        // The id is read once and compared against every camera in the list.
        String cameraId = cameraInfo.getCameraId();

        for (CameraInfo camera : cameras) {
            // A list entry that is not CameraInfoInternal throws IllegalArgumentException before
            // its id is compared.
            Preconditions.checkArgument(camera instanceof CameraInfoInternal);
            CameraInfoInternal internalCamera = (CameraInfoInternal) camera;
            // The first match wins, so a duplicate id later in the list is never returned.
            if (internalCamera.getCameraId().equals(cameraId)) {
                // The result holds exactly one camera and cannot be modified.
                return Collections.singletonList(camera);
            }
        }

        // Reached on an empty list as well as on a list with no match.
        throw new IllegalStateException(StringConcat3.concat("Unable to find camera with id ",
            cameraId, " from list of available cameras."));
    }

    /**
     * Create a CameraSelector that restricts selection to a specific camera
     *
     * @param cameraInfo CameraInfoInternal to bind to
     * @return CameraSelector bound to the specific camera
     */
    @NonNull
    public static CameraSelector createSelector(CameraInfoInternal cameraInfo) {
        // The selector can only pick the camera whose id equals this camera's id.
        return new CameraSelector.Builder()
                .addCameraFilter(new CameraInfoFilter(cameraInfo))
                .build();
    }
}
