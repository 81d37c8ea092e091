package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ObjectAppendHelper {

    /**
     * Appends object and string to StringBuilder and returns String
     *
     * @param builder StringBuilder to append to
     * @param obj Object value
     * @param str String value
     * @return Complete string
     */
    public static String appendObjectAndString(StringBuilder builder, Object obj, String str) {
        // A null obj is appended as "null"; the builder is changed in place.
        return builder.append(obj).append(str).toString();
    }
}
