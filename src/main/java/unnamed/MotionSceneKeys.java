package unnamed;

import androidx.constraintlayout.core.motion.utils.TypedValues;

/**
 * Helper for MotionScene keys in ConstraintLayout
 * Maps key names to internal IDs and internal IDs to their codes
 */
@SuppressWarnings("unchecked")
public final class MotionSceneKeys {
    private static final String ms = TypedValues.MotionScene.NAME;

    /**
     * Get the code for a given internal ID, or -1 if unknown
     */
    public static int motionSceneIdToKey(int internalId) {
        // The codes are the reverse of motionSceneKeyToId's ids, so 600 maps to 2.
        return switch (internalId) {
            case 600 -> 2;  // KEY_DEFAULT_DURATION
            case 601 -> 1;  // KEY_LAYOUT_DURING_TRANSITION
            default -> -1;
        };
    }

    /**
     * Get the internal ID for a given key, or -1 if unknown
     */
    public static int motionSceneKeyToId(String key) {
        // Keys are case-sensitive, and a null key throws NullPointerException.
        return switch (key) {
            case "defaultDuration" -> 600;
            case "layoutDuringTransition" -> 601;
            default -> -1;
        };
    }
}
