/*
 * Builds the lottery goods screen from the categories the view model loads. The reply fills a
 * horizontal strip and a pager with one RewardFragment per category, and it keeps the previously
 * chosen category if that category is still listed. The strip, the pager callback and the view
 * model's current category stay in step: tapping a strip item moves the pager, and the page
 * callback marks the strip and stores the category. The type filter is kept in PrefUtils, and
 * changing it rebuilds the pages at the same index. Search hints roll in a banner, and page views
 * and clicks are logged through InsertHelp under the page code ym_cj_category.
 */
package com.garberel.dianshang.ui.lottery.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.adapter.classify.LotteryHomeFragmentGoodsAdaoter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.databinding.FragmentHomeGoodsBinding;
import com.garberel.dianshang.ui.lottery.HomeFragmentGoodsActivity;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentGoodsViewModel;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * Lottery goods by category (商品分类): a category strip drives a pager with one goods page per
 * category, and a lottery type filter (人满/到时/选时揭晓) narrows every page. Shown as the
 * category tab of LotteryMainActivity and on its own in HomeFragmentGoodsActivity.
 */
public class HomeFragmentGoods extends LazyLoadFragment<HomeFragmentGoodsViewModel, FragmentHomeGoodsBinding> {

    /**
     * Its data is the category list, and the selection flags on its beans decide which item is
     * highlighted.
     */
    private LotteryHomeFragmentGoodsAdaoter mCategoryAdapter;
    /**
     * The list the pager was last built from; it is null until the first reply, which selectType
     * checks before rebuilding.
     */
    private List<CategorysBean> mCategorys;

    /**
     * Keeps the strip selection in step with the page shown.
     */
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Example: selecting page 2 of 5 clears items 0, 1, 3 and 4 and marks item 2.
            List<CategorysBean> data = mCategoryAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(position == i);
            }
            // The bound check keeps a position past the end of the strip's data from reaching get.
            if (position < data.size()) {
                mViewModel.setCategorysBean(data.get(position));
            }
            // Brings the selected item into view in the strip.
            mBinding.ryClassOne.scrollToPosition(position);
            mCategoryAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_goods;
    }

    @Override
    public boolean isNeedReload() {
        return false;
    }

    @Override
    public void loadData() {
        // Both requests answer through the LiveData observed in initLive; a page view event is
        // logged alongside them.
        mViewModel.getCategoryData();
        mViewModel.getSearchContents();
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("eventType", "p");
        datas.put("pageCode", "ym_cj_category");
        InsertHelp.insert(mContext, datas);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the top bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.clTop).init();
        // When hosted by its own activity, the fragment's toolbar becomes the activity's toolbar
        // with its padding removed.
        if (getActivity() instanceof HomeFragmentGoodsActivity) {
            ((HomeFragmentGoodsActivity) getActivity()).setToolBar(mBinding.tbb, null);
            mBinding.tbb.setPadding(0, 0, 0, 0);
        }
        initCategoryRv();
        initTypeFilter();
        // The observers are set after the adapters exist, since the category reply writes to the
        // strip adapter and the pager.
        initLive();
        mBinding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        // Swiping is off, so pages change only through the strip or through code.
        mBinding.viewPager2.setUserInputEnabled(false);
        MyUtils.viewClicks(mBinding.leftBackRel, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // On its own screen back closes it; as a tab of the lottery area it leads home.
                if (getActivity() instanceof HomeFragmentGoodsActivity) {
                    finish();
                } else {
                    ActivityUtils.startMain();
                }
            }
        });
        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeSearch(1, "", "ym_cj_category", false);
                // The search box opens the search screen and logs the tap as ck_search_box.
                onInsert("ck_search_box", null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The callback touches mBinding and the strip adapter, so it is removed together with the
        // view.
        mBinding.viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        super.onDestroyView();
    }

    private void initCategoryRv() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.ryClassOne.setLayoutManager(manager);
        mCategoryAdapter = new LotteryHomeFragmentGoodsAdaoter();
        mBinding.ryClassOne.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The page callback moves the selection and the current category.
                mBinding.viewPager2.setCurrentItem(position, false);
            }
        });
    }

    private void initLive() {
        // Observing with the view's lifecycle stops delivery once the view is destroyed.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<CategorysBean>>>() {
            @Override
            public void onChanged(Resource<List<CategorysBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<CategorysBean>>() {
                    @Override
                    public void onSuccess(List<CategorysBean> categorys) {
                        // With no categories the old pages stay and only a notice shows.
                        if (categorys == null || categorys.isEmpty()) {
                            ToastUtils.showToast(mContext, "功能开发中，敬请期待");
                            return;
                        }
                        // The category chosen before a reload stays selected when it is still
                        // listed; otherwise the first one is.
                        int index = 0;
                        CategorysBean current = mViewModel.getCategorysBean();
                        for (int i = 0; i < categorys.size(); i++) {
                            // Categories are matched by id, and a later match overrides an earlier
                            // one. Example: if the stored category is listed third in the reply,
                            // index becomes 2.
                            if (current != null && categorys.get(i).getId().equals(current.getId())) {
                                index = i;
                            }
                        }
                        for (int i = 0; i < categorys.size(); i++) {
                            categorys.get(i).setSelected(i == index);
                        }
                        // The current category is stored before the pages are built.
                        mViewModel.setCategorysBean(categorys.get(index));
                        mCategoryAdapter.setList(categorys);
                        mCategorys = categorys;
                        setPages();
                        // Without animation, the pager opens straight on the chosen page.
                        mBinding.viewPager2.setCurrentItem(index, false);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
        mViewModel.mSearchLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Each hint rolls by vertically and opens search with that word.
                        mBinding.searchBanner.setAdapter(new SearchStringAdapter(data, 14,
                                ContextCompat.getColor(mContext, R.color.cj_home_search_hot_color)))
                                .setOrientation(Banner.VERTICAL).setUserInputEnabled(false)
                                .setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean bean, int position) {
                                        // The whole hint bean goes to search as JSON, and the
                                        // click is logged like a tap on the search box.
                                        ActivityUtils.startHomeSearch(1, new Gson().toJson(bean), "ym_cj_category", false);
                                        onInsert("ck_search_box", null);
                                    }
                                }).start();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }

    /**
     * One goods page per category, keyed by the category id. A new adapter builds fresh pages, so
     * they load again with the current lottery type filter.
     */
    private void setPages() {
        // Captured in a final local so the adapter keeps the list it was built with, even if
        // mCategorys is replaced later.
        final List<CategorysBean> categorys = mCategorys;
        // A FragmentStateAdapter built on this fragment keeps the pages as its child fragments,
        // tied to its lifecycle.
        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return RewardFragment.newInstance(categorys.get(position).getId(), null);
            }

            @Override
            public int getItemCount() {
                return categorys.size();
            }
        });
    }

    /**
     * The type menu opens from the title; picking the type already chosen clears the filter.
     */
    private void initTypeFilter() {
        // Shows the stored type before any tap, so a filter chosen earlier appears at once.
        showTypeTitle();
        // The menu and its backdrop start closed.
        mBinding.kjmsLayout.setVisibility(View.GONE);
        mBinding.ReBag.setVisibility(View.GONE);
        MyUtils.viewClicks(mBinding.kjmsTopLayout, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The title toggles the menu and the backdrop together; tapping the backdrop only
                // closes them.
                boolean open = mBinding.kjmsLayout.getVisibility() != View.VISIBLE;
                mBinding.kjmsLayout.setVisibility(open ? View.VISIBLE : View.GONE);
                mBinding.ReBag.setVisibility(open ? View.VISIBLE : View.GONE);
            }
        });
        MyUtils.viewClicks(mBinding.ReBag, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mBinding.kjmsLayout.setVisibility(View.GONE);
                mBinding.ReBag.setVisibility(View.GONE);
            }
        });
        MyUtils.viewClicks(mBinding.rmTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The types are stored as codes 0 人满, 1 到时 and 2 选时, and showTypeTitle reads the
                // same codes.
                selectType("0");
            }
        });
        MyUtils.viewClicks(mBinding.dsTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectType("1");
            }
        });
        MyUtils.viewClicks(mBinding.xsTv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                selectType("2");
            }
        });
    }

    private void selectType(String type) {
        // Example: with 1 stored, tapping 到时 clears the stored type and the title falls back to
        // 全部; tapping 人满 after that stores 0.
        PrefUtils.setLotterytype(PrefUtils.getLotterytype().equals(type) ? "" : type);
        mBinding.kjmsLayout.setVisibility(View.GONE);
        mBinding.ReBag.setVisibility(View.GONE);
        showTypeTitle();
        if (mCategorys != null) {
            // The shown index is read before the adapter is replaced and set again afterwards, so
            // the same category stays open.
            int current = mBinding.viewPager2.getCurrentItem();
            setPages();
            mBinding.viewPager2.setCurrentItem(current, false);
        }
    }

    /**
     * The title names the chosen type, and the chosen option is drawn in the accent colour.
     */
    private void showTypeTitle() {
        String type = PrefUtils.getLotterytype();
        // Any value other than the three codes, a cleared filter included, shows 全部.
        if ("0".equals(type)) {
            mBinding.tvTitle.setText("人满揭晓");
        } else if ("1".equals(type)) {
            mBinding.tvTitle.setText("到时揭晓");
        } else if ("2".equals(type)) {
            mBinding.tvTitle.setText("选时揭晓");
        } else {
            mBinding.tvTitle.setText("全部");
        }
        int accent = ContextCompat.getColor(mContext, R.color.colorAccent);
        int normal = ContextCompat.getColor(mContext, R.color.tv_c_3);
        mBinding.rmTv.setText("人满揭晓");
        mBinding.dsTv.setText("到时揭晓");
        mBinding.xsTv.setText("选时揭晓");
        // Only the chosen option is drawn in the accent colour; with no filter all three use the
        // normal colour.
        mBinding.rmTv.setTextColor("0".equals(type) ? accent : normal);
        mBinding.dsTv.setTextColor("1".equals(type) ? accent : normal);
        mBinding.xsTv.setTextColor("2".equals(type) ? accent : normal);
    }

    /**
     * Logs a click event under this page's code; clickDataId is sent only when one is given.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType", "c");
        map.put("pageCode", "ym_cj_category");
        map.put("clickCode", clickCode);
        if (clickDataId != null) {
            map.put("clickDataId", clickDataId);
        }
        InsertHelp.insert(mContext, map);
    }

    /**
     * Takes no arguments; the category comes from the view model and the type from PrefUtils.
     */
    public static HomeFragmentGoods newInstance() {
        return new HomeFragmentGoods();
    }
}
