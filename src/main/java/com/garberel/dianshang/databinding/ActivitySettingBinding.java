/*
 * Gives typed access to the views of the R.layout.activity_setting layout and to the
 * SettingViewModel bound to it. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component forward to the ones
 * that take one, passing DataBindingUtil's default component. Those call
 * ViewDataBinding.inflateInternal or the static bind with this layout id. The constructor only
 * stores the views it is handed, and setData is left abstract so a subclass can store the model
 * and schedule a rebind.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.SettingViewModel;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView IvHeardStatusTv;
    @NonNull
    public final ConstraintLayout clAboutUs;
    @NonNull
    public final ConstraintLayout clFeedback;
    @NonNull
    public final ConstraintLayout clVersion;
    @NonNull
    public final TextView clickSigOut;
    @NonNull
    public final ConstraintLayout headClick;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout lay1;
    @NonNull
    public final ConstraintLayout layNotice;
    @NonNull
    public final ConstraintLayout layNoticeNew;
    @NonNull
    public final ConstraintLayout layPassword;
    @NonNull
    public final ConstraintLayout layZx;
    @NonNull
    public final ConstraintLayout nickClick;
    @NonNull
    public final Switch switch1;
    @NonNull
    public final Switch switch1New;
    /**
     * The included toolbar is held as its own binding, not as a view, so its views are reached
     * through this object.
     */
    @NonNull
    public final BaseToolbarBinding toolbar;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvZx;
    /**
     * Last model given to setData; getData returns it unchanged, so it stays null until a model is
     * set.
     */
    @Bindable
    public SettingViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the base class tracks. Each view argument
     * is stored as given, so the caller must pass the views in this exact parameter order.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView IvHeardStatusTv,
        ConstraintLayout clAboutUs, ConstraintLayout clFeedback, ConstraintLayout clVersion, TextView clickSigOut,
        ConstraintLayout headClick, ImageView ivHead, LinearLayout lay1, ConstraintLayout layNotice,
        ConstraintLayout layNoticeNew, ConstraintLayout layPassword, ConstraintLayout layZx, ConstraintLayout nickClick,
        Switch switch1, Switch switch1New, BaseToolbarBinding toolbar, TextView tvNick, TextView tvPassword,
        TextView tvVersion, TextView tvZx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.IvHeardStatusTv = IvHeardStatusTv;
        this.clAboutUs = clAboutUs;
        this.clFeedback = clFeedback;
        this.clVersion = clVersion;
        this.clickSigOut = clickSigOut;
        this.headClick = headClick;
        this.ivHead = ivHead;
        this.lay1 = lay1;
        this.layNotice = layNotice;
        this.layNoticeNew = layNoticeNew;
        this.layPassword = layPassword;
        this.layZx = layZx;
        this.nickClick = nickClick;
        this.switch1 = switch1;
        this.switch1New = switch1New;
        this.toolbar = toolbar;
        this.tvNick = tvNick;
        this.tvPassword = tvPassword;
        this.tvVersion = tvVersion;
        this.tvZx = tvZx;
    }

    /**
     * Abstract so that the implementing class can both record the model and mark its dirty state
     * before asking for a rebind.
     */
    public abstract void setData(@Nullable SettingViewModel data);

    @Nullable
    public SettingViewModel getData() {
        return mData;
    }

    /**
     * With a null root, LayoutInflater creates the view tree without attaching it, whatever
     * attachToRoot says.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting and returns the binding associated with that
        // layout, typed through the generic argument.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view tree, ready to be set as content or added
        // by the caller.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    /**
     * For a view tree already inflated from activity_setting; the view must be that layout's root.
     */
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding for the given layout id, and the
        // cast relies on that id being activity_setting.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
