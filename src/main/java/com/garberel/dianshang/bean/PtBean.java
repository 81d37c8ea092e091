/*
 * One page of group-buy goods read from the server: a goods list, and a flag that tells whether
 * another page follows.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of group-buy goods.
 */
public class PtBean extends BaseBean {

    /** The getter never returns null. */
    private List<TabsListBean> tabsListBeans;
    /**
     * Whether another page follows. Stays false, the boolean default, when it is not set.
     */
    private boolean hasNext;

    public List<TabsListBean> getTabsListBeans() {
        // A missing list yields a new empty list on every call, so items added to that result are
        // not kept in the bean.
        return tabsListBeans == null ? new ArrayList<>() : tabsListBeans;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    /**
     * A group-buy goods item.
     */
    public static class TabsListBean extends BaseBean {

        private String id;
        private String goodsId;
        private String goodsName;
        private String smallImg;
        private double salePrice;
        /**
         * Both prices are plain doubles with no rounding or formatting here.
         */
        private double groupPrice;

        public String getId() {
            return id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSmallImg() {
            return smallImg;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getGroupPrice() {
            return groupPrice;
        }
    }
}
