/*
 * Extends the confirm-dialog builder with an order id and a pay type. Each is set through a
 * chained setter that returns this builder, so calls to it mix freely with the inherited setters.
 */
package com.garberel.dianshang.ui.dialog;

/**
 * The "payment result" prompt shown when the user comes back from paying: a confirm dialog that
 * also carries the order and the pay type it is about.
 */
public class MyAlertDialogPayBack {

    public static final class Builder extends MyAlertDialogQd.Builder<Builder> {
        private String mOrderId;
        private int mPayType;

        public Builder OrderId(String val) {
            mOrderId = val;
            return this;
        }

        public Builder Paytype(int val) {
            mPayType = val;
            return this;
        }
    }
}
