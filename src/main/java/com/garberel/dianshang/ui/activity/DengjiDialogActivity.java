/*
 * Pop-up screen reached through the route above; all its behaviour comes from
 * NoticeDialogActivity, and it only supplies its layout.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityDengjiDialogBinding;

/**
 * The level (等级) pop-up. Its Serializable extra "data" is a notice bean; a DialogBean3 is shown
 * with its text and button, anything else closes the screen.
 */
@Route(path = "/apps/DengjiDialogActivity")
public class DengjiDialogActivity extends NoticeDialogActivity<ActivityDengjiDialogBinding> {

    @Override
    public int getContentLayout() {
        // The layout's root must be a ViewGroup, because NoticeDialogActivity casts it and adds
        // the notice card to it.
        return R.layout.activity_dengji_dialog;
    }
}
