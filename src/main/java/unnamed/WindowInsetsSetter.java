package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class WindowInsetsSetter {

    /**
     * Helper to set window insets on Builder.
     *
     * @param builder WindowInsets.Builder instance
     * @param typeMask TypeMask for insets type
     * @param insets Insets value to set
     * @return The builder for method chaining
     */
    public static WindowInsets.Builder setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        // Returns the same builder, so calls can be chained.
        return builder.setInsets(typeMask, insets);
    }
}
