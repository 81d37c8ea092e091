/*
 * Drives a product category screen with a horizontal row of top-level categories, a ViewPager2
 * holding one SortGoodsListFragment per category, a row of sort tabs, hot-search chips, a rotating
 * search-hint banner and a top-right popup menu. loadData asks the view model for categories,
 * search hints and hot searches, and the three LiveData observers registered in initLive turn the
 * results into adapters, pages and banner content. The selected category lives in the view model
 * and is shared by the category row, the pager callback and the sort tabs. Each of these uses that
 * category's id to find the cached page fragment in mFragmentMap and push the current sort type
 * into it. User clicks and the page view are reported through InsertHelp under the page code
 * ym_sc_category.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.example.baselibrary.interfaces.Refresh;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.adapter.classify.HomeFragmentGoodsAdaoter;
import com.garberel.dianshang.adapter.classify.ResouAdapter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.bean.TabBean;
import com.garberel.dianshang.databinding.FragmentClassify2Binding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.garberel.dianshang.utils.popwindow.PopWinLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.StringMapHelper;

/**
 * The view model and data-binding objects used throughout come from the base class's generic
 * parameters and are reached as mViewModel and mBinding.
 */
public class ClassifyFragment extends LazyLoadFragment<ClassifyFragmentVM, FragmentClassify2Binding> implements Refresh , FragmentBar {
    /**
     * Optional category id from the fragment arguments. When it is non-empty it overrides the
     * saved category while the initial page is chosen, and a stored LMID match can still override
     * it after that.
     */
    private String id;
    /**
     * Sort tab models in tab order. A tab's position indexes this list, so the list must stay in
     * the same order as the tabs added to mBinding.tl.
     */
    private List<TabBean>mBeanList;
    /**
     * Page fragments keyed by category id, filled in createFragment and read whenever the sort
     * type must be pushed to the current page. It is cleared each time a new category list
     * arrives, because a fresh pager adapter is built for that list.
     */
    private Map<String, SortGoodsListFragment> mFragmentMap;
    /**
     * The category row and the pager are built from the same list, so row item i always
     * corresponds to page i.
     */
    private HomeFragmentGoodsAdaoter mCategoryOneAdapter;
    private final static String TAG = "ClassifyFragment";
    public PopWinLayout popWinLayout;//popwindow控件
    /**
     * Keeps the category row in step with the pager. The selection flags are rewritten so that
     * only the item at the new page position is marked selected.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            List<CategorysBean> data = mCategoryOneAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(position==i);
            }
            // The fragment is found by the view model's current category, not by position. Callers
            // must therefore store the new category before they change the page, and the shown
            // callers do this before setCurrentItem. The fragment can be absent if the adapter has
            // not created it yet. This path passes false, while the tab listeners pass true.
            SortGoodsListFragment fragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
            if (fragment!=null){
                fragment.setSortType(mViewModel.getSortType(),false);
            }
            // Scrolls the category row so the chip of the current page stays visible.
            mBinding.ryClassOne.scrollToPosition(position);
            mCategoryOneAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Hot-search chip adapter. It is created in initRsClassRv before initLive registers the
     * observer that fills it.
     */
    private ResouAdapter resouAdapter;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_classify_2;
    }

    @Override
    public void loadData() {
        // This dialog is closed by onCompleted in the hot-search and category observers in
        // initLive. The search-hint observer never closes it.
        showProgressDialog(null);
        // The three requests are independent, and each result arrives through its own LiveData
        // observed in initLive.
        mViewModel.onRefreshData();
        mViewModel.getSearchContents();
        mViewModel.getSearchHot();
        // Page-view event with eventType "p", whereas click events built in onInsert use "c".
        HashMap<String, Object> datas = new HashMap<>();
        datas.put("eventType","p");
        datas.put("pageCode","ym_sc_category");
        InsertHelp.insert(mContext,datas);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id stays null and the id step in category selection does not pick a
        // page.
        Bundle arguments = getArguments();
        if (arguments!=null) {
            id = arguments.getString("id");
        }
    }

    @Override
    public void onRefreshListener() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The pager belongs to the view being destroyed, and onViewCreated registers the same
        // callback on the next view. Unregistering here keeps the callback from staying attached
        // to the old pager.
        if (mPageChangeCallback!=null) {
            mBinding.viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current category so onViewCreated can restore it after recreation. The value
        // is null if no category list has been handled yet.
        outState.putSerializable("categorys", mViewModel.getCategorysBean());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Status-bar styling is applied only when hosted in MainActivity, and titleBar keeps
        // mBinding.cl clear of the status bar.
        if (getActivity() instanceof MainActivity) {
            ImmersionBar.with(this).statusBarDarkFont(false).titleBar(mBinding.cl).init();
        }
        mBinding.setViewModel(mViewModel);
        // The category is restored before initLive runs, so the category observer's first matching
        // step can reselect it by id in the new list.
        if (savedInstanceState!=null) {
            CategorysBean categorys = (CategorysBean) savedInstanceState.getSerializable("categorys");
            mViewModel.setCategorysBean(categorys);
        }
        // Created before initLive so the pager adapter and page callbacks always find a map.
        mFragmentMap = new HashMap<>();

        // Both chip adapters must exist before initLive registers the observers that write into
        // them.
        initLeftClassRv();//左侧分类
        initRsClassRv();//热搜标签
        // initTablayout sets the initial sort type before any page fragment exists, so the first
        // pages are created with it.
        initTablayout();
        initLive();//订阅数据
        // Opens search with an empty content argument. The banner click instead passes the clicked
        // hint as JSON.
        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startHomeSearch(0, "", "ym_sc_category", false);
                onInsert("ck_search_box",null);
            }
        });
        mBinding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        // Swiping is disabled, so pages change only through setCurrentItem: from a row click, from
        // the next-category callback, or from the initial selection.
        mBinding.viewPager2.setUserInputEnabled(false);//viewpager不可滑动
        // Only when hosted by ClassifyActivity does this method install the toolbar, remove its
        // padding and call loadData itself.
        if (getActivity()instanceof ClassifyActivity){
            ((ClassifyActivity) getActivity()).setToolBar(mBinding.tbb, null);// 标题栏
            mBinding.tbb.setPadding(0,0,0,0);
            loadData();
        }

    }

    /**设置导航栏的沉浸*/
    @Override
    public void setBar() {
        // Styling is skipped when the fragment is not attached to an activity.
        if (getActivity() != null) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
        }
    }




    /**
     * Builds the popup anchored on the top-right icon. Items are matched by their label text, and
     * any label other than the two checked is ignored.
     */
    private void PopwindowShow() {
        popWinLayout = new PopWinLayout(mContext, false, null);
        popWinLayout.setDropDownBtn(mBinding.topRightIvPop);
        popWinLayout.setICallback(new PopWinLayout.ICallback() {
            @Override
            public void onItemClick(int pos, String value) {
                if (value.equals("商城订单")) {
                    ActivityUtils.startTabActivity(2,0);
                } else if(value.equals("积分商城")){
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);

                }
            }
        });
    }

    /**
     * Lays out the top-level categories in a horizontal row. Rows are compared by the adapter's
     * diff callback, and a tap switches the pager page.
     */
    private void initLeftClassRv(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.ryClassOne.setLayoutManager(manager);
        mCategoryOneAdapter = new HomeFragmentGoodsAdaoter();
        mBinding.ryClassOne.setAdapter(mCategoryOneAdapter);
        mCategoryOneAdapter.setDiffCallback(new HomeFragmentGoodsAdaoter.HomeFragmentGoodsCallback());
        mCategoryOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For example, tapping position 2 of a five-item list leaves only item 2 flagged
                // as selected.
                List<CategorysBean> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                   data.get(i).setSelected(position==i);
                }
                // Stored before setCurrentItem because onPageSelected reads the view model to find
                // the page fragment.
                mViewModel.setCategorysBean(data.get(position));
                mCategoryOneAdapter.notifyDataSetChanged();
                // Logs the click with the category id as clickDataId.
                onInsert("ck_sc_lm",data.get(position).getId());
                mBinding.viewPager2.setCurrentItem(position,false);//跟随左侧分类切换
            }
        });
    }

    private void initLive() {
        // Hot-search results fill the chip row, and completion closes the loading dialog. Errors
        // and failures are not handled.
        mViewModel.mHotLiveData.observe(this, new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onLoading(String showMessage) {
                        // Reuses the shared progress dialog with the message carried by the
                        // loading state.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        resouAdapter.setList(data);
                    }
                });

            }
        });
        // Search hints become a vertically cycling banner.
        mViewModel.searchBoxLiveData.observe(this, new Observer<Resource<List<SearchHotStringBean>>>(){

            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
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

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // The banner scrolls vertically, ignores touch scrolling, and shows text
                        // at size 14 in the hot-search color. start() begins cycling through the
                        // entries.
                        mBinding.searchBanner.setAdapter(new SearchStringAdapter(data,14,
                                ContextCompat.getColor(getContext(), R.color.cj_home_search_hot_color)))
                                .setOrientation(Banner.VERTICAL).setUserInputEnabled(false).setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                                    @Override
                                    public void OnBannerClick(SearchHotStringBean data, int position) {
                                        // Passes the clicked hint entry to the search screen
                                        // serialized as JSON.
                                        ActivityUtils.startHomeSearch(0, new Gson().toJson(data), "ym_sc_category", false);
                                        onInsert("ck_search_box",null);
                                    }
                                }).start();
                    }
                });
            }
        });
        // Each new category list rebuilds the pager, resolves which category starts selected, and
        // moves the row and the pager to it.
        mViewModel.mLiveData.observe(this, new Observer<Resource<List<CategorysBean>>>() {
            @Override
            public void onChanged(Resource<List<CategorysBean>> classifyModelResource) {
                classifyModelResource.handler(new Resource.OnHandleCallback<List<CategorysBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(List<CategorysBean> categorys) {
                        // With no categories, the user sees a toast, the screen is closed through
                        // finish, and no pages are built.
                        if (categorys.size()==0) {
                            ToastUtils.showToast(mContext, "功能开发中，敬请期待");
                            finish();
                            return;
                        }
                        // Fragments cached for an earlier list would otherwise be returned for
                        // matching ids by the new adapter.
                        mFragmentMap.clear();
                        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(ClassifyFragment.this.getActivity()) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {
                                // Reuses a fragment already created for this category id by the
                                // current adapter.
                                SortGoodsListFragment sortGoodsListFragment = mFragmentMap.get(categorys.get(position).getId());//与当前分类对应的分类下fragment
                                Log.d(TAG, "createFragment: "+(sortGoodsListFragment==null) + "  setSortType="+ mViewModel.getSortType());
                                if (sortGoodsListFragment == null) {
                                    // The new page starts with the current sort type. After
                                    // caching, setSortType is called again with true.
                                    sortGoodsListFragment = SortGoodsListFragment.newInstance(categorys.get(position), mViewModel.getSortType());
                                        // Lets the page ask to move to the next category. The row
                                        // is scanned for the first selected item, and only if that
                                        // item is not the last does selection, the view model and
                                        // the page move one step forward.
                                        sortGoodsListFragment.setDataBean(new DataBean() {
                                            @Override
                                            public void setBean(Object s) {
                                                // Worked example with categories A, B, C where B is
                                                // selected at i=1: 2 < 3, so C becomes selected and
                                                // page 2 is shown. If C is selected at i=2, the
                                                // check 3 < 3 fails and nothing changes.
                                                for (int i = 0; i < mCategoryOneAdapter.getData().size(); i++) {
                                                    CategorysBean item = mCategoryOneAdapter.getItem(i);
                                                    if (item.isSelected()){
                                                        if (i+1<mCategoryOneAdapter.getData().size()){
                                                            item.setSelected(false);
                                                            mCategoryOneAdapter.getItem(i+1).setSelected(true);
                                                            mViewModel.setCategorysBean(mCategoryOneAdapter.getItem(i+1));
                                                            mCategoryOneAdapter.notifyDataSetChanged();
                                                            // Unlike the row click, this call uses
                                                            // setCurrentItem's default smooth scroll.
                                                            mBinding.viewPager2.setCurrentItem(i+1);//跟随左侧分类切换
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    // Cached before returning so the page callback and the tab
                                    // listeners can find this fragment by id.
                                    mFragmentMap.put(categorys.get(position).getId(), sortGoodsListFragment);
                                    sortGoodsListFragment.setSortType(mViewModel.getSortType(),true);
                                }
                                return sortGoodsListFragment;
                            }

                            @Override
                            public int getItemCount() {
                                return categorys.size();//fragment数据
                            }
                        });

                        // The starting index is resolved in three steps, and each later match
                        // overrides both index and the view model's category. Example with ids 10,
                        // 20, 30, saved category 20, id argument "30" and LMID "10": step 1 gives
                        // 1, step 2 gives 2, and step 3 gives 0.
                        int index = -1;//分类当前位置
                        // Step 1 falls back to the first category when none was chosen earlier or
                        // restored.
                        if (mViewModel.getCategorysBean() == null) {
                            categorys.get(0).setSelected(true);
                            mViewModel.setCategorysBean(categorys.get(0));
                            index = 0;
                        }else {
                            // Step 1 otherwise reselects the previous category by id, and if ids
                            // repeat the last match wins. If nothing matches, index stays -1 and
                            // the view model keeps the old category object.
                            for (int i = 0; i < categorys.size(); i++) {
                                CategorysBean categorysBean = categorys.get(i);
                                if (categorysBean.getId().equals(mViewModel.getCategorysBean().getId())) {
                                    categorysBean.setSelected(true);
                                    mViewModel.setCategorysBean(categorysBean);
                                    index = i;
                                } else {
                                    categorysBean.setSelected(false);
                                }
                            }
                        }
                    // Step 2 applies the id from the fragment arguments when it is non-empty.
                    if (MyUtils.isNotEmpty(id)) {
                            for (int i = 0; i < categorys.size(); i++) {
                                if (categorys.get(i).getId().equals(id)) {
                                    categorys.get(i).setSelected(true);
                                    mViewModel.setCategorysBean(categorys.get(i));
                                    index = i;
                                }
                            }
                        }else {
                            // Without an id argument, an unresolved index falls back to the first
                            // category.
                            if (index == -1) {
                            categorys.get(0).setSelected(true);
                            mViewModel.setCategorysBean(categorys.get(0));
                            index = 0;
                                }
                            }
                        // The row gets the new list before the page changes, so onPageSelected
                        // marks flags on these items.
                        mCategoryOneAdapter.setList(categorys);//左侧分类集合
                        // Step 3 lets a stored category id override both earlier steps.
                        String lmid = PrefUtils.getLMID();
                        for (int i=0;i<categorys.size();i++){
                            if (lmid.equals(categorys.get(i).getId())){
                                categorys.get(i).setSelected(true);
                                mViewModel.setCategorysBean(categorys.get(i));
                                index =i;
                            }
                        }
                        int finalIndex = index;
                        // Moves without animation. onPageSelected then rewrites the row flags by
                        // position and pushes the sort type to the matching fragment.
                        mBinding.viewPager2.setCurrentItem(finalIndex,false);//viewPager当前页跟随左侧分类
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
        // Under the review check only the icon is hidden. The popup is still built and its click
        // handler still registered.
        if (ReviewHelp.isCheckCode()) {
            mBinding.topRightIvPop.setVisibility(View.GONE);
        } else {
            mBinding.topRightIvPop.setVisibility(View.VISIBLE);
        }
        PopwindowShow();
        MyUtils.viewClicks(mBinding.topRightIvPop, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The same icon toggles the popup, hiding it when it is showing and showing it
                // otherwise.
                if (popWinLayout.getPopWinStatus()){
                    popWinLayout.hidePopView();
                }else {
                    popWinLayout.showPopView();

                }

            }
        });
    }

    /**
     * Lays out hot-search keywords as a horizontal chip row. Tapping a chip toasts its keywords,
     * opens search with that entry serialized as JSON, and logs a search-box click.
     */
    private void initRsClassRv(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvRs.setLayoutManager(manager);
        resouAdapter = new ResouAdapter();
        mBinding.rvRs.setAdapter(resouAdapter);
        resouAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.showToast(mContext,resouAdapter.getData().get(position).getKeyWords().toString());
                ActivityUtils.startHomeSearch(0, new Gson().toJson(resouAdapter.getData().get(position)), "ym_sc_category", false);
                onInsert("ck_search_box",null);
            }
        });
    }

    /**
     * Builds the four sort tabs and the listener that keeps tab visuals, the view model's sort
     * type and the current page fragment in step.
     */
    private void initTablayout() {
        mBeanList = new ArrayList<>();
        // Ids are 1, 2, 3 and 5, and only the id 5 tab has its image flag set, which keeps its up
        // and down arrows visible.
        mBeanList.add(new TabBean(1, "综合", false, false, 0));
        mBeanList.add(new TabBean(2, "最新", false, false, 0));
        mBeanList.add(new TabBean(3, "销量", false, false, 0));
        mBeanList.add(new TabBean(5, "价格", true, false, 0));
        // The first tab's id, 1, is the initial sort type.
        mViewModel.setSortType(mBeanList.get(0).getId());
        for (TabBean bean : mBeanList) {
            if (bean.isShowImage()) {
                TabLayout.Tab tab = mBinding.tl.newTab();
                tab.setCustomView(R.layout.item_class_top_tab);
                TextView viewById = tab.getCustomView().findViewById(R.id.tv_title);
                viewById.setText(bean.getTitle());
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                mBinding.tl.addTab(tab);
            } else {
                TabLayout.Tab tab = mBinding.tl.newTab();
                tab.setCustomView(R.layout.item_class_top_tab);
                View customView = tab.getCustomView();
                TextView viewById = customView.findViewById(R.id.tv_title);
                viewById.setText(bean.getTitle());
                viewById.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                // Tabs without the image flag hide their arrow container.
                LinearLayout llUp = customView.findViewById(R.id.ll);
                llUp.setVisibility(View.GONE);

                // Tab 1 starts highlighted and flagged. Because it is the first tab added,
                // TabLayout marks it selected before the listener is attached, so no select
                // callback fires for it.
                if (bean.getId()==1) {
                    bean.setChild(true);
                    viewById.setTextColor(getContext().getColor(R.color.flchecktab_color));
                }
                mBinding.tl.addTab(tab);
            }
        }
        mBinding.tl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabBean bean = mBeanList.get(tab.getPosition());
                if (mBeanList.get(tab.getPosition()).isShowImage()) {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.flchecktab_color));
                    ImageView imageTop = customView.findViewById(R.id.iv_top);
                    ImageView imageBottom = customView.findViewById(R.id.iv_btm);
                    // Selecting the arrow tab flips its direction flag. Unselecting resets the
                    // flag to false, so each fresh selection starts with the top arrow
                    // highlighted.
                    bean.setChild(!bean.isChild());
                    //修改标题设置
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.flchecktab_color));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    // A first tap on the arrow tab turns the flag from false to true, tinting the
                    // top arrow and selecting the background. Tapping again goes through
                    // onTabReselected and flips the flag back, tinting the bottom arrow.
                    if (bean.isChild()) {
                        imageTop.setImageTintList(colorStateList);
                        imageBottom.setImageTintList(colorStateList2);//顶上三角
                        bg.setSelected(true);
                    } else {
                        imageTop.setImageTintList(colorStateList2);
                        imageBottom.setImageTintList(colorStateList);//底上三角
                        bg.setSelected(false);
                    }
                } else {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.flchecktab_color));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    // Plain tabs also flip the flag, and after an unselect that reset it, a
                    // selection always turns the background on.
                    bean.setChild(!bean.isChild());
                    LinearLayout ll = customView.findViewById(R.id.ll);
                    ll.setVisibility(View.GONE);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    if (bean.isChild()) {
                        bg.setSelected(true);
                    } else {
                        bg.setSelected(false);
                    }
                }

                // The sort type passed on is the tab id only, and the direction flag is not passed
                // to the fragment here.
                mViewModel.setSortType(bean.getId());
                // Categories may not have loaded yet. The stored sort type is still used by pages
                // created later.
                if (mViewModel.getCategorysBean() == null) return;
                SortGoodsListFragment fragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
                if (fragment != null) {
                    fragment.setSortType(mViewModel.getSortType(), true);
                }
                // Reports the tab click using the code that tabInsert maps from the tab id.
                tabInsert(bean);

            }

            // Resets the tab's look and flag. It also logs the tab being left, so switching from
            // tab 1 to tab 2 sends two click events, one for each tab.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (mBeanList.get(tab.getPosition()).isShowImage()) {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.tab_fragment_class_text_un_selected));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    ImageView imageTop = customView.findViewById(R.id.iv_top);
                    ImageView imageBottom = customView.findViewById(R.id.iv_btm);
                    TabBean bean = mBeanList.get(tab.getPosition());
                    bean.setChild(false);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    bg.setSelected(false);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    imageTop.setImageTintList(colorStateList);
                    imageBottom.setImageTintList(colorStateList);
                    tabInsert(bean);
                } else {
                    View customView = tab.getCustomView();
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.tab_fragment_class_text_un_selected));
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    LinearLayout ll = customView.findViewById(R.id.ll);
                    ll.setVisibility(View.GONE);
                    TabBean bean = mBeanList.get(tab.getPosition());
                    bean.setChild(false);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    bg.setSelected(false);
                    tabInsert(bean);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the arrow tab flips the direction and re-pushes the sort type. The
                // highlight here uses colorAccent rather than the color applied on selection.
                if (mBeanList.get(tab.getPosition()).isShowImage()) {
                    View customView = tab.getCustomView();
                    ImageView imageTop = customView.findViewById(R.id.iv_top);
                    ImageView imageBottom = customView.findViewById(R.id.iv_btm);
                    TabBean bean = mBeanList.get(tab.getPosition());
                    bean.setChild(!bean.isChild());
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList colorStateList2 = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (bean.isChild()) {
                        imageTop.setImageTintList(colorStateList);
                        imageBottom.setImageTintList(colorStateList2);//顶上三角
                        bg.setSelected(true);
                    } else {
                        imageTop.setImageTintList(colorStateList2);
                        imageBottom.setImageTintList(colorStateList);//底上三角
                        bg.setSelected(false);
                    }
                    mViewModel.setSortType(bean.getId());
                    SortGoodsListFragment fragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
                    if (fragment != null) {
                        fragment.setSortType(mViewModel.getSortType(), true);
                    }
                } else {
                    // Reselecting a plain tab only flips its background. It does not change the
                    // sort type, update the fragment or log an event, so tapping tab 1 at startup
                    // just clears its background.
                    View customView = tab.getCustomView();
                    TabBean bean = mBeanList.get(tab.getPosition());
                    bean.setChild(!bean.isChild());
                    TextView tvTitle = customView.findViewById(R.id.tv_title);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                    LinearLayout ll = customView.findViewById(R.id.ll);
                    ll.setVisibility(View.GONE);
                    ConstraintLayout bg = customView.findViewById(R.id.bg);
                    if (bean.isChild()) {
                        bg.setSelected(true);
                    } else {
                        bg.setSelected(false);
                    }
                }
            }
        });

    }
    /**
     * Sends a click event for this page, adding clickDataId only when one is given.
     */
    private void onInsert(String clickCode,String clickDataId) {
        HashMap map = StringMapHelper.createMapOfPairs("eventType", "c",
                "pageCode", "ym_sc_category");
        map.put("clickCode",clickCode);
        if (clickDataId!=null){
            map.put("clickDataId",clickDataId);
        }
        InsertHelp.insert(mContext,map);
    }
    /**
     * Maps a tab id to its click code. Ids 4 and 5 share the price code, and an unknown id leaves
     * the code empty but still sends the event.
     */
    private void tabInsert(TabBean bean) {
        String clickCode="";
        switch (bean.getId()){
            case 1: //综合
                clickCode = "ck_sc_sx_zh";
                break;
            case 2://最新
                clickCode = "ck_sc_sx_zx";
                break;
            case 3://销量
                clickCode = "ck_sc_sx_xl";
                break;
            case 4:
            case 5://价格
                clickCode = "ck_sc_sx_jg";
                break;
            default:
                break;
        }
        onInsert(clickCode,null);
    }
}
