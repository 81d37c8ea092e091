/*
 * A full-screen, bottom-anchored dialog fragment that shows one goods item and lets the user set a
 * draw count, pick a join-time tag, pick one of two options and choose a day, hour and minute
 * slot. onCreateDialog reads the model from the "bean" argument, builds the window, logs a page
 * event and then calls initView, which binds the views and wires every listener, or dismisses the
 * dialog when no model is present. Count changes from the add and reduce buttons, the edit field
 * and the tag list all go through setCountchange, which clamps the value to the range from 1 to
 * the model's surplus number and rewrites the draw button label. The three pickers share the
 * datStr, hourStr and minStr fields, which their listeners overwrite as values change, and some
 * listeners rebuild the other pickers' lists.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryXSBuyDialogModel;
import com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker;
import com.garberel.dianshang.ui.view.MyEditText;
import com.garberel.dianshang.utils.TimeTools;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LotteryxsDialog extends DialogFragment {
    private ImageView goodiv;
    private TextView goodname;
    private TextView goodsynum;
    private TextView iv_reduce;
    private MyEditText edtextnumber1;
    private TextView tv_amount;
    private TextView iv_add;
    /**
     * syTv shows the stored "lotteryNum" preference, and nowgetTv opens another activity when
     * clicked.
     */
    private TextView syTv,nowgetTv;
    private TextView nowcjTv;
    private TextView dateTvdes;
    private TextView yxtrcyTvdes;
    /**
     * Set from the "bean" argument in onCreateDialog, or directly through setDataBean. Every count
     * method reads getSurplusNum from it, so it must be non-null once initView has run.
     */
    private LotteryXSBuyDialogModel xsBuyDialogModel;
    /**
     * Holds the entry of yxtrcyList that selectDate(0, ...) last marked as selected.
     */
    private LotterycjSelectNumRvNumBean xytrbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> yxtrcyList = new ArrayList<>();
    private HomeLotterycjSelectNumAdapter yxtrcyAdapter;
    /**
     * Holds the entry of numList that selectDate(1, ...) last marked as selected.
     */
    private LotterycjSelectNumRvNumBean numbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> numList = new ArrayList<>();
    private HomeLotterycjSelectNumAdapter numAdapter;
    /**
     * True after the first of the two yxtrcy options is tapped, and false after the second. It
     * stays at the default false until the user taps one.
     */
    private boolean isYxtrcy;
    /**
     * The displayed strings of the current day, hour and minute picker values. setPick sets each
     * to its list's first entry, and the picker listeners replace them.
     */
    private String datStr, hourStr, minStr;
    private NestedScrollView netScrollview;

    /**
     * Rebuilds numList from the model's join-time tags. Each tag's value is the label shown, and
     * its key is kept as intNum. The grid's span count equals the number of tags, so all tags sit
     * in one row.
     */
    private void initDateRecyclerview(RecyclerView recyclerview, LotteryXSBuyDialogModel dataBean) {
        if (numList.size() > 0) {
            numList.clear();
        }
        for (int i = 0; i < dataBean.getJoinTimeTags().size(); i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(dataBean.getJoinTimeTags().get(i).getValue());
            bean.setIntNum(dataBean.getJoinTimeTags().get(i).getKey());
            bean.setSelect(false);
            numList.add(bean);
        }
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), numList.size()));
        numAdapter = new HomeLotterycjSelectNumAdapter();
        numAdapter.setType(0);
        numAdapter.setBgType(1);
        recyclerview.setAdapter(numAdapter);
        numAdapter.setList(numList);
        numAdapter.notifyDataSetChanged();
        numAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectDate(1, position);
                numAdapter.notifyDataSetChanged();
                // The tapped tag's key is parsed as the new count, so tag keys must be integer
                // text. For example, a key of "10" with a surplus of 6 ends up as 6 after
                // clamping.
                setCountchange(edtextnumber1, Integer.parseInt(numList.get(position).getIntNum()));
            }
        });
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The cast needs the argument stored by newInstance. When there are no arguments, a
            // model set through setDataBean is kept.
            xsBuyDialogModel = (LotteryXSBuyDialogModel) bundle.getSerializable("bean");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        //设置内容
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lotteryxsdialogl);
        // Back presses and outside touches do not close the dialog, so only the close icon or
        // dismissAllowingStateLoss removes it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Logs a page event with eventType "p" under the same pageCode that onInsertHelp uses for
        // click events.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        InsertHelp.insert(getContext(), map);
        Window window = dialog.getWindow();
        // Width and height both match the parent, and gravity is bottom with the AnimBottom
        // animation. The content layout decides how much of the screen looks filled.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.AnimBottom;
        lp.x = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // Must run after setContentView, because initView finds every view through
        // dialog.findViewById.
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        // All binding happens only when a model exists. Otherwise the else branch dismisses the
        // dialog.
        if (xsBuyDialogModel != null) {
          dialog.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Dismisses first and then logs the "ck_sc_pindan_cross" click event.
                  LotteryxsDialog.this.dismiss();
                  onInsertHelp("ck_sc_pindan_cross");
              }
          });
          netScrollview= dialog.findViewById(R.id.netScrollview);
            goodiv = (ImageView) dialog.findViewById(R.id.goodiv);
            goodname = dialog.findViewById(R.id.goodname);
            goodsynum = dialog.findViewById(R.id.goodsynum);
            iv_reduce = dialog.findViewById(R.id.iv_reduce);
            edtextnumber1 = dialog.findViewById(R.id.edtextnumber1);
            tv_amount = dialog.findViewById(R.id.tv_amount);
            iv_add = dialog.findViewById(R.id.iv_add);
            nowcjTv = dialog.findViewById(R.id.nowcjTv);
            dateTvdes = dialog.findViewById(R.id.dateTvdes);
            yxtrcyTvdes = dialog.findViewById(R.id.yxtrcyTvdes);
            MyImageLoader.getBuilder().into(goodiv).load(xsBuyDialogModel.getGoodsSmallImg()).setRoundImg(false).show();
            goodname.setText(xsBuyDialogModel.getGoodsName());
            // Only the label text is wrapped in grey font tags. The surplus number between them
            // keeps the view's own text colour.
            String surplusNum="<font color='#333333'>"+"剩余</font>"+xsBuyDialogModel.getSurplusNum()+"<font color='#333333'>"+"次</font>";
            goodsynum.setText(Html.fromHtml(surplusNum));
            syTv=dialog.findViewById(R.id.syTv);
            // Appends the stored "lotteryNum" string, or nothing when that preference is absent.
            String num="<font color='#333333'>"+"您还有</font>" + PrefUtils.getString("lotteryNum","");
            syTv.setText(Html.fromHtml(num));
            nowgetTv=dialog.findViewById(R.id.nowgetTv);
            MyUtils.viewClicks(nowgetTv, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // After starting the activity, the click is logged with the code
                    // "ck_cj_get_points".
                    ActivityUtils.startHomeModuleListActivity(4,"","",false);
                    onInsertHelp("ck_cj_get_points");
                }
            });
            MyUtils.viewClicks(iv_add, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // An empty or non-numeric field counts as 0 here, so tapping add then gives 1.
                    if (xsBuyDialogModel != null) {
                        // An empty or non-numeric field counts as 0. Clamping happens
                        // only after the raw value has been adjusted by one.
                        int count = parseCount(edtextnumber1.getText().toString()) + 1;
                        setCountchange(edtextnumber1, count);
                    }
                }
            });
            MyUtils.viewClicks(iv_reduce, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (xsBuyDialogModel != null) {
                        // An empty or non-numeric field gives -1 here, which setCountchange raises
                        // to 1 and reports with a toast.
                        int count = parseCount(edtextnumber1.getText().toString()) - 1;
                        setCountchange(edtextnumber1, count);
                    }
                }
            });
            edtextnumber1.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
                @Override
                public void finishComposing() {
                    // The field is read when composing ends. An empty or non-numeric value counts
                    // as 0, which setCountchange then clamps.
                    int count = parseCount(edtextnumber1.getText().toString());
                    setCountchange(edtextnumber1, count);
                }
            });
            // The tag list, the two-option list and the pickers are built in turn. setCountchange
            // is not called here, so the draw label keeps the fixed text set below until the count
            // first changes.
            initDateRecyclerview((RecyclerView) dialog.findViewById(R.id.select_recycler), xsBuyDialogModel);
            yxtrcyRv((RecyclerView) dialog.findViewById(R.id.yxtrcy_recycler));
            MyNumberPicker day_picker = dialog.findViewById(R.id.day_picker);
            MyNumberPicker hour_picker = dialog.findViewById(R.id.hour_picker);
            MyNumberPicker second_picker = dialog.findViewById(R.id.second_picker);
            setPick(xsBuyDialogModel,day_picker,hour_picker,second_picker);
            dateTvdes.setText("\u8bf4\u660e\uff1a\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u54c8\u8ba1\u5212\u7684\u4f3c\u7684\u662f\u7684\u5f97\u745f\u5f97\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D\u745f\u9053\u5fb7\u9ad8\u5c1a\u7684\u516c\u53f8\u7684\u901f\u5ea6\u8fd8\u662f\u80af\u5b9a\u662f\u6760\u6760\u7684D");
            yxtrcyTvdes.setText("\u8bf4\u660e\uff1aasfaggahhjjasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdasfaggahhjjgjgjjfdjfdjfdjdjdjfdjdjdjdjdjdgjgjjfdjfdjfdjdjdjfdjdjdjdjdjd");
            // This lookup uses the same id as the field bound above, so both refer to the same
            // view, which setCountchange relabels.
            TextView nowcjTv=dialog.findViewById(R.id.nowcjTv);
            // The label starts at a count of 1. setCountchange later rewrites it from the edit
            // field's text.
            nowcjTv.setText("立即抽奖(需1)");
            MyUtils.viewClicks(nowcjTv, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // A user who is not logged in is sent to sign-in. The toast is still shown in
                    // either case.
                    if (!AppCache.isLogin()){
                        ActivityUtils.startSignIn();
                    }
                    ToastUtils.showToast(getContext(),"立即抽奖");
                }
            });

        }else{
            // Without a model there is nothing to bind, and dismissing while allowing state loss
            // keeps the dismiss from failing after state has been saved.
            dismissAllowingStateLoss();
        }
    }


    /**
     * Stores the model under "bean" with putSerializable, which onCreateDialog reads back. The
     * model type must therefore be Serializable.
     */
    public static LotteryxsDialog newInstance(LotteryXSBuyDialogModel xsBuyDialogModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", xsBuyDialogModel);
        LotteryxsDialog fragment = new LotteryxsDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Logs a click event with eventType "c" and the given clickCode, under the same pageCode as
     * the page event.
     */
    private void onInsertHelp(String clickCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        InsertHelp.insert(getContext(), map);
    }

    /**
     * Applies single selection in one list: type 0 works on yxtrcyList and type 1 on numList, and
     * any other type changes nothing. A position outside the list deselects every entry but leaves
     * the stored selected bean as it was.
     */
    private void selectDate(int type, int position) {
        if (type == 0) {
            for (int i = 0; i < yxtrcyList.size(); i++) {
                if (i == position) {
                    yxtrcyList.get(i).setSelect(true);
                    xytrbean = yxtrcyList.get(i);
                } else {
                    yxtrcyList.get(i).setSelect(false);
                }
            }
        } else if (type == 1) {
            for (int i = 0; i < numList.size(); i++) {
                if (i == position) {
                    numList.get(i).setSelect(true);
                    numbean = numList.get(i);
                } else {
                    numList.get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * Clamps num to the range from 1 to the surplus number and writes the result into the field.
     * The button colours show which direction is still open. With a surplus of 5, a num of 7
     * writes "5", greys add and shows a toast. A num of 0 writes "1" and greys reduce. A num of 3
     * or 5 is written as is with both buttons active. Because it calls getContext, it needs the
     * fragment to be attached.
     */
    private void setCountchange(EditText edtextnumber1, int num) {
        if (num > xsBuyDialogModel.getSurplusNum()) {
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_click));
            iv_add.setTextColor(getContext().getColor(R.color.wish_un_click));
            String surplusNum = "最多" + xsBuyDialogModel.getSurplusNum() + "次";
            ToastUtils.showToast(getContext(), surplusNum);
            edtextnumber1.setText(String.valueOf(xsBuyDialogModel.getSurplusNum()));
        } else if (num < 1) {
            iv_add.setTextColor(getContext().getColor(R.color.wish_click));
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_un_click));
            ToastUtils.showToast(getContext(), "最少要1次");
            edtextnumber1.setText("1");
        } else {
            iv_add.setTextColor(getContext().getColor(R.color.wish_click));
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_click));
            edtextnumber1.setText(String.valueOf(num));
        }
        // The label is built from the field's text after the write above, so it always shows the
        // clamped count.
        nowcjTv.setText("立即抽奖(需" + edtextnumber1.getText().toString() + ")");
       // Clearing focus here ends any edit in progress on the field after the clamped value is
       // written.
       edtextnumber1.clearFocus();
    }

    /**
     * Whitespace is trimmed before parsing. Empty text, non-digits or a value outside the int
     * range all throw NumberFormatException and give 0, so callers only need to handle numbers.
     */
    private int parseCount(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns this so it can be chained. A model set here is replaced in onCreateDialog when
     * arguments exist.
     */
    public LotteryxsDialog setDataBean(LotteryXSBuyDialogModel dataBean) {
        xsBuyDialogModel = dataBean;
        return this;
    }

    /**
     * Removes any fragment already registered under the same tag before showing, so repeated calls
     * do not stack dialogs. An IllegalStateException from super.show is caught and printed, and
     * the dialog is then simply not shown.
     */
    public void show(FragmentManager fragmentManager , String tag) {
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentByTag != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(fragmentByTag);
            fragmentTransaction.commitAllowingStateLoss();
        }
        try {
            super.show(fragmentManager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    // Fills the day / hour / minute pickers with the range between now + min and now + max minutes
    private void setPick(LotteryXSBuyDialogModel xsBuyDialogModel,MyNumberPicker day_picker,MyNumberPicker hour_picker,
    MyNumberPicker second_picker){
        // Each loop pass handles one picker: index 0 is the day picker, 1 the hour picker and 2
        // the minute picker. The start and end times are recomputed from the clock on every pass.
        MyNumberPicker [] pickers = {day_picker,hour_picker,second_picker};
        List<String> dayList = new ArrayList<>();
        List<String> hourList = new ArrayList<>();
        List<String> minList = new ArrayList<>();
        for (int i = 0;i<3;i++){
            long l = System.currentTimeMillis();
            // getMin and getMax are minute offsets, and multiplying by 60000 turns them into
            // milliseconds added to the current time.
            long min = (xsBuyDialogModel.getMannualLotteryInfoVo().getMin())*60000L;
            String time = TimeTools.getMsgTimeByLong(l+min);
            time=time.trim();
            // Each formatted time is read from its end. The two characters before the last three
            // give the hour, the last two give the minute, and the two characters before the last
            // six give the day. A text ending in "14 23:50" gives day 14, hour 23 and minute 50.
            int i1 = Integer.parseInt(time.substring(time.length()-5,time.length()-3)); //当前小时
            String time1 = TimeTools.getMsgTimeByLong(l+(xsBuyDialogModel.getMannualLotteryInfoVo().getMax())*60000L);
            time1=time1.trim();
            int i3 = Integer.parseInt(time1.substring(time1.length()-5,time1.length()-3)); //拿到的小时；
            boolean isDay;
            // isDay is true when the end hour is after the start hour. For a start of 13:45 and an
            // end of 14:10, the hour list becomes 13 and 14. When both fall in the same hour, it
            // has a single entry.
            if (i1< i3){
                isDay=true;
            }else{ isDay=false;}
            // Despite its name, hour holds the start minute, and minute1 holds the end minute.
            int hour = Integer.parseInt(time.trim().substring(time.length()-2,time.length()));
            int minute1 = Integer.parseInt(time1.trim().substring(time1.length()-2,time1.length()));
           int i5 = Integer.parseInt(time.trim().substring(time.length()-8,time.length()-6));
           int i6 = Integer.parseInt(time1.trim().substring(time1.length()-8,time1.length()-6));
            boolean isDay1;
            // isDay1 compares the days of month i5 and i6. When they differ,
            // the window crosses into the next day, and the day picker gains a second entry.
            if (i5!=i6){
                isDay1=true;
            }else{ isDay1=false;}
            if (i == 0) {
                if (isDay1){
                dayList.add("当日");
                dayList.add("明日");
            }else{
                dayList.add("当日");
            }
                // Only the day picker is filled on this pass, and datStr starts at its first
                // entry.
                setUpdatePick(pickers[i], dayList);
                datStr = dayList.get(0);
            } else if (i == 1) {
                if (isDay1){
                    hourList.add(String.valueOf(i1));
                    hourList.add(String.valueOf(i3));
                }else {
                    if (isDay){
                    hourList.add(String.valueOf(i1));
                        hourList.add(String.valueOf(i3));
                    }else {
                        hourList.add(String.valueOf(i1));
                    }

                }
                // The hour list always has either the start hour alone or the start and end hours.
                setUpdatePick(pickers[i], hourList);
                hourStr = hourList.get(0);
            }else if (i == 2){
              // The minutes run from the start minute to 59 when the window spans more than one
              // hour or day. Otherwise they run from the start minute to the end minute inclusive,
              // so 13:45 to 13:55 gives 45 to 55, or eleven entries. Values below 10 are
              // zero-padded.
              if (isDay1) {
                  for (int i7 = hour; i7 < 60; i7++
                  ) {
                      minList.add(String.valueOf(i7 < 10 ? "0" + i7  : i7));
                  }
              }else{
                  if (isDay) {
                      for (int i7 = hour; i7 < 60; i7++
                      ) {
                          minList.add(String.valueOf(i7 < 10 ? "0" + i7 : i7));
                      }
                  }else{
                      for (int i7 = hour; i7 < minute1+1; i7++
                      ) {
                          minList.add(String.valueOf(i7 < 10 ? "0" + i7 : i7));
                      }
                  }

              }
                setUpdatePick(pickers[i], minList);
                minStr = minList.get(0);
            }
            // The anonymous listener can only capture effectively final locals, so the loop index
            // and the lists are copied. minList is captured directly because it is never
            // reassigned.
            boolean flag = isDay1;
            int index=i;
            List<String> daylist3 = dayList;
            MyNumberPicker[] pk = pickers;
            List<String> hourlist3 = hourList;
            // Each listener turns newVal into a list index with newVal - 1. The branch it takes
            // depends on whether the window crosses a day, which is flag, and whether it spans two
            // hours, which is isDay.
            pickers[i].setOnValueChangedListener(new MyNumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(MyNumberPicker picker, int oldVal, int newVal) {
                    if (flag){
                    if (index==0) {
                        // Picker values run from 1 to the list size, so newVal - 1 is the list
                        // index. Choosing the second day limits hours to a single entry and
                        // minutes to the range from 00 to the end minute.
                        if (daylist3.get(newVal - 1).equals("明日")) {
                            hourlist3.clear();
                            hourlist3.add(String.valueOf(i3));
                            setUpdatePick(pk[1], hourlist3);
                            hourStr = hourlist3.get(0);
                            minList.clear();
                            for (int i = 0; i < minute1+1; i++
                            ) {
                                minList.add(String.valueOf(i < 10 ? "0" + i : i));
                            }
                            setUpdatePick(pk[2], minList);
                            minStr = minList.get(0);
                        }else{
                            // Returning to the first day rebuilds hourlist3 with that day's hours.
                            hourlist3.clear();
                            // These hours are rebuilt the same way as in the first-pass hour list
                            // for the first day.
                            if (isDay)
                            {
                                hourlist3.add(String.valueOf(i1));
                                hourlist3.add(String.valueOf(i3));
                            }else {

                                hourlist3.add(String.valueOf(i1));
                            }
                            setUpdatePick(pk[1], hourlist3);
                            hourStr = hourlist3.get(0);
                            minList.clear();
                            // On the first day, the minutes start again at the start minute and
                            // run to 59.
                            for (int i = hour; i < 60; i++
                            ) {
                                minList.add(String.valueOf(i < 10 ? "0" + i : i));
                            }
                            setUpdatePick(pk[2], minList);
                            minStr = minList.get(0);

                        }
                        // datStr is set only after the hour and minute pickers are rebuilt, and
                        // those rebuilds have already reset hourStr and minStr to their first
                        // entries.
                        datStr = daylist3.get(newVal - 1);
                    }else if (index==1){
                        hourStr = hourlist3.get(newVal - 1);
                    }else if (index==2){
                        minStr = minList.get(newVal - 1);
                    }
                }else{
                        // Same day with two hours: choosing the end hour limits the minutes to 00
                        // through the end minute, and choosing the start hour gives the start
                        // minute through 59. For 13:45 to 14:10, picking 14 gives 00 to 10, and
                        // picking 13 gives 45 to 59.
                        if (isDay) {
                            if (index == 0) {
                                datStr = daylist3.get(newVal - 1);
                            } else if (index == 1) {
                                minList.clear();
                                if (hourlist3.get(newVal - 1).equals(String.valueOf(i3))){
                                    for (int i = 0; i < minute1 + 1; i++
                                    ) {
                                        minList.add(String.valueOf(i < 10 ? "0" + i : i));
                                    }

                                } else{
                                    for (int i = hour; i < 60; i++
                                    ) {
                                        minList.add(String.valueOf(i < 10 ? "0" + i : i));
                                    }

                                }
                                // Rebuilding resets the minute picker to its first entry, so
                                // minStr is reset to match.
                                setUpdatePick(pk[2], minList);
                                minStr = minList.get(0);
                                hourStr = hourlist3.get(newVal - 1);
                            }else if (index==2) {
                                minStr = minList.get(newVal - 1);
                            }
                        }else{
                        // With a single day and a single hour, no list depends on another, so each
                        // picker only records its own value.
                        if (index==0){
                            datStr= daylist3.get(newVal - 1);
                        }else if (index==1){
                            hourStr = hourlist3.get(newVal - 1);
                        }else if (index==2){
                            minStr = minList.get(newVal - 1);
                     }
                   }
                }
                // After any change, a toast shows the current day, hour and minute selection.
                ToastUtils.showToast(getContext(),datStr+"  "+hourStr+":"+minStr);
                }
            });
        }


    }


    /**
     * Styles the picker, then sets its range from 1 to the list size with the list as displayed
     * values. The value is reset to 1, so any rebuild returns the picker to its first entry. The
     * 1-based range is why listeners subtract one from newVal.
     */
    private void setUpdatePick(MyNumberPicker picker, List<String> hour) {

        picker.setDividerColorResource(R.color.main_ba);
        picker.setFormatter(R.string.number_picker_formatter);
        picker.setSelectedTextColorResource(R.color.colorPrimary);
        picker.setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_20));
        picker.setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
        picker.setTextColorResource(R.color.startColor);
        picker.setTextSize(R.dimen.sp_19);
        picker.setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
        picker.setFadingEdgeEnabled(true);
        picker.setScrollerEnabled(true);
        picker.setWrapSelectorWheel(false);
        picker.setAccessibilityDescriptionEnabled(true);
        picker.setMinValue(1);
        picker.setMaxValue(hour.size());
        picker.setDisplayedValues(hour.toArray(new String[hour.size()]));
        picker.setValue(1);
        picker.setFormatter(R.string.number_picker_formatter);


    }


    /**
     * Builds a fixed two-entry list in a two-column grid. No entry is selected at first, and no
     * intNum is set because these entries are never parsed as counts.
     */
    private void yxtrcyRv(RecyclerView yxtrrv) {
        if (yxtrcyList.size() > 0) {
            yxtrcyList.clear();
        }
        String[] datastr = {"允许", "不允许"};
        for (int i = 0; i < datastr.length; i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(datastr[i]);
            bean.setSelect(false);
            yxtrcyList.add(bean);

        }
        yxtrrv.setLayoutManager(new GridLayoutManager(getContext(), yxtrcyList.size()));
        yxtrcyAdapter = new HomeLotterycjSelectNumAdapter();
        yxtrcyAdapter.setType(0);
        yxtrcyAdapter.setBgType(1);
        yxtrrv.setAdapter(yxtrcyAdapter);
        yxtrcyAdapter.setList(yxtrcyList);
        yxtrcyAdapter.notifyDataSetChanged();
        yxtrcyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped option as selected, then sets isYxtrcy from the position, where
                // position 0 gives true and position 1 gives false.
                selectDate(0, position);
                yxtrcyAdapter.notifyDataSetChanged();
                if (position == 0) {
                    isYxtrcy = true;
                } else if (position == 1) {
                    isYxtrcy = false;
                }
            }
        });
    }

}
