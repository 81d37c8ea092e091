/*
 * Shared base of the notice pop-ups: a subclass supplies only its layout and, if it needs to,
 * other sources for the notice and its title. initView reads the notice once through getNotice,
 * builds the card into the layout root and keeps the notice in mNotice. onBackPressed and redirect
 * both read mNotice later. An overriding getNotice must return a non-null bean for the screen to
 * stay open.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.DialogBean3;
import com.garberel.dianshang.R;
import com.garberel.dianshang.model.NewUserDialogViewModel;

/**
 * Base of the pop-up screens that show one notice: an optional title, the text, one button and,
 * when the notice may be closed, a close cross (the card of R.layout.dialog_first). The button
 * follows the notice's redirect (1: a web page or route, 2: an app page) and closes the screen.
 */
public abstract class NoticeDialogActivity<B extends ViewDataBinding> extends BaseMActivity<NewUserDialogViewModel, B> {
    /**
     * Values of the notice's redirect type; any other type makes the button only close the screen.
     */
    private static final int REDIRECT_WEB = 1;
    private static final int REDIRECT_PAGE = 2;
    /**
     * Set once in initView; it stays null only when the screen finishes right away.
     */
    private DialogBean3 mNotice;

    /**
     * The notice from the screen's extras, by default the Serializable extra "data"; null when
     * they hold none, which closes the screen at once.
     */
    protected DialogBean3 getNotice() {
        Object data = getIntent().getSerializableExtra("data");
        // A bean of any other class is treated like a missing one.
        return data instanceof DialogBean3 ? (DialogBean3) data : null;
    }

    /** A title over the text; none by default. */
    protected String getNoticeTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mNotice = getNotice();
        if (mNotice == null) {
            finish();
            return;
        }
        // The subclass layout's root must be a ViewGroup; the card is inflated with it as parent
        // for its layout params but attached by hand in the next line.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        LinearLayout card = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_first, root, false);
        root.addView(card);
        String title = getNoticeTitle();
        // A null or empty title adds no view, so the card keeps the order of its layout.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(mContext);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setGravity(Gravity.CENTER);
            // Below the close cross, above the text.
            card.addView(titleView, 1, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((TextView) card.findViewById(R.id.tv_content)).setText(mNotice.getContent());
        TextView button = card.findViewById(R.id.tv_button);
        // Without a button title, the button keeps the text that R.layout.dialog_first gives it.
        if (!TextUtils.isEmpty(mNotice.getBtnTitle())) {
            button.setText(mNotice.getBtnTitle());
        }
        // The redirect is started first, and the screen closes whether or not a redirect happened.
        MyUtils.viewClicks(button, o -> {
            redirect();
            finish();
        });
        View close = card.findViewById(R.id.iv_close);
        // Only isClose 1 shows the cross; any other value hides it and also makes onBackPressed
        // ignore the back key.
        close.setVisibility(mNotice.getIsClose() == 1 ? View.VISIBLE : View.GONE);
        MyUtils.viewClicks(close, o -> finish());
    }

    /** A notice that may not be closed is left only through its button. */
    @Override
    public void onBackPressed() {
        // mNotice is null only on a screen that is already finishing, so back behaves as usual
        // there.
        if (mNotice == null || mNotice.getIsClose() == 1) {
            super.onBackPressed();
        }
    }

    /** A notice without a location only closes. */
    private void redirect() {
        // Example: type 2 with "/apps/SettingActivity" opens that page through showActivity, while
        // type 1 with the same text goes to the web view.
        String location = mNotice.getRedirectLocation();
        if (TextUtils.isEmpty(location)) {
            return;
        }
        if (mNotice.getRedirectType() == REDIRECT_WEB) {
            ActivityUtils.startWebViewActivity(location);
        } else if (mNotice.getRedirectType() == REDIRECT_PAGE) {
            ActivityUtils.showActivity(location, false);
        }
    }
}
