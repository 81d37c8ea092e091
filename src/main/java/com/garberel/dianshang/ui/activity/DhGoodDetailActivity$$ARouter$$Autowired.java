/*
 * Copies three string extras from the launching intent into DhGoodDetailActivity's public fields:
 * "id" into goodId, "backType" into backType and "groupId" into groupId. The activity runs it by
 * calling ARouter's inject on itself.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DhGoodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DhGoodDetailActivity substitute = (DhGoodDetailActivity)target;
    // If the intent has no extras bundle, or the bundle lacks the key, the field keeps the value
    // it already holds.
    substitute.goodId = substitute.getIntent().getExtras() == null ? substitute.goodId : substitute.getIntent().getExtras().getString("id", substitute.goodId);
    substitute.backType = substitute.getIntent().getExtras() == null ? substitute.backType : substitute.getIntent().getExtras().getString("backType", substitute.backType);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
