package unnamed;

import android.location.GnssStatus;

/**
 * Helper for GnssStatus baseband carrier-to-noise density method
 */
@SuppressWarnings("unchecked")
public final class GnssCn0Helper {
    public static float getBasebandCn0DbHz(GnssStatus gnssStatus, int index) {
        // index must be below the satellite count.
        return gnssStatus.getBasebandCn0DbHz(index);
    }
}
