/*
 * Holds two process-wide static flags. setCheckCode also sets hideIntegral to the same value,
 * while setHideIntegral changes only hideIntegral.
 */
package com.garberel.dianshang.help;

public class ReviewHelp {
    private static boolean CHECK_CODE = true;
    public static boolean hideIntegral = false;

    public static boolean isCheckCode() {
        return CHECK_CODE;
    }

    public static boolean isHideIntegral() {
        return hideIntegral;
    }

    public static void setCheckCode(boolean checkCode) {
        CHECK_CODE = checkCode;
        setHideIntegral(checkCode);
    }

    public static void setHideIntegral(boolean hideIntegral) {
        ReviewHelp.hideIntegral = hideIntegral;
    }
}
