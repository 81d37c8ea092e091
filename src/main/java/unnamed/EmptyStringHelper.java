package unnamed;

import android.text.TextUtils;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class EmptyStringHelper {

    /**
     * Replaces target string and checks if result is empty
     *
     * @param source Source string to process
     * @param target String to replace
     * @param replacement Replacement string
     * @return true if result is empty
     */
    public static boolean isEmptyAfterReplace(String source, String target, String replacement) {
        // The text is trimmed before replacing, so spaces inside it still count toward the result.
        return TextUtils.isEmpty(source.trim().replace(target, replacement));
    }
}
