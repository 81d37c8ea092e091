/*
 * Handles phone-and-SMS-code sign-in through SigInModel, which the layout binds to and which
 * reports SMS and login results as live data. Text watchers keep the clear icons and the button
 * looks in step with the two fields. A 60-tick RxJava interval runs the resend countdown, and its
 * Disposable also serves as the "counting" flag that updateButtons reads. A successful login
 * stores the session in UserContext, posts the user id on LiveEventBus and finishes.
 */
package com.garberel.dianshang.ui.activity.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.databinding.ActivityLoginBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.model.SigInModel;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Sign in, or register a new number, with a phone number and an SMS code. "获取验证码" asks for a
 * code once the number is valid and then counts down 60 s before another can be asked; "登录"
 * needs the code and the ticked agreement. On success the session is stored, the screens that
 * wait for a login refresh, and this screen closes.
 */
@Route(path = "/apps/SignInActivity")
public class LoginActivity extends BaseMActivity<SigInModel, ActivityLoginBinding> {
    /**
     * Seconds the resend button stays disabled, which is also the number of ticks the interval
     * emits.
     */
    private static final int RESEND_SECONDS = 60;

    /**
     * Non-null and undisposed only while a countdown runs. Completion sets it back to null, and
     * onDestroy disposes it.
     */
    private Disposable mCountDown;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString("登录");
        // Binds the view model to the layout's bean variable.
        mBinding.setBean(mViewModel);
        mBinding.tvTopHint.setText("未注册的手机号验证后将自动注册");

        // The span starts at index 15, the position of 《, and runs to the end, so only the
        // agreement title is coloured. Changing the sentence's wording means moving that index.
        SpannableString agreement = new SpannableString("注册/登陆即代表您已阅读并同意《示例商城注册协议》");
        agreement.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent)),
                15, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvRegistrationAgreement.setText(agreement);
        // A tap anywhere on the text opens the agreement page, not only on the coloured part.
        MyUtils.viewClicks(mBinding.tvRegistrationAgreement, o -> ActivityUtils.startWebViewActivity("/mall/registAg"));
        // The image's selected state is the agreement tick that login() reads as acceptance.
        MyUtils.viewClicks(mBinding.ivRegistrationAgreement,
                o -> mBinding.ivRegistrationAgreement.setSelected(!mBinding.ivRegistrationAgreement.isSelected()));

        // watch also hides each clear icon at once, before any text is typed.
        watch(mBinding.etPhone, mBinding.ivLoginDelete);
        watch(mBinding.etCode, mBinding.ivCodeDelete);
        MyUtils.viewClicks(mBinding.ivLoginDelete, o -> mBinding.etPhone.setText(""));
        MyUtils.viewClicks(mBinding.ivCodeDelete, o -> mBinding.etCode.setText(""));
        // The typed number is stored in the view model first, so getSms and the later sent-hint
        // use the same number.
        MyUtils.viewClicks(mBinding.tvGetCode, o -> {
            mViewModel.setMobileNum(mBinding.etPhone.getText().toString());
            if (!MyUtils.isMobileNO(mViewModel.getMobileNum())) {
                ToastUtils.showToast(mContext, "请输入正确的手机号");
                return;
            }
            // The countdown starts before the request is sent. Nothing stops it when the request
            // fails, so a failed send still waits the full 60 s.
            startCountDown();
            mViewModel.getSms();
        });
        MyUtils.viewClicks(mBinding.btnLogin, o -> login());
        // Sets the initial button look before any text is typed.
        updateButtons();
        // The result observers are registered after the view is set up.
        initLive();
    }

    /**
     * Checks run in order: number, then code, then agreement, and only the first failing one is
     * toasted. The invite code is taken as typed and set on the view model just before the login
     * request.
     */
    private void login() {
        mViewModel.setMobileNum(mBinding.etPhone.getText().toString());
        String code = mBinding.etCode.getText().toString().trim();
        if (!MyUtils.isMobileNO(mViewModel.getMobileNum())) {
            ToastUtils.showToast(mContext, "请输入正确的手机号");
        } else if (code.isEmpty()) {
            ToastUtils.showToast(mContext, "请输入验证码");
        } else if (!mBinding.ivRegistrationAgreement.isSelected()) {
            ToastUtils.showToast(mContext, "请先阅读并同意注册协议");
        } else {
            closrKeyboard();
            mViewModel.setInviteCode(mBinding.etInviteCode.getText().toString());
            mViewModel.phoneLogin(code);
        }
    }

    /**
     * Shows a field's clear icon while it has text, and re-checks the buttons on every edit.
     */
    private void watch(EditText editText, View clear) {
        clear.setVisibility(View.GONE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateButtons();
            }
        });
    }

    /**
     * "获取验证码" looks active for a valid number (unless counting down), and "登录" once a code
     * is typed as well.
     */
    private void updateButtons() {
        boolean phoneOk = MyUtils.isMobileNO(mBinding.etPhone.getText().toString().trim());
        // A finished countdown has set mCountDown to null, and a disposed one also counts as not
        // running.
        boolean counting = mCountDown != null && !mCountDown.isDisposed();
        mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext,
                phoneOk && !counting ? R.color.colorAccent : R.color.tv_c_9));
        // The selected state only changes the look. login() repeats the checks itself, so a tap on
        // an unselected button still toasts the first missing piece.
        mBinding.btnLogin.setSelected(phoneOk && mBinding.etCode.getText().toString().trim().length() > 0);
    }

    private void startCountDown() {
        TextView tvGetCode = mBinding.tvGetCode;
        // A disabled view delivers no clicks until completion enables it again.
        tvGetCode.setEnabled(false);
        // interval(0, 1 s) fires at once and then every second on RxJava's computation scheduler.
        // take(60) keeps values 0 to 59, and the map turns them into 59 down to 0, so the text
        // reads 重发(59) at once and 重发(0) last. observeOn moves both the text updates and the
        // completion onto the main thread.
        mCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(RESEND_SECONDS)
                .map(second -> RESEND_SECONDS - 1 - second)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setEnabled(true);
                    // Clearing the field before updateButtons lets the button turn active again
                    // for a valid number.
                    mCountDown = null;
                    updateButtons();
                })
                .subscribe(left -> tvGetCode.setText("重发(" + left + ")"));
        // Greys the button right away, because mCountDown is now set and not disposed.
        updateButtons();
    }

    private void initLive() {
        // SMS results show no dialog while loading. Only success and failure change the screen.
        mViewModel.mSmsLiveData.observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                resource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onLoading(String msg) {

                    }

                    @Override
                    public void onSuccess(String msg) {
                        mBinding.tvCodeHint.setVisibility(View.VISIBLE);
                        // The hint shows the number stored when the code was requested.
                        mBinding.tvCodeHint.setText("验证码已发送至" + mViewModel.getMobileNum());
                        // Moves focus to the code field so the code can be typed next.
                        mBinding.etCode.requestFocus();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {

                    }
                });
            }
        });
        // Login results show the progress dialog while loading, and onCompleted hides it.
        mViewModel.getLogin().observe(this, new Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> resource) {
                resource.handler(new Resource.OnHandleCallback<LogInBean>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(LogInBean data) {
                        // The session is stored before the event is posted and before the screen
                        // closes.
                        UserContext.Login(data);
                        // Detail screens reload their user-specific parts on this event.
                        LiveEventBus.get("login_Success").post(data.getUserId());
                        ToastUtils.showToast(mContext, "登录成功");
                        // finish comes last, after the session is stored and the toast is shown.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposing stops further ticks, and the completion action then never runs on a destroyed
        // screen.
        if (mCountDown != null) {
            mCountDown.dispose();
        }
        super.onDestroy();
    }
}
