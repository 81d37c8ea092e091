/*
 * Holds one selectable number cell: a label, a description, a selected flag and a separate string
 * named IntNum.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import com.example.baselibrary.base.BaseBean;

public class LotterycjSelectNumRvNumBean extends BaseBean {

    private String num;//左边标题
    private String title;//右边描述
    /**
     * Read by HomeLotterycjSelectNumAdapter to choose the cell's selected look and text colour.
     */
    private boolean isSelect;


    private String IntNum;

    public String getIntNum() {
        return IntNum;
    }

    public void setIntNum(String intNum) {
        IntNum = intNum;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
