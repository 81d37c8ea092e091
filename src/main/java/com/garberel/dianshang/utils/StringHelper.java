/*
 * A single static check; the private constructor keeps the class from being instantiated.
 */
package com.garberel.dianshang.utils;

/**
 * String checks shared by the goods and order screens.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * True when the text is neither null nor empty nor the literal "null" that a null value
     * becomes after string concatenation.
     */
    public static boolean notEmptyAndNull(String text) {
        // The comparison is case-sensitive, so "NULL" counts as text.
        return text != null && !text.isEmpty() && !"null".equals(text);
    }
}
