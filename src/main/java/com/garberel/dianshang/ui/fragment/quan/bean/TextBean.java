/*
 * Single text value whose getter returns "" in place of null.
 */
package com.garberel.dianshang.ui.fragment.quan.bean;

import com.example.baselibrary.base.BaseBean;

public class TextBean extends BaseBean {
    private String tv;

    public String getTv() {
        return tv == null ? "" : tv;
    }

    public void setTv(String tv) {
        this.tv = tv;
    }
}
