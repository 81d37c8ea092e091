/*
 * Carries a goods module's heading and body text as read-only values; each getter returns null
 * unless its field was filled.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

/**
 * Title and text of a goods module, shown above its list.
 */
public class ContentDetailsData extends BaseBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
