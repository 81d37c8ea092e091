package unnamed;

import androidx.fragment.app.Fragment;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class FragmentStringHelper {

    /**
     * Helper to concatenate strings with Fragment for log messages.
     *
     * @param prefix The string prefix for the log message
     * @param fragment The Fragment to append to the string
     * @param suffix The string suffix for the log message
     * @return The concatenated string
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        // Null arguments appear as "null" in the result instead of throwing.
        return prefix + fragment + suffix;
    }
}
