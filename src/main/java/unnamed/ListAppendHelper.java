package unnamed;

import java.util.List;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ListAppendHelper {

    /**
     * Appends list and char to StringBuilder and returns String
     *
     * @param builder StringBuilder to append to
     * @param list List value
     * @param ch Character value
     * @return Complete string
     */
    public static String appendListAndChar(StringBuilder builder, List<?> list, char ch) {
        // The list is appended using its toString form, e.g. "[1, 2]".
        return builder.append(list).append(ch).toString();
    }
}
