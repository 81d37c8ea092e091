/*
 * Concrete binding for the chat layout. It walks the inflated view tree once to collect its views
 * and passes them, in parameter order, to the abstract constructor. The static sViewsWithIds table
 * maps each view id to a slot in the array that mapBindings fills, and slot 0 holds the root
 * FrameLayout. No layout expressions or observable fields are bound. So the dirty-flag methods
 * track only whether a pass is pending, and executeBindings just clears the flags.
 */
package com.example.mymqttlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.mymqttlibrary.BR;
import com.example.mymqttlibrary.R;

/**
 * Holds no view state beyond the root reference and the dirty flags. All named views live in the
 * superclass fields.
 */
public class MqttactivityChatBindingImpl extends MqttactivityChatBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. For example, R.id.ChatLayout maps to
        // 11, so bindings[11] becomes the ChatLayout field. The values run from 1 to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_title, 1);
        sViewsWithIds.put(R.id.chatRv_iv_back, 2);
        sViewsWithIds.put(R.id.other_name_mqtt, 3);
        sViewsWithIds.put(R.id.chat_tv_setting, 4);
        sViewsWithIds.put(R.id.ggLayout, 5);
        sViewsWithIds.put(R.id.top_leftIv, 6);
        sViewsWithIds.put(R.id.ggRelLay, 7);
        sViewsWithIds.put(R.id.ggtvRel, 8);
        sViewsWithIds.put(R.id.ggline_1, 9);
        sViewsWithIds.put(R.id.ggline_more, 10);
        sViewsWithIds.put(R.id.ChatLayout, 11);
        sViewsWithIds.put(R.id.lv_contentChatRv, 12);
        sViewsWithIds.put(R.id.bar_bottom_mqtt, 13);
        sViewsWithIds.put(R.id.rl_bottom_mqtt, 14);
        sViewsWithIds.put(R.id.chat_set_modecj_mqtt, 15);
        sViewsWithIds.put(R.id.chat_edittext_layout_mqtt, 16);
        sViewsWithIds.put(R.id.chat_input_mqtt, 17);
        sViewsWithIds.put(R.id.chat_JY_layout_mqtt, 18);
        sViewsWithIds.put(R.id.mqtt_chat_jyTv, 19);
        sViewsWithIds.put(R.id.chat_more_mqtt, 20);
        sViewsWithIds.put(R.id.chat_send_mqtt, 21);
        sViewsWithIds.put(R.id.more_mqtt, 22);
        sViewsWithIds.put(R.id.chat_more_container_mqtt, 23);
        sViewsWithIds.put(R.id.recycler_view_more, 24);
        sViewsWithIds.put(R.id.EmptyError, 25);
        sViewsWithIds.put(R.id.cl_click, 26);
        sViewsWithIds.put(R.id.iv_icon, 27);
        sViewsWithIds.put(R.id.tv_hint, 28);
        sViewsWithIds.put(R.id.btn_refresh, 29);
        sViewsWithIds.put(R.id.OpenCloseIvRel, 30);
        sViewsWithIds.put(R.id.top_gg_closeIv, 31);
        sViewsWithIds.put(R.id.top_gg_openIv, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MqttactivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: slot 0 for the root plus the 32 id slots in sViewsWithIds.
        // mapBindings fills the array by scanning the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private MqttactivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. The casts must match both
        // the superclass parameter order and the sViewsWithIds slots. For example, the second
        // argument is bindings[25], which is R.id.EmptyError.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag that marked the root during mapBindings is cleared. setRootTag then attaches
        // this binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, which replaces the all-ones initial value.
                // hasPendingBindings then reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags. Any non-zero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mViewModel is recognised. Any other id returns false and changes nothing, so
        // callers can tell that the variable does not exist in this layout.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.example.mymqttlibrary.mqtt.modle.MqttChatRvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.example.mymqttlibrary.mqtt.modle.MqttChatRvViewModel MViewModel) {
        // Only assigns the field. It sets no dirty bit and requests no rebind, so setting the
        // variable does not by itself schedule a binding pass.
        this.mViewModel = MViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which is consistent with the local field count of 0 passed to the
        // superclass: there are no observed fields whose changes could require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on binding expressions, so resetting the dirty flags is the entire
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
