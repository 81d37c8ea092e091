/*
 * ConfrimOrderActivity shows this freight and adds it to the payable sum when courier is chosen on
 * goods that also allow pickup.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

/**
 * The freight for the chosen address.
 */
public class ConfirmOrderYFModel extends BaseBean {

    private double freightAmount;

    public double getFreightAmount() {
        return freightAmount;
    }
}
