/*
 * Renders one coupon card in a home-list RecyclerView from the first entry of the bean's goods
 * groups: the title, the amount and the description, up to three goods in a three-column grid, and
 * an action button. The button's label and its click depend on the receive status. Status 0 posts
 * a QuanReceiveBean on the default EventBus so that some other subscriber performs the claim.
 * Status 1 opens a screen chosen by the use scene. Each bind also registers this provider with a
 * host QuanFragment as a LifeCycle, so the host's onStart/onStop calls toggle islink.
 */
package com.garberel.dianshang.ui.fragment.quan.provider;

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
import com.garberel.dianshang.R;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.quan.QuanFragment;
import com.garberel.dianshang.ui.fragment.quan.adapter.QuanSgAdapter;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanHomeData;
import com.garberel.dianshang.ui.fragment.quan.bean.QuanReceiveBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class QuanProvider4 extends QuanHomeProvider implements LifeCycle {
    private static String TAG = QuanProvider4.class.getSimpleName();

    private QuanSgAdapter quanSgAdapter;
    /**
     * Host fragment from the constructor; it is used only when it is a QuanFragment, to register
     * lifecycle callbacks.
     */
    private Fragment mHomeFragment;

    public QuanProvider4(Fragment fragment) {
        mHomeFragment = fragment;
    }


    /**
     * Shows at most the first three goods of the first group; an empty list removes the
     * RecyclerView's adapter and returns early.
     */
    private void setDataRv(RecyclerView recyclerView, QuanHomeData bean) {
        // Every read goes through get(0), so the bean must carry at least one goods group. An
        // empty goods list detaches the adapter, so a recycled holder does not keep showing the
        // previous card's goods.
        if (bean.getWithGoodsGroup().get(0).getList().size() == 0) {
            recyclerView.setAdapter(null);
            return;
        }
        ArrayList shopsBeans = new ArrayList();
        // Copies at most three goods, which is one grid row. For example, 5 goods copy indices 0
        // to 2, and 2 goods copy both.
        if (bean.getWithGoodsGroup().get(0).getList().size() > 3) {
            for (int i = 0; i < 3; i++) {
                shopsBeans.add(bean.getWithGoodsGroup().get(0).getList().get(i));
            }
        } else {
            for (int i = 0; i < bean.getWithGoodsGroup().get(0).getList().size(); i++) {
                shopsBeans.add(bean.getWithGoodsGroup().get(0).getList().get(i));
            }
        }

//        商品列表
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A new adapter is built on every bind, so the field always refers to the most recently
        // bound card's adapter.
        quanSgAdapter = new QuanSgAdapter();
        quanSgAdapter.setList(shopsBeans);
        recyclerView.setAdapter(quanSgAdapter);
        quanSgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the trimmed list handed to setList, so the cast matches the
                // ListBean objects added above.
                QuanHomeData.WithGoodsGroupBean.ListBean data = (QuanHomeData.WithGoodsGroupBean.ListBean) adapter.getData().get(position);
                ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + data.getGoodsId() + "&backType=" + 0, false);
            }
        });

    }

    private boolean islink;

    @Override
    public void onStart() {
        islink = true;
    }

    @Override
    public void onStop() {
        islink = false;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, QuanHomeData bean) {

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        TextView tv0 = baseViewHolder.getView(R.id.tv0);
        TextView tv1 = baseViewHolder.getView(R.id.tv1);
        TextView ljlqBtn = baseViewHolder.getView(R.id.ljlq_btn);
        baseViewHolder.setText(R.id.tv_title, bean.getWithGoodsGroup().get(0).getCouponName());
        tv0.setText(bean.getWithGoodsGroup().get(0).getAmount() + "");
        tv1.setText(bean.getWithGoodsGroup().get(0).getCouponDesc());
        setDataRv(recyclerView, bean);
        // A status other than 0 or 1 leaves whatever label the view already had.
        if (bean.getWithGoodsGroup().get(0).getReceiveStatus() == 0) {
            ljlqBtn.setText("立即领取");
        } else if (bean.getWithGoodsGroup().get(0).getReceiveStatus() == 1) {
            ljlqBtn.setText("去用券");
        }
        // The click re-reads the captured bean's status when it fires, not the status seen when
        // the label was set.
        baseViewHolder.getView(R.id.ljlq_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getWithGoodsGroup().get(0).getReceiveStatus() == 0) {
                    QuanReceiveBean quanReceiveBean = new QuanReceiveBean();
                    quanReceiveBean.setActivityCouponId(bean.getWithGoodsGroup().get(0).getActivityCouponId());
                    quanReceiveBean.setGroupCode(bean.getWithGoodsGroup().get(0).getGroupCode());
                    quanReceiveBean.setCouponId(bean.getWithGoodsGroup().get(0).getCouponId());
                    EventBus.getDefault().post(quanReceiveBean);
                } else if (bean.getWithGoodsGroup().get(0).getReceiveStatus() == 1) {
                    // A use scene of 1 opens the classify screen with no id. Any other value opens
                    // the goods screen filtered by the coupon id.
                    if (bean.getWithGoodsGroup().get(0).getUseScene() == 1) {
                        ActivityUtils.showActivity("/apps/ClassifyActivity");
                    } else {
                        ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + bean.getWithGoodsGroup().get(0).getCouponId(), false);
                    }
                }
            }
        });
        // This runs on every convert, so the same provider instance is handed to addLifeCycle once
        // per bind. instanceof is already false for null.
        if (mHomeFragment != null && mHomeFragment instanceof QuanFragment) {
            ((QuanFragment) mHomeFragment).addLifeCycle(this);
        }
    }

    @Override
    public int getItemViewType() {
        return 276;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home__quan_provider_4;
    }


}
