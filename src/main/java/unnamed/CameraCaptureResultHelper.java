package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.utils.ExifData;

/**
 * Default implementations for CameraCaptureResult methods
 */
@SuppressWarnings("unchecked")
public final class CameraCaptureResultHelper {

    /**
     * Get empty CaptureResult from CameraCaptureResult interface
     */
    @NonNull
    public static CaptureResult emptyCaptureResult(CameraCaptureResult cameraCaptureResult) {
        // The argument is ignored; the result comes from a fresh empty capture result.
        return CameraCaptureResult.EmptyCameraCaptureResult.create().getCaptureResult();
    }

    /**
     * Set flash state on ExifData.Builder from CameraCaptureResult
     */
    public static void setFlashState(CameraCaptureResult cameraCaptureResult, @NonNull ExifData.Builder builder) {
        // Copies the flash state from the capture into the Exif builder.
        builder.setFlashState(cameraCaptureResult.getFlashState());
    }
}
