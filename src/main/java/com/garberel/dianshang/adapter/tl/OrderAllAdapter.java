/*
 * Serves a fixed set of fragments and their tab titles to a ViewPager. setData swaps in both lists
 * together and then notifies the pager, so it and any tab strip re-read the count and the titles.
 * getCount follows the fragment list alone, and the same position indexes both lists.
 */
package com.garberel.dianshang.adapter.tl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of a titled tab screen (orders, coupons): page i shows fragment i under title i,
 * so both lists must have the same length.
 */
public class OrderAllAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so a pager attached before setData shows zero pages.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();

    public OrderAllAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        // The caller's lists are stored as they are, not copied, so changes made to them later
        // show only after another notify.
        mFragments = fragments;
        mTitles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
