/*
 * Runs the screen where a user binds a bank card by entering name, ID number, card number, phone
 * and optionally an SMS code. The user picks a bank from a dialog and ticks a service agreement.
 * Text watchers and click handlers recompute whether the code link and the submit button look
 * active, reading field values back through mViewModel.getModel(). Submitting calls valid or
 * validOld depending on whether tppCodeArg was injected, and the JSON reply is parsed in the
 * mValidLiveData observer. On success the parsed BankBean goes back to the caller either
 * immediately or after the pay password screen returns through onActivityResult.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.EventBusType;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.garberel.dianshang.databinding.ActivityAddBankBinding;
import com.garberel.dianshang.model.AddBankViewModel;
import com.garberel.dianshang.ui.dialog.SelectorBankDialog;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringMapHelper;

@Route(path = "/apps/AddBankActivity")
public class AddBankActivity extends BaseMActivity<AddBankViewModel, ActivityAddBankBinding> {
    /**
     * The same string is the fragment tag of the bank dialog and the key stripped from the
     * saved-state bundle in onCreate and onSaveInstanceState.
     */
    private static final String KEY_SELECT = "select";
    /**
     * Non-null selects the getBankList/valid requests and shows the code row; null selects
     * getBankListOld/validOld and hides it, unless openType is 1.
     */
    @Autowired
    public String tppCodeArg;
    private boolean isInfo;
    /**
     * Request code for the pay password screen; onActivityResult acts only on this code.
     */
    private final int SETTING_PASSWORD = 0x33;
    /**
     * Set from the last successful validation reply; it is sent back directly or later from
     * onActivityResult, so it must be set before the SETTING_PASSWORD result arrives.
     */
    private BankBean mBankBean;
    private String tppCode;
    /**
     * Read from the "isPayBind" extra; it stays false when the screen is opened through the route
     * without that extra.
     */
    public boolean payBind;
    /**
     * type 为 1 时需要填写验证码
     */
    public int openType;

    /**
     * Passes type 0, so isNextOk does not require a verification code for screens opened this way.
     */
    public static void start(Activity activity, int requestCode) {
        start(activity, requestCode, 0);
    }

    /**
     * Always sets isPayBind to true; type becomes openType and is echoed back in the result under
     * KEY_TYPE.
     */
    public static void start(Activity activity, int requestCode, int type) {
        Intent intent = new Intent(activity, AddBankActivity.class);
        intent.putExtra("isPayBind", true);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_add_bank;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection must come before the tppCodeArg check below, otherwise that field would still
        // be null and the old request path would always be taken.
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString(getTitle());
        payBind = getIntent().getBooleanExtra("isPayBind", false);
        openType = getIntent().getIntExtra("type", 0);
        // The pay-bind flag goes to the view model before any request is started in this method.
        mViewModel.setPayBind(payBind);
        // Each watcher keeps bold text and button states current; edits to fields other than
        // edCode also clear the code and bank id.
        addTextWatcher(mBinding.edName);
        addTextWatcher(mBinding.edIdCardNo);
        addTextWatcher(mBinding.edCardNumber);
        addTextWatcher(mBinding.edPhone);
        addTextWatcher(mBinding.edCode);
        initClick();
        initLive();
        // Binds the model object; the mCacheLiveData observer rebinds it whenever that data
        // changes.
        mBinding.setBank(mViewModel.getModel());
        //验证码验证
        if (openType == 1) {
            mBinding.codeCons.setVisibility(View.VISIBLE);
        } else {
            if (tppCodeArg != null) {
                mBinding.codeCons.setVisibility(View.VISIBLE);
                tppCode = tppCodeArg;
                // The view model keeps tppCode before the list request is issued with the same
                // value.
                mViewModel.setTppCode(tppCode);
                mViewModel.getBankList(tppCode);
            } else {
                mViewModel.getBankListOld();
                mBinding.codeCons.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 埋点
     *
     * @param clickCode
     */
    private void onInsertHelp(String clickCode) {
        // Every event carries eventType "c" and this page's code; only clickCode differs between
        // calls.
        HashMap maps = StringMapHelper.createMapOfPairs(
                "eventType", "c",
                "pageCode", "ym_add_bank");
        maps.put("clickCode", clickCode);
        InsertHelp.insert(mContext, maps);
    }

    private void initLive() {
        //名字埋点
        mBinding.edName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInsertHelp("ck_putin_name");
                }
            }
        });
        //身份证号码埋点
        mBinding.edIdCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInsertHelp("ck_putin_id_num");
                }
            }
        });
        //银行卡号码埋点
        mBinding.edCardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInsertHelp("ck_putin_banknum");
                }
            }
        });
        //手机号埋点
        mBinding.edPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInsertHelp("ck_putin_phonenum");
                }
            }
        });
        //验证码埋点
        mBinding.edCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    onInsertHelp("ck_putin_sms_code");
                }
            }
        });
        // The emitted string is ignored; any change only rebinds the current model so the layout
        // reflects it.
        mViewModel.mCacheLiveData.observe(this, new androidx.lifecycle.Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.setBank(mViewModel.getModel());
            }
        });
        // Handles the reply to mViewModel.send(): a progress dialog spans the request and errors
        // appear as toasts.
        mViewModel.mSendLiveData.observe(this, new androidx.lifecycle.Observer<Resource<AddBankBean>>() {
            @Override
            public void onChanged(Resource<AddBankBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<AddBankBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(AddBankBean data) {
                        // The stored bank id is cleared again by edits to other fields and by
                        // choosing a bank, so changing data after a send drops this value.
                        mViewModel.setBankId(data.getUserBankAccountId());
                        mViewModel.setAddBank(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });

        // The validation reply arrives as a raw JSON string and is parsed by hand below.
        mViewModel.mValidLiveData.observe(this, new androidx.lifecycle.Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<String>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.optString("code");
                            String msg = jsonObject.optString("msg");
                            // The server message is shown whatever the code, so failures show a
                            // toast too and then stop here.
                            ToastUtils.showToast(mContext, msg);
                            // Only code "000" continues; for any other code the screen stays open.
                            if (code.equals("000")) {
                                JSONObject data1 = jsonObject.optJSONObject("data");
                                String isAllowPayPwd = data1.optString("allowPayPwd");
                                boolean isSetPayPwd = data1.optBoolean("isSetPayPwd");
                                // optString on a nested JSON object returns its JSON text, which
                                // Gson then maps onto BankBean.
                                String userPayVo = data1.optString("userPayVo");
                                Gson gson = new Gson();
                                BankBean bankBean = gson.fromJson(userPayVo, BankBean.class);
                                mBankBean = bankBean;
                                // When isSetPayPwd is true the password screen opens with
                                // setType=1 and its result is handled in onActivityResult;
                                // otherwise the bean and type return at once and the EventBus
                                // event is posted.
                                if (isSetPayPwd) {
                                    ActivityUtils.showActivity("/apps/SettingPayPasswordActivity?setType=1", true, AddBankActivity.this, SETTING_PASSWORD);
                                } else {
                                    Intent intent = new Intent();
                                    intent.putExtra(KEY_BEAN, mBankBean);
                                    intent.putExtra(KEY_TYPE, openType);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    EventBus.getDefault().post(EventBusType.START13);
                                }
                            }

                        } catch (
                                JSONException e) {
                            // A malformed reply is only printed; no toast is shown, and the
                            // progress dialog is left to onCompleted.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }
                });
            }
        });

    }

    /****
     * 信息填写完整并勾选支付服务协议后才可提交
     * @return
     */
    public boolean isNextOk() {
        // Both branches need four non-empty fields, a chosen bank (curIndex not -1) and the
        // agreement ticked; type 1 also needs a code. Example: all filled, agreement ticked, code
        // empty gives true for type 0 and false for type 1.
        if (openType == 1) {
            return !mViewModel.getModel().getRealName().isEmpty()
                    && !mViewModel.getModel().getMobile().isEmpty()
                    && !mViewModel.getModel().getIdCardNo().isEmpty()
                    && !mViewModel.getModel().getCardNumber().isEmpty()
                    && mViewModel.getCurIndex() != -1
                    && !mViewModel.getModel().getVerifyCode().isEmpty()
                    && mBinding.ivHint.isSelected();
        } else {
            return !mViewModel.getModel().getRealName().isEmpty()
                    && !mViewModel.getModel().getMobile().isEmpty()
                    && !mViewModel.getModel().getIdCardNo().isEmpty()
                    && !mViewModel.getModel().getCardNumber().isEmpty()
                    && mViewModel.getCurIndex() != -1
                    && mBinding.ivHint.isSelected();
        }
    }

    private void initClick() {
        // Opens the bank chooser with the view model's bank list.
        MyUtils.viewClicks(mBinding.tvBankType, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_choice_bank");
                closrKeyboard();
                List<String> stringList = new ArrayList<>();
                new SelectorBankDialog()
                        .setStringList(mViewModel.getBankTypeBeanList())
                        .setTitle("选择银行")
                        .setSelectorListener(new SelectorListener<BankTypeBean>() {
                            @Override
                            public void onListener(BankTypeBean bankBean, int position) {
                                // Choosing a bank clears the bank id and the typed code, so a code
                                // sent for the earlier choice must be requested again.
                                mViewModel.setBankId("");
                                mBinding.edCode.setText("");
                                mViewModel.setCurIndex(position);
                                // The label shows the name for the new curIndex, then the submit
                                // state is recomputed because a bank is now chosen.
                                mBinding.tvBankType.setText(mViewModel.getBankName());
                                mBinding.btnNext.setSelected(isNextOk());
                                // Bold text marks a filled label, the same rule addTextWatcher
                                // applies to the input fields.
                                if (mBinding.tvBankType.getText().toString().isEmpty()) {
                                    mBinding.tvBankType.getPaint().setFakeBoldText(false);
                                } else {
                                    mBinding.tvBankType.getPaint().setFakeBoldText(true);
                                }
                            }
                        }).show(getSupportFragmentManager(), KEY_SELECT);
            }
        });
        //获取验证码
        MyUtils.viewClicks(mBinding.tvGetCode, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The current label text tells a first request from a repeat one, because the
                // countdown leaves "重新获取验证码" on the label.
                if (mBinding.tvGetCode.getText().toString().trim().equals("重新获取验证码")) {
                    onInsertHelp("ck_get_sms_code_regain");
                } else {
                    onInsertHelp("ck_get_sms_code");
                }
                closrKeyboard();
                // isGetCode does not check the agreement, so a code can be requested before it is
                // ticked.
                if (isGetCode()) {
                    mViewModel.send();
                    // interval(0, 1) emits 0, 1, 2… starting at once; take(60) stops after 60
                    // items and map turns them into 59 down to 0, so the label runs 59s…1s and
                    // then shows the retry text.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(60)
                            .map(new Function<Long, Long>() {
                                @Override
                                public Long apply(Long aLong) throws Exception {
                                    return 59 - aLong;
                                }
                            })
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                                    mBinding.tvGetCode.setEnabled(false);
                                    mBinding.tvGetCode.setSelected(true);
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onNext(Long aLong) {
                                    if (aLong == 0) {
                                        mBinding.tvGetCode.setText("重新获取验证码");
                                    } else {
                                        mBinding.tvGetCode.setText(aLong + "s");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                // After the 60th item completes the stream, the link becomes
                                // tappable again and shows the retry text set at zero.
                                @Override
                                public void onComplete() {
                                    mBinding.tvGetCode.setEnabled(true);
                                    mBinding.tvGetCode.setSelected(false);
                                }
                            });
                } else {
                    ToastUtils.showToast(mContext, "请输入银行卡相关信息");
                }
            }
        });
        // Checks run in order: missing data, then agreement, then isNextOk. When openType is 1 and
        // the code is empty, no branch runs and no toast appears.
        MyUtils.viewClicks(mBinding.btnNext, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!isGetCode()) {
                    ToastUtils.showToast(mContext, "请完善银行卡信息");
                } else if (!mBinding.ivHint.isSelected()) {
                    ToastUtils.showToast(mContext, "请先同意支付服务协议");
                } else if (isNextOk()) {
                    onInsertHelp("ck_submit");
                    // The same tppCodeArg test as in initView picks the request, so submission
                    // matches how the bank list was loaded.
                    if (tppCodeArg != null) {
                        mViewModel.valid(true);
                    } else {
                        mViewModel.validOld(true);
                    }
                }
            }
        });
        MyUtils.viewClicks(mBinding.tvHint, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startWebViewActivity("/mall/serviceAg");
            }
        });
        // Toggles the agreement, swaps its icon to match, and recomputes the submit state because
        // isNextOk reads this selection.
        MyUtils.viewClicks(mBinding.ivHint, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mBinding.ivHint.setSelected(!mBinding.ivHint.isSelected());
                mBinding.ivHint.setImageResource(mBinding.ivHint.isSelected() ? R.drawable.ic_add_bank_select : R.drawable.ic_add_bank_unselected);
                mBinding.btnNext.setSelected(isNextOk());
                onInsertHelp("ck_agree");
            }
        });
    }

    /***
     * 是否可以获取验证码
     * @return
     */
    private boolean isGetCode() {
        // Same checks as isNextOk without the code and agreement, so it decides only whether
        // enough data exists to request a code.
        return !mViewModel.getModel().getRealName().isEmpty()
                && !mViewModel.getModel().getMobile().isEmpty()
                && !mViewModel.getModel().getIdCardNo().isEmpty()
                && !mViewModel.getModel().getCardNumber().isEmpty()
                && mViewModel.getCurIndex() != -1;
    }

    /**
     * One watcher per field; the lambda-style captured editText lets a shared implementation tell
     * the fields apart.
     */
    private void addTextWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The edCode watcher skips clearing, so typing a code does not erase it; edits to
                // any other field wipe the code and bank id before the change applies.
                if (editText.getId() != R.id.ed_code) {
                    mBinding.edCode.setText("");
                    mViewModel.setBankId("");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty fields use normal weight and filled ones bold.
                if (s.toString().isEmpty()) {
                    editText.getPaint().setFakeBoldText(false);
                } else {
                    editText.getPaint().setFakeBoldText(true);
                }
                // These run in afterTextChanged, so they see the field contents after the current
                // edit is applied.
                mBinding.tvGetCode.setTextColor(ContextCompat.getColor(mContext, isGetCode() ? R.color.colorAccent : R.color.gray));
                // Selected state only styles the button; the click handler checks the rules again
                // itself.
                mBinding.btnNext.setSelected(isNextOk());
            }
        });
    }

    /**
     * Result extra keys the caller reads for the bound card bean and the type it passed in.
     */
    public static final String KEY_BEAN = "bank";
    public static final String KEY_TYPE = "type";

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the password screen is handled; the returned "pws" value
        // is passed on with the stored bean and openType.
        if (resultCode == RESULT_OK && requestCode == SETTING_PASSWORD) {
            String pws = data.getStringExtra("pws");
            Intent intent = new Intent();
            intent.putExtra(KEY_BEAN, mBankBean);
            intent.putExtra(KEY_TYPE, openType);
            intent.putExtra("pws", pws);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The KEY_SELECT entry is dropped from the restored bundle before super.onCreate reads it.
        if (savedInstanceState != null) {
            savedInstanceState.remove(KEY_SELECT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Removal follows super, so any entry under KEY_SELECT that super wrote is left out of the
        // saved state.
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.remove(KEY_SELECT);
        }
    }
}
