/*
 * Supplies the mall tab screen with a title and with parallel lists of tab titles and fragments.
 * The screen calls setType, then initData, then reads getTitles and getFragmentList together.
 * getTitle reads the type again at each call. The titles come from string arrays, so the number of
 * tabs follows each array's length.
 */
package com.garberel.dianshang.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.baselibrary.base.BaseBean;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.ui.fragment.CouponFragment;
import com.garberel.dianshang.ui.fragment.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the titles and fragments of the mall tab screen, chosen by type: 0 for my coupons, 2 for
 * my mall orders. Other types get no tabs and an empty title.
 */
public class TabViewModel extends BaseViewModel {
    /**
     * Defaults to 0, so without a setType call the screen gets the coupon title and tabs.
     */
    private int type;
    /**
     * getTitles hands out this list itself, not a copy, so a holder sees what initData puts into
     * it.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();

    public TabViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public BaseBean createModel() {
        return null;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        if (type == 0) {
            return mContext.getResources().getString(R.string.my_coupon);
        } else if (type == 2) {
            return mContext.getResources().getString(R.string.my_order);
        }
        return "";
    }

    public List<String> getTitles() {
        return titles;
    }

    public List<Fragment> getFragmentList() {
        return mFragmentList;
    }

    /**
     * Call setType first. The lists are rebuilt on each call; title i names fragment i, and each
     * fragment gets its title as the type it lists.
     */
    public void initData() {
        // Clearing first keeps a second call from doubling the tabs; for a type with no branch,
        // both lists stay empty.
        titles.clear();
        mFragmentList.clear();
        if (type == 0) {
            for (String string : getApplication().getResources().getStringArray(R.array.coupon_type)) {
                titles.add(string);
                mFragmentList.add(CouponFragment.newInstance(string));
            }
        } else if (type == 2) {
            for (String string : getApplication().getResources().getStringArray(R.array.order_type)) {
                titles.add(string);
                mFragmentList.add(OrderListFragment.newInstance(string));
            }
        }
    }
}
