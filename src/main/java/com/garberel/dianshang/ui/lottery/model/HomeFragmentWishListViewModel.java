/*
 * Reconciles the locally stored wish list with the server and submits chosen items. getList reads
 * every stored row on a worker thread and hands them to getnewWinPrizes. That method posts their
 * goods ids to the sync endpoint, drops expired rows from the list and the database, and re-saves
 * updated rows with the local quantity kept. It then publishes the server result through
 * mMutableLiveData. delete removes rows and re-runs getList. doSubmit sends the chosen items with
 * their quantities, deletes the ones the server accepted and reports progress through the doSubmit
 * LiveData.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.data.DoSubmitData;
import com.garberel.dianshang.data.HomeFragmentWishListData;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.roomabout.DBInstance;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LogHelper;
import unnamed.JsonPostRequests;

public class HomeFragmentWishListViewModel extends BaseViewModel {
    /**
     * Receives the server's sync result only after the local database has been pruned and updated,
     * so observers see the reconciled state.
     */
    public BaseLiveData<HomeFragmentWishListData> mMutableLiveData = new BaseLiveData<>();
    /**
     * A submit call emits loading first, then either error or response; none is emitted for a null
     * or empty input.
     */
    public BaseLiveData<Resource<DoSubmitData>> doSubmit = new BaseLiveData<>();
    public ObservableBoolean isNotHave = new ObservableBoolean();
    public HomeFragmentWishListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    /**
     * 通过接口和数据库校对，获取同步过后的心愿单数据
     */
    private void getnewWinPrizes(final List<WishListBean> list) {
        // Ids are gathered in list order; an empty list still sends a request with an empty
        // goodsIds array.
        List<String> goodsId = new ArrayList<>();
        for (WishListBean listBean : list){
            goodsId.add(listBean.getGoodsId());
        }
        Map<String,List<String> > map = new HashMap<>();
        map.put("goodsIds",goodsId);
        // The body is the JSON map {"goodsIds":[...]} sent to the sync route on the base URL, with
        // the systemData header added below.
        PostRequest request = JsonPostRequests.postJsonMap(map, HttpManager.post("/route/lottery/cart/doSync/v1").baseUrl(UrlHelp.getBsseUrl()));
        request.headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<HomeFragmentWishListData>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failure is only logged: no LiveData update, so the screen keeps its
                        // previous data and the database is left as it was.
                        Log.e(TAG, "onError: 心愿单 error : " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(HomeFragmentWishListData homeFragmentSelectedData) {
                        // 删除没有用的
                        List<String> expireList = homeFragmentSelectedData.getExpireList();
                        // Each expired id is checked against the whole list with no break, so
                        // duplicate rows with that id are all removed. For example, list [A,B,C]
                        // with expireList [B] leaves [A,C], and B is deleted from storage.
                        for (String expireString : expireList){
                            WishListBean listBean = null;
                            Iterator<WishListBean> iterator = list.iterator() ;
                            while (iterator.hasNext()){
                                listBean = iterator.next();
                                if (expireString.equals(listBean.getGoodsId())){
                                    // Removing through the iterator avoids the
                                    // ConcurrentModificationException a for-each removal would
                                    // raise.
                                    iterator.remove();
                                    WishHelp.delete(listBean);
                                }
                            }
                        }
                        //更新数据
                        List<WishListBean> updateList = homeFragmentSelectedData.getUpdateList();
                        // For each bean the server marks as updated, the first local row with the
                        // same goodsId supplies its number. The server's bean, not the local one,
                        // is then saved. The user's quantity survives while the other fields come
                        // from the server; server beans with no local match are not saved.
                        for (WishListBean listBean : updateList){
                            for (WishListBean selectBean : list){
                                if (selectBean.getGoodsId().equals(listBean.getGoodsId())){
                                    listBean.setNumber(selectBean.getNumber());
                                    WishHelp.upData(listBean);
                                    break;
                                }
                            }

                        }
                        //刷新界面
                        mMutableLiveData.update(homeFragmentSelectedData);
                    }
                });

    }

    /**
     * Static entry point that only forwards; getList calls it from its worker thread.
     */
    public static void syncNewWinPrizes(HomeFragmentWishListViewModel viewModel,List<WishListBean> list) {
        viewModel.getnewWinPrizes(list);
    }

    /**
     * 删除指定的心愿单数据
     */
    public void delete(final List<String> ids) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The DAO delete runs off the main thread, because Room rejects main-thread
                // queries by default. getList then reloads and resyncs, so the screen refreshes
                // through mMutableLiveData.
                DBInstance.getRoomWishListBase().getWishListBeanDao().delete(ids);
                getList();
            }
        }).start();
    }

    public void doSubmit(final List<WishListBean> listBeans) {
        // Returning here means no loading state is posted for null or empty input.
        if (listBeans == null || listBeans.size()==0) return;
        // Holds the ids that will be removed locally once the server answers.
        final List<String> ids = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject oo = new JSONObject();
        // Builds {"params":[{"goodsId":...,"joinNum":number},...]}. A JSONException is only
        // printed, and the request below is sent with whatever was built.
        try {
            for (WishListBean listBean : listBeans){
                ids.add(listBean.getGoodsId());
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("goodsId",listBean.getGoodsId());
                jsonObject.put("joinNum",listBean.getNumber());
                jsonArray.put(jsonObject);
            }
            oo.put("params",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String,JSONArray> map = new HashMap<>();
        map.put("params",jsonArray);
        doSubmit.update(Resource.loading(""));
        HttpManager.post("/route/lottery/cart/doSubmit/v1").baseUrl(UrlHelp.getBsseUrl())
                .upJson(oo.toString())
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<DoSubmitData>() {
                    @Override
                    public void onError(ApiException e) {
                        doSubmit.update(Resource.error(e));
                    }
                    @Override
                    public void onSuccess(DoSubmitData homeFragmentSelectedData) {
                        List<String> failJoin = homeFragmentSelectedData.getFailJoin();
                        // Ids the server failed to join are dropped from ids, so those items stay
                        // in the wish list. Submitting A,B,C with failJoin [B] deletes only A and
                        // C. The break removes one occurrence per failed entry.
                        for (String joinString : failJoin){// 删除失败的
                            LogHelper.logWithTag("onSuccess: ",joinString,TAG);
                            Iterator<String> iterator = ids.iterator() ;
                            while (iterator.hasNext()){
                                String string = iterator.next();
                                if (string.equals(joinString)) {
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        DoSubmitData data = homeFragmentSelectedData;
                        // Accepted items are deleted from local storage before the response is
                        // posted to observers.
                        WishHelp.delete(ids);
                        doSubmit.update(Resource.response(new ResponModel(data)));
                    }
                });
    }

    public void getList() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads all rows on a worker thread and reverses the order getAll returns. The
                // sync then prunes this same list in place.
                List<WishListBean> all = DBInstance.getRoomWishListBase().getWishListBeanDao().getAll();
                Collections.reverse(all);
                Log.d(TAG, "run HomeFragmentWishListViewModel: " + all.size());
                syncNewWinPrizes(HomeFragmentWishListViewModel.this,all);
            }
        }).start();

    }

}
