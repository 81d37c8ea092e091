/*
 * Fixed answers for three CameraInfo queries: each method ignores its arguments and returns false,
 * so internal features, focus metering for any action and zero-shutter-lag all read as
 * unsupported.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ExperimentalZeroShutterLag;
import androidx.camera.core.FocusMeteringAction;

@SuppressWarnings("unchecked")
public final class CameraInfoDefaults {

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public static boolean isInternalFeatureEnabled(CameraInfo cameraInfo) {
        return false;
    }

    public static boolean isFocusMeteringSupported(CameraInfo cameraInfo, @NonNull FocusMeteringAction focusMeteringAction) {
        return false;
    }

    @ExperimentalZeroShutterLag
    public static boolean isZeroShutterLagSupported(CameraInfo cameraInfo) {
        return false;
    }
}
