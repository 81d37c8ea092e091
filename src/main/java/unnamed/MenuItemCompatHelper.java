package unnamed;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class MenuItemCompatHelper {

    /**
     * Helper to call SupportMenuItem.setTooltipText_2()
     *
     * @param menuItem SupportMenuItem instance
     * @param tooltipText Tooltip text to set
     * @return MenuItem for method chaining
     */
    public static MenuItem setTooltipTextCompat(SupportMenuItem menuItem, CharSequence tooltipText) {
        // Calls the support variant, so the setter works the same across platform levels.
        return menuItem.setTooltipText_2(tooltipText);
    }

    /**
     * Helper to call SupportMenuItem.setContentDescription_2()
     *
     * @param menuItem SupportMenuItem instance
     * @param contentDescription Content description to set
     * @return MenuItem for method chaining
     */
    public static MenuItem setContentDescriptionCompat(SupportMenuItem menuItem, CharSequence contentDescription) {
        // Calls the support variant and returns its MenuItem for chaining.
        return menuItem.setContentDescription_2(contentDescription);
    }
}
