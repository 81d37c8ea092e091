/*
 * Feeds NoticeDialogActivity from plain string extras instead of a serialized bean, by overriding
 * its two hooks.
 */
package com.garberel.dianshang.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityNewUserDialog2Binding;

/**
 * The new-user pop-up started with plain extras: "title", "content" and "path", the web page or
 * route its button opens. It may always be closed.
 */
@Route(path = "/apps/NewUserDialogActivity2")
public class NewUserDialogActivity2 extends NoticeDialogActivity<ActivityNewUserDialog2Binding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_new_user_dialog2;
    }

    @Override
    protected DialogBean3 getNotice() {
        // A new bean is built on every call and is never null, so this screen never finishes at
        // start the way the base does for a missing notice; no button title is set, so the button
        // keeps the layout's text.
        DialogBean3 notice = new DialogBean3();
        notice.setContent(getIntent().getStringExtra("content"));
        // Type 1 sends the location to the web-page branch of redirect; a missing "path" extra
        // leaves it null, so the button only closes the screen.
        notice.setRedirectType(1);
        notice.setRedirectLocation(getIntent().getStringExtra("path"));
        // 1 shows the close cross and lets the back key close the screen.
        notice.setIsClose(1);
        return notice;
    }

    @Override
    protected String getNoticeTitle() {
        return getIntent().getStringExtra("title");
    }
}
