/*
 * Two input boxes collect the pay password in turn. When the first box completes, its digits are
 * stored and the second box appears. When the second box completes, the two entries are compared
 * and, if they match, the password, setType and verifyCode go to the view model. The view model's
 * LiveData answer then drives the progress dialog, the error text and the screen's result. Route
 * extras must be injected before anything reads setType, so inject is the first call in initView.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivitySettingPayPasswordBinding;
import com.garberel.dianshang.model.SettingPayPasswordViewModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import org.jetbrains.annotations.NotNull;

/**
 * 设置支付密码: the six digits are typed twice, and only matching entries are sent. setType "1"
 * sets the first password (the add-card screen waits for the result, which carries the password
 * as "pws"); "3" resets it with the SMS code checked on the forgot-password screen.
 */
@Route(path = "/apps/SettingPayPasswordActivity")
public class SettingPayPasswordActivity extends BaseMActivity<SettingPayPasswordViewModel, ActivitySettingPayPasswordBinding> {
    /**
     * Filled from the intent by ARouter's inject; null when the extra is missing.
     */
    @Autowired
    public String setType;
    /**
     * Sent unchanged with the password; null when the extra is missing.
     */
    @Autowired
    public String verifyCode;
    /**
     * The first entry, kept until the second one is complete.
     */
    private String mPassword;

    @Override
    public int getContentLayout() {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the title is chosen below, because that reads setType.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        // Only "3" gives the reset title; "1", null or any other value shows the set title.
        setTitleString("3".equals(setType) ? "重置支付密码" : "设置支付密码");
        mBinding.mInputBox.setMListener(new VerificationCodeInputBox.Listener() {
            @Override
            public void onInputBoxComplete(@NotNull String str) {
                // The first entry is kept and the second box takes over.
                mPassword = str;
                // Clears a mismatch or server message left from an earlier attempt.
                mBinding.tvHint.setText("");
                mBinding.tvTitleHint.setText("请再次输入支付密码");
                mBinding.mInputBox.setVisibility(View.GONE);
                mBinding.mInputBoxAgain.setVisibility(View.VISIBLE);
                // The second box's input gets focus and the keyboard, so typing can go on without
                // a tap.
                showInput(mBinding.mInputBoxAgain.getfFocus());
            }

            @Override
            public void onInputBoxShowListener(@NotNull EditText editText) {
                showInput(editText);
            }
        });
        mBinding.mInputBoxAgain.setMListener(new VerificationCodeInputBox.Listener() {
            @Override
            public void onInputBoxComplete(@NotNull String str) {
                // A mismatch keeps the second box, where the digits can be deleted and typed again.
                if (!str.equals(mPassword)) {
                    mBinding.tvHint.setText("两次输入的密码不一致");
                    return;
                }
                mBinding.tvHint.setText("");
                mViewModel.setPayPassword(str, setType, verifyCode);
            }

            @Override
            public void onInputBoxShowListener(@NotNull EditText editText) {
                showInput(editText);
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        ToastUtils.showToast(mContext, "支付密码设置成功");
                        Intent intent = new Intent();
                        // The caller reads the password from "pws"; it is the first entry, which
                        // equals the one that was sent.
                        intent.putExtra("pws", mPassword);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The server message is shown both as a toast and in the hint line, and
                        // the boxes are left as they are for another try.
                        mBinding.tvHint.setText(msg);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {
                        // The progress dialog opened in onLoading is dismissed here rather than in
                        // onSuccess or onFailure.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
    }

    private void showInput(View view) {
        // Without an input-method service nothing is focused either; otherwise the view takes
        // focus first, because showSoftInput opens the keyboard only for a focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
}
