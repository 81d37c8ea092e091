/*
 * Creates a StringBuffer that starts with str; a null str becomes the text "null".
 */
package unnamed;

public final class StringBufferFactory {
    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }
}
