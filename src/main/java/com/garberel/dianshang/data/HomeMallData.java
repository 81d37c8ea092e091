/*
 * Keeps a home page's modules in a single list that is created on first read.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The modules of a home page, in display order. It is cached in preferences, so it must stay
 * Serializable.
 */
public class HomeMallData extends BaseBean {

    /** The getter never returns null, and callers add to the list it returns. */
    private List<HomeMallModelBean> data;

    public List<HomeMallModelBean> getData() {
        // Creating and storing the list here means an answer without modules still gives callers a
        // list to add to, and later reads return that same list with the additions.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }
}
