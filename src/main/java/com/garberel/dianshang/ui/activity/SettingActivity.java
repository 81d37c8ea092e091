/*
 * Builds the settings screen. initView binds the view model, hides rows that have no target, shows
 * the login-only rows according to login state and wires every row's click. onResume refreshes the
 * view model and reloads the nickname and avatar from preferences on each return, so values
 * changed elsewhere show up. Sign-out goes through a confirmation dialog and then leaves for the
 * main screen.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivitySettingBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.model.SettingViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialog2;

/**
 * Settings, opened from the "me" tab: the user's avatar and nickname (the nickname is edited on
 * the web page), the system notification switch, the pay password, feedback, the version and
 * signing out. Rows whose target this app has no page for stay hidden.
 */
@Route(path = "/apps/SettingActivity")
public class SettingActivity extends BaseMActivity<SettingViewModel, ActivitySettingBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("设置");
        mBinding.setData(mViewModel);
        // No page exists for the new-message switch, account cancellation or "about us".
        mBinding.layNoticeNew.setVisibility(View.GONE);
        mBinding.layZx.setVisibility(View.GONE);
        mBinding.clAboutUs.setVisibility(View.GONE);

        // Login state is read only once here, so the sign-out and password rows keep it until the
        // screen is rebuilt, whereas the nickname row checks again on every tap.
        boolean login = AppCache.isLogin();
        mBinding.clickSigOut.setVisibility(login ? View.VISIBLE : View.GONE);
        mBinding.layPassword.setVisibility(login ? View.VISIBLE : View.GONE);

        MyUtils.viewClicks(mBinding.nickClick, o -> {
            if (AppCache.isLogin()) {
                ActivityUtils.startWebViewActivity("/mall/nickName");
            } else {
                ActivityUtils.startSignIn();
            }
        });
        // The switch mirrors the system setting, so both the row and the switch open it.
        MyUtils.viewClicks(mBinding.layNotice, o -> MyUtils.gotoSet(mContext));
        mBinding.switch1.setOnClickListener(v -> {
            // A tap would flip the switch by itself, so it is reset to mNoticeBoolean before the
            // system settings open, and the switch only changes through the value read in
            // onResume.
            mBinding.switch1.setChecked(mViewModel.mNoticeBoolean.get());
            MyUtils.gotoSet(mContext);
        });
        MyUtils.viewClicks(mBinding.layPassword, o -> ActivityUtils.showActivity("/apps/ForgetPayPasswordActivity"));
        MyUtils.viewClicks(mBinding.clFeedback, o -> FeedbackActivity.start(mContext));
        MyUtils.viewClicks(mBinding.clVersion, o -> VersionActivity.start(mContext));
        // The positive button is the cancel choice and the neutral one signs out; the dialog is
        // shown under the tag "sigOut".
        MyUtils.viewClicks(mBinding.clickSigOut, o -> new MyAlertDialog2.Builder()
                .mMessage("确认退出登录吗？")
                .setPositiveButton("取消", null)
                .setNeutralButton("退出登录", (dialog, which) -> {
                    // The user is signed out first, then the main screen opens with argument 1,
                    // and this screen closes last.
                    UserContext.sigOut();
                    ActivityUtils.startMain(1);
                    finish();
                })
                .create()
                .show(getSupportFragmentManager(), "sigOut"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so values changed while it was hidden are read
        // again.
        mViewModel.onResume();
        String nick = PrefUtils.getString("nickname", "");
        // An empty stored nickname falls back to AppCache's user name; an empty avatar URL leaves
        // the current image as it is.
        mBinding.tvNick.setText(nick.isEmpty() ? AppCache.getUserName() : nick);
        String head = PrefUtils.getString("heardurl", "");
        if (!head.isEmpty()) {
            MyImageLoader.getBuilder().load(head).into(mBinding.ivHead).show();
        }
    }
}
