package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.OrderBean;

/**
 * A page of the user's orders.
 */
public class OrderListData extends BaseDataMolder<OrderBean> {

}
