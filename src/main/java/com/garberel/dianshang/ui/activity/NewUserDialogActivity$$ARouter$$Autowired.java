/*
 * Copies route extras from the target activity's Intent into the public fields of
 * NewUserDialogActivity when ARouter injection is run on it. Each field keeps its current value
 * when its extra is absent. The extra "type" feeds drawType, and every other extra uses the
 * field's own name.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUserDialogActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NewUserDialogActivity substitute = (NewUserDialogActivity)target;
        // getIntExtra works even when the Intent has no extras bundle, so the int fields need no
        // null guard. The current field value serves as the default, for example 0 for drawType.
        substitute.drawType = substitute.getIntent().getIntExtra("type", substitute.drawType);
        // getExtras() can be null, so the string fields are guarded before calling getString. A
        // missing bundle or key leaves the field as it was, for example title stays null.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.content = substitute.getIntent().getExtras() == null ? substitute.content : substitute.getIntent().getExtras().getString("content", substitute.content);
        substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
        substitute.number = substitute.getIntent().getExtras() == null ? substitute.number : substitute.getIntent().getExtras().getString("number", substitute.number);
        substitute.isLuckDouble = substitute.getIntent().getIntExtra("isLuckDouble", substitute.isLuckDouble);
        substitute.goodsSmallImg = substitute.getIntent().getExtras() == null ? substitute.goodsSmallImg : substitute.getIntent().getExtras().getString("goodsSmallImg", substitute.goodsSmallImg);
        substitute.goodsName = substitute.getIntent().getExtras() == null ? substitute.goodsName : substitute.getIntent().getExtras().getString("goodsName", substitute.goodsName);
    }
}
