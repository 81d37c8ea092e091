package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.ThreadConfig;

import java.util.concurrent.Executor;

/**
 * Helper to read ThreadConfig's background executor option
 */
@SuppressWarnings("unchecked")
public final class ThreadConfigHelper {

    /**
     * Retrieve the background executor
     */
    @Nullable
    public static Executor getBackgroundExecutorOrDefault(ThreadConfig threadConfig, @Nullable Executor defaultExecutor) {
        // Returns defaultExecutor when the option is not set.
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, defaultExecutor);
    }

    /**
     * Get background executor (no default)
     */
    @NonNull
    public static Executor getBackgroundExecutor(ThreadConfig threadConfig) {
        // Unlike the version with a default, this throws when the option is not set.
        return threadConfig.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR);
    }
}
