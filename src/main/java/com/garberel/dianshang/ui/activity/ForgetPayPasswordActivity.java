/*
 * Lets the user confirm a payment-password reset with an SMS code. Tapping the get-code label asks
 * the view model whether an image captcha is needed first. If it is, a captcha dialog sends the
 * SMS. Otherwise the SMS is requested directly. Either way a 60-tick countdown then locks the
 * label. Shortly after the screen opens, the soft keyboard is raised on the code input box. When
 * the box reports a full code, it is checked through the view model, and success or failure drives
 * navigation or the error text.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.databinding.ActivityForgetPayPasswordBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.ForgetPayPasswordViewModel;
import com.garberel.dianshang.ui.dialog.ImageCodeDialogJava2;
import com.garberel.dianshang.ui.view.VerificationCodeInputBox;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 忘记支付密码：校验验证码后跳转到 /apps/SettingPayPasswordActivity（setType=3 并且带上验证码）
 */

@Route(path = "/apps/ForgetPayPasswordActivity")
public class ForgetPayPasswordActivity extends BaseMActivity<ForgetPayPasswordViewModel, ActivityForgetPayPasswordBinding> {


    private boolean isInputBoxShow;

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        // Hands the view model to the data-binding layout so its expressions can read it.
        mBinding.setData(mViewModel);

        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                postSms();
            }
        });


        // One-shot delay: the interval's first tick comes 100 ms after subscribing and take(1)
        // completes right after it, so the 200 ms period never matters. The keyboard is then
        // raised on the main thread once initView has returned.
        Observable.interval(100, 200, TimeUnit.MILLISECONDS).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Long>() {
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
                showInput(mBinding.mInputBox.getfFocus());
            }
        });
        //监听验证码回调
        mBinding.mInputBox.setMListener(new VerificationCodeInputBox.Listener() {
            @Override
            public void onInputBoxComplete(@NotNull String str) {
                // Each emission of the LiveData returned by put is tied to this activity's
                // lifecycle and dispatched by handler to the matching callback below. The
                // completed code str is captured for the navigation on success.
                mViewModel.put(str).observe(ForgetPayPasswordActivity.this, new Observer<Resource<ResultBean>>() {
                    @Override
                    public void onChanged(Resource<ResultBean> resultBeanResource) {
                        resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                            @Override
                            public void onLoading(String showMessage) {
                                showProgressDialog(showMessage);
                            }

                            @Override
                            public void onSuccess(ResultBean data) {
                                // The code is appended to the route query as-is. Finishing here
                                // keeps Back from returning to this screen after the reset flow
                                // opens.
                                ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=3&verifyCode=" + str);
                                finish();
                            }

                            @Override
                            public void onError(Throwable error) {

                            }

                            @Override
                            public void onProgress(int precent, long total) {

                            }

                            @Override
                            public void onCompleted() {
                                dismissProgressDialog();
                            }


                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.showToast(mContext, msg);
                                mBinding.tvHint.setText(msg);
                            }
                        });
                    }
                });
            }


            @Override
            public void onInputBoxShowListener(@NotNull EditText editText) {
                showInput(editText);
            }
        });

    }

    @Override
    public int getContentLayout() {
        return com.garberel.dianshang.R.layout.activity_forget_pay_password;
    }


    private void postSms() {
        // Flow branch: when isNeedImg is true, the captcha dialog delivers the SMS result and only
        // then starts the countdown. Otherwise the SMS request is observed here and the countdown
        // starts straight away, without waiting for its response.
        mViewModel.getImage(false).observe(this, new Observer<ImageCodeBean>() {
            @Override
            public void onChanged(ImageCodeBean imageCodeBean) {
                if (imageCodeBean.isNeedImg()) {
                    new ImageCodeDialogJava2().setImageCodeBean(imageCodeBean).setDataBean(new DataBean<ResultBean>() {
                        @Override
                        public void setBean(ResultBean data) {
                            initSmsCodeResult(data);
                            getCode(mBinding.tvGetCode);
                        }
                    }).show(getSupportFragmentManager(), "imageCode");
                } else {
                    mViewModel.getSms().observe(ForgetPayPasswordActivity.this, new Observer<Resource<ResultBean>>() {
                        @Override
                        public void onChanged(Resource<ResultBean> smSlCodeBeanResource) {
                            smSlCodeBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                                @Override
                                public void onLoading(String showMessage) {
                                    showProgressDialog(showMessage);
                                }

                                @Override
                                public void onSuccess(ResultBean data) {
                                    initSmsCodeResult(data);
                                }

                                @Override
                                public void onError(Throwable error) {

                                }

                                @Override
                                public void onProgress(int precent, long total) {

                                }

                                @Override
                                public void onCompleted() {
                                    dismissProgressDialog();
                                }


                                @Override
                                public void onFailure(int code, String msg) {

                                }
                            });
                        }
                    });
                    // Sits outside the observer, so the label locks as soon as the request is
                    // made, whatever the request later returns.
                    getCode(mBinding.tvGetCode);
                }
            }
        });

    }


    /**
     * The message is shown in tv1 only when the result is ok, but the toast always appears, so
     * errors still reach the user.
     */
    private void initSmsCodeResult(ResultBean data) {
        if (data.isOk()) {
            mBinding.tv1.setText(data.getMsg());
            mBinding.tv1.setVisibility(View.VISIBLE);
        }
        ToastUtils.showToast(mContext, data.getMsg());
    }


    private void showInput(View mEtCode12) {
        if (!isInputBoxShow) {
            isInputBoxShow = true;
        }
        // Focus is requested before showSoftInput because the keyboard attaches to the focused
        // view. A flags value of 0 asks for no special show behaviour. If the service lookup
        // returns null, neither step runs.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {//设置可获得焦点
            mEtCode12.requestFocus();
            //获得焦点后弹出输入法
            imm.showSoftInput(mEtCode12, 0);
        }
    }


    /**
     * 点击验证码后验证码不可用 60s后出现
     */
    public void getCode(TextView mGetCodeIv) {
        // interval emits 0, 1, 2 … once per second starting immediately, take(60) stops after
        // value 59, and map turns each into 59 - n. The label therefore reads 59s, 58s … 0s, and
        // onComplete fires right after the 0s tick, about 59 seconds in.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)//让输出的数量为60個
                .map(new Function<Long, Object>() {
                    @Override
                    public Object apply(Long aLong) throws Exception {
                        return 59 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mGetCodeIv.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//让它处理的東西在主線程中進行
                .subscribe(new io.reactivex.Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object aLong) {
                        mGetCodeIv.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Restores the label text and re-enables it so a new code can be
                        // requested.
                        mGetCodeIv.setText("获取验证码");
                        mGetCodeIv.setEnabled(true);
                    }
                });
    }
}
