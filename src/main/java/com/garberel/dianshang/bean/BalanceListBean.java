/*
 * One balance entry. The time and amount are kept as text, so the list shows them unchanged; the
 * trade type decides the sign.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * One change of the account balance.
 */
public class BalanceListBean extends BaseBean {

    private String addTime;
    private String amount;
    /** 1, 2, 3 and 6 are credits; 4 and 5 are debits. */
    private int tradeType;

    public String getAddTime() {
        return addTime;
    }

    public String getAmount() {
        return amount;
    }

    public int getTradeType() {
        return tradeType;
    }
}
