/*
 * Sends two requests to the message routes and reports each outcome through its own BaseLiveData:
 * markedAll gives a parsed ResultBean, and getMessageList gives one typed page. Both requests
 * carry the systemData header built from the application and the base URL from UrlHelp. Each
 * Disposable is added to compositeDisposable, so it is held with the view model's other calls. No
 * model object is built, so subclasses work only through these live data fields.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.HttpManager;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import unnamed.JsonPostRequests;

/**
 * Base view model of the message screens. It marks every message of the user as read; the
 * message centre (HomeMessageViewModel) adds the unread counts, chat rooms and goods on top.
 */
public class MessageListViewModel extends BaseViewModel {
    /** The answer of "mark all read"; the screen reloads its counts when it is OK. */
    public BaseLiveData<Resource<ResultBean>> mReadAllLiveData = new BaseLiveData<>();
    /** One page of the messages of a category (MessageListActivity). */
    public BaseLiveData<Resource<BaseDataMolder<MessageListBean>>> mListLiveData = new BaseLiveData<>();

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        // No model object is created for this view model.
        return null;
    }

    /**
     * Marks every message read with a POST that has no parameters. The answer is taken as raw text
     * and parsed here into ResultBean. An OK result goes out as success, any other code as failure
     * with the server's code and msg, and a transport error as error.
     */
    public void markedAll() {
        Disposable disposable = HttpManager.post("/route/app/message/read/all/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        mReadAllLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(String s) {
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        // A non-OK answer still reaches onSuccess at the transport level, so isOk
                        // decides between success and failure.
                        if (resultBean.isOk()) {
                            mReadAllLiveData.update(Resource.success(resultBean));
                        } else {
                            mReadAllLiveData.update(Resource.failure(resultBean.getCode(), resultBean.getMsg()));
                        }
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Loads one page of the user's messages of a category (a MsgEnum value), the newest first.
     */
    public void getMessageList(int type, int page) {
        // The map handed to JsonPostRequests.postJsonMap holds the category in type and the page
        // in currentPage. For example, type 2 and page 1 put the entries type=2 and currentPage=1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("currentPage", page);
        Disposable disposable = JsonPostRequests.postJsonMap(map, HttpManager.post("/route/app/message/list/v1"))
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl())
                .execute(new SimpleCallBack<BaseDataMolder<MessageListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        mListLiveData.update(Resource.error(e));
                    }

                    @Override
                    public void onSuccess(BaseDataMolder<MessageListBean> data) {
                        // The callback is typed, so the library parses the answer into
                        // BaseDataMolder itself. No isOk check is made here, and any answer that
                        // parses is reported as success.
                        mListLiveData.update(Resource.success(data));
                    }
                });
        compositeDisposable.add(disposable);
    }
}
