/*
 * Gives empty bodies for the provider-enabled, provider-disabled and status-changed location
 * callbacks; each ignores the listener and its arguments and returns without side effects.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.location.LocationListenerCompat;

public final class LocationListenerCallbacks {
    public static void onProviderEnabled(LocationListenerCompat compat, @NonNull String str) {
    }

    public static void onProviderDisabled(LocationListenerCompat compat, @NonNull String str) {
    }

    /**
     * The status code n and the extras bundle, which may be null, are both ignored.
     */
    public static void onStatusChanged(
            LocationListenerCompat compat,
            @NonNull String str,
            int n,
            @Nullable Bundle bundle) {}
}
