/*
 * Copies the "page" and "type" int extras of TabActivity's intent into tabIndex and orderType
 * whenever inject is called with that activity.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TabActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // Any target that is not a TabActivity makes this cast throw a ClassCastException.
        TabActivity substitute = (TabActivity)target;
        // The route sends "page" and "type"; an absent extra keeps the field's initializer.
        substitute.tabIndex = substitute.getIntent().getIntExtra("page", substitute.tabIndex);
        substitute.orderType = substitute.getIntent().getIntExtra("type", substitute.orderType);
    }
}
