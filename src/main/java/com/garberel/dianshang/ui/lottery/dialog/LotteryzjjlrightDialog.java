/*
 * Shows one lottery participation record in a dialog pinned to the right edge of the screen. The
 * record has a round avatar, the nickname followed by the IP address in parentheses, a time, a
 * join count and a three-column grid of lucky numbers. The record arrives through newInstance,
 * which stores it in the arguments under "bean", or through setBean. onCreateDialog reads the
 * arguments, builds and sizes the dialog, reports a page-view event, then calls initView, which
 * binds the views and hands the numbers to cjnumRv. show removes any fragment already registered
 * under the same tag before showing.
 */
package com.garberel.dianshang.ui.lottery.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryRecodeRecodenums;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringMapHelper;
import unnamed.WindowHelper;

public class LotteryzjjlrightDialog extends DialogFragment {

    /**
     * Record being displayed. When arguments exist, onCreateDialog overwrites whatever setBean
     * stored with the "bean" argument, which may itself be null.
     */
    private LotteryRecodeRecodenums recodenums;
    /**
     * Backing list for the number grid, reused across calls; cjnumRv clears and refills it each
     * time.
     */
    private List<LotteryzjjlRvNumBean> cjnumList=new ArrayList<>();
    private LotteryzjjlrightNumAdapter adapter;

    /**
     * Wraps each number string in a bean and shows them in a fresh three-column vertical grid. A
     * new adapter replaces the old one on every call, and an empty list yields an empty grid.
     */
    private void cjnumRv(RecyclerView recyclerView, List<String> list) {
        if(cjnumList.size()>0){
            cjnumList.clear();
        }
        for (int i=0;i<list.size();i++){
            LotteryzjjlRvNumBean bean=new LotteryzjjlRvNumBean();
            bean.setStrnum(list.get(i));
            cjnumList.add(bean);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LotteryzjjlrightNumAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(cjnumList);
        adapter.notifyDataSetChanged();
    }

    private void initView(Dialog dialog) {
        // Without a record nothing is bound and the dialog closes itself; dismissAllowingStateLoss
        // does not throw if state is already saved.
        if (recodenums == null) {
            dismissAllowingStateLoss();
            return;
        }
        MyUtils.viewClicks(dialog.findViewById(R.id.left), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissAllowingStateLoss();
            }
        });

        ImageView goodiv = (ImageView) dialog.findViewById(R.id.goodiv);
        TextView goodname = (TextView) dialog.findViewById(R.id.goodname);
        TextView goodtime = (TextView) dialog.findViewById(R.id.dategood);
        TextView cjnumTv = (TextView) dialog.findViewById(R.id.cjnumTv);
        MyImageLoader.getBuilder().into(goodiv).load(recodenums.getHeadImg()).setRoundImg(true).show();
        String strname=recodenums.getNickname()+"("+recodenums.getIpAddr()+")";
        SpannableString spannableString=new SpannableString(strname);
        spannableString.setSpan(new TextAppearanceSpan(getContext(),R.style.style0),0,strname.indexOf("("),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(getContext(),R.style.style1),strname.indexOf("("),strname.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        goodname.setText(spannableString,TextView.BufferType.SPANNABLE);
        goodtime.setText(recodenums.getAddTime());
        // Join count followed by the "次" suffix.
        cjnumTv.setText(recodenums.getJoinNum()+"次");
        RecyclerView cjnum_recycler = (RecyclerView) dialog.findViewById(R.id.cjnum_recycler);
        cjnumRv(cjnum_recycler,recodenums.getLuckyNumbers());
    }


    public static LotteryzjjlrightDialog newInstance(LotteryRecodeRecodenums recodenums) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", recodenums);
        LotteryzjjlrightDialog dialog = new LotteryzjjlrightDialog();
        dialog.setArguments(bundle);
        return dialog;
    }
    /**
     * Reports a click event with the given click code under this dialog's page code.
     */
    private void onInsertHelp(String clickCode) {

        HashMap map = StringMapHelper.createMapOfPairs("eventType","c",
                "pageCode","ym_sc_sp_xq");
        map.put("clickCode",clickCode);
        InsertHelp.insert(getContext(), map);
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The record is read here, before initView needs it, and the argument wins over any value
        // set by setBean.
        Bundle bundle = getArguments();
        if (bundle != null) {
            recodenums = (LotteryRecodeRecodenums) bundle.getSerializable("bean");
        }
        Dialog dialog = new Dialog(getActivity(), R.style.DialogRight);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.lotteryzjjlrightdialogl);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Page-view event, reported each time the dialog is created.
        HashMap<String,Object> stringObjectHashMap=new HashMap();
        stringObjectHashMap.put("eventType","p");
        stringObjectHashMap.put("pageCode","ym_sc_sp_xq");
        InsertHelp.insert(getContext(),stringObjectHashMap);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = WindowHelper.applyStyle(window, R.style.ActionSheetDialogRight, 0);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Screen height minus 150dp.
        attributes.height = getResources().getDisplayMetrics().heightPixels - DisplayUtil.dp2px(getContext(), 150.0F);
        // MATCH_PARENT width with Gravity.RIGHT keeps the dialog against the right edge, at the
        // reduced height computed above.
        attributes.gravity = Gravity.RIGHT;
        window.setAttributes(attributes);
        // Runs after the window is configured, and may dismiss at once when there is no record.
        initView(dialog);
        return dialog;
    }

    /**
     * Fluent setter. The value is replaced in onCreateDialog whenever arguments are present, so it
     * only lasts on an instance without arguments.
     */
    public LotteryzjjlrightDialog setBean(LotteryRecodeRecodenums recodenums) {
        this.recodenums = recodenums;
        return this;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A fragment already registered under this tag is removed first, so two copies are not
        // stacked. The removal is committed allowing state loss.
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
        // If the FragmentManager refuses the transaction, for example after its state is saved,
        // the exception is only printed and no dialog appears.
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


}
