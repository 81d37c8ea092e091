/*
 * Flash sale time slots read from the server. Each slot brings its titles, its status and its
 * remaining seconds as text. The client then marks the shown slot with select and keeps a
 * millisecond countdown in djsTime, so both server and client state live in the same slot objects.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The time slots of the flash sale page.
 */
public class TabsBean extends BaseBean {

    /** The getter never returns null. */
    private List<TabsListBean> tabsListBeans;

    public List<TabsListBean> getTabsListBeans() {
        // A missing list gives a new empty list on every call, so slots added to it are not kept.
        return tabsListBeans == null ? new ArrayList<>() : tabsListBeans;
    }

    /**
     * One time slot. status 1 is running. The client sets select (the slot shown) and djsTime (ms
     * left, counted down by the list).
     */
    public static class TabsListBean extends BaseBean {

        private int flashSaleId;
        private String bigTitle;
        private String smallTitle;
        private int status;
        /** Seconds left, as text. */
        private String restSecond;
        /**
         * Milliseconds in an int, which holds at most Integer.MAX_VALUE, about 24.8 days. A longer
         * countdown would not fit.
         */
        private int djsTime;
        private boolean select;

        public int getFlashSaleId() {
            return flashSaleId;
        }

        public String getBigTitle() {
            return bigTitle;
        }

        public String getSmallTitle() {
            return smallTitle;
        }

        public int getStatus() {
            return status;
        }

        public String getRestSecond() {
            return restSecond;
        }

        public int getDjsTime() {
            return djsTime;
        }

        public void setDjsTime(int djsTime) {
            // Overwritten on each countdown step.
            this.djsTime = djsTime;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            // Changes only this slot. Keeping exactly one selected slot is left to the code that
            // calls it.
            this.select = select;
        }
    }
}
