package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ColorStringHelper {

    /**
     * Gets color from ContextCompat, converts to hex string and appends to StringBuilder
     *
     * @param context Android Context
     * @param colorRes Color resource ID
     * @param builder StringBuilder to append hex color to
     * @return Complete string with hex color
     */
    public static String appendHexColor(Context context, int colorRes, StringBuilder builder) {
        // Resolves the color for the theme of the given context.
        int color = ContextCompat.getColor(context, colorRes);
        // Alpha is kept and leading zeros are dropped, so opaque red gives "ffff0000".
        return builder.append(Integer.toHexString(color)).toString();
    }
}
