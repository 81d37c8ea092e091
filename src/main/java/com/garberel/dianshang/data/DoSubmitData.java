/*
 * Read-only answer to a wish-list join; getFailJoin returns the stored list itself, which is null
 * when none was set.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;

import java.util.List;

/**
 * Answer to joining the wish-list periods; failJoin lists the goods ids that could not be joined.
 */
public class DoSubmitData extends BaseBean {

    private List<String> failJoin;

    public List<String> getFailJoin() {
        return failJoin;
    }
}
