/*
 * Declares typed references to the views of the me page layout, one final field per view. It also
 * holds a bindable MeViewModel field, exposed through getData, and an abstract setData that a
 * subclass implements. The constructor only stores the views it is given, matched by parameter
 * position, so a subclass must pass them in exactly the listed order. Static inflate and bind
 * methods create or attach the binding for R.layout.fragment_me. The shorter overloads supply the
 * default binding component before delegating to the deprecated ones.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.model.MeViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final CardView bannerLay;

  @NonNull
  public final ConstraintLayout clAfterSalesService;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ConstraintLayout clShipped;

  @NonNull
  public final ConstraintLayout clTgdd;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clWxkf;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides every view it references
   * at once.
   */
  @NonNull
  public final Group groupCode;

  /**
   * Also a Group; toggling it changes all its referenced views together.
   */
  @NonNull
  public final Group groupLogin;

  /**
   * Guidelines draw nothing; they only serve as anchors that position other views in the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guidelineOrder;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  /**
   * A Banner from a third-party library; nothing in this class sets its adapter or data.
   */
  @NonNull
  public final Banner imageBanner;

  /**
   * A nested binding for an included layout rather than a view; that layout's views are reached
   * through this object.
   */
  @NonNull
  public final LayoutNoNetworkBinding includeUnknownHost;

  @NonNull
  public final ImageView ivAfterSalesService;

  @NonNull
  public final ImageView ivComment;

  /**
   * A ShapeableImageView, so its outline comes from a material shape appearance rather than from
   * the image.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShipped;

  @NonNull
  public final ImageView meHeardRight;

  @NonNull
  public final ImageView msgIv;

  @NonNull
  public final TextView myCode;

  /**
   * Typed as NestedScrollView, so it can take part in nested scrolling with scrolling children.
   */
  @NonNull
  public final NestedScrollView netScorll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewScrx;

  @NonNull
  public final RecyclerView recyclerZhhtyhq;

  @NonNull
  public final ConstraintLayout scrxCons;

  @NonNull
  public final CardView sczjddLay;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final CardView tgddLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topWhiteBg;

  @NonNull
  public final TextView tvAfterSalesServiceValue;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCollect;

  /**
   * Typed as ImageView despite its prefix, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvCopy;

  @NonNull
  public final TextView tvDeliverValue;

  @NonNull
  public final TextView tvGjTitle;

  @NonNull
  public final TextView tvMsgValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNoLogin;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPendingPaymentValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPug;

  /**
   * Also an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvScrxTitle;

  @NonNull
  public final TextView tvShippedValue;

  /**
   * This and the other plain View fields below offer only generic View methods, such as visibility
   * and click listeners.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View vClickCol;

  @NonNull
  public final View vClickPug;

  @NonNull
  public final View vOrderTop;

  @NonNull
  public final CardView wxkfLay;

  @NonNull
  public final CardView yyhLay;

  /**
   * Not assigned in this class; a subclass stores the model here, and getData returns whatever it
   * holds, possibly null.
   */
  @Bindable
  public MeViewModel mData;

  public FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerLay, ConstraintLayout clAfterSalesService, ConstraintLayout clBanner,
      ConstraintLayout clComment, ConstraintLayout clOrder, ConstraintLayout clPay,
      ConstraintLayout clSend, ConstraintLayout clShipped, ConstraintLayout clTgdd,
      ConstraintLayout clUser, ConstraintLayout clWxkf, Group groupCode, Group groupLogin,
      Guideline guidelineOrder, Guideline guidelineTop1, Guideline guidelineTop2, Banner imageBanner,
      LayoutNoNetworkBinding includeUnknownHost, ImageView ivAfterSalesService,
      ImageView ivComment, ShapeableImageView ivHead, ImageView ivPay, ImageView ivSend,
      ImageView ivShipped, ImageView meHeardRight, ImageView msgIv, TextView myCode,
      NestedScrollView netScorll, RecyclerView recyclerView, RecyclerView recyclerViewScrx,
      RecyclerView recyclerZhhtyhq, ConstraintLayout scrxCons, CardView sczjddLay,
      ImageView settingIv, CardView tgddLay, Toolbar toolbar, ConstraintLayout topWhiteBg,
      TextView tvAfterSalesServiceValue, TextView tvAllOrder, TextView tvCollect, ImageView tvCopy,
      TextView tvDeliverValue, TextView tvGjTitle, TextView tvMsgValue, TextView tvNick,
      TextView tvNoLogin, TextView tvOrderTitle, TextView tvPendingPaymentValue, TextView tvPhone,
      TextView tvPug, ImageView tvScrxTitle, TextView tvShippedValue, View v1, View vClickCol,
      View vClickPug, View vOrderTop, CardView wxkfLay, CardView yyhLay) {
    // Hands the component, root and field count to ViewDataBinding before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLay = bannerLay;
    this.clAfterSalesService = clAfterSalesService;
    this.clBanner = clBanner;
    this.clComment = clComment;
    this.clOrder = clOrder;
    this.clPay = clPay;
    this.clSend = clSend;
    this.clShipped = clShipped;
    this.clTgdd = clTgdd;
    this.clUser = clUser;
    this.clWxkf = clWxkf;
    this.groupCode = groupCode;
    this.groupLogin = groupLogin;
    this.guidelineOrder = guidelineOrder;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.imageBanner = imageBanner;
    this.includeUnknownHost = includeUnknownHost;
    this.ivAfterSalesService = ivAfterSalesService;
    this.ivComment = ivComment;
    this.ivHead = ivHead;
    this.ivPay = ivPay;
    this.ivSend = ivSend;
    this.ivShipped = ivShipped;
    this.meHeardRight = meHeardRight;
    this.msgIv = msgIv;
    this.myCode = myCode;
    this.netScorll = netScorll;
    this.recyclerView = recyclerView;
    this.recyclerViewScrx = recyclerViewScrx;
    this.recyclerZhhtyhq = recyclerZhhtyhq;
    this.scrxCons = scrxCons;
    this.sczjddLay = sczjddLay;
    this.settingIv = settingIv;
    this.tgddLay = tgddLay;
    this.toolbar = toolbar;
    this.topWhiteBg = topWhiteBg;
    this.tvAfterSalesServiceValue = tvAfterSalesServiceValue;
    this.tvAllOrder = tvAllOrder;
    this.tvCollect = tvCollect;
    this.tvCopy = tvCopy;
    this.tvDeliverValue = tvDeliverValue;
    this.tvGjTitle = tvGjTitle;
    this.tvMsgValue = tvMsgValue;
    this.tvNick = tvNick;
    this.tvNoLogin = tvNoLogin;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPendingPaymentValue = tvPendingPaymentValue;
    this.tvPhone = tvPhone;
    this.tvPug = tvPug;
    this.tvScrxTitle = tvScrxTitle;
    this.tvShippedValue = tvShippedValue;
    this.v1 = v1;
    this.vClickCol = vClickCol;
    this.vClickPug = vClickPug;
    this.vOrderTop = vOrderTop;
    this.wxkfLay = wxkfLay;
    this.yyhLay = yyhLay;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation, optional attachment and component lookup to ViewDataBinding for this
    // layout id.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of inflating, and casts the result to
    // this type.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }

  @Nullable
  public MeViewModel getData() {
    return mData;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model marks bindings dirty and
   * triggers a rebind.
   */
  public abstract void setData(@Nullable MeViewModel data);
}
