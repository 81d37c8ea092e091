/*
 * Carries the title and address text that the address dialog displays; both getters turn a null
 * field into an empty string, so the dialog's text views never receive null.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

import com.example.baselibrary.base.BaseBean;

public class GoodsDetailAddressBean extends BaseBean {
    private String addressStr;
    private String title;

    public String getAddressStr() {
        return addressStr == null ? "" : addressStr;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
