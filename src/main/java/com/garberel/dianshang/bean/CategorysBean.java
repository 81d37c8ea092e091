/*
 * A goods category with an id and name from the server and a selected flag that the client sets;
 * nothing here clears the flag on other categories.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A goods category; selected marks the tab that is shown.
 */
public class CategorysBean extends BaseBean {

    private String id;
    private String name;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
