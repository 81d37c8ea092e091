/*
 * Copies four intent extras into OrderDetailsActivity's public fields when ARouter.inject runs,
 * keeping each field's current value as the default.
 */
package com.garberel.dianshang.ui.activity.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the route parameters of OrderDetailsActivity, as ARouter's generated injectors do: "id",
 * "goodsType", "status" and "backType". A missing extra leaves the field as it was.
 */
public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        OrderDetailsActivity substitute = (OrderDetailsActivity)target;
        // String fields go through getExtras() with a null check, because there is no bundle to
        // read from otherwise. getIntExtra returns the default by itself when the intent has no
        // extras.
        substitute.orderId = substitute.getIntent().getExtras() == null ? substitute.orderId : substitute.getIntent().getExtras().getString("id", substitute.orderId);
        substitute.orderType = substitute.getIntent().getIntExtra("goodsType", substitute.orderType);
        // The "status" extra lands in isAfterSale.
        substitute.isAfterSale = substitute.getIntent().getIntExtra("status", substitute.isAfterSale);
        substitute.backType = substitute.getIntent().getExtras() == null ? substitute.backType : substitute.getIntent().getExtras().getString("backType", substitute.backType);
    }
}
