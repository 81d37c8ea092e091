/*
 * Ignores imageInfo and returns a new identity Matrix, so each caller gets its own mutable
 * instance.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageInfo;

public final class ImageInfoMatrixFactory {
    @NonNull
    public static Matrix createIdentityMatrix(ImageInfo imageInfo) {
        return new Matrix();
    }
}
