/*
 * Read-only option queries on a ReadableConfig: each method fetches the backing Config with
 * getConfig() on every call and forwards the same arguments to the matching Config method,
 * returning its result unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class ConfigOptionHelper {

    public static boolean containsOption2(ReadableConfig readableConfig, @NonNull Config.Option<?> option) {
        return readableConfig.getConfig().containsOption(option);
    }

    /**
     * Results reach the caller only through optionMatcher; nothing is returned.
     */
    public static void findOptions2(ReadableConfig readableConfig, @NonNull String str, @NonNull Config.OptionMatcher optionMatcher) {
        readableConfig.getConfig().findOptions(str, optionMatcher);
    }

    @NonNull
    public static Config.OptionPriority getOptionPriority2(ReadableConfig readableConfig, @NonNull Config.Option<?> option) {
        return readableConfig.getConfig().getOptionPriority(option);
    }

    @NonNull
    public static Set<Config.OptionPriority> getPriorities2(ReadableConfig readableConfig, @NonNull Config.Option<?> option) {
        return readableConfig.getConfig().getPriorities(option);
    }

    @NonNull
    public static Set<Config.Option<?>> listOptions2(ReadableConfig readableConfig) {
        return readableConfig.getConfig().listOptions();
    }

    @Nullable
    public static <ValueT> ValueT retrieveOption2(ReadableConfig readableConfig, @NonNull Config.Option<ValueT> option) {
        // The cast to ValueT is unchecked, so a wrong type surfaces only where the caller uses the
        // value, as a ClassCastException.
        return (ValueT) readableConfig.getConfig().retrieveOption(option);
    }

    @Nullable
    public static <ValueT> ValueT retrieveOptionWithDefault(ReadableConfig readableConfig, @NonNull Config.Option<ValueT> option, @Nullable ValueT defaultValue) {
        // Forwards defaultValue to the two-argument retrieveOption, which decides when it is
        // returned.
        return (ValueT) readableConfig.getConfig().retrieveOption(option, defaultValue);
    }

    @Nullable
    public static <ValueT> ValueT retrieveOptionWithPriority2(ReadableConfig readableConfig, @NonNull Config.Option<ValueT> option, @NonNull Config.OptionPriority optionPriority) {
        // Same unchecked cast as above; optionPriority is passed through unchanged.
        return (ValueT) readableConfig.getConfig().retrieveOptionWithPriority(option, optionPriority);
    }
}
