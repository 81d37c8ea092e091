/*
 * Returns a new StringBuilder holding the five strings in argument order, e.g. "a","b","","c","d"
 * gives "abcd".
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class FiveStringAppendHelper {

    public static StringBuilder concatFive(String str1, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str1).append(str2).append(str3).append(str4).append(str5);
    }
}
