package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.RewardBean;

/**
 * A page of lottery goods of a reward tab.
 */
public class RewardData extends BaseDataMolder<RewardBean> {

}
