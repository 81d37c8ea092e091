/*
 * Holds one hot search word read from the server, exposed through a single getter.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * A hot search word; it is passed on to the search screen as JSON.
 */
public class SearchHotStringBean extends BaseBean {

    private String keyWords;

    public String getKeyWords() {
        return keyWords;
    }
}
