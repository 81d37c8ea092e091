/*
 * Lists the user's bound bank cards and reloads them after a card is added. The add button starts
 * AddBankActivity for a result under ADD_BANK. onActivityResult fetches the list again only when
 * that request came back with RESULT_OK, and the observer replaces the adapter's rows with each
 * result.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.BoxCashRegisterBankListAdapter;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.databinding.ActivityBankListBinding;
import com.garberel.dianshang.model.BankListViewModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 我的银行卡: every card the user has bound, and the way to bind another.
 */
@Route(path = "/apps/BankListActivity")
public class BankListActivity extends BaseMActivity<BankListViewModel, ActivityBankListBinding> {
    /**
     * Request code for adding a card; the list is reloaded when a card was added.
     */
    private static final int ADD_BANK = 0x22;

    /**
     * The same adapter class as the cash register's card list.
     */
    private BoxCashRegisterBankListAdapter mAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("我的银行卡");
        mAdapter = new BoxCashRegisterBankListAdapter();
        // The whole list is shown here, not only the first rows as in the cash register.
        mAdapter.setOpen(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        MyUtils.viewClicks(mBinding.tvAddBank, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Started for a result so that onActivityResult learns whether a card was bound.
                AddBankActivity.start(BankListActivity.this, ADD_BANK);
            }
        });
        mViewModel.mLiveData.observe(this, new Observer<Resource<List<BankBean>>>() {
            @Override
            public void onChanged(Resource<List<BankBean>> resource) {
                resource.handler(new Resource.OnHandleCallback<List<BankBean>>() {
                    @Override
                    public void onLoading(String msg) {
                        showProgressDialog(msg);
                    }

                    @Override
                    public void onSuccess(List<BankBean> data) {
                        // setList replaces every row, so a reload after adding a card shows the
                        // full new list rather than appending to the old one.
                        mAdapter.setList(data);
                        // An empty result still clears the list, and the toast tells the user that
                        // no card is bound.
                        if (data.isEmpty()) {
                            ToastUtils.showToast(mContext, "暂未绑定银行卡");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {
                        // Dismisses the dialog shown in onLoading.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
        // The first load; later loads come only from onActivityResult.
        mViewModel.getBankCardList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add, or any other request code, leaves the list as it is.
        if (requestCode == ADD_BANK && resultCode == RESULT_OK) {
            mViewModel.getBankCardList();
        }
    }
}
