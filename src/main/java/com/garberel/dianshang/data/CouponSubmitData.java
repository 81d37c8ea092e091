/*
 * Read-only holder of the checkout answer: the order id, the amount and the cashier kind and
 * address are kept as strings, as received, with no parsing or checks in this class.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * The order made at checkout and where it is paid. cashierType "H5" pays on the web page at
 * cashierAddress; otherwise the app's cash register is opened.
 */
public class CouponSubmitData extends BaseBean {

    private String orderId;
    /**
     * A string, so any arithmetic or formatting on the amount needs a parse by the caller first.
     */
    private String actualAmount;
    private String cashierType;
    private String cashierAddress;

    public String getOrderId() {
        return orderId;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getCashierType() {
        return cashierType;
    }

    public String getCashierAddress() {
        return cashierAddress;
    }
}
