package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * A page of a category's goods, shown as goods rows.
 */
public class HomeModuleLisData1 extends HomeModuleLisData<GoodsVoListBean> {

}
