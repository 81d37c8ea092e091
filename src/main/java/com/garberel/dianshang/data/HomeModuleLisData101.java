package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.SearchGoodsBean;

/**
 * A page of the user's favourites or footprints.
 */
public class HomeModuleLisData101 extends HomeModuleLisData<SearchGoodsBean> {

}
