/*
 * Fallback answers for ImageAnalysis.Analyzer callbacks; every method ignores its analyzer
 * argument.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;

@SuppressWarnings("unchecked")
public final class AnalyzerDefaults {

    @Nullable
    public static Size defaultTargetResolution(ImageAnalysis.Analyzer analyzer) {
        // Returns null for any analyzer.
        return null;
    }

    public static int defaultTargetCoordinateSystem(ImageAnalysis.Analyzer analyzer) {
        return 0;
    }

    /**
     * Drops the matrix, null included, so transform updates have no effect here.
     */
    public static void updateTransformNoop(ImageAnalysis.Analyzer analyzer, @Nullable Matrix matrix) {
    }
}
