package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class WindowInsetsBuilderHelper {

    /**
     * Helper to call WindowInsets.Builder.setInsetsIgnoringVisibility()
     *
     * @param builder WindowInsets.Builder instance
     * @param typeMask Type of insets
     * @param insets Inset values to set
     * @return The builder for method chaining
     */
    public static WindowInsets.Builder setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Returns the same builder, so calls can be chained.
        return builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
