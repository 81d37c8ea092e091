package unnamed;

import android.location.GnssStatus;

/**
 * Helper for GnssStatus carrier frequency methods
 */
@SuppressWarnings("unchecked")
public final class GnssCarrierHelper {
    public static float getCarrierFrequencyHz(GnssStatus gnssStatus, int index) {
        // index selects the satellite and must be below the status's satellite count.
        return gnssStatus.getCarrierFrequencyHz(index);
    }
}
