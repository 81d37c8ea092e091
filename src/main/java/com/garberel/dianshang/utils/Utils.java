/*
 * One static amount formatter; the class cannot be instantiated.
 */
package com.garberel.dianshang.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for the order confirmation totals.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * An amount rounded half up to two decimals, without trailing zeros: 12.345 gives "12.35",
     * 12.50 gives "12.5" and 10.00 gives "10".
     */
    public static String formatDouble1(Double value) {
        // BigDecimal.valueOf goes through Double.toString, so 12.345 is rounded as the decimal
        // 12.345 and not as the binary value just below it. toPlainString keeps 10 from printing
        // as 1E+1.
        return BigDecimal.valueOf(value)
                .setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros()
                .toPlainString();
    }
}
