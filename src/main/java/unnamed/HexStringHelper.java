package unnamed;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class HexStringHelper {

    /**
     * Appends int as hex string to StringBuilder
     *
     * @param value Integer value to convert to hex
     * @param builder StringBuilder to append to
     * @return Complete string
     */
    public static String appendHexInt(int value, StringBuilder builder) {
        // Negative values print as their unsigned two's-complement form: -1 gives "ffffffff".
        return builder.append(Integer.toHexString(value)).toString();
    }
}
