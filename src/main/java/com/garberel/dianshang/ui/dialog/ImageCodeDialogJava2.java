/*
 * Asks the user to type the code shown in a server image, then sends it with the request for the
 * pay-password SMS code. The setters supply the image bean and the callback before show.
 * onCreateDialog shows the image and checks the input, and sendSms posts the code and keeps the
 * request's Disposable. onDestroyView disposes it, so a late answer is not delivered once the
 * views are gone.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.ImageCodeBean;
import com.garberel.dianshang.databinding.DialogImagevCode2Binding;
import com.garberel.dianshang.interfaces.DataBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;

/**
 * Image captcha asked for before the pay-password SMS code is sent. The typed code goes with the
 * SMS request; once the server accepts it the answer is handed to the data callback and the dialog
 * closes. A refused code stays in the dialog with the server's message.
 */
public class ImageCodeDialogJava2 extends DialogFragment {
    private ImageCodeBean mImageCodeBean;
    /**
     * Receives the parsed ResultBean only when the server accepts the code; refusals and errors
     * never reach it.
     */
    private DataBean<ResultBean> mDataBean;
    private DialogImagevCode2Binding mBinding;
    private Disposable mDisposable;

    public ImageCodeDialogJava2 setImageCodeBean(ImageCodeBean imageCodeBean) {
        mImageCodeBean = imageCodeBean;
        return this;
    }

    public ImageCodeDialogJava2 setDataBean(DataBean<ResultBean> dataBean) {
        mDataBean = dataBean;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogImagevCode2Binding.inflate(getLayoutInflater());
        dialog.setContentView(mBinding.getRoot());
        // Without a bean no image is loaded, but the input and both buttons still work.
        if (mImageCodeBean != null) {
            MyImageLoader.getBuilder().into(mBinding.ivCode).load(mImageCodeBean.getImgUrl()).show();
        }
        MyUtils.viewClicks(mBinding.tvCancel, o -> dismiss());
        MyUtils.viewClicks(mBinding.tvOk, o -> {
            String code = mBinding.edCode.getText().toString().trim();
            // The text is trimmed first, so blank or spaces-only input is caught here and no
            // request is sent.
            if (TextUtils.isEmpty(code)) {
                mBinding.tvHint.setText("请输入图形验证码");
                return;
            }
            sendSms(code);
        });
        return dialog;
    }

    /**
     * Asks for the SMS code with the image code typed in.
     */
    private void sendSms(String imageCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imageCode", imageCode);
        // The call's Disposable is kept so onDestroyView can cancel a request that is still
        // running.
        mDisposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/user/paypwd/getVerifyCode/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getContext()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Network and server errors show their message in the hint line and leave
                        // the dialog open for another try.
                        mBinding.tvHint.setText(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The body arrives as a raw string and is parsed here, so an answer the
                        // transport counts as success can still be a refusal through isOk and
                        // getMsg.
                        ResultBean resultBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (resultBean.isOk()) {
                            if (mDataBean != null) {
                                mDataBean.setBean(resultBean);
                            }
                            // The callback gets the result before the dialog closes.
                            dismiss();
                        } else {
                            mBinding.tvHint.setText(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }
}
