/*
 * Generic holder for one page: a list of items and a flag telling whether another page follows.
 * Subclasses such as BalanceListData fix T and may add fields of their own.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * One page of a paged list. Subclasses name the item type, so that Gson reads the items into it.
 */
public class BaseDataMolder<T> extends BaseBean {

    /**
     * Returned as is, without the empty-list substitution some beans use, so callers handle null.
     */
    private List<T> data;
    /** Whether another page follows. */
    private boolean hasNext;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // Keeps the given reference. No copy is made.
        this.data = data;
    }

    public boolean isHasNext() {
        return hasNext;
    }
}
