package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.RechargeCardBean;

/**
 * A page of the user's phone recharge cards.
 */
public class CallDetailsListFragmentData extends BaseDataMolder<RechargeCardBean> {

}
