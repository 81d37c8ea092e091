package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.TargetConfig;

public final class TargetConfigAccessor<T> {
    /**
     * Returns the target (i.e. use case) type.
     */
    @NonNull
    public static Class getTargetClass(TargetConfig targetConfig) {
        // The overload without a default expects the option to be present in the config.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS);
    }

    /**
     * Returns the target (i.e. use case) type, or {@code valueIfMissing} if none is set.
     */
    @Nullable
    public static Class getTargetClass(TargetConfig targetConfig, @Nullable Class valueIfMissing) {
        // Returns valueIfMissing only when the option is absent, so a null default yields null.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_CLASS, valueIfMissing);
    }

    /**
     * Returns the name of the target (i.e. use case).
     */
    @NonNull
    public static String getTargetName(TargetConfig targetConfig) {
        // Like the class getter, this overload expects the target name option to be set.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME);
    }

    /**
     * Returns the name of the target (i.e. use case), or {@code valueIfMissing} if none is set.
     */
    @Nullable
    public static String getTargetName(TargetConfig targetConfig, @Nullable String valueIfMissing) {
        // Returns valueIfMissing, which may be null, when no name is stored.
        return targetConfig.retrieveOption(TargetConfig.OPTION_TARGET_NAME, valueIfMissing);
    }
}
