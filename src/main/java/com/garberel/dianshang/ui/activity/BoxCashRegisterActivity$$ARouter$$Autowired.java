/*
 * Runs when BoxCashRegisterActivity.initView calls ARouter's inject, so the three string fields
 * are set before the amount is shown or the pay button is used.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the route parameters of BoxCashRegisterActivity, as ARouter's generated injectors do:
 * "money", "orderId" and "payScene". A missing extra leaves the field as it was.
 */
public class BoxCashRegisterActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BoxCashRegisterActivity substitute = (BoxCashRegisterActivity)target;
        // If the intent has no extras bundle at all, each field keeps its current value, which is
        // null unless it was set earlier.
        substitute.money = substitute.getIntent().getExtras() == null ? substitute.money : substitute.getIntent().getExtras().getString("money", substitute.money);
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("orderId", substitute.orderId);
        substitute.payScene = substitute.getIntent().getExtras() == null ? substitute.payScene : substitute.getIntent().getExtras().getString("payScene", substitute.payScene);
    }
}
