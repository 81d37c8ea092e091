/*
 * Draws the daily must-grab row: a one-row tab strip of time periods above a horizontal list of
 * coupons for the selected period. convert builds the tabs, marks the period whose status is "0"
 * as selected and stores its index in pos, then fills the coupon list for that index. Tapping a
 * tab updates pos and the selection flags and rebuilds the coupon list. Tapping a coupon posts a
 * claim on EventBus, opens a page or checks notification settings, depending on its receive
 * status. The views, pos and periodGroups live in fields shared by these paths and are replaced on
 * each bind.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.dialog.MyAlertDialogNoticeQx;
import com.garberel.dianshang.ui.fragment.quan.QuanFragment;
import com.garberel.dianshang.ui.fragment.quan.adapter.MrbqAdapter;
import com.garberel.dianshang.ui.fragment.quan.adapter.MrbqtopAdapter;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/***
 *     作用: 选项卡
 *
 */
public class QuanProvider2 extends QuanHomeProvider implements LifeCycle {

    /**
     * Views from the latest bind; a tab click rebuilds whichever coupon list rv_rs holds at click
     * time.
     */
    private RecyclerView rv_rs;
    private RecyclerView top_rv_rs;
    private TextView title;
    private Fragment mFragment;
    public QuanProvider2(Fragment mFragment){
        this.mFragment = mFragment;
    }

    /**
     * After setTitleRv this is the same list object as the bound item's period groups, so setPos
     * changes the flags that the tab adapter draws.
     */
    public List<QuanHomeData.PeriodGroupBean> periodGroups = new ArrayList<>();
    @Override
    public void onStart() {

    }
    @Override
    public void onStop() {

    }


    @Override
    public void convert(@NotNull BaseViewHolder helper, final QuanHomeData item) {
        rv_rs = helper.getView(R.id.rv_rs);
        top_rv_rs = helper.getView(R.id.Top_rv_rs);
        title = helper.getView(R.id.title);
        title.setText("每日必抢");
        // The tabs are set up before the selection loop. Both use the same bean objects, so the
        // flags set below show when the tabs are drawn.
        setTitleRv(top_rv_rs,item);
        // The last period with status "0" wins: for statuses ["1","0","2"], pos becomes 1 and only
        // that tab is selected. If no status is "0", every flag is cleared and pos keeps its
        // earlier value (0 at first, or the last tapped tab). A null status throws
        // NullPointerException.
        for (int i = 0; i < item.getPeriodGroup().size(); i++) {
            if(item.getPeriodGroup().get(i).getStatus().equals("0")){
                pos = i;
                item.getPeriodGroup().get(i).setSelect(true);
            }else {
                item.getPeriodGroup().get(i).setSelect(false);
            }
        }
        setDataRv(rv_rs,item,pos);
        if(mFragment!=null && mFragment instanceof QuanFragment){
            ((QuanFragment)mFragment).addLifeCycle(this);
        }
    }

    /**
     * Index of the selected period. It is not reset between binds, and it is not checked against
     * the list size here; setDataRv does that check.
     */
    private int pos = 0 ;
    /**
     * These static helpers route the anonymous listeners' calls to this instance's private members
     * and fields.
     */
    public static int getPos(QuanProvider2 quanProvider2) {
        return quanProvider2.pos;
    }
    public static int assignPos(QuanProvider2 quanProvider2,int v) {
        quanProvider2.pos = v;
        return v;
    }
    public static void selectPos(QuanProvider2 quanProvider2,int v) {
        quanProvider2.setPos(v);
    }
    public static RecyclerView getRvRs(QuanProvider2 quanProvider2) {
        return quanProvider2.rv_rs;
    }
    public static void refreshDataRv(QuanProvider2 quanProvider2,RecyclerView rv_rs, QuanHomeData quanHomeData , int pos) {
        quanProvider2.setDataRv(rv_rs,quanHomeData,pos);
    }

    public static void goSetNotice(QuanProvider2 quanProvider2) {
        quanProvider2.GoSetNotice();
    }
    public static Fragment getFragment(QuanProvider2 quanProvider2) {
        return quanProvider2.mFragment;
    }
    /**
     * Needs a non-null host fragment, because both branches call methods on mFragment. With
     * notifications enabled it confirms with a toast. Otherwise the positive button of the dialog
     * dismisses it and calls MyUtils.gotoSet with the host activity, and the close handler does
     * nothing.
     */
    private void GoSetNotice() {
        boolean isOpen = MyUtils.isNotificationEnabled(getContext());
        if (isOpen) {
            ToastUtils.showToast(mFragment.getContext(), "好的，临近抢购时间提醒您");
        } else {
            // The dialog is shown through the fragment's child fragment manager under the tag
            // "show".
            new MyAlertDialogNoticeQx.Builder()
                    .isShowClose(true)
                    .Titletv("抢购提醒不容错过")
                    .mMessage("确定打开抢购提醒？")
                    .setPositiveButton("打开通知", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //这里设置点击事件
                            MyUtils.gotoSet(getFragment(QuanProvider2.this).getActivity());
                        }
                    })
                    .setCloseButton(new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            //关闭
                        }
                    }).create().show(mFragment.getChildFragmentManager(), "show");

        }
    }
    /**
     * The layout manager is set and the old adapter removed before the checks, so an empty or
     * out-of-range period leaves the list empty.
     */
    private void setDataRv(RecyclerView rv_rs,final QuanHomeData item,int pos){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_rs.setLayoutManager(linearLayoutManager);
        rv_rs.setAdapter(null);
        MrbqAdapter adapter = new MrbqAdapter();
        // Example: with two periods, pos 2 returns at the size check below; pos 1 with an empty
        // coupon list returns at the check after it.
        if(item.getPeriodGroup().size()==0){
            return;
        }
        if(item.getPeriodGroup().size()<=pos){
            return;
        }
        if(item.getPeriodGroup().get(pos).getList().size()==0){
            return;
        }
        adapter.setList(item.getPeriodGroup().get(pos).getList());
        rv_rs.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped bean is read from the adapter passed to the callback, which is this
                // MrbqAdapter.
                QuanHomeData.PeriodGroupBean.ListBean data = (QuanHomeData.PeriodGroupBean.ListBean) adapter.getData().get(position);
                // Status 0 posts a claim request built from the coupon's ids. Status 1 opens the
                // classify page when useScene is 1, and otherwise the goods page with the coupon
                // id as query: couponId 42 gives /apps/MayGoodsActivity?id=42. Status 2 runs the
                // notification check, and any other status does nothing.
                if (data.getReceiveStatus() == 0) {
                    QuanReceiveBean quanReceiveBean = new QuanReceiveBean();
                    quanReceiveBean.setActivityCouponId(data.getActivityCouponId());
                    quanReceiveBean.setGroupCode(data.getGroupCode());
                    quanReceiveBean.setCouponId(data.getCouponId());
                    EventBus.getDefault().post(quanReceiveBean);
                } else if (data.getReceiveStatus() ==1) {
                    if (data.getUseScene() == 1) {//跳转到分类页
                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                    }
                    else{//跳转到商品页
                        ActivityUtils.showActivity("/apps/MayGoodsActivity?id="+data.getCouponId(),false);
                    }
                }else if(data.getReceiveStatus() ==2){
                    GoSetNotice();
                }
            }
        });
    }
    private void setPos(int pos){
        // Flags exactly one period, the one at pos, as selected; a pos outside the list clears
        // every flag. It acts on periodGroups, which keeps the earlier list when setTitleRv
        // returned early for an empty item.
        for (int i = 0; i < periodGroups.size(); i++) {
            if(i==pos){
                periodGroups.get(i).setSelect(true);
            }else {
                periodGroups.get(i).setSelect(false);
            }
        }
    }

    private void setTitleRv(RecyclerView rv_rs,final QuanHomeData item) {
        MrbqtopAdapter adapter = new MrbqtopAdapter();
        // An empty period list returns before the layout manager and adapter are set, so the strip
        // keeps whatever the previous bind put there.
        if(item.getPeriodGroup().size()==0){
            return;
        }
        // The span count equals the period count, so all tabs share one row: four periods give
        // four equal columns. The empty check above keeps the span count at least 1.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), item.getPeriodGroup().size(), GridLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_rs.setLayoutManager(linearLayoutManager);
        List<QuanHomeData.PeriodGroupBean> periodGroup = item.getPeriodGroup();
        periodGroups = periodGroup;
        adapter.setList(periodGroup);
        rv_rs.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The order matters: pos is stored first, then the flags are flipped and the tab
                // strip redrawn, and only then is the coupon list rebuilt for the new pos.
                assignPos(QuanProvider2.this, position);
                selectPos(QuanProvider2.this,position);
                adapter.notifyDataSetChanged();
                refreshDataRv(QuanProvider2.this, getRvRs(QuanProvider2.this) ,item,getPos(QuanProvider2.this));

            }
        });

    }

    @Override
    public int getItemViewType() {
        // The adapter must report this value for a row for this provider to be chosen for it.
        return 0x112;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_quan_provider_2;
    }
}
