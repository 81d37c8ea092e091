/*
 * Copies Intent extras into ConfrimOrderActivity's @Autowired fields when initView calls
 * ARouter.getInstance().inject(this). Each string field takes the extra of the same name, and
 * count takes the int extra "count"; in every case the field's current value is the fallback.
 * initView runs this before requestData, so the first request sees the routed ids.
 */
package com.garberel.dianshang.ui.market.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfrimOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other object is passed as the target.
    ConfrimOrderActivity substitute = (ConfrimOrderActivity)target;
    // String extras are read only when the Intent has a Bundle; otherwise the field's current
    // value is kept.
    substitute.skuId = substitute.getIntent().getExtras() == null ? substitute.skuId : substitute.getIntent().getExtras().getString("skuId", substitute.skuId);
    // getIntExtra falls back to the current count, which is 0 unless set before; countChange later
    // raises 0 to 1.
    substitute.count = substitute.getIntent().getIntExtra("count", substitute.count);
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.goodsGroupId = substitute.getIntent().getExtras() == null ? substitute.goodsGroupId : substitute.getIntent().getExtras().getString("goodsGroupId", substitute.goodsGroupId);
    substitute.goodsGroupDoubleId = substitute.getIntent().getExtras() == null ? substitute.goodsGroupDoubleId : substitute.getIntent().getExtras().getString("goodsGroupDoubleId", substitute.goodsGroupDoubleId);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
  }
}
