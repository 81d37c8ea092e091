/*
 * Pairs a data-binding layout with a view model that is found from the class's own generic type
 * argument. In onCreateView the view model is created first; then the layout is inflated and tied
 * to the view's lifecycle, so subclasses can use mBinding and mViewModel from onViewCreated on.
 * One progress dialog is created on demand, reused across calls and dropped with the view.
 * getEmptyView builds a placeholder for empty lists from mContext.
 */
package com.example.baselibrary.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.example.baselibrary.R;
import com.example.baselibrary.base.activity.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the data-binding fragments. onCreateView creates the view model (createViewModel) and
 * binds the layout from getContentLayout, so both are ready in onViewCreated.
 */
public abstract class BaseMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseFragment {
    /**
     * Log tag: the simple name of the concrete class.
     */
    protected String TAG = getClass().getSimpleName();
    protected B mBinding;
    protected VM mViewModel;
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    /**
     * The R.layout id of the fragment's data-binding layout.
     */
    public abstract int getContentLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only set here, so mContext and getEmptyView cannot be used before the fragment is
        // attached.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Runs before inflation, so the view model already exists the first time the binding is
        // used.
        createViewModel();
        mBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        // Using the view's lifecycle rather than the fragment's stops LiveData from updating a
        // binding whose view has been destroyed.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mBinding.getRoot();
    }

    /**
     * Creates mViewModel, scoped to this fragment, from the VM type argument. A fragment that
     * shares its view model with the activity assigns mViewModel itself instead.
     */
    @SuppressWarnings("unchecked")
    public void createViewModel() {
        // Walks up the superclass chain. For class A extends LazyLoadFragment<XViewModel,
        // XBinding>, the first generic superclass is parameterized and its first argument is
        // XViewModel, so the loop ends at once. If that argument is a type variable, as in an
        // intermediate generic subclass, the walk moves to the raw class's superclass. Reaching
        // Object yields null, and mViewModel stays unset.
        Type type = getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType) {
                Type vmType = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (vmType instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) vmType)) {
                    // ViewModelProvider(this) scopes the instance to this fragment's store, so a
                    // fragment recreated under the same owner gets the same view model back.
                    mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) vmType);
                    return;
                }
                type = ((Class<?>) ((ParameterizedType) type).getRawType()).getGenericSuperclass();
            } else {
                type = ((Class<?>) type).getGenericSuperclass();
            }
        }
    }

    /**
     * Shows a modal spinner with msg (none when msg is null or empty).
     */
    public void showProgressDialog(String msg) {
        // A missing or finishing activity cannot show a window, so the call is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            // Created once and reused, so repeated calls update one dialog instead of stacking
            // several.
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setMessage(msg == null || msg.isEmpty() ? null : msg);
        // A second call while the dialog is showing only changes its message.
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
     * A new, detached "no data" view for a list's empty state; its text view has the id tv_more.
     */
    public View getEmptyView() {
        FrameLayout layout = new FrameLayout(mContext);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView textView = new TextView(mContext);
        textView.setId(R.id.tv_more);
        textView.setText(R.string.base_empty_hint);
        textView.setGravity(Gravity.CENTER);
        // Converts 40 dp to pixels; for example, a density of 2.75 gives 110 px.
        int padding = (int) (40 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes so the dialog's window does not outlive its activity.
        // Nulling it makes the next show build a dialog for the current activity.
        dismissProgressDialog();
        mProgressDialog = null;
        super.onDestroyView();
    }
}
