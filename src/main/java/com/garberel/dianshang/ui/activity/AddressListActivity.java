/*
 * Shows the delivery address list, built in code, and reports a chosen or refreshed address back
 * to a caller that started the screen for a result. The view model loads the list on each resume,
 * and its LiveData result fills mList and the adapter and sets mLoaded. A tapped row sets mPicked
 * and finishes the screen. finish then keeps that result or, for an unpicked exit after a load,
 * reports the current address's fresh copy, or an empty result once the list is empty.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.AddressListAdapter;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.databinding.ActivityAddressListBinding;
import com.garberel.dianshang.model.NewAddressViewModel;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses. Opened for a result from checkout, a tapped row is returned as
 * the "address_bean" extra; opened from the web page it only manages the list. Adding and
 * editing go to NewAddressActivity, and the list reloads when the user comes back.
 */
@Route(path = "/apps/AddressListActivity")
public class AddressListActivity extends BaseMActivity<NewAddressViewModel, ActivityAddressListBinding> {
    /**
     * The extra key for the address passed in by startActivityForResult.
     */
    private static final String EXTRA_CURRENT = "current_address";

    private AddressListAdapter mAdapter;
    /** The address checkout had chosen when the list was opened; may be null. */
    private AddressBean mCurrent;
    /**
     * Starts empty so finish can scan it safely before any load; each success replaces it rather
     * than merging into it.
     */
    private List<AddressBean> mList = new ArrayList<>();
    /** Set once the list has loaded, so an early back leaves checkout's address alone. */
    private boolean mLoaded;
    /** Set when a row was picked; that result is final. */
    private boolean mPicked;

    /**
     * current may be null; finish then reports only a list that has become empty.
     */
    public static void startActivityForResult(Activity activity, int requestCode, AddressBean current) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra(EXTRA_CURRENT, current);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Null when the screen is opened without the extra.
        mCurrent = (AddressBean) getIntent().getSerializableExtra(EXTRA_CURRENT);
        // The layout is a bare vertical container: toolbar, list and add button are built here.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        Toolbar toolbar = new Toolbar(mContext);
        TextView title = new TextView(mContext);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setToolBar(toolbar, title);
        setTitleString("收货地址");

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressListAdapter(mContext);
        // Only a screen opened for a result picks an address by tapping its row.
        if (getCallingActivity() != null) {
            mAdapter.setItemClick(bean -> {
                Intent data = new Intent();
                data.putExtra("address_bean", bean);
                setResult(RESULT_OK, data);
                // Set before finish runs, so the override below leaves this result untouched.
                mPicked = true;
                finish();
            });
        }
        recyclerView.setAdapter(mAdapter);
        // Height 0 with weight 1 lets the list take all the room left between the toolbar and the
        // button.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView add = new TextView(mContext);
        add.setText("新增收货地址");
        add.setGravity(Gravity.CENTER);
        add.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        add.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wish_click));
        // 48 dp in pixels: at density 3.0 this is 144 px.
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        root.addView(add, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // Coming back from the editor triggers onResume, which reloads the list.
        MyUtils.viewClicks(add, o -> NewAddressActivity.start(mContext));

        mViewModel.mListLiveData.observe(this, new Observer<Resource<List<AddressBean>>>() {
            @Override
            public void onChanged(Resource<List<AddressBean>> resource) {
                resource.handler(new Resource.OnHandleCallback<List<AddressBean>>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(List<AddressBean> data) {
                        // A null body counts as an empty list, so finish would then report that no
                        // address remains.
                        mList = data == null ? new ArrayList<>() : data;
                        // Only a success sets this, so after a failed load finish reports nothing.
                        mLoaded = true;
                        mAdapter.setListAll(mList);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // After a failed load the list keeps its previous contents.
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
    }

    @Override
    public void onResume() {
        // This also runs the first time the screen shows, so the call below makes the initial load
        // too.
        super.onResume();
        // Reloads after the editor closes, so added, changed or deleted addresses show.
        mViewModel.getAddressList();
    }

    @Override
    public void finish() {
        // Leaving without a pick tells checkout what became of its address: the fresh copy if it
        // still exists, or no address at all once the list is empty.
        if (getCallingActivity() != null && mLoaded && !mPicked) {
            // Example: mCurrent has id 7 and the list has ids 3 and 7, so the row with id 7
            // becomes the result. With only id 3, no result is set. With no rows, RESULT_OK
            // carries no address_bean.
            AddressBean current = null;
            for (AddressBean bean : mList) {
                // There is no break, so if ids repeat the last match wins; a null mCurrent never
                // matches.
                if (mCurrent != null && bean.getId() != null && bean.getId().equals(mCurrent.getId())) {
                    current = bean;
                }
            }
            if (current != null || mList.isEmpty()) {
                Intent data = new Intent();
                if (current != null) {
                    data.putExtra("address_bean", current);
                }
                setResult(RESULT_OK, data);
            }
        }
        // Reached on every path, including after a picked row.
        super.finish();
    }
}
