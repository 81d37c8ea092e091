/*
 * Holds a BankCardInfoBean model and the selection state that the bind requests read. The loaded
 * bank list and curIndex feed cardMap, setBankId feeds valid, and setTppCode and setPayBind add
 * their values to the request maps. A bank list must have loaded and a bank must be chosen before
 * send or validOld, and setBankId must be called before valid. send reports on mSendLiveData,
 * while the two bind routes share bind and report on mValidLiveData. Every request goes to the
 * base URL with the systemData header and accessToken(true), and its Disposable joins
 * compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.AddBankBean;
import com.garberel.dianshang.bean.BankCardInfoBean;
import com.garberel.dianshang.bean.BankTypeBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.GsonHelper;
import unnamed.JsonPostRequests;

/**
 * Binds a bank card for quick pay. The model holds what the user typed; the bank is picked from
 * the list loaded by getBankList/getBankListOld. With a bank group (tppCode) the card is bound in
 * two steps: send() registers it and has an SMS code sent, valid() confirms it with that code.
 * Without one, validOld() binds it in one step. The typed details are cached, so the form is
 * filled again the next time it opens.
 */
public class AddBankViewModel extends BaseViewModel<BankCardInfoBean> {
    /**
     * Preference file and key under which send and validOld save the model and the constructor
     * reads it back.
     */
    private static final String CACHE_FILE = "add_bank";
    private static final String CACHE_KEY = "card";

    /**
     * Set to the cached entries when the form is restored from the cache.
     */
    public BaseLiveData<String> mCacheLiveData = new BaseLiveData<>();
    /**
     * From send: a loading state, then either the registered card's AddBankBean or a failure.
     * Failed bank-list loads also land here.
     */
    public BaseLiveData<Resource<AddBankBean>> mSendLiveData = new BaseLiveData<>();
    /**
     * On success: the pay service's answer as JSON text, {"code":"000","msg":..,"data":{..}}.
     */
    public BaseLiveData<Resource<String>> mValidLiveData = new BaseLiveData<>();

    /**
     * Replaced as a whole by each successful list load.
     */
    private List<BankTypeBean> mBankTypeBeanList = new ArrayList<>();
    /**
     * Position of the chosen bank in mBankTypeBeanList; -1 until one is chosen.
     */
    private int curIndex = -1;
    /**
     * The account id of the card registered by send(); "" when none is pending.
     */
    private String bankId = "";
    private AddBankBean mAddBankBean;
    /**
     * Sent only by send, under the key tppCode.
     */
    private String tppCode;
    /**
     * Sent by send and by both bind routes.
     */
    private boolean payBind;

    public AddBankViewModel(@NonNull Application application) {
        super(application);
        Object cache = PrefUtils.getBeanFromSp(application, CACHE_FILE, CACHE_KEY);
        // A missing cache, or one of another type, fails this check; the base model then stays in
        // place and nothing is posted.
        if (cache instanceof BankCardInfoBean) {
            BankCardInfoBean model = (BankCardInfoBean) cache;
            // A code belongs to one send() only, so it is never restored.
            model.setVerifyCode("");
            setModel(model);
            // Only the card number is posted, although every typed field is restored into the
            // model.
            mCacheLiveData.postValue(model.getCardNumber());
        }
    }

    @Override
    public BankCardInfoBean createModel() {
        return new BankCardInfoBean();
    }

    public void setPayBind(boolean payBind) {
        this.payBind = payBind;
    }

    public void setTppCode(String tppCode) {
        this.tppCode = tppCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setAddBank(AddBankBean addBankBean) {
        mAddBankBean = addBankBean;
    }

    public List<BankTypeBean> getBankTypeBeanList() {
        return mBankTypeBeanList;
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
    }

    /**
     * Name of the chosen bank, or "" while none is chosen.
     */
    public String getBankName() {
        // Guards both -1 and an index past the end: curIndex 2 with two banks gives "".
        return curIndex < 0 || curIndex >= mBankTypeBeanList.size() ? "" : mBankTypeBeanList.get(curIndex).getBankName();
    }

    /**
     * Banks of the bank group tppCode.
     */
    public void getBankList(String tppCode) {
        HashMap<String, Object> map = new HashMap<>();
        // The group id is sent under the key bankGroupId.
        map.put("bankGroupId", tppCode);
        loadBankList(map);
    }

    /**
     * Every bank a card can be bound for in one step.
     */
    public void getBankListOld() {
        loadBankList(new HashMap<>());
    }

    private void loadBankList(HashMap<String, Object> map) {
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/pay/bank/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<List<BankTypeBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // The screen shows send failures as a toast; a failed list load is told the
                        // same way.
                        mSendLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(List<BankTypeBean> list) {
                        mBankTypeBeanList = list;
                        // The old index would point into the previous list, so the choice is
                        // cleared.
                        curIndex = -1;
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * The typed card details with the chosen bank, as the bind routes take them.
     */
    private HashMap<String, Object> cardMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("realName", getModel().getRealName());
        map.put("idCardNo", getModel().getIdCardNo());
        map.put("cardNumber", getModel().getCardNumber());
        map.put("mobile", getModel().getMobile());
        // Needs a chosen bank: with curIndex -1 or past the end, this get throws
        // IndexOutOfBoundsException before any request is made.
        map.put("bankCode", mBankTypeBeanList.get(curIndex).getBankCode());
        map.put("payBind", payBind);
        return map;
    }

    /**
     * Registers the card and has the bank send an SMS code to its phone.
     */
    public void send() {
        // Saved before the request, so what was typed is cached even when the request then fails.
        PrefUtils.saveBean2Sp(getApplication(), getModel(), CACHE_FILE, CACHE_KEY);
        HashMap<String, Object> map = cardMap();
        // Only send carries tppCode; the one-step bind gets cardMap without it.
        map.put("tppCode", tppCode);
        mSendLiveData.update(Resource.loading("发送中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post("/route/pay/bank/card/send/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<AddBankBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mSendLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(AddBankBean addBankBean) {
                        mSendLiveData.update(Resource.response(new ResponModel<>(addBankBean)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Confirms the card registered by send() with the SMS code typed in.
     */
    public void valid(boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        // Whatever setBankId last stored, or "" when it was never called.
        map.put("userBankAccountId", bankId);
        map.put("verifyCode", getModel().getVerifyCode());
        map.put("payBind", payBind);
        bind("/route/pay/bank/card/valid/v1", map, showLoading);
    }

    /**
     * Binds the card in one step, without an SMS code.
     */
    public void validOld(boolean showLoading) {
        // Cached the same way as in send, before the request.
        PrefUtils.saveBean2Sp(getApplication(), getModel(), CACHE_FILE, CACHE_KEY);
        bind("/route/pay/bank/card/bind/v1", cardMap(), showLoading);
    }

    private void bind(String route, HashMap<String, Object> map, boolean showLoading) {
        // Without this, observers see only the outcome and no loading state.
        if (showLoading) {
            mValidLiveData.update(Resource.loading("提交中..."));
        }
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post(route)
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mValidLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // A String callback gets the whole envelope, so its code is checked here.
                        // A failing code is passed on with the envelope's own code and msg.
                        ResultBean resultBean = GsonHelper.parseJson(s, ResultBean.class);
                        if (!resultBean.isOk()) {
                            mValidLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                            return;
                        }
                        // optJSONObject yields null when data is missing or is not an object;
                        // toString then throws NullPointerException, which is caught along with
                        // JSONException and posted as an error.
                        try {
                            // The envelope's data is the pay service's own answer.
                            mValidLiveData.update(Resource.success(new JSONObject(s).optJSONObject("data").toString()));
                        } catch (JSONException | NullPointerException e) {
                            mValidLiveData.update(Resource.error(e));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }
}
