/*
 * Shows a feedback form whose submit button stays grey and disabled until the text box holds
 * between 10 and 200 characters, turning accent-coloured and enabled inside that range. A text
 * watcher on the box re-checks the length after every edit, and tapping the enabled button shows
 * the entered text in a toast.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityFeedbackBinding;
import com.garberel.dianshang.model.FeedbackViewModel;

import io.reactivex.functions.Consumer;

public class FeedbackActivity extends BaseMActivity<FeedbackViewModel, ActivityFeedbackBinding> {


    /**
     * Launches the screen with a plain explicit Intent and no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());

        // Disabled up front because the box starts empty and the watcher only runs after the first
        // edit, so nothing else would set the initial state.
        mBinding.mbClick.setEnabled(false);


        MyUtils.viewClicks(mBinding.mbClick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String s = mBinding.etContent.getText().toString();
                ToastUtils.showToast(mContext, s);
            }
        });
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both bounds are inclusive: 9 characters gives grey and disabled, 10 or 200 gives
                // accent and enabled, and 201 disables again. The tint and the enabled flag are
                // always changed together so the look matches the state.
                if (s.length() >= 10 && s.length() <= 200) {

                    ColorStateList colorStateList1 = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    mBinding.mbClick.setBackgroundTintList(colorStateList1);
                    mBinding.mbClick.setEnabled(true);
                } else {
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray));
                    mBinding.mbClick.setBackgroundTintList(colorStateList2);
                    mBinding.mbClick.setEnabled(false);
                }


            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }
}
