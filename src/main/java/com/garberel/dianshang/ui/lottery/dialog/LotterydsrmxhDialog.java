/*
 * Runs a full-screen bottom dialog for buying lottery draw attempts from a LotteryBuyDialogModel
 * passed in the arguments. onCreateDialog reads the model, styles the window and calls initView,
 * which fills five single-choice lists (join-time tags, allow repeats, way of picking, own-pick
 * mode, range stocks), three rows of eight number wheels and a list of custom numbers, and hooks
 * up the count controls. Each list keeps its items and a current-selection bean that selectDate
 * updates; the wheels write composed numbers into strStart, strEnd and strZdyzdhm through
 * showNumber. The count field is always corrected by setCountchange to the range 1 to the model's
 * surplus count. ShowOrHide switches which sections are visible, so initView must find every
 * section view before it calls ShowOrHide(0).
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryBuyDialogModel;
import com.garberel.dianshang.ui.lottery.fragment.good.util.widget.MyNumberPicker;
import com.garberel.dianshang.ui.view.MyEditText;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.WindowUtils;

public class LotterydsrmxhDialog extends DialogFragment {
    /**
     * Adapter for the allow-repeat list; kept as a field so its click listener can refresh it
     * after selectDate.
     */
    private HomeLotterycjSelectNumAdapter yxtrcyAdapter;
    private TextView CloseOpenTv, zdySureTv, iv_reduce, tv_amount, iv_add, nowgetTv, nowcjTv,tsTv;
    private RelativeLayout CloseOpenRal, zzxhRal, qdxzRal, zdyqdRal, zdyhmRal, selectfsRal, buyRal,selectRal;
    private RecyclerView zdyyxhmRv, recyclerView, qdxzrv, xhfsrv, zzfsrv;
    /**
     * isYxtrcy is set by taps on the allow-repeat list (first option true, second false); isOpen
     * is true while the expanded list zdyyxListZK is on screen.
     */
    private boolean isYxtrcy, isOpen = false;
    /**
     * Each list below is paired with a bean that selectDate sets to the list's currently selected
     * item; until a selection is made it is an empty bean.
     */
    private LotterycjSelectNumRvNumBean numbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> numList = new ArrayList<>();

    private LotterycjSelectNumRvNumBean qdxzbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> qdxzList = new ArrayList<>();

    private LotterycjSelectNumRvNumBean xhfsbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> xhfsList = new ArrayList<>();

    private LotterycjSelectNumRvNumBean zzfsbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> zzfsList = new ArrayList<>();

    private LotterycjSelectNumRvNumBean zdyyxBean = new LotterycjSelectNumRvNumBean();
    /**
     * zdyyxList holds the collapsed view of at most 12 custom numbers; zdyyxListZK stays empty
     * until a 13th number is added, then holds every number, sharing the first 12 objects with
     * zdyyxList.
     */
    private List<LotterycjSelectNumRvNumBean> zdyyxList = new ArrayList<>(),zdyyxListZK = new ArrayList<>();
    private LotteryZdyyxnumAdapter zdyyxnumAdapter;
    private ImageView goodiv;
    private NestedScrollView netScrollview;
    private TextView goodname, goodsynum, syTv;
    private MyEditText edtextnumber1;
    private LotteryBuyDialogModel infoBean;
    /**
     * Composed numbers written by showNumber: start wheel row, end wheel row, and the
     * custom-number wheel row.
     */
    private String strStart = "",strEnd="",strZdyzdhm = "";
    /**
     * Scratch lists reused for every wheel in a row; each is cleared per wheel, and after setup
     * holds the ten digits 0 to 9.
     */
    private List<String> ItemsStart = new ArrayList<>();
    private List<String> ItemsEnd = new ArrayList<>();
    private List<String> ItemsZdyzdhm = new ArrayList<>();
    // MyNumberPicker 1-8 "0-9"
    private MyNumberPicker Snum1, Snum2, Snum3, Snum4, Snum5, Snum6, Snum7, Snum8;
    /**
     * End-number wheels and custom-number wheels, set up the same way as the start row.
     */
    private MyNumberPicker Enum1, Enum2, Enum3, Enum4, Enum5, Enum6, Enum7, Enum8;
    private MyNumberPicker num1, num2, num3, num4, num5, num6, num7, num8;

    /**
     * Selection bean for the allow-repeat list, stored by selectDate with type 0.
     */
    private LotterycjSelectNumRvNumBean xytrbean = new LotterycjSelectNumRvNumBean();
    private List<LotterycjSelectNumRvNumBean> yxtrcyList = new ArrayList<>();

    /**
     * Public no-argument constructor, which the fragment framework needs to re-create the dialog;
     * the model travels in the arguments set by newInstance.
     */
    public LotterydsrmxhDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // When arguments exist, the "bean" argument replaces any model given through setDataBean;
        // without arguments the setDataBean value is kept.
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoBean = (LotteryBuyDialogModel) bundle.getSerializable("bean");
        }
        final Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lotterydsrmxhdialogl);
        // Both outside touches and back are blocked, so the close icon is the only way the dialog
        // dismisses itself.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        HashMap<String, Object> map = new HashMap<>();
        // Page-view event ("p") for the same page code that onInsertHelp uses for click events.
        map.put("eventType", "p");
        map.put("pageCode", "ym_sc_sp_xq");
        // 进入抽奖弹框埋点
        InsertHelp.insert(getContext(), map);
        Window window = dialog.getWindow();
        // The layout params returned by WindowUtils.applyStyle are widened to fill the screen,
        // anchored at the bottom, then written back with setAttributes.
        WindowManager.LayoutParams wl = WindowUtils.applyStyle(window,
                R.style.AnimBottom, 0);
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.BOTTOM;

        window.setAttributes(wl);
        // Views are wired only after the content view is set, since initView looks every view up
        // through the dialog.
        initView(dialog);
        return dialog;
    }
    /**
     * Builds the join-time list from the model's tags: value becomes the label, key becomes
     * intNum, and nothing is preselected.
     */
    private void initDateRecyclerview(RecyclerView recyclerView, LotteryBuyDialogModel infoBean) {
        if (numList.size() > 0) {
            numList.clear();
        }
        for (int i = 0; i < infoBean.getJoinTimeTags().size(); i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(infoBean.getJoinTimeTags().get(i).getValue());
            bean.setIntNum(infoBean.getJoinTimeTags().get(i).getKey());
            bean.setSelect(false);
            numList.add(bean);
        }
        // The span count equals the number of tags, so all tags sit on one row; GridLayoutManager
        // rejects a span below 1, so at least one tag is needed.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), numList.size()));
        HomeLotterycjSelectNumAdapter selectNumAdapter = new HomeLotterycjSelectNumAdapter();
        selectNumAdapter.setType(0);
        selectNumAdapter.setBgType(1);
        recyclerView.setAdapter(selectNumAdapter);
        selectNumAdapter.setList(numList);
        selectNumAdapter.notifyDataSetChanged();
        selectNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Marks the tapped tag and stores it in numbean, then uses its key as the draw
                // count. The key must parse as an int; for example key "5" with a surplus of 3
                // ends as "3" with the "最多3次" toast.
                selectDate(3, position);
                selectNumAdapter.notifyDataSetChanged();
                setCountchange(edtextnumber1, Integer.parseInt(numList.get(position).getIntNum()));
            }
        });
    }
    private void initView(Dialog dialog) {
        // Without a model nothing is wired and the dialog is dismissed; dismissAllowingStateLoss
        // does not throw when the state is already saved.
        if (infoBean != null) {
            dialog.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Logs a click event with this code after the dismiss call.
                    onInsertHelp("ck_sc_pindan_cross");
                }
            });
            //选号码 id:recyclerView
            netScrollview = dialog.findViewById(R.id.netScrollview);
            recyclerView = dialog.findViewById(R.id.select_recycler);
            initDateRecyclerview(recyclerView, infoBean);


            tsTv =dialog.findViewById(R.id.tsTv);
            tsTv.setText("*最终买到的数量以实际为准");
            // The allow-repeat list starts with neither option selected.
            yxtrcyRv(dialog.findViewById(R.id.yxtrcy_recycler));

            xhfsrv = dialog.findViewById(R.id.selectfs_recycler);
            xhfsRv(xhfsrv);

            //自主选号方式
            zzfsrv = dialog.findViewById(R.id.zzxh_recycler);
            zzfsRv(zzfsrv);

            //区段选择 id:qdxz_recycler
            qdxzrv = dialog.findViewById(R.id.qdxz_recycler);
            // The range list preselects its first entry, which matches the range section shown
            // when own picks are chosen.
            qdxzRv(qdxzrv,infoBean);

            //起始
            Snum1 = dialog.findViewById(R.id.Snum1);
            Snum2 = dialog.findViewById(R.id.Snum2);
            Snum3 = dialog.findViewById(R.id.Snum3);
            Snum4 = dialog.findViewById(R.id.Snum4);
            Snum5 = dialog.findViewById(R.id.Snum5);
            Snum6 = dialog.findViewById(R.id.Snum6);
            Snum7 = dialog.findViewById(R.id.Snum7);
            Snum8 = dialog.findViewById(R.id.Snum8);
            // Start row: the first 4 wheels are fixed at 1, 0, 0, 0 and the last 4 scroll 0 to 9;
            // the result lands in strStart.
            zdyStartWheel(4,0);

            //截止
            Enum1 = dialog.findViewById(R.id.Enum1);
            Enum2 = dialog.findViewById(R.id.Enum2);
            Enum3 = dialog.findViewById(R.id.Enum3);
            Enum4 = dialog.findViewById(R.id.Enum4);
            Enum5 = dialog.findViewById(R.id.Enum5);
            Enum6 = dialog.findViewById(R.id.Enum6);
            Enum7 = dialog.findViewById(R.id.Enum7);
            Enum8 = dialog.findViewById(R.id.Enum8);
            // End row: same 4 fixed and 4 free wheels; the result lands in strEnd.
            zdyEndWheel(4,1);

            //自定义指定号码
            num1 = dialog.findViewById(R.id.num1);
            num2 = dialog.findViewById(R.id.num2);
            num3 = dialog.findViewById(R.id.num3);
            num4 = dialog.findViewById(R.id.num4);
            num5 = dialog.findViewById(R.id.num5);
            num6 = dialog.findViewById(R.id.num6);
            num7 = dialog.findViewById(R.id.num7);
            num8 = dialog.findViewById(R.id.num8);
            // Custom-number row: 5 fixed wheels (1, 0, 0, 0, 0) and 3 free ones; the result lands
            // in strZdyzdhm, which the confirm button adds to the list.
            zdyzdhmWheel(5,2);

            //自定义指定号码 id:zdyyxhmRv
            zdyyxhmRv = dialog.findViewById(R.id.zdyyxhmRv);
            zdyyxRv(zdyyxhmRv);
            zdySureTv = dialog.findViewById(R.id.zdySureTv);
            CloseOpenTv = dialog.findViewById(R.id.CloseOpenTv);
            CloseOpenRal = dialog.findViewById(R.id.CloseOpenRal);
            // Confirm adds the number currently composed on the custom wheels; duplicates are
            // rejected inside addZdyyxist.
            MyUtils.viewClicks(zdySureTv, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    addZdyyxist();
                }
            });
            MyUtils.viewClicks(CloseOpenRal, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    // When expanded, the tap goes back to the first 12 numbers in zdyyxList; when
                    // collapsed, it shows every number in zdyyxListZK. The label always names the
                    // action the next tap will take.
                    if (isOpen) {
                        CloseOpenTv.setText("展开全部");
                        if (zdyyxnumAdapter != null) {
                            zdyyxnumAdapter.setList(zdyyxList);
                            zdyyxnumAdapter.notifyDataSetChanged();
                        }


                    } else {
                        CloseOpenTv.setText("收起");
                        if (zdyyxnumAdapter != null) {
                            zdyyxnumAdapter.setList(zdyyxListZK);
                            zdyyxnumAdapter.notifyDataSetChanged();
                        }

                    }
                    // Flipped after the list swap, so isOpen matches what is now displayed.
                    isOpen = !isOpen;

                }
            });
            goodiv = dialog.findViewById(R.id.goodiv);
            goodname = dialog.findViewById(R.id.goodname);
            goodsynum = dialog.findViewById(R.id.goodsynum);

            iv_reduce = dialog.findViewById(R.id.iv_reduce);
            edtextnumber1 = dialog.findViewById(R.id.edtextnumber1);
            tv_amount = dialog.findViewById(R.id.tv_amount);
            iv_add = dialog.findViewById(R.id.iv_add);
            nowcjTv = dialog.findViewById(R.id.nowcjTv);
            // Loads the goods image without rounding.
            MyImageLoader.getBuilder().into(goodiv).load(infoBean.getGoodsSmallImg()).setRoundImg(false).show();
            goodname.setText(infoBean.getGoodsName());
            // 设置剩余次数
            String goodsynumStr = "<font color='#333333'>剩余</font>" + infoBean.getSurplusNum() + "<font color='#333333'>次</font>";
            goodsynum.setText(Html.fromHtml(goodsynumStr));
            syTv = dialog.findViewById(R.id.syTv);
            // The stored "lotteryNum" preference is appended as is, and nothing follows "您还有" when
            // it is absent.
            String syTvStr = "<font color='#333333'>您还有</font>" + PrefUtils.getString("lotteryNum", "");
            syTv.setText(Html.fromHtml(syTvStr));
            // 获取积分按钮
            nowgetTv = dialog.findViewById(R.id.nowgetTv);
            // Opens the points screen named by the note below, then logs the click.
            MyUtils.viewClicks(nowgetTv, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    //去获取积分
                    ActivityUtils.startHomeModuleListActivity(4, "", "", false);
                    onInsertHelp("ck_cj_get_points");
                }
            });
            MyUtils.viewClicks(iv_add, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (infoBean != null) {
                        //加号
                        int data = parseCount(edtextnumber1.getText().toString()) + 1;
                        setCountchange(edtextnumber1, data);
                    }
                }
            });
            MyUtils.viewClicks(iv_reduce, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    if (infoBean != null) {
                        int data = parseCount(edtextnumber1.getText().toString()) - 1;
                        setCountchange(edtextnumber1, data);
                    }
                }
            });
            edtextnumber1.setOnFinishComposingListener(new MyEditText.OnFinishComposingListener() {
                @Override
                public void finishComposing() {
                    int count = 1;
                    // The entered text is parsed as an int. The default of 1 stays when the
                    // text does not parse, such as an empty field.
                    try {
                        count = Integer.parseInt(edtextnumber1.getText().toString());
                    } catch (NumberFormatException e) {
                    }
                    setCountchange(edtextnumber1, count);
                }
            });
            // 切换显示隐藏
            selectRal = dialog.findViewById(R.id.selectRal);
            zzxhRal = dialog.findViewById(R.id.zzxhRal);
            qdxzRal = dialog.findViewById(R.id.qdxzRal);
            zdyqdRal = dialog.findViewById(R.id.zdyqdRal);
            zdyhmRal = dialog.findViewById(R.id.zdyhmRal);
            selectfsRal = dialog.findViewById(R.id.selectfsRal);
            buyRal = dialog.findViewById(R.id.buyRal);
            // Starts in the state for the preselected way of picking (system random).
            ShowOrHide(0);
        } else {
            dismissAllowingStateLoss();
        }
    }


    /**
     * Sends a click event ("c") with the page code and the given click code through InsertHelp.
     */
    private void onInsertHelp(String clickCode) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_sc_sp_xq");
        map.put("clickCode", clickCode);
        InsertHelp.insert(getContext(), map);
    }

    /**
     * Returns the field text as an int, or 0 when it is empty or not a whole number, so the plus
     * and minus handlers always get a value to adjust.
     */
    private int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }


    /***
     * 校正次数并刷新加减按钮状态
     */
    private void setCountchange(EditText editText, int count) {
        // The upper bound is tested first, so a surplus below 1 still writes the surplus into the
        // field; for example a surplus of 5 and count 7 gives "5", the toast "最多5次", and an
        // inactive plus button.
        if (count > infoBean.getSurplusNum()) {
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_click));
            iv_add.setTextColor(getContext().getColor(R.color.wish_un_click));
            String countStr = "最多" + infoBean.getSurplusNum() + "次";
            ToastUtils.showToast(getContext(), countStr);
            editText.setText(String.valueOf(infoBean.getSurplusNum()));
        } else if (count < 1) {
            iv_add.setTextColor(getContext().getColor(R.color.wish_click));
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_un_click));
            ToastUtils.showToast(getContext(), "最少要1次");
            editText.setText("1");
        } else {
            iv_add.setTextColor(getContext().getColor(R.color.wish_click));
            iv_reduce.setTextColor(getContext().getColor(R.color.wish_click));
            editText.setText(String.valueOf(count));
        }
        // 设置抽奖按钮文字
        nowcjTv.setText("立即抽奖(需" + editText.getText().toString() + ")");

        //清除焦点
        editText.clearFocus();
    }

    /**
     * Puts the model into the arguments as a Serializable under "bean", the key onCreateDialog
     * reads.
     */
    public static LotterydsrmxhDialog newInstance(LotteryBuyDialogModel infoBean) {
        Bundle args = new Bundle();
        args.putSerializable("bean", infoBean);
        LotterydsrmxhDialog fragment = new LotterydsrmxhDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the model directly; it is overwritten in onCreateDialog whenever arguments are present.
     */
    public LotterydsrmxhDialog setDataBean(LotteryBuyDialogModel infoBean) {
        this.infoBean = infoBean;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any dialog already added under the same tag is removed first, so repeated calls leave
        // one instance.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        try {
            // super.show commits a transaction, which throws IllegalStateException once the state
            // is saved; that case is caught and printed instead of crashing.
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * SelectType picks the list: 0 allow-repeat, 1 own-pick mode, 2 range, 3 join time, 4 way of
     * picking (system random or own picks). Only the item at position stays selected, and it is
     * stored as that list's current bean. An out-of-range position leaves every item unselected.
     */
    private void selectDate(int SelectType, int position) {
        if (SelectType == 0) {
            for (int i = 0; i < yxtrcyList.size(); i++) {
                if (i == position) {
                    yxtrcyList.get(i).setSelect(true);
                    xytrbean = yxtrcyList.get(i);
                } else {
                    yxtrcyList.get(i).setSelect(false);
                }
            }
        } else if (SelectType == 1) {
            for (int i = 0; i < zzfsList.size(); i++) {
                if (i == position) {
                    zzfsList.get(i).setSelect(true);
                    zzfsbean = zzfsList.get(i);
                } else {
                    zzfsList.get(i).setSelect(false);
                }
            }
        } else if (SelectType == 2) {
            for (int i = 0; i < qdxzList.size(); i++) {
                if (i == position) {
                    qdxzList.get(i).setSelect(true);
                    qdxzbean = qdxzList.get(i);
                } else {
                    qdxzList.get(i).setSelect(false);
                }
            }
        } else if (SelectType == 3) {
            for (int i = 0; i < numList.size(); i++) {
                if (i == position) {
                    numList.get(i).setSelect(true);
                    numbean = numList.get(i);
                } else {
                    numList.get(i).setSelect(false);
                }
            }
        } else if (SelectType == 4) {
            for (int i = 0; i < xhfsList.size(); i++) {
                if (i == position) {
                    xhfsList.get(i).setSelect(true);
                    xhfsbean = xhfsList.get(i);
                } else {
                    xhfsList.get(i).setSelect(false);
                }
            }
        }
    }

    /**
     * 是否允许重复
     */
    private void yxtrcyRv(RecyclerView yxtrcyAdapter) {
        // The parameter is the RecyclerView and shadows the adapter field of the same name, so the
        // field is reached through this.
        if (yxtrcyList.size() > 0) {
            yxtrcyList.clear();
        }
        String[] tsetnum ={"允许","不允许"} ;
        // Neither option is selected at first, so xytrbean stays the empty bean and isYxtrcy stays
        // false until a tap.
        for (int i = 0; i < 2; i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(tsetnum[i]);
            bean.setSelect(false);
            yxtrcyList.add(bean);
        }
        yxtrcyAdapter.setLayoutManager(new GridLayoutManager(getContext(), yxtrcyList.size()));
        // The adapter is kept in the field so the click listener can refresh it.
        this.yxtrcyAdapter = new HomeLotterycjSelectNumAdapter();
        this.yxtrcyAdapter.setType(0);
        this.yxtrcyAdapter.setBgType(1);
        yxtrcyAdapter.setAdapter(this.yxtrcyAdapter);
        this.yxtrcyAdapter.setList(yxtrcyList);
        this.yxtrcyAdapter.notifyDataSetChanged();
        this.yxtrcyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectDate(0, position);
                LotterydsrmxhDialog.this.yxtrcyAdapter.notifyDataSetChanged();
                // The first option sets isYxtrcy to true, the second sets it to false.
                if (position == 0) {
                    isYxtrcy = true;
                }else if (position == 1) {
                    isYxtrcy = false;
                }
            }
        });
    }
    /**
     * 选号方式
     */
    private void xhfsRv(RecyclerView xhfsRv) {
        if (xhfsList.size() > 0) {
            xhfsList.clear();
        }
        // Two fixed options; the first starts selected both through setSelect and through
        // selectDate, which also stores xhfsbean.
        String[] tsetnum ={"系统随机选号","自主选号"} ;
        for (int i = 0; i < 2; i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(tsetnum[i]);
            bean.setSelect(i==0?true:false);
            xhfsList.add(bean);
        }
        xhfsRv.setLayoutManager(new GridLayoutManager(getContext(), xhfsList.size()));
        HomeLotterycjSelectNumAdapter xhfsAdapter = new HomeLotterycjSelectNumAdapter();
        xhfsAdapter.setType(0);
        xhfsRv.setAdapter(xhfsAdapter);
        xhfsAdapter.setList(xhfsList);
        selectDate(4, 0);
        xhfsAdapter.notifyDataSetChanged();
        xhfsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectDate(4, position);
                xhfsAdapter.notifyDataSetChanged();
                // The first option shows the random state (0); the second shows the own-pick state
                // (1).
                if (position == 0) {
                    //系统随机选号
                    ShowOrHide(0);
                }else if (position == 1) {
                    //自主选号
                    ShowOrHide(1);
                }
            }
        });
    }
    /**
     * 自主选号方式
     */
    private void zzfsRv(RecyclerView zzfsRv) {
        if (zzfsList.size() > 0) {
            zzfsList.clear();
        }
        // Three fixed modes; selectDate(1, 0) preselects the first and stores zzfsbean.
        String[] tsetnum ={"区段选择","自定义区段","自定义号码"} ;
        for (int i = 0; i < 3; i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(tsetnum[i]);
            bean.setSelect(false);
            zzfsList.add(bean);
        }
        zzfsRv.setLayoutManager(new GridLayoutManager(getContext(), zzfsList.size()));
        HomeLotterycjSelectNumAdapter zzfsAdapter = new HomeLotterycjSelectNumAdapter();
        zzfsAdapter.setType(0);
        zzfsRv.setAdapter(zzfsAdapter);
        zzfsAdapter.setList(zzfsList);
        selectDate(1, 0);
        zzfsAdapter.notifyDataSetChanged();
        zzfsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectDate(1, position);
                zzfsAdapter.notifyDataSetChanged();
                // Each mode maps to its own visibility state: range 2, custom range 3, custom
                // numbers 4.
                if (position == 0) {
                    //区段选择
                    ShowOrHide(2);
                }else if (position == 1) {
                    //自定义区段
                    ShowOrHide(3);
                }  else if (position == 2) {
                    //自定义号码
                    ShowOrHide(4);
                }
            }
        });
    }
    /**
     * 切换显示隐藏
     */
    private void ShowOrHide(int i) {
        // States: 0 shows the way-of-picking list, the join-time list and the buy row; 1 and 2
        // hide the join-time list and show the own-pick modes with the range list; 3 shows the
        // custom range wheels and the hint; 4 shows the custom number section.
        if (i == 0) {
            selectfsRal.setVisibility(View.VISIBLE);
            selectRal.setVisibility(View.VISIBLE);
            buyRal.setVisibility(View.VISIBLE);

            qdxzRal.setVisibility(View.GONE);
            zzxhRal.setVisibility(View.GONE);
            zdyqdRal.setVisibility(View.GONE);
            zdyhmRal.setVisibility(View.GONE);
            tsTv.setVisibility(View.GONE);
        }else if(i==1){

            selectfsRal.setVisibility(View.VISIBLE);
            selectRal.setVisibility(View.GONE);
            buyRal.setVisibility(View.VISIBLE);

            zzxhRal.setVisibility(View.VISIBLE);
            qdxzRal.setVisibility(View.VISIBLE);
            zdyqdRal.setVisibility(View.GONE);
            zdyhmRal.setVisibility(View.GONE);
            tsTv.setVisibility(View.GONE);
        }else if(i==2){
            //区段选择
            selectfsRal.setVisibility(View.VISIBLE);
            selectRal.setVisibility(View.GONE);
            buyRal.setVisibility(View.VISIBLE);
            qdxzRal.setVisibility(View.VISIBLE);
            zzxhRal.setVisibility(View.VISIBLE);
            zdyqdRal.setVisibility(View.GONE);
            zdyhmRal.setVisibility(View.GONE);
            tsTv.setVisibility(View.GONE);
        }else if(i==3){
            //自定义区段选择
            selectfsRal.setVisibility(View.VISIBLE);
            zzxhRal.setVisibility(View.VISIBLE);
            selectRal.setVisibility(View.GONE);
            buyRal.setVisibility(View.VISIBLE);
            qdxzRal.setVisibility(View.GONE);
            zdyqdRal.setVisibility(View.VISIBLE);
            zdyhmRal.setVisibility(View.GONE);
            // The hint about the final count is visible only in the custom range state.
            tsTv.setVisibility(View.VISIBLE);
        }else if(i==4){
            //自定义指定号码
            selectfsRal.setVisibility(View.VISIBLE);
            zzxhRal.setVisibility(View.VISIBLE);
            selectRal.setVisibility(View.GONE);
            buyRal.setVisibility(View.VISIBLE);

            qdxzRal.setVisibility(View.GONE);
            zdyqdRal.setVisibility(View.GONE);
            zdyhmRal.setVisibility(View.VISIBLE);
            tsTv.setVisibility(View.GONE);
        }
    }

    /**
     * 区段选择
     */
    private void qdxzRv(RecyclerView qdxzrv, LotteryBuyDialogModel infoBean) {
        if (qdxzList.size() > 0) {
            qdxzList.clear();
        }

        // One entry per range stock: label "start-end", intNum the stock count, title showing how
        // many can be bought.
        for (int i = 0; i < infoBean.getRangeStocks().size(); i++) {
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(infoBean.getRangeStocks().get(i).getRangeStart()+"-"+infoBean.getRangeStocks().get(i).getRangeEnd());
            bean.setIntNum(String.valueOf(infoBean.getRangeStocks().get(i).getStock()));
            bean.setTitle("可购买"+infoBean.getRangeStocks().get(i).getStock()+"个");
            bean.setSelect(false);
            qdxzList.add(bean);
        }
        // A single column, so each range is on its own row.
        qdxzrv.setLayoutManager(new GridLayoutManager(getContext(), 1));
        HomeLotterycjSelectNumAdapter qdxzAdapter = new HomeLotterycjSelectNumAdapter();
        qdxzAdapter.setType(1);
        qdxzAdapter.setBgType(1);
        qdxzrv.setAdapter(qdxzAdapter);
        qdxzAdapter.setList(qdxzList);
        // Preselects the first range when there is one; with no ranges nothing is selected and
        // qdxzbean stays empty.
        selectDate(2, 0);
        qdxzAdapter.notifyDataSetChanged();
        qdxzAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectDate(2, position);
                qdxzAdapter.notifyDataSetChanged();
                // Uses the tapped range's stock as the draw count, still capped by the surplus;
                // for example stock 30 with surplus 10 gives 10.
                setCountchange(edtextnumber1, Integer.parseInt(qdxzList.get(position).getIntNum()));
            }
        });
    }

    /**
     * 自定义区段起始号码滚轮
     */
    private void zdyStartWheel(int maxMinNumber,int Numpos) {
        // maxMinNumber is how many leading wheels are fixed; Numpos picks which string showNumber
        // fills (0 start, 1 end, 2 custom). Exactly 8 wheels are assumed.
        MyNumberPicker[] Snum = new MyNumberPicker[]{Snum1, Snum2, Snum3, Snum4, Snum5, Snum6, Snum7, Snum8};
        for (int i = 0; i < 8; i++) {
                // Per-iteration copy of the index for the listener below.
                int pos = i;
             if(i<maxMinNumber){
                 if(i==0){
                     // A fixed wheel gets a single item: "1" for the first wheel, "0" for the
                     // rest.
                     ItemsStart.clear();
                     ItemsStart.add(String.valueOf(1));
                 }else {
                     ItemsStart.clear();
                     ItemsStart.add(String.valueOf(0));
                 }
                 //设置1位数
                  Snum[i].setDividerColorResource(R.color.transparent);
                  Snum[i].setFormatter(R.string.number_picker_formatter);
                  Snum[i].setSelectedTextColorResource(R.color.tv_c_9);
                  Snum[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                  Snum[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                  Snum[i].setTextColorResource(R.color.tv_c_9);
                  Snum[i].setTextSize(R.dimen.sp_17);
                  Snum[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                  Snum[i].setFadingEdgeEnabled(false);
                  // Fixed wheels cannot scroll and use the muted color, while free wheels use the
                  // accent color.
                  Snum[i].setScrollerEnabled(false);
                  Snum[i].setWrapSelectorWheel(false);
                  Snum[i].setAccessibilityDescriptionEnabled(true);
                  // Values run from 1 to the item count, so value v shows item v-1; value 1 shows
                  // the first item.
                  Snum[i].setMinValue(1);
                  Snum[i].setMaxValue(ItemsStart.size());
                  // toArray copies the list's current contents, so each wheel keeps its own items
                  // even though ItemsStart is cleared for the next wheel.
                  Snum[i].setDisplayedValues(ItemsStart.toArray(new String[ItemsStart.size()]));
                  Snum[i].setValue(1);
                  Snum[i].setSelectItem(ItemsStart.get(0));

              }else{
                 // A free wheel gets the ten digits 0 to 9.
                 ItemsStart.clear();
                 for (int i2 = 0; i2 < 10; i2++) {
                     ItemsStart.add(String.valueOf(i2));
                 }
                 Snum[i].setDividerColorResource(R.color.transparent);
                 Snum[i].setFormatter(R.string.number_picker_formatter);
                 Snum[i].setSelectedTextColorResource(R.color.colorAccent);
                 Snum[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                 Snum[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                 Snum[i].setTextColorResource(R.color.colorAccent);
                 Snum[i].setTextSize(R.dimen.sp_17);
                 Snum[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                 Snum[i].setFadingEdgeEnabled(false);
                 Snum[i].setScrollerEnabled(true);
                 Snum[i].setWrapSelectorWheel(false);
                 Snum[i].setAccessibilityDescriptionEnabled(true);
                 Snum[i].setMinValue(1);
                 Snum[i].setMaxValue(ItemsStart.size());
                 Snum[i].setDisplayedValues(ItemsStart.toArray(new String[ItemsStart.size()]));
                 Snum[i].setValue(1);
                 Snum[i].setSelectItem(ItemsStart.get(0));
              }
            // When a wheel changes, ItemsStart holds 0 to 9 because the last of the 8 wheels is
            // always free here, so value newVal maps to digit newVal-1 (value 4 gives "3"); the
            // number is then composed again.
            Snum[i].setOnValueChangedListener(new MyNumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(MyNumberPicker picker, int oldVal, int newVal) {
                    Snum[pos].setSelectItem(ItemsStart.get(newVal-1));
                    showNumber(Snum,Numpos,maxMinNumber);
                }
            });

         }
        // Composes the initial number once all wheels are set, so strStart is filled before any
        // scroll.
        showNumber(Snum,Numpos,maxMinNumber);
    }
    /**
     * Same scheme as zdyStartWheel, using the Enum wheels and ItemsEnd, and writing strEnd when
     * Numpos is 1.
     */
    private void zdyEndWheel(int maxMinNumber,int Numpos) {
        MyNumberPicker[] Enum = new MyNumberPicker[]{Enum1, Enum2, Enum3, Enum4, Enum5, Enum6, Enum7, Enum8};
        for (int i = 0; i < 8; i++) {
            int pos = i;
            if(i<maxMinNumber){
                if(i==0){
                    ItemsEnd.clear();
                    ItemsEnd.add(String.valueOf(1));
                }else {
                    ItemsEnd.clear();
                    ItemsEnd.add(String.valueOf(0));
                }
                //设置1位数
                Enum[i].setDividerColorResource(R.color.transparent);
                Enum[i].setFormatter(R.string.number_picker_formatter);
                Enum[i].setSelectedTextColorResource(R.color.tv_c_9);
                Enum[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                Enum[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                Enum[i].setTextColorResource(R.color.tv_c_9);
                Enum[i].setTextSize(R.dimen.sp_17);
                Enum[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                Enum[i].setFadingEdgeEnabled(false);
                Enum[i].setScrollerEnabled(false);
                Enum[i].setWrapSelectorWheel(false);
                Enum[i].setAccessibilityDescriptionEnabled(true);
                Enum[i].setMinValue(1);
                Enum[i].setMaxValue(ItemsEnd.size());
                Enum[i].setDisplayedValues(ItemsEnd.toArray(new String[ItemsEnd.size()]));
                Enum[i].setValue(1);
                Enum[i].setSelectItem(ItemsEnd.get(0));

            }else{
                ItemsEnd.clear();
                for (int i2 = 0; i2 < 10; i2++) {
                    ItemsEnd.add(String.valueOf(i2));
                }
                Enum[i].setDividerColorResource(R.color.transparent);
                Enum[i].setFormatter(R.string.number_picker_formatter);
                Enum[i].setSelectedTextColorResource(R.color.colorAccent);
                Enum[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                Enum[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                Enum[i].setTextColorResource(R.color.colorAccent);
                Enum[i].setTextSize(R.dimen.sp_17);
                Enum[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                Enum[i].setFadingEdgeEnabled(false);
                Enum[i].setScrollerEnabled(true);
                Enum[i].setWrapSelectorWheel(false);
                Enum[i].setAccessibilityDescriptionEnabled(true);
                Enum[i].setMinValue(1);
                Enum[i].setMaxValue(ItemsEnd.size());
                Enum[i].setDisplayedValues(ItemsEnd.toArray(new String[ItemsEnd.size()]));
                Enum[i].setValue(1);
                Enum[i].setSelectItem(ItemsEnd.get(0));
            }
            Enum[i].setOnValueChangedListener(new MyNumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(MyNumberPicker picker, int oldVal, int newVal) {
                    // ItemsEnd holds 0 to 9 at this point, so the picked value maps to its digit.
                    Enum[pos].setSelectItem(ItemsEnd.get(newVal-1));
                    showNumber(Enum, Numpos, maxMinNumber);
                }
            });

        }
        showNumber(Enum,Numpos,maxMinNumber);
    }

    /**
     * Same scheme for the custom-number wheels and ItemsZdyzdhm; with maxMinNumber 5 only the last
     * three wheels scroll.
     */
    private void zdyzdhmWheel(int maxMinNumber,int Numpos) {
        MyNumberPicker[] num = new MyNumberPicker[]{num1, num2, num3, num4, num5, num6, num7, num8};
        for (int i = 0; i < 8; i++) {
            int pos = i;
            if(i<maxMinNumber){
                if(i==0){
                    ItemsZdyzdhm.clear();
                    ItemsZdyzdhm.add(String.valueOf(1));
                }else {
                    ItemsZdyzdhm.clear();
                    ItemsZdyzdhm.add(String.valueOf(0));
                }
                //设置1位数
                num[i].setDividerColorResource(R.color.transparent);
                num[i].setFormatter(R.string.number_picker_formatter);
                num[i].setSelectedTextColorResource(R.color.tv_c_9);
                num[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                num[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                num[i].setTextColorResource(R.color.tv_c_9);
                num[i].setTextSize(R.dimen.sp_17);
                num[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                num[i].setFadingEdgeEnabled(false);
                num[i].setScrollerEnabled(false);
                num[i].setWrapSelectorWheel(false);
                num[i].setAccessibilityDescriptionEnabled(true);
                num[i].setMinValue(1);
                num[i].setMaxValue(ItemsZdyzdhm.size());
                num[i].setDisplayedValues(ItemsZdyzdhm.toArray(new String[ItemsZdyzdhm.size()]));
                num[i].setValue(1);
                num[i].setSelectItem(ItemsZdyzdhm.get(0));

            }else{
                ItemsZdyzdhm.clear();
                for (int i2 = 0; i2 < 10; i2++) {
                    ItemsZdyzdhm.add(String.valueOf(i2));
                }
                num[i].setDividerColorResource(R.color.transparent);
                num[i].setFormatter(R.string.number_picker_formatter);
                num[i].setSelectedTextColorResource(R.color.colorAccent);
                num[i].setSelectedTextSize(getContext().getResources().getDimension(R.dimen.sp_17));
                num[i].setSelectedTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.BOLD));
                num[i].setTextColorResource(R.color.colorAccent);
                num[i].setTextSize(R.dimen.sp_17);
                num[i].setTypeface(Typeface.create(getString(R.string.roboto_light), Typeface.NORMAL));
                num[i].setFadingEdgeEnabled(false);
                num[i].setScrollerEnabled(true);
                num[i].setWrapSelectorWheel(false);
                num[i].setAccessibilityDescriptionEnabled(true);
                num[i].setMinValue(1);
                num[i].setMaxValue(ItemsZdyzdhm.size());
                num[i].setDisplayedValues(ItemsZdyzdhm.toArray(new String[ItemsZdyzdhm.size()]));
                num[i].setValue(1);
                num[i].setSelectItem(ItemsZdyzdhm.get(0));
            }
            num[i].setOnValueChangedListener(new MyNumberPicker.OnValueChangeListener() {

                @Override
                public void onValueChange(MyNumberPicker picker, int oldVal, int newVal) {
                    // ItemsZdyzdhm holds 0 to 9 at this point, so the picked value maps to its
                    // digit.
                    num[pos].setSelectItem(ItemsZdyzdhm.get(newVal-1));
                    showNumber(num, Numpos, maxMinNumber);
                }
            });

        }
        showNumber(num,Numpos,maxMinNumber);
    }

    /**
     * 拼接号码: 首位1, 补maxMinNumber-1个0, 再接第maxMinNumber位起各滚轮的选中值
     */
    private void showNumber(MyNumberPicker[] myNumberPicker, int Numpos, int maxMinNumber) {
        // The fixed wheels are not read; their digits are rebuilt as "1" followed by
        // maxMinNumber-1 zeros. For example, with maxMinNumber 4 and free wheels showing 2, 0, 5,
        // 9 the result is "10002059".
        String number="1";
        for(int i=0;i<maxMinNumber-1;i++){
            number+="0";
        }
        // Only the free wheels, from index maxMinNumber up to the last, add their selected digits.
        for(int i=maxMinNumber;i<myNumberPicker.length;i++){
            number+=myNumberPicker[i].getSelectItem();
        }
        Log.e("pick", "showNumber: "+number);
        // Any Numpos other than 0, 1 or 2 only logs the number.
        if(Numpos==0){
            //起始号码
            strStart = number;
            Log.e("zdyWheel", "zdyWheel:起始号码 "+strStart);
        }else if(Numpos==1){
            //结束号码
            strEnd = number;
            Log.e("zdyWheel", "zdyWheel:结束号码 "+strEnd);
        }else if(Numpos==2){
            //自定义指定号码
            strZdyzdhm = number;
            Log.e("zdyWheel", "zdyWheel:自定义指定号码 "+strZdyzdhm);
        }
    }

    /**
     * 自定义已选号码列表
     */
    private void zdyyxRv(RecyclerView zdyyxhmRv) {
        // Both custom-number lists start empty; the grid has four columns and begins on the
        // collapsed list.
        if (zdyyxList.size() > 0) {
            zdyyxList.clear();
        }
        if (zdyyxListZK.size() > 0) {
            zdyyxListZK.clear();
        }
        zdyyxhmRv.setLayoutManager(new GridLayoutManager(getContext(),4));
        zdyyxnumAdapter = new LotteryZdyyxnumAdapter();
        zdyyxhmRv.setAdapter(zdyyxnumAdapter);
        zdyyxnumAdapter.setList(zdyyxList);
        zdyyxnumAdapter.notifyDataSetChanged();
        // The delete callback passes the bean itself, and deletion matches it by identity.
        zdyyxnumAdapter.setItemRvDeteeOnClickInterface(new LotteryZdyyxnumAdapter.ItemRvDeteleOnClickInterface() {
            @Override
            public void onItemClick(LotterycjSelectNumRvNumBean bean, int position) {
                DeteleZdyyxist(bean);
            }
        });

    }
    /**
     * 删除自定义号码
     */
    private void DeteleZdyyxist(LotterycjSelectNumRvNumBean bean) {
        // Runs only when the collapsed list has entries and the adapter exists.
        if(zdyyxList.size()>0&&zdyyxnumAdapter!=null){

            if(zdyyxListZK.size()>0){
                Iterator<LotterycjSelectNumRvNumBean> it3 = zdyyxListZK.iterator();
                try {
                    while (it3.hasNext()) {
                        LotterycjSelectNumRvNumBean value =it3.next();
                        if(value!=null){
                            // Compared by identity because the first 12 objects are shared between
                            // both lists, so one bean is removed from each list it appears in.
                            if (value==bean) {
                                it3.remove();
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }

            Iterator<LotterycjSelectNumRvNumBean> it5 = zdyyxList.iterator();
            try {
                while (it5.hasNext()) {
                    LotterycjSelectNumRvNumBean value =it5.next();
                    if(value!=null){
                        if (value==bean) {
                            it5.remove();
                        }
                    }
                }
            } catch (Exception e) {
            }


            // At 12 or 0 expanded entries there is nothing beyond the collapsed view. The collapsed
            // list takes the 12 expanded entries, the expanded list is cleared, the toggle row is
            // hidden, and the state is reset to collapsed, ready for the next time the list passes
            // 12.
            if(zdyyxListZK.size()==12||zdyyxListZK.size()==0){
                // Example: with 13 numbers, deleting one of the first 12 leaves 11 collapsed and
                // 12 expanded; the 12 expanded ones then become the collapsed list.
                if(zdyyxListZK.size()==12){
                    zdyyxList.clear();
                    zdyyxList.addAll(zdyyxListZK);
                }
                zdyyxListZK.clear();
                zdyyxnumAdapter.setList(zdyyxList);
                zdyyxnumAdapter.notifyDataSetChanged();
                CloseOpenRal.setVisibility(View.GONE);
                CloseOpenTv.setText("展开全部");
                isOpen = false;
            }else{
                // More than 12 remain (or between 1 and 11 in the expanded list), so the expanded
                // list is shown after the deletion.
                zdyyxnumAdapter.setList(zdyyxListZK);
                zdyyxnumAdapter.notifyDataSetChanged();
            }

        }
    }
    /**
     * 添加自定义号码
     */
    private void addZdyyxist() {
        // Adds strZdyzdhm to the custom list unless that text is already present in either list.
        if(zdyyxList.size()>0&&zdyyxnumAdapter!=null){

            //检查是否已存在
            if(zdyyxListZK.size()>0){
                Iterator<LotterycjSelectNumRvNumBean> it3 = zdyyxListZK.iterator();
                try {
                    while (it3.hasNext()) {
                        LotterycjSelectNumRvNumBean value =it3.next();
                        if(value!=null){
                            // Duplicates are matched by text, and a match shows a toast and stops
                            // the add.
                            if (value.getNum().equals(strZdyzdhm)) {
                                ToastUtils.showToast(getContext(), "已经选择了");
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }


            Iterator<LotterycjSelectNumRvNumBean> it5 = zdyyxList.iterator();
            try {
                while (it5.hasNext()) {
                    LotterycjSelectNumRvNumBean value =it5.next();
                    if(value!=null){
                        if (value.getNum().equals(strZdyzdhm)) {
                            ToastUtils.showToast(getContext(),"已经选择了");
                            return;
                        }
                    }
                }
            } catch (Exception e) {

            }


            //不存在

            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(strZdyzdhm);

            // Above 11 means the collapsed list is full at 12. On the first overflow the expanded
            // list is empty, so it gets the 12 shared objects plus the new one (13 in all); later
            // adds only append to the expanded list.
            if(zdyyxList.size()>11){
                if(zdyyxListZK.size()<=12){
                    zdyyxListZK.addAll(zdyyxList);
                }
                zdyyxListZK.add(bean);
            }else{
                // With room, the number goes into the collapsed list and the expanded list stays
                // unchanged.
                zdyyxList.add(bean);
            }

        }else{
            //不存在
            LotterycjSelectNumRvNumBean bean = new LotterycjSelectNumRvNumBean();
            bean.setNum(strZdyzdhm);
            if(zdyyxList.size()==12){
                if(zdyyxListZK.size()<=12){
                    zdyyxListZK.addAll(zdyyxList);
                }
                zdyyxListZK.add(bean);
            }else{
                zdyyxList.add(bean);
            }
        }
        if (zdyyxnumAdapter != null) {
            // The expand/collapse row is shown only while the expanded list holds more than 12
            // numbers.
            if(zdyyxListZK.size()>12){
                if(CloseOpenRal.getVisibility()==View.GONE){
                    CloseOpenRal.setVisibility(View.VISIBLE);
                }
            }else {
                CloseOpenRal.setVisibility(View.GONE);
            }
            // After each add the collapsed list is the one displayed.
            zdyyxnumAdapter.setList(zdyyxList);
            zdyyxnumAdapter.notifyDataSetChanged();
        }

    }

}
