/*
 * Holds a specification and its selectable values as the screens build them through the
 * constructors. Each PvValueBean starts unselected, and setSelected marks the value the user
 * picked. Nothing here keeps only one value selected, so callers must clear the others themselves.
 */
package com.garberel.dianshang.ui.market.model;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * A specification of a goods item, such as colour, with the values the user can pick.
 */
public class ListProductSpecModel extends BaseBean {

    private String pId;
    private String pName;
    private List<PvValueBean> pvValue;

    public ListProductSpecModel(String pId, String pName, List<PvValueBean> pvValue) {
        this.pId = pId;
        this.pName = pName;
        // The list is stored as given, so later changes the caller makes to it show through
        // getPvValue.
        this.pvValue = pvValue;
    }

    public String getpId() {
        return pId;
    }

    /**
     * getpName and getPName return the same field.
     */
    public String getpName() {
        return pName;
    }

    public String getPName() {
        return pName;
    }

    public List<PvValueBean> getPvValue() {
        return pvValue;
    }

    /**
     * A value of the specification; selected marks the one picked.
     */
    public static class PvValueBean extends BaseBean {

        private String pvId;
        private String pvValue;
        /**
         * The constructor does not set this, so every value starts false.
         */
        private boolean selected;

        public PvValueBean(String pvId, String pvValue) {
            this.pvId = pvId;
            this.pvValue = pvValue;
        }

        public String getPvId() {
            return pvId;
        }

        public String getPvValue() {
            return pvValue;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
