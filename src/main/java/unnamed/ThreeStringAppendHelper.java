/*
 * Appends three strings to the caller's builder, which keeps them, and returns its whole content.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class ThreeStringAppendHelper {

    public static String appendThreeStrings(StringBuilder builder, String str1, String str2, String str3) {
        return builder.append(str1).append(str2).append(str3).toString();
    }
}
