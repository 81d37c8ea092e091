package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.TabGoodsBean;

/**
 * A page of a goods tab.
 */
public class TabGoodsData extends BaseDataMolder<TabGoodsBean> {

}
