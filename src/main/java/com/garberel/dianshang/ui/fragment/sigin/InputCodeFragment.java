/*
 * Shows the SMS-code step of sign-in, using a SigInModel scoped to the activity and so shared with
 * the other sign-in fragments. When the view is created, a 60-second resend countdown starts at
 * once. The resend view restarts the countdown and calls getSms. The keyboard opens on the code
 * box after a short delay. Once the input box reports a full code, phoneLogin runs. The login
 * LiveData then drives a progress dialog while loading, a toast on failure, and UserContext.Login
 * on success.
 */
package com.garberel.dianshang.ui.fragment.sigin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.LogInBean;
import com.garberel.dianshang.databinding.FragmentInputCodeBinding;
import com.garberel.dianshang.help.UserContext;
import com.garberel.dianshang.model.SigInModel;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 输入验证码模块
 */


public class InputCodeFragment extends BaseMFragment<SigInModel, FragmentInputCodeBinding> {
 
    private Handler mHandler = new Handler();
    private boolean isInputBoxShow;


    public static InputCodeFragment newInstance() {
        Bundle args = new Bundle();
        InputCodeFragment fragment = new InputCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Countdown: interval emits 0 at once and then 1, 2, … each second. take(60) stops after the
     * 60th value, at about 59 s. The map turns 0..59 into 59..0, so the label goes from 重发(59) to
     * 重发(0), and then onComplete restores it.
     */
    private void getCode(final TextView tvGetCode) {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe sits before observeOn, so it runs on the subscribing
                        // thread: the main thread from onViewCreated or the click. It disables the
                        // view so a second countdown cannot start while one is running.
                        tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_9));
                        tvGetCode.setSelected(true);
                        tvGetCode.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        tvGetCode.setText("获取验证码");
                        tvGetCode.setEnabled(true);
                        tvGetCode.setSelected(false);
                        tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    }

                    @Override
                    public void onNext(Object aLong) {
                        tvGetCode.setText("重发(" + aLong + ")");
                    }
                });

    }
    @Override
    public int getContentLayout() {
        return R.layout.fragment_input_code;
    }

    /**
     * 展示输入法
     *
     * @param view 聚焦控件
     */
    private void showInput(View view) {
        // The flag is set on the first call and not cleared in this class.
        if (!isInputBoxShow) {
            isInputBoxShow = true;
        }
        //自动弹出键盘
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            // Focus is requested before showSoftInput because the input method attaches to the
            // focused view.
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }

    @Override
    public void createViewModel() {
        // Scoping to the activity rather than the fragment lets this step reuse the phone number
        // and state entered in earlier sign-in fragments.
        mViewModel = ViewModelProviders.of(getActivity()).get(SigInModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.setBean(mViewModel);
        // The countdown starts as soon as the view exists, while getSms is called only from the
        // resend click.
        getCode(mBinding.tvGetCode);
        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                getCode(mBinding.tvGetCode);
                mViewModel.getSms();

            }
        });
        //延时展示键盘
        Observable.interval(100, 200, TimeUnit.MILLISECONDS).take(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Opens the keyboard on the view returned by the input box's getfFocus.
                showInput(mBinding.mInputBox.getfFocus());
            }
        });
        mBinding.mInputBox.setMListener(new VerificationCodeInputBox.Listener() {

            //验证码输入完毕
            @Override
            public void onInputBoxComplete(@NotNull String code) {
                // Only submits the code; the result comes back through getLogin, observed below.
                mViewModel.phoneLogin(code);

            }

            @Override
            public void onInputBoxShowListener(@NotNull EditText editText) {
                showInput(editText);
            }
        });
        // Observing with this fragment as owner stops updates when the fragment's lifecycle ends.
        mViewModel.getLogin().observe(this, new androidx.lifecycle.Observer<Resource<LogInBean>>() {
            @Override
            public void onChanged(Resource<LogInBean> logInBeanResource) {
                // handler calls back according to the resource state. onLoading shows the dialog
                // and onCompleted dismisses it; errors with no message are ignored.
                logInBeanResource.handler(new Resource.OnHandleCallback<LogInBean>() {
                    @Override
                    public void onSuccess(LogInBean data) {
                        UserContext.Login(data);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String text) {
                        showProgressDialog(text);
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
    }


}
