/*
 * Copies SettingPayPasswordActivity's "setType" and "verifyCode" string extras into its fields;
 * the activity calls it through ARouter's inject at the start of initView.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the route parameters of SettingPayPasswordActivity, as ARouter's generated injectors do:
 * "setType" and "verifyCode". A missing extra leaves the field as it was.
 */
public class SettingPayPasswordActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SettingPayPasswordActivity substitute = (SettingPayPasswordActivity)target;
        // With no extras both fields keep their previous values, so a screen started without
        // extras has null setType and verifyCode and shows the set-password title.
        substitute.setType = substitute.getIntent().getExtras() == null ? substitute.setType : substitute.getIntent().getExtras().getString("setType", substitute.setType);
        substitute.verifyCode = substitute.getIntent().getExtras() == null ? substitute.verifyCode : substitute.getIntent().getExtras().getString("verifyCode", substitute.verifyCode);
    }
}
