/*
 * Collects permission names through a chained builder and, on request, picks one of three
 * outcomes. If all are already granted, the callback is answered at once as granted. If there is
 * no usable FragmentActivity, it is answered at once as denied. Otherwise a RequestFragment is
 * added to the activity to run the settings page and the system prompt. Every grant check goes
 * through isGranted(Context, String), which maps MANAGE_EXTERNAL_STORAGE by Android version
 * through isExternalStorageManager or toRuntime. Results always pass through a
 * PermissionInterceptor, the default one when none was set.
 */
package com.example.baselibrary.permissionutils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builder for a permission request, on Android's own permission API:
 * {@code XXPermissions.with(context).permission(...).interceptor(...).unchecked().request(callback)}.
 * <p>
 * MANAGE_EXTERNAL_STORAGE is a special permission from Android 11 on: it is granted on the
 * "all files access" settings page instead of a system prompt. Below Android 11 it stands for
 * READ_EXTERNAL_STORAGE plus WRITE_EXTERNAL_STORAGE.
 */
public final class XXPermissions {

    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * The context given to with; it is searched for an Activity at request time.
     */
    private final Context mContext;
    /**
     * Holds names in the order added, without duplicates.
     */
    private final List<String> mPermissions = new ArrayList<>();
    private PermissionInterceptor mInterceptor;
    /**
     * True by default, so request checks the manifest unless unchecked was called.
     */
    private boolean mCheckMode = true;

    private XXPermissions(Context context) {
        mContext = context;
    }

    /**
     * Each call starts a fresh builder, so settings never carry over between requests.
     */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * Adds permissions to the request; a permission named twice is asked for once.
     */
    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            // Example: permission(A, B, A) leaves the list as [A, B].
            if (!mPermissions.contains(permission)) {
                mPermissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Passing null leaves the default interceptor in effect at request time.
     */
    public XXPermissions interceptor(PermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    /**
     * Turns off the check that every requested permission is declared in the manifest.
     */
    public XXPermissions unchecked() {
        mCheckMode = false;
        return this;
    }

    /**
     * Asks for the permissions that are not granted yet. When all of them are already granted
     * the callback hears so at once; otherwise the answer comes after the system prompt (or the
     * settings page, for MANAGE_EXTERNAL_STORAGE).
     */
    public void request(OnPermissionCallback callback) {
        // With no permissions added, the callback is never called.
        if (mPermissions.isEmpty()) {
            return;
        }
        PermissionInterceptor interceptor = mInterceptor != null ? mInterceptor : getInterceptor();
        // Unwraps ContextWrapper layers to reach an Activity; the result is null for a context
        // that holds none, such as an application context.
        Activity activity = findActivity(mContext);
        if (mCheckMode) {
            // Throws IllegalStateException, before anything is asked, if a name is not declared in
            // the manifest.
            checkManifest(mContext, mPermissions);
        }
        // A copy, so permission calls made after this do not change the running request.
        List<String> all = new ArrayList<>(mPermissions);
        if (isGranted(mContext, all)) {
            // The full list doubles as the granted list, with all set to true.
            interceptor.grantedPermissionRequest(activity, all, all, true, callback);
            return;
        }
        // A null activity also fails the instanceof test, so an application context ends here.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            // Without a live screen no prompt can be shown, so the request counts as denied.
            interceptor.deniedPermissionRequest(activity, all, getDenied(mContext, all), false, callback);
            return;
        }
        // The answer arrives later, through the fragment's lifecycle callbacks on the main thread.
        RequestFragment.start((FragmentActivity) activity, all, interceptor, callback);
    }

    /**
     * True when every permission in the list is granted.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        // An empty list gives true.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the settings page where the given permissions can be granted by hand: the "all files
     * access" page for MANAGE_EXTERNAL_STORAGE on Android 11 and later, otherwise the app's
     * details page.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = null;
        // The all-files page is chosen only when the list names MANAGE_EXTERNAL_STORAGE, the
        // device runs Android 11 or later, and access is not yet granted.
        if (permissions != null && permissions.contains(MANAGE_EXTERNAL_STORAGE)
                && isManageSpecial() && !isExternalStorageManager(context)) {
            intent = getManageStorageIntent(context);
        }
        if (intent == null) {
            intent = getDetailsIntent(context);
        }
        // A context that is not an Activity has no task to start into, so the settings screen gets
        // its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If the chosen page does not exist on the device, the details page is opened instead;
            // a failure of this second start reaches the caller.
            Intent details = getDetailsIntent(context);
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(details);
        }
    }

    /**
     * The interceptor used when a request names none.
     */
    public static PermissionInterceptor getInterceptor() {
        // Returns a new, stateless instance on each call.
        return new PermissionInterceptor();
    }

    private static boolean isManageSpecial() {
        // Build.VERSION_CODES.R is Android 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private static boolean isGranted(Context context, String permission) {
        // This branch is required on Android 11 and later. There toRuntime returns an empty list,
        // and the loop below would report granted.
        if (MANAGE_EXTERNAL_STORAGE.equals(permission) && isManageSpecial()) {
            return isExternalStorageManager(context);
        }
        // Below Android 11, MANAGE_EXTERNAL_STORAGE counts as granted only when both READ and
        // WRITE are.
        for (String runtime : toRuntime(permission)) {
            if (ContextCompat.checkSelfPermission(context, runtime) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether "all files access" is granted, by the rule Environment.isExternalStorageManager()
     * applies: the app op decides, and in its default mode the permission itself does. Asking
     * the app op directly needs no external storage volume to be mounted.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private static boolean isExternalStorageManager(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Returns the op mode without throwing; the app's own uid and package name are passed as a
        // matching pair.
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return context.checkSelfPermission(MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        // Any other mode, such as ignored or errored, counts as not granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The runtime permissions the system prompt asks for in place of the given one; empty for
     * MANAGE_EXTERNAL_STORAGE on Android 11 and later, which has no prompt.
     */
    private static List<String> toRuntime(String permission) {
        if (MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (isManageSpecial()) {
                // The empty list makes requestRuntime and isNeverAsk skip this permission
                // entirely.
                return new ArrayList<>();
            }
            // Fixed-size lists, which is enough since callers only iterate them.
            return Arrays.asList(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        }
        return Arrays.asList(permission);
    }

    private static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        // Keeps the request's own names in request order, not their runtime expansions.
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Compares names exactly as given. So MANAGE_EXTERNAL_STORAGE must itself be declared, even
     * below Android 11 where it stands for the read and write pair.
     */
    private static void checkManifest(Context context, List<String> permissions) {
        List<String> declared = new ArrayList<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares none; every name then fails
            // the check below.
            if (info.requestedPermissions != null) {
                declared.addAll(Arrays.asList(info.requestedPermissions));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info cannot be read, the check is skipped instead of throwing.
            return;
        }
        for (String permission : permissions) {
            if (!declared.contains(permission)) {
                throw new IllegalStateException(permission + " is not declared in the manifest");
            }
        }
    }

    private static Intent getManageStorageIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
        // The package: data opens the settings page for this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    private static Intent getDetailsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }

    @Nullable
    private static Activity findActivity(Context context) {
        // Walks base contexts inward and stops at the first Activity. A context that is not a
        // wrapper ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Headless fragment that runs one request on its screen: first the "all files access" page
     * when MANAGE_EXTERNAL_STORAGE needs it, then the system prompt for the runtime permissions
     * still missing, and then hands the outcome to the interceptor and removes itself.
     */
    public static final class RequestFragment extends Fragment {

        /**
         * Tag under which each request's fragment is added; concurrent requests share it.
         */
        private static final String TAG = "XXPermissions";
        /**
         * Two distinct codes let the result callbacks tell the settings return apart from the
         * prompt answer.
         */
        private static final int REQUEST_CODE_MANAGE = 0x5301;
        private static final int REQUEST_CODE_RUNTIME = 0x5302;

        private List<String> mAllPermissions;
        private PermissionInterceptor mInterceptor;
        private OnPermissionCallback mCallback;
        /**
         * Later resumes, such as the return from the settings page or from the prompt, must not
         * start the request again.
         */
        private boolean mStarted;

        static void start(FragmentActivity activity, List<String> permissions,
                          PermissionInterceptor interceptor, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            fragment.mAllPermissions = permissions;
            fragment.mInterceptor = interceptor;
            fragment.mCallback = callback;
            // Retained across configuration changes, so the fields, which are not saved anywhere,
            // survive a rotation while the prompt is up.
            fragment.setRetainInstance(true);
            // The add is committed asynchronously; the work starts in onResume once the fragment
            // is resumed.
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG)
                    .commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (mStarted) {
                return;
            }
            mStarted = true;
            if (mAllPermissions == null) {
                // Recreated by the system after the process died: there is no caller to answer.
                remove();
                return;
            }
            // Example: [MANAGE_EXTERNAL_STORAGE, CAMERA] on Android 11 opens the all-files page
            // first, and CAMERA is asked for after the user returns.
            if (mAllPermissions.contains(MANAGE_EXTERNAL_STORAGE) && isManageSpecial()
                    && !isExternalStorageManager(requireContext())) {
                try {
                    startActivityForResult(getManageStorageIntent(requireContext()), REQUEST_CODE_MANAGE);
                    return;
                } catch (ActivityNotFoundException e) {
                    // No such settings page on this device; the permission stays denied.
                }
            }
            // Reached when no settings page was needed or when it could not be opened.
            requestRuntime();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE_MANAGE) {
                // The result code is ignored; deliver later reads the grant state again.
                requestRuntime();
            }
        }

        private void requestRuntime() {
            List<String> missing = new ArrayList<>();
            for (String permission : mAllPermissions) {
                for (String runtime : toRuntime(permission)) {
                    // Each name is expanded, skipping duplicates and runtime permissions already
                    // granted. Example: below Android 11, MANAGE_EXTERNAL_STORAGE plus
                    // WRITE_EXTERNAL_STORAGE asks for WRITE only once.
                    if (!missing.contains(runtime) && ContextCompat.checkSelfPermission(requireContext(), runtime)
                            != PackageManager.PERMISSION_GRANTED) {
                        missing.add(runtime);
                    }
                }
            }
            // Nothing is left to prompt for, as when only the all-files page was needed, so the
            // result is ready now.
            if (missing.isEmpty()) {
                deliver();
            } else {
                // Fragment.requestPermissions routes the answer to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(missing.toArray(new String[0]), REQUEST_CODE_RUNTIME);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE_RUNTIME) {
                // grantResults is not read; deliver checks the live state, which also covers
                // MANAGE_EXTERNAL_STORAGE.
                deliver();
            }
        }

        private void deliver() {
            // requireActivity throws if the fragment is no longer attached at this point.
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // Each requested name is sorted by its live grant state after the prompt or settings
            // page.
            for (String permission : mAllPermissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                }
            }
            // Removed before the callbacks run; the fields stay readable because the removal only
            // commits later.
            remove();
            if (denied.isEmpty()) {
                // Here the granted list is the whole request.
                mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, true, mCallback);
                return;
            }
            // A partial result gives two calls, denied first and then granted with all false. A
            // fully denied result gives only the denied call.
            mInterceptor.deniedPermissionRequest(activity, mAllPermissions, denied, isNeverAsk(denied), mCallback);
            if (!granted.isEmpty()) {
                mInterceptor.grantedPermissionRequest(activity, mAllPermissions, granted, false, mCallback);
            }
        }

        /**
         * A runtime permission that is still denied right after the prompt, and for which the
         * system no longer wants a rationale, was denied with "don't ask again".
         */
        private boolean isNeverAsk(List<String> denied) {
            // Example: a camera permission denied with "don't ask again" is still denied and needs
            // no rationale, so the result is true. MANAGE_EXTERNAL_STORAGE on Android 11 and later
            // expands to nothing and never counts here.
            for (String permission : denied) {
                for (String runtime : toRuntime(permission)) {
                    if (ContextCompat.checkSelfPermission(requireContext(), runtime) != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(runtime)) {
                        return true;
                    }
                }
            }
            return false;
        }

        private void remove() {
            // Uses the parent manager, the one the fragment was added to.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
