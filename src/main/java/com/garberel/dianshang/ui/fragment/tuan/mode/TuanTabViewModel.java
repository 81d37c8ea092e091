/*
 * Builds the tab set for a paged screen from an int type. setType must come first, then initData
 * fills titles and fragments, and the getters hand them to the screen. Type 0 gives coupon tabs
 * and type 2 gives group-buy order tabs; any other type leaves both lists empty and the page title
 * empty.
 */
package com.garberel.dianshang.ui.fragment.tuan.mode;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.CouponFragment;
import com.garberel.dianshang.ui.fragment.tuan.TuanOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class TuanTabViewModel extends BaseViewModel {
    private int type;
    /**
     * Index-aligned with mFragmentList: titles.get(i) labels the fragment at position i.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    public TuanTabViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public List<Fragment> getFragmentList() {
        return mFragmentList == null ? new ArrayList<>() : mFragmentList;
    }

    /**
     * Uses the same type codes as initData, so a non-empty title appears only for types 0 and 2.
     */
    public String getTitle() {
        if (type == 0) {
            return mContext.getResources().getString(R.string.my_coupon);
        } else if (type == 1) {
            return "";
        } else if (type == 2) {
            return mContext.getResources().getString(R.string.my_tuan_order);
        } else {
            return "";
        }
    }

    public List<String> getTitles() {
        return titles == null ? new ArrayList<>() : titles;
    }

    /**
     * Appends without clearing, so a second call duplicates every tab; each string from the array
     * is both the tab label and the argument given to the new fragment.
     */
    public void initData() {
        if (type == 0) {
            String[] couponType = getApplication().getResources().getStringArray(R.array.coupon_type);
            for (String string : couponType) {
                titles.add(string);
                mFragmentList.add(CouponFragment.newInstance(string));
            }
        } else if (type == 2) {
            String[] orderType = getApplication().getResources().getStringArray(R.array.order_type);
            for (String string : orderType) {
                titles.add(string);
                mFragmentList.add(TuanOrderListFragment.newInstance(string));
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }

}
