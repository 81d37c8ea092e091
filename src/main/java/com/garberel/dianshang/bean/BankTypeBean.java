/*
 * A bank the user can pick, with its display name and bank code. Both can be set, so an entry can
 * also be built on the client.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A bank the user can pick when adding a card.
 */
public class BankTypeBean extends BaseBean {

    private String bankName;
    private String bankCode;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
