/*
 * Default behaviours for CameraInternal: the getters read through to the camera's internal control
 * and info objects, the config getter ignores the camera, and the two setters do nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.CameraConfigs;
import androidx.camera.core.impl.CameraInternal;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * Default implementations for CameraInternal methods
 */
@SuppressWarnings("unchecked")
public final class CameraInternalHelper {
    @NonNull
    public static CameraConfig emptyConfig(CameraInternal cameraInternal) {
        // Ignores cameraInternal, so every camera gets the same empty config from CameraConfigs.
        return CameraConfigs.emptyConfig();
    }

    @NonNull
    public static CameraControl getCameraControl(CameraInternal cameraInternal) {
        return cameraInternal.getCameraControlInternal();
    }

    @NonNull
    public static CameraInfo getCameraInfo(CameraInternal cameraInternal) {
        return cameraInternal.getCameraInfoInternal();
    }

    @NonNull
    public static LinkedHashSet<CameraInternal> createLinkedSet(CameraInternal cameraInternal) {
        // Insertion-ordered set holding just this camera; a new mutable set on each call, so
        // callers may add more cameras.
        return new LinkedHashSet<CameraInternal>(Collections.singleton(cameraInternal));
    }

    /**
     * The config, null included, is discarded.
     */
    public static void setCameraConfig(CameraInternal cameraInternal, @Nullable CameraConfig cameraConfig) {
    }

    public static void setCameraEnabled(CameraInternal cameraInternal, boolean enabled) {
    }
}
