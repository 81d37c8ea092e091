package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.impl.SessionProcessor;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class CameraConfigAccessor {

    /**
     * Returns the rule required for use case combination, 0 if none is set.
     */
    public static int getUseCaseCombinationRequiredRule(CameraConfig config) {
        // Falls back to 0 when the config does not carry a combination rule.
        return config.retrieveOption(CameraConfig.OPTION_USE_CASE_COMBINATION_REQUIRED_RULE,
                0);
    }

    /**
     * Returns the camera's {@link SessionProcessor}.
     */
    @NonNull
    public static SessionProcessor getSessionProcessor(CameraConfig config) {
        // This overload expects a session processor to be set; use the defaulting overload
        // otherwise.
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR);
    }

    /**
     * Returns the camera's {@link SessionProcessor}, or {@code valueIfMissing} if none is set.
     */
    @Nullable
    public static SessionProcessor getSessionProcessor(CameraConfig config, @Nullable SessionProcessor valueIfMissing) {
        // Returns valueIfMissing, which may be null, when no processor is stored.
        return config.retrieveOption(CameraConfig.OPTION_SESSION_PROCESSOR, valueIfMissing);
    }

    /**
     * Returns the camera's {@link UseCaseConfigFactory}.
     *
     * <p>If none is set, {@link UseCaseConfigFactory#EMPTY_INSTANCE} will be returned.
     */
    @NonNull
    public static UseCaseConfigFactory getUseCaseConfigFactory(CameraConfig config) {
        // Never returns null here, because EMPTY_INSTANCE stands in for a missing factory.
        return config.retrieveOption(CameraConfig.OPTION_USECASE_CONFIG_FACTORY,
                UseCaseConfigFactory.EMPTY_INSTANCE);
    }

}
