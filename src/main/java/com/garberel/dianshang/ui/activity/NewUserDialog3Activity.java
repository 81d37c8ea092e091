/*
 * Notice pop-up that uses all of NoticeDialogActivity's defaults and only supplies the layout
 * whose root receives the notice card. It closes at once when the "data" extra is missing or of
 * another type.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialog3Binding;

/**
 * The pop-up a push message asks for (target type 3): the notice travels as the Serializable
 * extra "data" (a DialogBean3 with text, button title and the page its button opens).
 */
@Route(path = "/apps/NewUserDialog3Activity")
public class NewUserDialog3Activity extends NoticeDialogActivity<ActivityNewUserDialog3Binding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog3;
    }
}
