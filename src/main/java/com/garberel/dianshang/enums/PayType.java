/*
 * Maps an order's integer payType to a constant with a display label. enumOfValue scans the
 * constants in declaration order and returns the first one whose value matches.
 */
package com.garberel.dianshang.enums;

/**
 * How an order was paid, as sent in the order's payType field. PAY is the plain payment that needs
 * no extra row on the order screen; every other type is shown as its own row labelled with desc.
 */
public enum PayType {
    PAY(0, "在线支付"),
    BALANCE(1, "余额支付"),
    ALIPAY(2, "支付宝支付"),
    WECHAT(3, "微信支付"),
    UNIONPAY(4, "云闪付支付");

    private final int value;
    private final String desc;

    PayType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * The type for a payType value. An unknown value is treated as PAY, so no extra row is shown
     * for it.
     */
    public static PayType enumOfValue(int value) {
        // Example: 3 gives WECHAT; 7 matches nothing and falls through to PAY.
        for (PayType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return PAY;
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
