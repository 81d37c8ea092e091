/*
 * Copies the "type" int extra of PayEndActivity's intent into its goodsStatus field when inject is
 * called with that activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayEndActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target that is not a PayEndActivity makes this cast throw a ClassCastException.
        PayEndActivity substitute = (PayEndActivity)target;
        // The route sends the goods state as "type" (11: goods expired); an absent extra keeps 0.
        substitute.goodsStatus = substitute.getIntent().getIntExtra("type", substitute.goodsStatus);
    }
}
