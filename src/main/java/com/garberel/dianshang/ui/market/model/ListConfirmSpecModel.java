/*
 * A Gson-filled pair of a specification name and its chosen value, read through plain getters with
 * no checks.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

/**
 * A chosen specification shown at checkout: its name and value.
 */
public class ListConfirmSpecModel extends BaseBean {

    private String pName;
    private String pvValue;

    public String getPName() {
        return pName;
    }

    public String getPvValue() {
        return pvValue;
    }
}
