package unnamed;

import com.example.baselibrary.permissionutils.OnPermissionPageCallback;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class PermissionPageHelper {

    /**
     * Default implementation; does nothing
     *
     * @param callback Permission page callback
     */
    public static void notifyPermissionPage(OnPermissionPageCallback callback) {
    }
}
