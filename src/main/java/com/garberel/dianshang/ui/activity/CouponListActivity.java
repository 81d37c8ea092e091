/*
 * Picks a coupon for the checkout. The caller opens it through start, and the goods id and amount
 * travel as extras into ConfirmOrderVM.usableCoupons. initView builds the whole screen in code
 * (toolbar, list and a bottom button), then observes mCouponListLiveData and starts the request.
 * Both a row tap and the button end in returnCoupon, which sets RESULT_OK and finishes. The caller
 * therefore gets RESULT_OK with "bean" holding either a coupon or null, while pressing back leaves
 * the platform's cancelled result.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.databinding.ActivityCouponListBinding;
import com.garberel.dianshang.ui.market.vm.ConfirmOrderVM;

import java.util.List;

/**
 * Coupon picker of the checkout screens: lists the user's coupons usable on the goods for the
 * order amount. A tapped coupon is returned as the "bean" extra; "不使用优惠券" returns no coupon.
 */
public class CouponListActivity extends BaseMActivity<ConfirmOrderVM, ActivityCouponListBinding> {
    /**
     * Extra keys written by start and read back in initView; the chosen coupon goes back under
     * "bean" instead.
     */
    private static final String EXTRA_GOODS_ID = "goodsId";
    private static final String EXTRA_AMOUNT = "amount";

    private CouponAdapter2 mAdapter;

    /**
     * requestCode comes back in the caller's onActivityResult, and the amount is passed as a
     * string, the form usableCoupons takes.
     */
    public static void start(Activity activity, int requestCode, String goodsId, String amount) {
        Intent intent = new Intent(activity, CouponListActivity.class);
        intent.putExtra(EXTRA_GOODS_ID, goodsId);
        intent.putExtra(EXTRA_AMOUNT, amount);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: toolbar, list and button are built here.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        // The toolbar is made in code and handed to setToolBar in the same way the other screens
        // hand over their layout toolbar.
        Toolbar toolbar = new Toolbar(mContext);
        TextView title = new TextView(mContext);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
        // The size is in sp, the default unit of setTextSize.
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setToolBar(toolbar, title);
        setTitleString("选择优惠券");

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponAdapter2();
        mAdapter.setSelect(true);
        // Set up front, so the empty view shows whenever the list is empty, including before the
        // first result arrives.
        mAdapter.setEmptyView(getEmptyView());
        // A row tap returns the coupon at once; the child click below only folds the description
        // and returns nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> returnCoupon(mAdapter.getItem(position)));
        // ll_open folds the coupon's description open or shut.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CouponBean bean = mAdapter.getItem(position);
            bean.setShow(!bean.isShow());
            mAdapter.notifyItemChanged(position);
        });
        recyclerView.setAdapter(mAdapter);
        // A height of 0 with weight 1 lets the list take all the room between the toolbar and the
        // button.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView none = new TextView(mContext);
        none.setText("不使用优惠券");
        none.setGravity(Gravity.CENTER);
        none.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        none.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wish_click));
        // Converts 48dp to pixels; for example, at a density of 3.0 this is 144 px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(none, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Returns RESULT_OK with a null "bean" rather than cancelling, so the caller can tell a
        // cleared coupon apart from backing out.
        MyUtils.viewClicks(none, o -> returnCoupon(null));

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
                        // Unlike CouponList2Activity there is no empty check here, because the
                        // empty view was already set in initView.
                        mAdapter.setList(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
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
        mViewModel.usableCoupons(getIntent().getStringExtra(EXTRA_GOODS_ID), getIntent().getStringExtra(EXTRA_AMOUNT));
    }

    private void returnCoupon(CouponBean bean) {
        Intent data = new Intent();
        // With bean null the key is still written, holding null.
        data.putExtra("bean", bean);
        // setResult must come before finish for the caller to receive the data.
        setResult(RESULT_OK, data);
        finish();
    }
}
