/*
 * Read-only holder of the bottom-bar tab list.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.MainTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the main screen's bottom bar; an empty list keeps the built-in tabs.
 */
public class TabPageData extends BaseBean {

    /** The getter never returns null. */
    private List<MainTabBean> tabPages;

    public List<MainTabBean> getTabPages() {
        // A null field reads as a fresh empty list that is not stored, so an absent list and an
        // empty one look the same to callers.
        return tabPages == null ? new ArrayList<>() : tabPages;
    }
}
