/*
 * A user's bank card as the cash register lists it: the bank name, card number, icon, limit text
 * and use status come from the server. A selected flag is added, which the screen sets to mark the
 * chosen card.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A bank card of the user, shown in the cash register.
 */
public class BankBean extends BaseBean {

    private String bankName;
    private String bankcardNo;
    private String bankIcon;
    private String bankCardLimitText;
    /** 0 means the bank is under maintenance and the card cannot be used. */
    private int useStatus;
    /**
     * Only the client writes this flag; nothing here clears it on the other cards when one is
     * picked, so the caller must do that.
     */
    private boolean selected;

    public String getBankName() {
        return bankName;
    }

    public String getBankcardNo() {
        return bankcardNo;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public String getBankCardLimitText() {
        return bankCardLimitText;
    }

    public int getUseStatus() {
        return useStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
