/*
 * Copies the intent extras "lotteryType", "id", "backType" and "periodsId" into the matching
 * fields of a GoodLotteryDetailActivity when ARouter injects it; a field keeps its current value
 * when the intent has no extras bundle or lacks that key.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodLotteryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodLotteryDetailActivity substitute = (GoodLotteryDetailActivity)target;
    substitute.lotteryType = substitute.getIntent().getExtras() == null ? substitute.lotteryType : substitute.getIntent().getExtras().getString("lotteryType", substitute.lotteryType);
    // The extra key is "id" but the field is goodsId, so a route must pass the goods id under
    // "id".
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("id", substitute.goodsId);
    substitute.backType = substitute.getIntent().getExtras() == null ? substitute.backType : substitute.getIntent().getExtras().getString("backType", substitute.backType);
    substitute.periodsId = substitute.getIntent().getExtras() == null ? substitute.periodsId : substitute.getIntent().getExtras().getString("periodsId", substitute.periodsId);
  }
}
