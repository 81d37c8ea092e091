/*
 * Holds the group-buy page's banner list as parsed from the response; each entry carries one image
 * URL.
 */
package com.garberel.dianshang.ui.fragment.tuan.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The banners of the group-buy page.
 */
public class TuanBannerData extends BaseBean {

    /** The getter never returns null. */
    private List<DataBean> data;

    public List<DataBean> getData() {
        // A missing list gives a new empty list on every call, so items added to it are not kept.
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * One banner image.
     */
    public static class DataBean extends BaseBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
