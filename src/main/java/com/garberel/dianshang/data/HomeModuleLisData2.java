package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * A page of a category's goods, shown as the second category style.
 */
public class HomeModuleLisData2 extends HomeModuleLisData<GoodsVoListBean> {

}
