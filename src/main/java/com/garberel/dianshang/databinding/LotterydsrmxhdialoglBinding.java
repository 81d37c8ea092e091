/*
 * Holds typed, final references to the views of the lotterydsrmxhdialogl layout, so callers reach
 * them without findViewById. The views arrive as constructor arguments in the same order as the
 * fields and are assigned once, while the superclass keeps the root view. The static inflate
 * overloads create the view tree from the layout, and bind wraps a root that was inflated
 * elsewhere. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to the deprecated variant that does the work.
 */
package com.garberel.dianshang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker;
import com.garberel.dianshang.ui.view.MyEditText;

public abstract class LotterydsrmxhdialoglBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout CloseOpenRal;

  @NonNull
  public final TextView CloseOpenTv;

  /**
   * Enum1 to Enum8 are one set of eight MyNumberPicker views. Snum1 to Snum8 and num1 to num8
   * below form two more sets of the same widget, so code that walks all the pickers must cover
   * three separate groups.
   */
  @NonNull
  public final MyNumberPicker Enum1;

  @NonNull
  public final MyNumberPicker Enum2;

  @NonNull
  public final MyNumberPicker Enum3;

  @NonNull
  public final MyNumberPicker Enum4;

  @NonNull
  public final MyNumberPicker Enum5;

  @NonNull
  public final MyNumberPicker Enum6;

  @NonNull
  public final MyNumberPicker Enum7;

  @NonNull
  public final MyNumberPicker Enum8;

  /**
   * Snum1 starts the second group of eight pickers. They are distinct fields rather than an array,
   * so reaching one by index needs an explicit mapping such as a switch or a local array built
   * from the fields.
   */
  @NonNull
  public final MyNumberPicker Snum1;

  @NonNull
  public final MyNumberPicker Snum2;

  @NonNull
  public final MyNumberPicker Snum3;

  @NonNull
  public final MyNumberPicker Snum4;

  @NonNull
  public final MyNumberPicker Snum5;

  @NonNull
  public final MyNumberPicker Snum6;

  @NonNull
  public final MyNumberPicker Snum7;

  @NonNull
  public final MyNumberPicker Snum8;

  @NonNull
  public final LinearLayout bootomCjLay;

  @NonNull
  public final RelativeLayout buyRal;

  @NonNull
  public final TextView buynemTv;

  /**
   * closeIv is an ImageView, unlike ivAdd and ivReduce below, so image setters apply here
   * directly.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RelativeLayout dateRal;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTvdes;

  /**
   * datewall is typed as a plain View, as is line1, so only generic View methods such as
   * setVisibility work without a cast.
   */
  @NonNull
  public final View datewall;

  /**
   * edtextnumber1 is the custom MyEditText rather than a platform EditText, so any extra behavior
   * it has comes from that class.
   */
  @NonNull
  public final MyEditText edtextnumber1;

  @NonNull
  public final ImageView goodiv;

  @NonNull
  public final TextView goodname;

  @NonNull
  public final TextView goodsynum;

  /**
   * Despite the iv prefix, ivAdd and ivReduce are TextViews, and ivAddwish is the ImageView in
   * this set. Calling image methods on ivAdd will not compile.
   */
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivAddwish;

  @NonNull
  public final RelativeLayout ivAddwishRal;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final LinearLayout layNumber;

  @NonNull
  public final View line1;

  /**
   * A NestedScrollView, so it can scroll inside a parent that also takes part in nested scrolling.
   */
  @NonNull
  public final NestedScrollView netScrollview;

  @NonNull
  public final RelativeLayout nowcjRal;

  @NonNull
  public final TextView nowcjTv;

  @NonNull
  public final RelativeLayout nowgetRal;

  @NonNull
  public final TextView nowgetTv;

  /**
   * num1 to num8 are the third group of eight MyNumberPicker views, separate from the Enum and
   * Snum groups above.
   */
  @NonNull
  public final MyNumberPicker num1;

  @NonNull
  public final MyNumberPicker num2;

  @NonNull
  public final MyNumberPicker num3;

  @NonNull
  public final MyNumberPicker num4;

  @NonNull
  public final MyNumberPicker num5;

  @NonNull
  public final MyNumberPicker num6;

  @NonNull
  public final MyNumberPicker num7;

  @NonNull
  public final MyNumberPicker num8;

  @NonNull
  public final RelativeLayout ptlistRel;

  @NonNull
  public final RelativeLayout qdxzRal;

  /**
   * qdxzRecycler is one of six RecyclerViews here, along with selectRecycler, selectfsRecycler,
   * yxtrcyRecycler, zdyyxhmRv and zzxhRecycler. Each needs its own adapter and layout manager
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView qdxzRecycler;

  @NonNull
  public final TextView qdxzTv;

  @NonNull
  public final RelativeLayout selectRal;

  @NonNull
  public final RecyclerView selectRecycler;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final RelativeLayout selectfsRal;

  @NonNull
  public final RecyclerView selectfsRecycler;

  @NonNull
  public final TextView selectfsTv;

  @NonNull
  public final TextView syTv;

  @NonNull
  public final RelativeLayout topNumMore;

  @NonNull
  public final TextView tsTv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final RelativeLayout xhfsBootom;

  @NonNull
  public final RelativeLayout yxtrcyRal;

  @NonNull
  public final RecyclerView yxtrcyRecycler;

  @NonNull
  public final TextView yxtrcyTv;

  @NonNull
  public final TextView yxtrcyTvdes;

  @NonNull
  public final RelativeLayout zdhm;

  @NonNull
  public final TextView zdySureTv;

  @NonNull
  public final LinearLayout zdyhmLay1;

  @NonNull
  public final RelativeLayout zdyhmRal;

  @NonNull
  public final TextView zdyhmTv;

  @NonNull
  public final RelativeLayout zdyqdEnd;

  @NonNull
  public final LinearLayout zdyqdEndLay;

  @NonNull
  public final TextView zdyqdEndTv;

  @NonNull
  public final RelativeLayout zdyqdRal;

  @NonNull
  public final RelativeLayout zdyqdStart;

  @NonNull
  public final LinearLayout zdyqdStartLay;

  @NonNull
  public final TextView zdyqdStartTv;

  @NonNull
  public final RelativeLayout zdyyxhmRal;

  /**
   * Named with Rv rather than Recycler, but it has the same RecyclerView type as its siblings.
   */
  @NonNull
  public final RecyclerView zdyyxhmRv;

  @NonNull
  public final TextView zdyyxhmTv;

  @NonNull
  public final RelativeLayout zzxhRal;

  @NonNull
  public final RecyclerView zzxhRecycler;

  @NonNull
  public final TextView zzxhTv;

  /**
   * Takes each view in field order after the three superclass arguments. Many neighbouring
   * parameters share a type, so a misordered call still compiles. For example, swapping Enum1 and
   * Snum1 would silently put each picker in the other's field, so keep the parameter list and the
   * assignments below in step.
   */
  public LotterydsrmxhdialoglBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout CloseOpenRal, TextView CloseOpenTv,
      MyNumberPicker Enum1, MyNumberPicker Enum2, MyNumberPicker Enum3, MyNumberPicker Enum4,
      MyNumberPicker Enum5, MyNumberPicker Enum6, MyNumberPicker Enum7, MyNumberPicker Enum8,
      MyNumberPicker Snum1, MyNumberPicker Snum2, MyNumberPicker Snum3, MyNumberPicker Snum4,
      MyNumberPicker Snum5, MyNumberPicker Snum6, MyNumberPicker Snum7, MyNumberPicker Snum8,
      LinearLayout bootomCjLay, RelativeLayout buyRal, TextView buynemTv, ImageView closeIv,
      RelativeLayout dateRal, TextView dateTv, TextView dateTvdes, View datewall,
      MyEditText edtextnumber1, ImageView goodiv, TextView goodname, TextView goodsynum,
      TextView ivAdd, ImageView ivAddwish, RelativeLayout ivAddwishRal, TextView ivReduce,
      LinearLayout layNumber, View line1, NestedScrollView netScrollview, RelativeLayout nowcjRal,
      TextView nowcjTv, RelativeLayout nowgetRal, TextView nowgetTv, MyNumberPicker num1,
      MyNumberPicker num2, MyNumberPicker num3, MyNumberPicker num4, MyNumberPicker num5,
      MyNumberPicker num6, MyNumberPicker num7, MyNumberPicker num8, RelativeLayout ptlistRel,
      RelativeLayout qdxzRal, RecyclerView qdxzRecycler, TextView qdxzTv, RelativeLayout selectRal,
      RecyclerView selectRecycler, TextView selectTv, RelativeLayout selectfsRal,
      RecyclerView selectfsRecycler, TextView selectfsTv, TextView syTv, RelativeLayout topNumMore,
      TextView tsTv, TextView tvAmount, RelativeLayout xhfsBootom, RelativeLayout yxtrcyRal,
      RecyclerView yxtrcyRecycler, TextView yxtrcyTv, TextView yxtrcyTvdes, RelativeLayout zdhm,
      TextView zdySureTv, LinearLayout zdyhmLay1, RelativeLayout zdyhmRal, TextView zdyhmTv,
      RelativeLayout zdyqdEnd, LinearLayout zdyqdEndLay, TextView zdyqdEndTv,
      RelativeLayout zdyqdRal, RelativeLayout zdyqdStart, LinearLayout zdyqdStartLay,
      TextView zdyqdStartTv, RelativeLayout zdyyxhmRal, RecyclerView zdyyxhmRv,
      TextView zdyyxhmTv, RelativeLayout zzxhRal, RecyclerView zzxhRecycler, TextView zzxhTv) {
    // The superclass records the root view and sizes its listener table from _localFieldCount
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the matching argument into a final field; once the constructor
    // returns, the references cannot be replaced.
    this.CloseOpenRal = CloseOpenRal;
    this.CloseOpenTv = CloseOpenTv;
    this.Enum1 = Enum1;
    this.Enum2 = Enum2;
    this.Enum3 = Enum3;
    this.Enum4 = Enum4;
    this.Enum5 = Enum5;
    this.Enum6 = Enum6;
    this.Enum7 = Enum7;
    this.Enum8 = Enum8;
    this.Snum1 = Snum1;
    this.Snum2 = Snum2;
    this.Snum3 = Snum3;
    this.Snum4 = Snum4;
    this.Snum5 = Snum5;
    this.Snum6 = Snum6;
    this.Snum7 = Snum7;
    this.Snum8 = Snum8;
    this.bootomCjLay = bootomCjLay;
    this.buyRal = buyRal;
    this.buynemTv = buynemTv;
    this.closeIv = closeIv;
    this.dateRal = dateRal;
    this.dateTv = dateTv;
    this.dateTvdes = dateTvdes;
    this.datewall = datewall;
    this.edtextnumber1 = edtextnumber1;
    this.goodiv = goodiv;
    this.goodname = goodname;
    this.goodsynum = goodsynum;
    this.ivAdd = ivAdd;
    this.ivAddwish = ivAddwish;
    this.ivAddwishRal = ivAddwishRal;
    this.ivReduce = ivReduce;
    this.layNumber = layNumber;
    this.line1 = line1;
    this.netScrollview = netScrollview;
    this.nowcjRal = nowcjRal;
    this.nowcjTv = nowcjTv;
    this.nowgetRal = nowgetRal;
    this.nowgetTv = nowgetTv;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.ptlistRel = ptlistRel;
    this.qdxzRal = qdxzRal;
    this.qdxzRecycler = qdxzRecycler;
    this.qdxzTv = qdxzTv;
    this.selectRal = selectRal;
    this.selectRecycler = selectRecycler;
    this.selectTv = selectTv;
    this.selectfsRal = selectfsRal;
    this.selectfsRecycler = selectfsRecycler;
    this.selectfsTv = selectfsTv;
    this.syTv = syTv;
    this.topNumMore = topNumMore;
    this.tsTv = tsTv;
    this.tvAmount = tvAmount;
    this.xhfsBootom = xhfsBootom;
    this.yxtrcyRal = yxtrcyRal;
    this.yxtrcyRecycler = yxtrcyRecycler;
    this.yxtrcyTv = yxtrcyTv;
    this.yxtrcyTvdes = yxtrcyTvdes;
    this.zdhm = zdhm;
    this.zdySureTv = zdySureTv;
    this.zdyhmLay1 = zdyhmLay1;
    this.zdyhmRal = zdyhmRal;
    this.zdyhmTv = zdyhmTv;
    this.zdyqdEnd = zdyqdEnd;
    this.zdyqdEndLay = zdyqdEndLay;
    this.zdyqdEndTv = zdyqdEndTv;
    this.zdyqdRal = zdyqdRal;
    this.zdyqdStart = zdyqdStart;
    this.zdyqdStartLay = zdyqdStartLay;
    this.zdyqdStartTv = zdyqdStartTv;
    this.zdyyxhmRal = zdyyxhmRal;
    this.zdyyxhmRv = zdyyxhmRv;
    this.zdyyxhmTv = zdyyxhmTv;
    this.zzxhRal = zzxhRal;
    this.zzxhRecycler = zzxhRecycler;
    this.zzxhTv = zzxhTv;
  }

  @NonNull
  public static LotterydsrmxhdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still used to build the root's layout params from the
    // XML, but the root is not added as a child.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterydsrmxhdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.lotterydsrmxhdialogl through the superclass helper and returns the binding
    // chosen for that layout id. component may be null.
    return ViewDataBinding.<LotterydsrmxhdialoglBinding>inflateInternal(inflater, R.layout.lotterydsrmxhdialogl, parent, attachToParent, component);
  }

  @NonNull
  public static LotterydsrmxhdialoglBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterydsrmxhdialoglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the returned binding's root is detached and the caller
    // must add getRoot() to a hierarchy.
    return ViewDataBinding.<LotterydsrmxhdialoglBinding>inflateInternal(inflater, R.layout.lotterydsrmxhdialogl, null, false, component);
  }

  public static LotterydsrmxhdialoglBinding bind(@NonNull View view) {
    // For a view tree that was already inflated; it uses the default component, exactly as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterydsrmxhdialoglBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built, so view must be the root of
    // lotterydsrmxhdialogl before the result is cast to this type.
    return (LotterydsrmxhdialoglBinding)bind(component, view, R.layout.lotterydsrmxhdialogl);
  }
}
