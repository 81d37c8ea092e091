/*
 * Holds the host list as received; the getter returns the stored list itself, not a copy, and null
 * if it was never set.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * The API hosts the app may use, in the order they are tried.
 */
public class ApiDomainBean extends BaseBean {

    private List<String> domains;

    public List<String> getDomains() {
        return domains;
    }
}
