/*
 * Plain data holder with one int field and one string field, plus their getters and setters.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import com.example.baselibrary.base.BaseBean;

public class LotteryzjjlRvNumBean extends BaseBean {
    private int Intnum;
    private String Strnum;

    public int getIntnum() {
        return Intnum;
    }

    public void setIntnum(int intnum) {
        Intnum = intnum;
    }

    public String getStrnum() {
        return Strnum;
    }

    public void setStrnum(String strnum) {
        Strnum = strnum;
    }
}
