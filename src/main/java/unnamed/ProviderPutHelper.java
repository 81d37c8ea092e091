/*
 * Appends first then second to builder, which keeps them, and stores the whole text under key;
 * e.g. "a", "b", "c" stores "abc".
 */
package unnamed;

import org.conscrypt.OpenSSLProvider;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class ProviderPutHelper {
    public static void appendAndPut(StringBuilder builder, String first, String second, OpenSSLProvider openSSLProvider, String key) {
        openSSLProvider.put(key, builder.append(first).append(second).toString());
    }
}
