package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.RewardBean;

/**
 * A page of the timed, number-picking and ten-minute lottery lists.
 */
public class XuanshixuanhaoshifenzhongData extends BaseDataMolder<RewardBean> {

}
