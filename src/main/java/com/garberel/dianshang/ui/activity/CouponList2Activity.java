/*
 * Shows the coupons usable on one goods, using ConfirmOrderVM.usableCoupons with no amount.
 * initView builds the toolbar and the list into the root in code, then registers the observer and
 * starts the request. The observer fills the adapter and shows an empty view when nothing comes
 * back. Tapping a child view of a row flips that coupon's show flag and redraws the row.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.databinding.ActivityCouponList2Binding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;

import java.util.List;

/**
 * The user's coupons that can be used on one goods (the "id" extra). Unlike the checkout picker
 * (CouponListActivity) it has no order amount, so no coupon is picked or returned: the list is
 * only shown, and a coupon's description folds open on tap.
 */
@Route(path = "/apps/CouponList2Activity")
public class CouponList2Activity extends BaseMActivity<ConfirmOrderVM, ActivityCouponList2Binding> {
    private CouponAdapter2 mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list2;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // Inflated with attachToParent set to true, so the toolbar is added to root at once and
        // sits above the list added after it.
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        setTitleString("可用优惠券");

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponAdapter2();
        // The flag lives on the bean itself, so a row's open or folded state survives the row
        // being recycled.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponBean bean = mAdapter.getItem(position);
            bean.setShow(!bean.isShow());
            mAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mViewModel.mCouponListLiveData.observe(this, new Observer<Resource<List<CouponBean>>>() {
            @Override
            public void onChanged(Resource<List<CouponBean>> resource) {
                resource.handler(new Resource.OnHandleCallback<List<CouponBean>>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(List<CouponBean> data) {
                        mAdapter.setList(data);
                        // The empty view is set only once a result turns out empty, so it never
                        // shows while loading.
                        if (data == null || data.isEmpty()) {
                            mAdapter.setEmptyView(getEmptyView());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's message is shown as it is.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });
        // Without an amount the server leaves out the coupons with a spending threshold.
        mViewModel.usableCoupons(getIntent().getStringExtra("id"), null);
    }
}
