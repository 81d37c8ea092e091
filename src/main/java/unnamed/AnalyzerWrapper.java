/*
 * Adapts a held analyzer to the ImageAnalysis.Analyzer interface: each frame goes through a static
 * ImageAnalysis member together with that analyzer, and the three optional callbacks fall back to
 * AnalyzerDefaults with this wrapper as argument.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

@SuppressWarnings("unchecked")
public final class AnalyzerWrapper implements ImageAnalysis.Analyzer {
    public final ImageAnalysis.Analyzer analyzer;

    public AnalyzerWrapper(ImageAnalysis.Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    @Override
    public final void analyze(ImageProxy image) {
        // Passes the wrapped analyzer, not this wrapper, along with the frame.
        ImageAnalysis.q(this.analyzer, image);
    }

    @Override
    public Size getDefaultTargetResolution() {
        return AnalyzerDefaults.defaultTargetResolution(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return AnalyzerDefaults.defaultTargetCoordinateSystem(this);
    }

    @Override
    public void updateTransform(Matrix matrix) {
        AnalyzerDefaults.updateTransformNoop(this, matrix);
    }
}
