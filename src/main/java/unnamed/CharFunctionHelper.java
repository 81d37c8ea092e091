package unnamed;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "unused", "deprecation", "all"})
public final class CharFunctionHelper {

    /**
     * Gets character at index from CharSequence and invokes function on it
     *
     * @param text CharSequence to extract character from
     * @param index Index of character to extract
     * @param func Function to invoke with character
     * @return Result of function invocation
     */
    public static Object invokeOnChar(CharSequence text, int index, Function1<Character, ?> func) {
        // Throws IndexOutOfBoundsException when index is outside the text.
        char ch = text.charAt(index);
        // The char is boxed to Character before the function receives it.
        return func.invoke(ch);
    }
}
