/*
 * Pairs an int with a string in one BaseBean; getters return stored values, so getIvString may be
 * null and getIvInt is 0 when unset.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;

public class ImageFullBean extends BaseBean {

private int ivInt;
private String ivString;

    public int getIvInt() {
        return ivInt;
    }

    public String getIvString() {
        return ivString;
    }

    public void setIvInt(int ivInt) {
        this.ivInt = ivInt;
    }

    public void setIvString(String ivString) {
        this.ivString = ivString;
    }
}
