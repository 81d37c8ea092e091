/*
 * Fills AddBankActivity's field from its Intent extras when ARouter injects the activity; the
 * Intent must already be set.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddBankActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any target that is not an AddBankActivity.
        AddBankActivity substitute = (AddBankActivity)target;
        // The route sends the bank group as "bankGroupId"; it is read only when the Intent has a
        // Bundle, otherwise the field keeps its value.
        substitute.tppCodeArg = substitute.getIntent().getExtras() == null ? substitute.tppCodeArg : substitute.getIntent().getExtras().getString("bankGroupId", substitute.tppCodeArg);
    }
}
