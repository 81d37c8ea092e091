/*
 * Holds state for a lottery goods detail screen, all of it set from outside: an id via setId, a
 * PageInfo, a public LiveData stream of LotteryDetailBeanData resources, the detail image strings
 * and the image adapter.
 */
package com.garberel.dianshang.ui.lottery.fragment.good;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.lottery.fragment.good.adapter.LotteryGoodDetailImageAdapter;
import com.garberel.dianshang.ui.lottery.fragment.good.bean.LotteryDetailBeanData;

import java.util.List;

public class LotteryDetailViewModel extends BaseViewModel {
    private String id;
    public PageInfo mPageInfo = new PageInfo();


    public LotteryDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Public so the screen can both observe and update it; each value is a Resource wrapping
     * LotteryDetailBeanData.
     */
    public BaseLiveData<Resource<LotteryDetailBeanData>> mLiveData = new BaseLiveData<>();


    /**
     * setDetailImg stores the given list reference and getDetailImg returns that same reference,
     * so changes made through either side are shared.
     */
    private List<String> detailImg;

    public void getData() {

    }

    public List<String> getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(List<String> detailImg) {
        this.detailImg = detailImg;
    }

    private LotteryGoodDetailImageAdapter mAdapter;

    public void setAdapter(LotteryGoodDetailImageAdapter adapter) {
        mAdapter = adapter;
    }


    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setId(String id) {
        this.id = id;
    }
}
