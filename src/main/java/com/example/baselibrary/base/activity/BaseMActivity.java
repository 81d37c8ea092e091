/*
 * Ties each screen to a data-binding layout and to a view model found from the screen's own
 * generic type. onCreate runs in a fixed order: it inflates the binding with the activity as
 * lifecycle owner, looks up the view model by reflection on the superclass chain, and only then
 * calls initView. setToolBar must run first for setTitleString and setBackArrow to have any
 * effect. The progress dialog is created on first use, reused after that, and dismissed in
 * onDestroy.
 */
package com.example.baselibrary.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.example.baselibrary.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the data-binding screens. onCreate binds the layout from getContentLayout, creates the
 * view model named by the VM type argument and then calls initView, so initView can use both.
 * It also drives the toolbar (back arrow and title) and a progress dialog.
 */
public abstract class BaseMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseActivity {
    /**
     * Log tag: the simple name of the concrete class.
     */
    protected String TAG = getClass().getSimpleName();
    /**
     * The activity itself, set in onCreate and null before it.
     */
    public Context mContext;
    /**
     * Set in onCreate before initView. It has the B type, so subclasses reach their views without
     * casts.
     */
    protected B mBinding;
    protected VM mViewModel;
    private TextView mTitleView;
    private Toolbar mToolbar;
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, getContentLayout());
        // With the activity as owner, LiveData used in the layout updates the views while the
        // screen is active. Without an owner, those expressions would not observe.
        mBinding.setLifecycleOwner(this);
        // ViewModelProvider(this) keeps the model across configuration changes, so a rotated
        // screen gets the same instance back.
        mViewModel = createViewModel();
        // Runs last, so initView can use both mBinding and mViewModel.
        initView(savedInstanceState);
    }

    public abstract void initView(Bundle savedInstanceState);

    /**
     * The R.layout id of the screen's data-binding layout.
     */
    public abstract int getContentLayout();

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // Walks up from the concrete class. For example, for class A extends
        // BaseMActivity<LoginVM, ActivityLoginBinding>, the first superclass type is parameterized
        // and its first argument LoginVM is a BaseViewModel class, so the provider returns a
        // LoginVM.
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType) {
                Type vmType = ((ParameterizedType) type).getActualTypeArguments()[0];
                // Only the first type argument is checked. A type variable there, as in a generic
                // intermediate base, is not a Class, so the search moves one level up.
                if (vmType instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) vmType)) {
                    return (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) vmType);
                }
                type = ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
            } else {
                type = ((Class<?>) type).getGenericSuperclass();
            }
        }
        // When no level names a concrete BaseViewModel class, mViewModel stays null for the whole
        // screen.
        return null;
    }

    /**
     * Uses tb as the screen's toolbar: its navigation arrow calls MyLeftClick(true). title, which
     * may be null, is the TextView that setTitleString writes to.
     */
    public void setToolBar(Toolbar tb, TextView title) {
        mToolbar = tb;
        mTitleView = title;
        // An empty built-in title keeps the toolbar from drawing its own text, since titles go to
        // the separate TextView.
        tb.setTitle("");
        // A navigation icon set in the layout is kept; only a missing one is replaced by the
        // AppCompat back arrow.
        if (tb.getNavigationIcon() == null) {
            tb.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        }
        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLeftClick(true);
            }
        });
    }

    /**
     * Toolbar back arrow (and, where a screen routes it here, the back key). Closes the screen.
     */
    public void MyLeftClick(boolean left) {
        // The flag is not read here; overrides can use it to tell the arrow from other callers.
        finish();
    }

    /**
     * Writes the title into the TextView given to setToolBar.
     */
    public void setTitleString(CharSequence title) {
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /**
     * Replaces the toolbar's back arrow; call it after setToolBar.
     */
    public void setBackArrow(@DrawableRes int resId) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
        }
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * Shows a modal spinner with msg (none when msg is null or empty); a dialog already showing
     * only gets the new message.
     */
    public void showProgressDialog(String msg) {
        // Skips showing a dialog whose window is about to go away with the activity.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            // The back key can still cancel the dialog; only touches outside it are ignored.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        // Setting null on a reused dialog clears its old text, so an earlier message does not
        // linger.
        mProgressDialog.setMessage(msg == null || msg.isEmpty() ? null : msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public void closrKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so there is still a window token to
        // pass.
        View view = focus != null ? focus : getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A new, detached "no data" view for a list's empty state; its text view has the id tv_more.
     */
    public View getEmptyView() {
        // A new view is built on each call because a view can have only one parent.
        FrameLayout layout = new FrameLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(this);
        // The id lets callers find the text view and change its text.
        textView.setId(R.id.tv_more);
        textView.setText(R.string.base_empty_hint);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (40 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window does not outlive the activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
