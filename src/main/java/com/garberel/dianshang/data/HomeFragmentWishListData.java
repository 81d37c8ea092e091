/*
 * Read-only result of the wish-list check: expireList holds goods ids as plain strings, updateList
 * holds full WishListBean entries, and either getter returns null when that part was not set.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.WishListBean;

import java.util.List;

/**
 * The server's check of the wish list: the goods whose periods ended and the entries to update.
 */
public class HomeFragmentWishListData extends BaseBean {

    private List<String> expireList;
    private List<WishListBean> updateList;

    public List<String> getExpireList() {
        return expireList;
    }

    public List<WishListBean> getUpdateList() {
        return updateList;
    }
}
