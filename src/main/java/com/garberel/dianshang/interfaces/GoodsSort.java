/*
 * One setter taking a sort type code and whether to reload immediately.
 */
package com.garberel.dianshang.interfaces;

/**
 * A goods list that can be re-sorted from outside. refreshFlag asks the list to reload at once
 * with the new sort type.
 */
public interface GoodsSort {
    void setSortType(int type, boolean refreshFlag);
}
