package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.LotteryHomeFragmentGoodsBean;

/**
 * A page of the lottery goods grid.
 */
public class HomeFragmentGoodsData extends BaseDataMolder<LotteryHomeFragmentGoodsBean> {

}
