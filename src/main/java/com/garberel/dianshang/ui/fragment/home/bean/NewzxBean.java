/*
 * Plain holder for a price and a title text; unlike the sibling beans, its getters pass null
 * through unchanged.
 */
package com.garberel.dianshang.ui.fragment.home.bean;

import com.example.baselibrary.base.BaseBean;

public class NewzxBean extends BaseBean {

    private String price;
    private String titleDes;

    public String getPrice() {
        return price;
    }

    public String getTitleDes() {
        return titleDes;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitleDes(String titleDes) {
        this.titleDes = titleDes;
    }
}
