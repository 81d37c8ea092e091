/*
 * Holds the custom popup list with a getter and a setter; the getter hands back the stored list
 * itself, or null if none was set.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.SelfendBean;

import java.util.List;

/**
 * The custom home popups. The list is also cached per user in preferences together with the
 * client's show state.
 */
public class SelfendData extends BaseBean {

    private List<SelfendBean> customPopList;

    public List<SelfendBean> getCustomPopList() {
        return customPopList;
    }

    public void setCustomPopList(List<SelfendBean> customPopList) {
        this.customPopList = customPopList;
    }
}
