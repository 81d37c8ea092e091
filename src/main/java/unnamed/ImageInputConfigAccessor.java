/*
 * Returns the input image format stored in config under OPTION_INPUT_FORMAT, unboxed to an int;
 * this overload passes no fallback value.
 */
package unnamed;

import androidx.camera.core.impl.ImageInputConfig;

public final class ImageInputConfigAccessor {
    public static int getInputFormat(ImageInputConfig config) {
        return config.retrieveOption(ImageInputConfig.OPTION_INPUT_FORMAT);
    }
}
