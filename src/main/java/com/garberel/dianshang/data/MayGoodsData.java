/*
 * Wraps the new-user page's goods list and, unlike the read-only answers, has a setter so a caller
 * can fill it.
 */
package com.garberel.dianshang.data;

import com.example.baselibrary.base.BaseBean;
import com.garberel.dianshang.bean.GoodsVoListBean;

import java.util.ArrayList;

/**
 * Goods the user may like, shown on the new-user page.
 */
public class MayGoodsData extends BaseBean {

    /** The getter never returns null. */
    private ArrayList<GoodsVoListBean> goodsVoList;

    public ArrayList<GoodsVoListBean> getGoodsVoList() {
        // The empty list made for a null field is not stored, so items added to it are lost; call
        // setGoodsVoList to keep a list.
        return goodsVoList == null ? new ArrayList<>() : goodsVoList;
    }

    public void setGoodsVoList(ArrayList<GoodsVoListBean> goodsVoList) {
        this.goodsVoList = goodsVoList;
    }
}
