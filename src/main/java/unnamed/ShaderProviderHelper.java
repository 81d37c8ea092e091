package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.processing.ShaderProvider;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ShaderProviderHelper {

    /**
     * Default shader override: none
     *
     * @param shaderProvider The ShaderProvider interface instance
     * @param fileName Shader file name
     * @param fragmentShaderCode Original fragment shader code
     * @return Always null
     */
    @Nullable
    public static String getShaderOverride(ShaderProvider shaderProvider, @NonNull String fileName, @NonNull String fragmentShaderCode) {
        // Null means the original shader code is used.
        return null;
    }
}
