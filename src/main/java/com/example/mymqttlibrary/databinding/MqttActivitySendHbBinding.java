/*
 * Declares the binding type for the mqtt_activity_send_hb layout: typed references to its views,
 * plus static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent. Callers get an instance
 * through these methods and then read the fields. The concrete class is
 * MqttActivitySendHbBindingImpl, which the module's mapper builds after checking the root tag.
 */
package com.example.mymqttlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.mymqttlibrary.R;

/**
 * Binding for R.layout.mqtt_activity_send_hb. The fields are the views with ids that callers read,
 * set once in the constructor. The layout has no variables.
 */
public abstract class MqttActivitySendHbBinding extends ViewDataBinding {
  @NonNull
  public final TextView bkTv;

  /**
   * chatRvIvBack and hbSendBtn are typed as plain View, so without a cast only View methods such
   * as click listeners apply.
   */
  @NonNull
  public final View chatRvIvBack;

  @NonNull
  public final View hbSendBtn;

  @NonNull
  public final EditText hbbkmumInputMqtt;

  @NonNull
  public final EditText hbdesInputMqtt;

  @NonNull
  public final EditText hbnumInputMqtt;

  @NonNull
  public final TextView otherNameMqtt;

  @NonNull
  public final TextView qlallnum;

  /**
   * The arguments arrive in the order the subclass takes them from its bindings array, slots 1 to
   * 8; _localFieldCount is 0 because the layout observes nothing.
   */
  public MqttActivitySendHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bkTv, View chatRvIvBack, View hbSendBtn, EditText hbbkmumInputMqtt,
      EditText hbdesInputMqtt, EditText hbnumInputMqtt, TextView otherNameMqtt, TextView qlallnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkTv = bkTv;
    this.chatRvIvBack = chatRvIvBack;
    this.hbSendBtn = hbSendBtn;
    this.hbbkmumInputMqtt = hbbkmumInputMqtt;
    this.hbdesInputMqtt = hbdesInputMqtt;
    this.hbnumInputMqtt = hbnumInputMqtt;
    this.otherNameMqtt = otherNameMqtt;
    this.qlallnum = qlallnum;
  }

  @NonNull
  public static MqttActivitySendHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The plain overloads only add the default component; attachToRoot decides whether the
    // inflated root is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MqttActivitySendHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqttActivitySendHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MqttActivitySendHbBinding>inflateInternal(inflater, R.layout.mqtt_activity_send_hb, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MqttActivitySendHbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached to any view group.
    return ViewDataBinding.<MqttActivitySendHbBinding>inflateInternal(inflater, R.layout.mqtt_activity_send_hb, null, false, component);
  }

  /**
   * The view must be the root of an inflated mqtt_activity_send_hb layout.
   */
  public static MqttActivitySendHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MqttActivitySendHbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns MqttActivitySendHbBindingImpl for this layout id;
    // a view with a wrong or missing tag makes the mapper throw first.
    return (MqttActivitySendHbBinding)bind(component, view, R.layout.mqtt_activity_send_hb);
  }
}
