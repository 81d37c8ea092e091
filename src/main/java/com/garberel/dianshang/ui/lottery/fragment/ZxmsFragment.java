/*
 * Hosts three lottery-mode pages (XuanshiFragment, XuanhaoFragment, ShifenzhongkjFragment) in a
 * ViewPager tied to a TabLayout whose tabs get custom views with a title and a badge. Tab
 * selection and page swipes both store the index in pos and restyle the titles through selectTab,
 * and the tab listener also logs a click code for the chosen mode. Page-view logging is paired:
 * loadData sends a "p" event and sets isStart, and onHide sends the matching "l" event only once
 * isStart is set.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.FragmentZxmsBinding;
import com.garberel.dianshang.ui.lottery.model.ZxmsViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringMapHelper;

/**
 * 开奖模式选择：选时揭晓、选号揭晓、10分钟揭晓
 */
public class ZxmsFragment extends LazyLoadFragment<ZxmsViewModel, FragmentZxmsBinding> {
    /**
     * Set in loadData so onHide logs a leave event only after an enter event was logged.
     */
    private boolean isStart;
    private static String TAG = "ZxmsFragment";
    private MyAdapter fragmentAdater;
    /**
     * fragmentList and titleList are read by index in parallel by MyAdapter and addTabView, so
     * entry i of each must describe the same page.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.fragment_zxms;
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Empty on purpose: this host has no progress indicator of its own.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    /**
     * Logs the page-view event ("eventType" "p") for ym_choice_mode.
     */
    @Override
    public void loadData() {
        Log.d(TAG, "loadData: ym_choice_mode");
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "p");
        map.put("pageCode", "ym_choice_mode");
        InsertHelp.insert(mContext, map);
        isStart = true;
    }

    @Override
    public void onHide() {
        super.onHide();
        // Sends the leave event ("eventType" "l") for the same page code as loadData.
        if (isStart) {
            Log.d(TAG, "onHide: ym_choice_mode");
            HashMap<String, Object> map = new HashMap<>();
            map.put("eventType", "l");
            map.put("pageCode", "ym_choice_mode");
            InsertHelp.insert(mContext, map);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyUtils.viewClicks(mBinding.leftBack, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startMain();
            }
        });


        // initView needs mBinding, which exists only once the view is created.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        showProgressDialog(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    private void initView() {
        // Clearing first keeps exactly three pages when the view is created again on the same
        // instance.
        if (fragmentList.size() > 0) {
            fragmentList.clear();
        }
        fragmentList.add(new XuanshiFragment());
        fragmentList.add(new XuanhaoFragment());
        fragmentList.add(new ShifenzhongkjFragment());

        titleList.add("选时揭晓");
        titleList.add("选号揭晓");
        titleList.add("10分钟揭晓");
        // Built on the child fragment manager, so the three pages are child fragments of this one.
        mBinding.viewPager.setAdapter(fragmentAdater == null ? new MyAdapter(getChildFragmentManager()) : fragmentAdater);
        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // recreate them.
        mBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        // This creates the tabs from the adapter's page titles; it must come before
        // addTabViewAndMsgNum, which looks the tabs up with getTabAt.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        // An empty count hides the badge on every tab.
        addTabViewAndMsgNum("");
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager, records the index, restyles the titles and logs the click code
                // for that mode.
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                pos = tab.getPosition();
                selectTab(tab.getPosition());
                recordTabClick(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe stores the new index and restyles the titles.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Index of the current page, used as the default selection when the tab views are built.
     */
    private int pos = 0;

    /**
     * Inflates a custom tab view and shows a badge only on tab 1 when msgNum is a positive number.
     * For example, "3" shows MyUtils.getNumber(3), while "" or "0" hides the badge. A non-empty
     * msgNum must be numeric, or parseInt throws NumberFormatException.
     */
    private void addTabView(int position, int defaulPostion, String msgNum) {
        TabLayout.Tab tab = mBinding.tabLayout.getTabAt(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.lottery_xhxs_tab_view, null);
        TextView tvTitle = view.findViewById(R.id.tv_msg_title);
        TextView tvMsg = view.findViewById(R.id.tv_to_msgnum);

        ImageView ivBg = view.findViewById(R.id.iv_bg);
        if (position == 1 && msgNum != null && !msgNum.equals("") && !msgNum.isEmpty() && Integer.parseInt(msgNum) > 0) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(MyUtils.getNumber(Integer.parseInt(msgNum)));
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        tvTitle.setText(titleList.get(position));
        (tvTitle).setGravity(Gravity.CENTER);


        // If the tab already has a custom view, only its badge is updated and the newly inflated
        // view is dropped; otherwise the new view, with its title, is installed.
        if (tab.getCustomView() != null) {
            TextView tvcuMsg = (mBinding.tabLayout.getTabAt(position).getCustomView().findViewById(R.id.tv_to_msgnum));
            if (position == 1 && msgNum != null && !msgNum.equals("") && !msgNum.isEmpty() && Integer.parseInt(msgNum) > 0) {
                tvcuMsg.setVisibility(View.VISIBLE);
                tvcuMsg.setText(MyUtils.getNumber(Integer.parseInt(msgNum)));
            } else {
                tvcuMsg.setVisibility(View.GONE);
            }
        } else {
            tab.setCustomView(view);
        }
        // Restyles every tab after each one is built, so titles match the default index.
        selectTab(defaulPostion);
    }

    private void addTabViewAndMsgNum(String msgNum) {
        int k;
        // Covers one tab per page, from index 0 to fragmentList.size() - 1.
        for (k = 0; k < fragmentList.size(); k++) {
            addTabView(k, pos, msgNum);
        }
    }

    public static ZxmsFragment newInstance() {

        // Takes no parameters, so the bundle stays empty.
        Bundle args = new Bundle();

        ZxmsFragment fragment = new ZxmsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onInsert(String finalCode, String dataId) {
        // Click event for page ym_choice_mode; a null dataId leaves out clickDataId.
        HashMap objectTtimeHashMap = StringMapHelper.createMapOfPairs("eventType", "c", "pageCode", "ym_choice_mode");
        objectTtimeHashMap.put("clickCode", finalCode);//点击事件的code
        if (dataId != null) {
            objectTtimeHashMap.put("clickDataId", dataId);
        }
        InsertHelp.insert(mContext, objectTtimeHashMap);
    }

    /**
     * The selected tab title uses colorAccent and all the others use tv_c_6. No click event is
     * recorded here.
     */
    private void selectTab(int position) {
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
            if (i == position) {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    ImageView ivbg = (customView.findViewById(R.id.iv_bg));
                    TextView tvMsgtitle = (customView.findViewById(R.id.tv_msg_title));
                    // applyDimension with COMPLEX_UNIT_PX returns 16 unchanged, and unit 2 is
                    // COMPLEX_UNIT_SP, so the title becomes 16 sp; only the colour differs between
                    // selected and unselected tabs.
                    tvMsgtitle.setTextSize(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    tvMsgtitle.setTextColor(getResources().getColor(R.color.colorAccent));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }

            } else {
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    ImageView ivbg = (customView.findViewById(R.id.iv_bg));
                    TextView tvMsgtitle = (customView.findViewById(R.id.tv_msg_title));
                    tvMsgtitle.setTextSize(2, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                    tvMsgtitle.setTextColor(getResources().getColor(R.color.tv_c_6));
                    mBinding.tabLayout.setTabIndicatorFullWidth(false);
                }

            }
        }
    }

    /**
     * Records a click event for the selected tab's mode.
     */
    private void recordTabClick(int position) {
        // Position 0 logs ck_choice_time, 1 logs ck_choice_num and 2 logs ck_fast_result, all
        // without a data id; any other position logs nothing.
        if (position == 0) {
            onInsert("ck_choice_time", null);
        } else if (position == 1) {
            onInsert("ck_choice_num", null);
        } else if (position == 2) {
            onInsert("ck_fast_result", null);
        }
    }


    /**
     * An inner class, so its count, pages and titles read the outer fragmentList and titleList
     * directly.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }


        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Returns the instance built in initView instead of creating a new one.
            return fragmentList.get(i);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}
