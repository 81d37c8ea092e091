/*
 * Wraps the category list of the lottery goods page, as read from the server, behind one getter.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;

import java.util.List;

/**
 * The goods categories of the lottery goods page.
 */
public class CategoryData extends BaseBean {

    private List<CategorysBean> categorys;

    public List<CategorysBean> getCategorys() {
        // Returned unchanged, so it may be null when the response has no categorys key.
        return categorys;
    }
}
