/*
 * Prepares a dialog-style window. applyStyle forwards to createLayoutParams, so both always set
 * the same animation style and even padding and return the same attributes object.
 */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public final class WindowUtils {
    /**
     * Sets the window's enter and exit animation style and the same padding on all four sides of
     * its decor view, then returns the window attributes for the caller to size and place.
     */
    public static WindowManager.LayoutParams createLayoutParams(Window window, int animStyle, int padding) {
        window.setWindowAnimations(animStyle);
        // setPadding works in pixels, and all four sides get the same value.
        window.getDecorView().setPadding(padding, padding, padding, padding);
        return window.getAttributes();
    }

    /**
     * Same as createLayoutParams.
     */
    public static WindowManager.LayoutParams applyStyle(Window window, int animStyle, int padding) {
        return createLayoutParams(window, animStyle, padding);
    }
}
