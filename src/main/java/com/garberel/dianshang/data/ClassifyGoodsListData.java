package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.TabGoodsBean;

/**
 * A page of goods of one category.
 */
public class ClassifyGoodsListData extends BaseDataMolder<TabGoodsBean> {

}
