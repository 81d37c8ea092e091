/*
 * Wraps a list of strings read from the JSON key "vos", with getData returning a new empty list
 * when it is absent, and a flag stored in isBottom that setHasNext writes and isHasNext reads
 * back.
 */
package com.garberel.dianshang.ui.lottery.fragment.good.bean;

import com.example.baselibrary.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LotteryDetailBeanData extends BaseBean {
    @SerializedName("vos")
    private List<String> data;
    private boolean isBottom;

    public List<String> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public boolean isHasNext() {
        return isBottom;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        isBottom = hasNext;
    }
}
