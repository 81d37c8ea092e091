/*
 * Shows the phone-number step of sign-in on a SigInModel scoped to the activity. After a short
 * delay it focuses the phone field and opens the keyboard. A text watcher checks the view model's
 * mobile number with MyUtils.isMobileNO and uses the result to select and tint the get-code
 * button. The screen also offers a clear button and an agreement line whose bracketed part is
 * coloured and opens a web page. addFragment replaces the activity's lay_fragment container and
 * adds the change to the back stack.
 */
package com.garberel.dianshang.ui.fragment.sigin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.BaseFragment;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentRegisteredBinding;
import com.garberel.dianshang.model.SigInModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RegisteredFragment extends BaseMFragment<SigInModel, FragmentRegisteredBinding> {
 
    /**
     * Updated by getBtnColor: true when the number is valid and the button is enabled, false when
     * the number is invalid.
     */
    private boolean isGetCode = false;
    /**
     * Becomes true on the first text change and stays true.
     */
    private boolean is_CK_ZC_PHONE;
    private static String TAG = RegisteredFragment.class.getSimpleName();

    public static RegisteredFragment newInstance() {
        Bundle args = new Bundle();
        RegisteredFragment fragment = new RegisteredFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_registered;
    }

    /**
     * The activity class name is used both as the back-stack name and as the fragment tag. The
     * target replaces the container's current fragment, and back navigation restores it.
     */
    private void addFragment(BaseFragment targetFragment) {
        String tag = getActivity().getClass().toString();
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(tag)
                .replace(R.id.lay_fragment, targetFragment, tag)
                .commit();
    }


    private void showEt() {
        // One tick 100 ms after subscription, then completion, which opens the keyboard on the
        // phone field once the view is laid out.
        Observable.interval(100, 200, TimeUnit.MILLISECONDS).take(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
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
                showInput(mBinding.etPhone);
            }
        });
    }
 
    private void showInput(View view) {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            view.requestFocus();
            inputManager.showSoftInput(view, 0);
        }
    }

    private void textChanged() {
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!is_CK_ZC_PHONE) {
                    is_CK_ZC_PHONE = true;
                }
                // Validity is read from the view model bound with setBean, not from the Editable
                // passed in.
                boolean mobileNO = MyUtils.isMobileNO(mViewModel.getMobileNum());
                mBinding.btnGetCode.setSelected(mobileNO);
                int btnColor = getBtnColor(mobileNO);
                // A valid number tints with colorAccent, and an invalid one with
                // btn_unchecked_color.
                ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, getBtnColor(mobileNO)));
                mBinding.btnGetCode.setBackgroundTintList(colorStateList);
            }
        });
    }

    /**
     * Returns a colour resource id and, as a side effect, updates isGetCode. For example, a valid
     * number on a disabled button returns colorAccent and leaves isGetCode as it was.
     */
    private int getBtnColor(boolean b) {
        if (b) {
            if (mBinding.btnGetCode.isEnabled()) {
                isGetCode = true;
            }
            return R.color.colorAccent;
        } else {
            isGetCode = false;
            return R.color.btn_unchecked_color;
        }
    }

    @Override
    public void createViewModel() {
        mViewModel = ViewModelProviders.of(getActivity()).get(SigInModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The watcher is attached here, so only later edits retint the button; the initial tint
        // comes from the layout.
        showEt();
        textChanged();
        mBinding.setBean(mViewModel);
        MyUtils.viewClicks(mBinding.ivLoginDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clearing the text fires afterTextChanged, which turns the button back to the
                // unchecked tint.
                mBinding.etPhone.setText("");
            }
        });
        MyUtils.viewClicks(mBinding.btnGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
            }
        });
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("注册/登陆即代表您已阅读并同意《示例商城注册协议》");
        // Index 15 is the opening 《 in the agreement text, so the colour runs from that bracket to
        // the end of the string.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent)), 15, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        mBinding.tvRegistrationAgreement.setText(spannableStringBuilder);
        MyUtils.viewClicks(mBinding.tvRegistrationAgreement, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // A relative path is passed; startWebViewActivity resolves it.
                ActivityUtils.startWebViewActivity("/mall/registAg");
            }
        });
    }
}
