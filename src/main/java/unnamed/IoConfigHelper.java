package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.internal.IoConfig;

import java.util.concurrent.Executor;

/**
 * Helper to read IoConfig's I/O executor option
 */
@SuppressWarnings("unchecked")
public final class IoConfigHelper {

    /**
     * Retrieve the I/O executor
     */
    @Nullable
    public static Executor getIoExecutorOrDefault(IoConfig ioConfig, @Nullable Executor defaultExecutor) {
        // Returns defaultExecutor when the option is not set.
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR, defaultExecutor);
    }

    /**
     * Get I/O executor (no default)
     */
    @NonNull
    public static Executor getIoExecutor(IoConfig ioConfig) {
        // Throws when the option is not set.
        return ioConfig.retrieveOption(IoConfig.OPTION_IO_EXECUTOR);
    }
}
