/*
 * Holds paging info, a live-data slot, an adapter and a tab id, but starts no timer and sends no
 * request. Its lifecycle overrides only record in isStart whether the screen is resumed.
 */
package com.garberel.dianshang.ui.lottery.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.adapter.XuanhaoAdapter;
import com.garberel.dianshang.data.XuanshixuanhaoshifenzhongData;
import com.garberel.dianshang.help.PageInfo;

/**
 * 自选模式
 */
public class ZxmsViewModel extends BaseViewModel {
    private XuanhaoAdapter mAdapter;
    public PageInfo mPageInfo = new PageInfo();
    public BaseLiveData<Resource<XuanshixuanhaoshifenzhongData>> mLiveData = new BaseLiveData<>();
    //分类id
    private String id;

    private boolean isStart;

    private boolean isGet;




    public ZxmsViewModel(@NonNull Application application) {
        super(application);
    }



    @Override
    public BaseBean createModel() {
        return null;
    }









    /**
     * 从前台到后台 不刷新
     */
    @Override
    public void onPause() {
        super.onPause();
        // No timer exists here, so pausing only clears the flag.
        isStart=false;

    }


    @Override
    public void onResume() {
        super.onResume();
        // Resuming sets the flag again; nothing is restarted or reloaded.
        isStart=true;

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAdapter(XuanhaoAdapter RewardAdapter) {
        mAdapter = RewardAdapter;
    }
}
