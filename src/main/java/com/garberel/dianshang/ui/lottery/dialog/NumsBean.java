/*
 * Holds a number string plus two independent boolean flags, each readable through its public field
 * or its accessor pair.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import com.example.baselibrary.base.BaseBean;

public class NumsBean extends BaseBean {
    private String StrNum;
    public boolean isEndGray;
    public boolean isSelect;

    public String getStrNum() {
        // Returns "" instead of null, so callers never receive null.
        return StrNum==null?"":StrNum;
    }

    public boolean isEndGray() {
        return isEndGray;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setEndGray(boolean endGray) {
        isEndGray = endGray;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStrNum(String strNum) {
        StrNum = strNum;
    }
}
