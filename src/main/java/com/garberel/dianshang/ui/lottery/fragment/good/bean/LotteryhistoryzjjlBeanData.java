/*
 * Gson-mapped page of history records: the JSON "records" array fills data, and hasNext tells
 * whether more pages follow, defaulting to false when absent.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LotteryhistoryzjjlBeanData extends BaseBean {
    /**
     * Null data gives a new, unstored empty list, so an empty page needs no null check.
     */
    public List<LotteryhistoryzjjlBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<LotteryhistoryzjjlBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @SerializedName("records")
    private List<LotteryhistoryzjjlBean> data;
    private boolean hasNext;
}
