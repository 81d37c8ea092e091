/*
 * Copies the launching Intent's string extras "id", "backType" and "groupId" into the matching
 * GoodDetailActivity fields. When the Intent has no extras bundle, or a key is missing, the field
 * keeps the value it already had.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a GoodDetailActivity; any other object throws
    // ClassCastException.
    GoodDetailActivity substitute = (GoodDetailActivity)target;
    substitute.goodId = substitute.getIntent().getExtras() == null ? substitute.goodId : substitute.getIntent().getExtras().getString("id", substitute.goodId);
    substitute.backType = substitute.getIntent().getExtras() == null ? substitute.backType : substitute.getIntent().getExtras().getString("backType", substitute.backType);
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}
