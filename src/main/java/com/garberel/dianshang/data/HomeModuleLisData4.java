package com.garberel.dianshang.data;

import com.garberel.dianshang.bean.ClassCouponBean;

/**
 * A page of the goods that coupons can be used on.
 */
public class HomeModuleLisData4 extends HomeModuleLisData<ClassCouponBean> {

}
