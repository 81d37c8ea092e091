/*
 * Gson-mapped page of join records: the JSON "records" array fills data, and hasNext marks whether
 * another page exists, false if the key is absent.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LotteryzjjlBeanData extends BaseBean {
    /**
     * Null data yields a fresh empty list that is not stored.
     */
    public List<LotteryzjjlBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<LotteryzjjlBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @SerializedName("records")
    private List<LotteryzjjlBean> data;
    private boolean hasNext;
}
