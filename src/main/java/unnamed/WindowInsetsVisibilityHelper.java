package unnamed;

import android.view.WindowInsets;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class WindowInsetsVisibilityHelper {

    /**
     * Helper to set visibility on WindowInsets.Builder.
     *
     * @param builder WindowInsets.Builder instance
     * @param typeMask TypeMask for insets type
     * @param visible Visibility flag
     * @return The builder for method chaining
     */
    public static WindowInsets.Builder setVisibility(WindowInsets.Builder builder, int typeMask, boolean visible) {
        // Returns the same builder, so calls can be chained.
        return builder.setVisible(typeMask, visible);
    }
}
