package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.GoodsVoListBean;

/**
 * A page of goods recommended after payment.
 */
public class FavoriteData extends BaseDataMolder<GoodsVoListBean> {

}
