/*
 * Data holder for a category response, made of one coupon category and a list of categories, with
 * getters, setters and a toString that prints both.
 */
package com.garberel.dianshang.ui.fragment.classify;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.CategorysBean;

import java.util.ArrayList;
import java.util.List;

public class ClassifyModel extends BaseBean {
    private       CategorysBean   couponCategory;
    private       List<CategorysBean> categoryList;

    public List<CategorysBean> getCategoryList() {
        // A missing list yields a new empty list rather than null, but items added to that list
        // are not stored in the model.
        if (categoryList == null) {
            return new ArrayList<>();
        }
        return categoryList;
    }

    /**
     * May return null, since unlike the list no default is given.
     */
    public CategorysBean getCouponCategory() {
        return couponCategory;
    }

    public void setCategoryList(List<CategorysBean> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCouponCategory(CategorysBean couponCategory) {
        this.couponCategory = couponCategory;
    }

    @Override
    public String toString() {
        return "ClassifyModel{" +
                "couponCategory=" + couponCategory +
                ", categoryList=" + categoryList +
                '}';
    }
}
