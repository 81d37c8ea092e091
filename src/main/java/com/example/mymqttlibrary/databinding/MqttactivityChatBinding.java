/*
 * Binds the views of the mqttactivity_chat layout to typed fields for the Android data binding
 * library. The static inflate and bind factories route through ViewDataBinding with
 * R.layout.mqttactivity_chat, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete binding builds the view references and hands
 * them to the constructor. It also implements setMViewModel, which fills the one bindable
 * variable, mViewModel.
 */
package com.example.mymqttlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mymqttlibrary.R;
import com.example.mymqttlibrary.mqtt.modle.MqttChatRvViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class MqttactivityChatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ChatLayout;

  @NonNull
  public final RelativeLayout EmptyError;

  @NonNull
  public final RelativeLayout OpenCloseIvRel;

  @NonNull
  public final LinearLayout barBottomMqtt;

  @NonNull
  public final MaterialButton btnRefresh;

  @NonNull
  public final RelativeLayout chatEdittextLayoutMqtt;

  @NonNull
  public final EditText chatInputMqtt;

  @NonNull
  public final RelativeLayout chatJYLayoutMqtt;

  @NonNull
  public final RelativeLayout chatMoreContainerMqtt;

  @NonNull
  public final ImageView chatMoreMqtt;

  @NonNull
  public final ImageView chatRvIvBack;

  @NonNull
  public final AppCompatButton chatSendMqtt;

  @NonNull
  public final ImageView chatSetModecjMqtt;

  @NonNull
  public final RelativeLayout chatTitle;

  @NonNull
  public final TextView chatTvSetting;

  @NonNull
  public final ConstraintLayout clClick;

  @NonNull
  public final RelativeLayout ggLayout;

  @NonNull
  public final RelativeLayout ggRelLay;

  @NonNull
  public final TextView ggline1;

  @NonNull
  public final TextView gglineMore;

  @NonNull
  public final RelativeLayout ggtvRel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView lvContentChatRv;

  @NonNull
  public final LinearLayout moreMqtt;

  @NonNull
  public final TextView mqttChatJyTv;

  @NonNull
  public final TextView otherNameMqtt;

  @NonNull
  public final RecyclerView recyclerViewMore;

  @NonNull
  public final LinearLayout rlBottomMqtt;

  @NonNull
  public final ImageView topGgCloseIv;

  @NonNull
  public final ImageView topGgOpenIv;

  @NonNull
  public final ImageView topLeftIv;

  @NonNull
  public final TextView tvHint;

  /**
   * Backing field for the layout variable that the subclass exposes as BR.mViewModel.
   * getMViewModel reads it, and it stays null until setMViewModel or setVariable stores a value.
   */
  @Bindable
  public MqttChatRvViewModel mViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The views are positional parameters. If
   * two views of the same type were passed in swapped order, each would be stored under the
   * other's field name without any error, so callers must keep this exact order.
   */
  public MqttactivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ChatLayout, RelativeLayout EmptyError, RelativeLayout OpenCloseIvRel,
      LinearLayout barBottomMqtt, MaterialButton btnRefresh, RelativeLayout chatEdittextLayoutMqtt,
      EditText chatInputMqtt, RelativeLayout chatJYLayoutMqtt,
      RelativeLayout chatMoreContainerMqtt, ImageView chatMoreMqtt, ImageView chatRvIvBack,
      AppCompatButton chatSendMqtt, ImageView chatSetModecjMqtt, RelativeLayout chatTitle,
      TextView chatTvSetting, ConstraintLayout clClick, RelativeLayout ggLayout,
      RelativeLayout ggRelLay, TextView ggline1, TextView gglineMore, RelativeLayout ggtvRel,
      ImageView ivIcon, RecyclerView lvContentChatRv, LinearLayout moreMqtt, TextView mqttChatJyTv,
      TextView otherNameMqtt, RecyclerView recyclerViewMore, LinearLayout rlBottomMqtt,
      ImageView topGgCloseIv, ImageView topGgOpenIv, ImageView topLeftIv, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChatLayout = ChatLayout;
    this.EmptyError = EmptyError;
    this.OpenCloseIvRel = OpenCloseIvRel;
    this.barBottomMqtt = barBottomMqtt;
    this.btnRefresh = btnRefresh;
    this.chatEdittextLayoutMqtt = chatEdittextLayoutMqtt;
    this.chatInputMqtt = chatInputMqtt;
    this.chatJYLayoutMqtt = chatJYLayoutMqtt;
    this.chatMoreContainerMqtt = chatMoreContainerMqtt;
    this.chatMoreMqtt = chatMoreMqtt;
    this.chatRvIvBack = chatRvIvBack;
    this.chatSendMqtt = chatSendMqtt;
    this.chatSetModecjMqtt = chatSetModecjMqtt;
    this.chatTitle = chatTitle;
    this.chatTvSetting = chatTvSetting;
    this.clClick = clClick;
    this.ggLayout = ggLayout;
    this.ggRelLay = ggRelLay;
    this.ggline1 = ggline1;
    this.gglineMore = gglineMore;
    this.ggtvRel = ggtvRel;
    this.ivIcon = ivIcon;
    this.lvContentChatRv = lvContentChatRv;
    this.moreMqtt = moreMqtt;
    this.mqttChatJyTv = mqttChatJyTv;
    this.otherNameMqtt = otherNameMqtt;
    this.recyclerViewMore = recyclerViewMore;
    this.rlBottomMqtt = rlBottomMqtt;
    this.topGgCloseIv = topGgCloseIv;
    this.topGgOpenIv = topGgOpenIv;
    this.topLeftIv = topLeftIv;
    this.tvHint = tvHint;
  }

  /**
   * Left abstract so the generated implementation decides what setting the variable triggers. In
   * the shown subclass it only stores the value.
   */
  public abstract void setMViewModel(@Nullable MqttChatRvViewModel MViewModel);

  @Nullable
  public MqttChatRvViewModel getMViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MqttactivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that falls through to the four-argument inflate with the default
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MqttactivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MqttactivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.mqttactivity_chat and returns the binding created for it,
    // cast to this type by the explicit type argument.
    return ViewDataBinding.<MqttactivityChatBinding>inflateInternal(inflater, R.layout.mqttactivity_chat, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MqttactivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as being bound.
    return ViewDataBinding.<MqttactivityChatBinding>inflateInternal(inflater, R.layout.mqttactivity_chat, root, attachToRoot, component);
  }

  public static MqttactivityChatBinding bind(@NonNull View view) {
    // Used for a view that was already inflated from this layout, for example by setContentView.
    // It does not inflate anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MqttactivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create for the given
    // view. The result is then cast to this abstract type.
    return (MqttactivityChatBinding)bind(component, view, R.layout.mqttactivity_chat);
  }
}
