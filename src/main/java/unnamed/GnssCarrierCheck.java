package unnamed;

import android.location.GnssStatus;

/**
 * Helper for GnssStatus carrier frequency check methods
 */
@SuppressWarnings("unchecked")
public final class GnssCarrierCheck {
    public static boolean hasCarrierFrequencyHz(GnssStatus gnssStatus, int index) {
        // Check this before getCarrierFrequencyHz for the same index.
        return gnssStatus.hasCarrierFrequencyHz(index);
    }
}
