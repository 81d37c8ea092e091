/*
 * A response bean whose banner list reads as empty when the field is missing.
 */
package com.garberel.dianshang.ui.fragment.home.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of the new-user page.
 */
public class NewZxBannerData extends BaseBean {

    /** The getter never returns null. */
    private List<NewZxBanner> data;

    /**
     * Items added to the returned empty list are not kept.
     */
    public List<NewZxBanner> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
