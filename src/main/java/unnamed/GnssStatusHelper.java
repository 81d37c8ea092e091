/*
 * Reports whether the satellite at index in gnssStatus has a baseband carrier-to-noise density
 * value.
 */
package unnamed;

import android.location.GnssStatus;

public final class GnssStatusHelper {
    public static boolean hasBasebandCn0(GnssStatus gnssStatus, int index) {
        return gnssStatus.hasBasebandCn0DbHz(index);
    }

}
