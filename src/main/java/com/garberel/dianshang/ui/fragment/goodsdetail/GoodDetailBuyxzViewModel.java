/*
 * Holds the detail image list and the image adapter that the buyxz fragment hands over once its
 * list is built. It fetches nothing itself, and no model object backs it.
 */
package com.garberel.dianshang.ui.fragment.goodsdetail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;

import java.util.List;

public class GoodDetailBuyxzViewModel extends BaseViewModel {

    private List<String> detailImg;
    private FragmentGoodDetailImageAdapter mAdapter;

    public GoodDetailBuyxzViewModel(@NonNull Application application) {
        super(application);
    }

    public void setDetailImg(List<String> detailImg) {
        // Keeps the reference exactly as given, so it is the same list object the fragment reads
        // from its arguments.
        this.detailImg = detailImg;
    }

    public List<String> getDetailImg() {
        return detailImg;
    }

    public void setAdapter(FragmentGoodDetailImageAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public BaseBean createModel() {
        // Returns null: this view model builds no model object of its own.
        return null;
    }

}
