/*
 * Appends four strings in order to the caller's builder, mutating it and returning nothing.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class FourStringAppendHelper {

    public static void appendFourStrings(StringBuilder builder, String str1, String str2, String str3, String str4) {
        builder.append(str1).append(str2).append(str3).append(str4);
    }
}
