/*
 * Lets the user choose one way to pay for an order and passes that choice on to PayEndActivity.
 * Two lists share the choice: the card list, loaded through BankListViewModel and reloaded after
 * AddBankActivity returns, and a fixed list of pay apps. selectBank keeps the two exclusive by
 * clearing one when the other is picked. The pay button turns the choice into a PayType value, a
 * card counting as PayType.PAY. ARouter injection must run first in initView so that money,
 * orderId and payScene are filled.
 */
package com.garberel.dianshang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.BoxCashRegisterBankListAdapter;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.databinding.ActivityBoxCashRegisterBinding;
import com.garberel.dianshang.enums.PayType;
import com.garberel.dianshang.model.BankListViewModel;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 收银台: shows the amount of an order and lets the user pick how to pay, one of the bound bank
 * cards or one of the pay apps. The payment itself is made by an outside pay service, so after the
 * choice the screen hands the order to PayEndActivity, which asks the server for the order's pay
 * status. The cash register stays below it, so "重新支付" there comes back here.
 */
@Route(path = "/apps/BoxCashRegisterActivity")
public class BoxCashRegisterActivity extends BaseMActivity<BankListViewModel, ActivityBoxCashRegisterBinding> {
    /**
     * Request code for adding a card; a card added there is loaded into the list on return.
     */
    private static final int ADD_BANK = 0x21;

    @Autowired
    public String money;
    @Autowired
    public String orderId;
    /**
     * "1" for goods orders and "2" for the other order kind; handed on to the result screen.
     */
    @Autowired
    public String payScene;

    private BoxCashRegisterBankListAdapter mBankAdapter;
    private BaseQuickAdapter<PayType, BaseViewHolder> mPayStyleAdapter;
    /**
     * The chosen card or the chosen pay app; at most one of them is set.
     */
    private BankBean mBankBean;
    private PayType mPayType;

    @Override
    public int getContentLayout() {
        return R.layout.activity_box_cash_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must come before the amount is shown, because this call is what reads money from the
        // intent.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("收银台");
        mBinding.tvMoney.setText("¥" + MyUtils.getDoubleString(money));

        mBankAdapter = new BoxCashRegisterBankListAdapter();
        mBankAdapter.setSelect(true);
        mBinding.rvBank.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvBank.setNestedScrollingEnabled(false);
        mBinding.rvBank.setAdapter(mBankAdapter);
        mBankAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BankBean bankBean = mBankAdapter.getItem(position);
                // A card of a bank under maintenance is shown dimmed and cannot be chosen.
                if (bankBean.getUseStatus() == 0) {
                    ToastUtils.showToast(mContext, "该银行维护中，请选择其他支付方式");
                    return;
                }
                selectBank(bankBean);
            }
        });

        // The pay apps come from PayType; PAY is the card payment and BALANCE is not offered here.
        mPayStyleAdapter = new BaseQuickAdapter<PayType, BaseViewHolder>(R.layout.item_pay_style,
                Arrays.asList(PayType.ALIPAY, PayType.WECHAT, PayType.UNIONPAY)) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, PayType payType) {
                // The mark is worked out from mPayType on every bind, which is why each change of
                // choice calls notifyDataSetChanged.
                holder.setText(R.id.tv_pay_style_name, payType.getDesc())
                        .setImageResource(R.id.iv_pay_style_selected, payType == mPayType ? R.drawable.ic_logistics_index : R.drawable.ic_item_shopping_normal);
            }
        };
        mBinding.rvPayStyle.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPayStyle.setNestedScrollingEnabled(false);
        mBinding.rvPayStyle.setAdapter(mPayStyleAdapter);
        mPayStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The card is cleared first; selectBank(null) leaves mPayType alone, because it
                // clears the pay app only for a non-null card.
                selectBank(null);
                mPayType = mPayStyleAdapter.getItem(position);
                mPayStyleAdapter.notifyDataSetChanged();
            }
        });

        // The card list shows at most the adapter's max rows until it is opened.
        MyUtils.viewClicks(mBinding.tvMoreBank, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Switches between the closed list of at most getMax() rows and the whole list;
                // the text names what the next tap will do.
                mBankAdapter.setOpen(!mBankAdapter.isOpen());
                mBinding.tvMoreBank.setText(mBankAdapter.isOpen() ? "收起" : "展开更多银行卡");
                mBankAdapter.notifyDataSetChanged();
            }
        });
        MyUtils.viewClicks(mBinding.tvAddBank, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                AddBankActivity.start(BoxCashRegisterActivity.this, ADD_BANK);
            }
        });
        MyUtils.viewClicks(mBinding.tvPay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBankBean == null && mPayType == null) {
                    ToastUtils.showToast(mContext, "请选择支付方式");
                    return;
                }
                // A card takes precedence when one is set. Example: WECHAT chosen with no card
                // gives WECHAT's value, while a chosen card gives PAY's value.
                int payType = mBankBean != null ? PayType.PAY.getValue() : mPayType.getValue();
                // A payScene of "2" maps to 2; any other value, null included, maps to 1.
                PayEndActivity.start(mContext, orderId, "2".equals(payScene) ? 2 : 1, payType);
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
                        // A reload drops the card choice, since the chosen card may be gone.
                        mBankBean = null;
                        mBankAdapter.setList(data);
                        // Example: with a max of 3, four cards show the toggle and three hide it.
                        mBinding.tvMoreBank.setVisibility(data.size() > mBankAdapter.getMax() ? View.VISIBLE : View.GONE);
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
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int progress, long total) {

                    }
                });
            }
        });
        mViewModel.getBankCardList();
    }

    /**
     * Makes bankBean the chosen way to pay, or clears the card choice when it is null. Choosing a
     * card clears the chosen pay app.
     */
    private void selectBank(BankBean bankBean) {
        // Items are compared by identity, so only the exact item from the adapter's list matches;
        // null matches nothing and clears every card.
        List<BankBean> data = mBankAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            boolean selected = data.get(i) == bankBean;
            if (data.get(i).isSelected() != selected) {
                data.get(i).setSelected(selected);
                // Only rows whose state flips are redrawn, with the KEY_SELECT payload for a
                // partial bind.
                mBankAdapter.notifyItemChanged(i, BoxCashRegisterBankListAdapter.KEY_SELECT);
            }
        }
        mBankBean = bankBean;
        // The app list is redrawn only when a pay app was actually cleared.
        if (bankBean != null && mPayType != null) {
            mPayType = null;
            mPayStyleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload also drops the card choice, in onSuccess.
        if (requestCode == ADD_BANK && resultCode == RESULT_OK) {
            mViewModel.getBankCardList();
        }
    }
}
