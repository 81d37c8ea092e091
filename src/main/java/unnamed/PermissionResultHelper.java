package unnamed;

import androidx.annotation.NonNull;

import com.example.baselibrary.permissionutils.OnPermissionCallback;

import java.util.List;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class PermissionResultHelper {

    /**
     * Default implementation; does nothing
     *
     * @param callback Permission callback
     * @param grantedList List of permissions
     * @param allGranted Result flag
     */
    public static void onPermissionsResult(
        OnPermissionCallback callback,
        @NonNull List<String> grantedList,
        boolean allGranted) {
    }
}
