/*
 * Gson-mapped page of BwsBean records with a hasNext flag for further pages.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgBwsData extends BaseBean {
    /**
     * Unlike the other page wrappers here, this returns the list unchanged, so it is null when
     * records is missing.
     */
    public List<BwsBean> getRecords() {
        return records;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setRecords(List<BwsBean> records) {
        this.records = records;
    }

    @SerializedName("records")
    private List<BwsBean> records;
    private boolean hasNext;
}
