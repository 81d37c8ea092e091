package unnamed;

import org.conscrypt.OpenSSLProvider;

/**
 * Helper to put entries into OpenSSLProvider and create a new StringBuilder
 */
@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class OpenSslPutHelper {

    /**
     * Put two string entries into OpenSSLProvider and return a new StringBuilder
     *
     * @param provider OpenSSLProvider instance
     * @param key1 First key
     * @param value1 First value
     * @param key2 Second key
     * @param value2 Second value
     * @return New empty StringBuilder
     */
    public static StringBuilder putTwoAndCreateBuilder(
            OpenSSLProvider provider,
            String key1, String value1,
            String key2, String value2) {
        // Provider put replaces the value of a key already present; the second put wins when the
        // keys are equal.
        provider.put(key1, value1);
        provider.put(key2, value2);
        // The builder is new and empty, unrelated to the entries just put.
        return new StringBuilder();
    }
}
