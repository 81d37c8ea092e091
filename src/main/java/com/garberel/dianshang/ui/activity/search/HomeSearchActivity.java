/*
 * Runs the goods search on one RecyclerView that switches between two adapters: the hot-word list
 * from /route/search/hot/v1 and paged results from /route/search/goods/v1. Every way to start a
 * search ends in search: a tapped hot word, the search button, the IME search key, or a hint from
 * the intent. search trims the word and then either hands lottery searches to
 * HomeSearchEndActivity or resets paging and calls getSearchData. The load-more listener and the
 * request callbacks share the paging state in mPageInfo, keyWords and mLastLoadFailed.
 */
package com.garberel.dianshang.ui.activity.search;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ARouterPath;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.adapter.classify.ResouAdapter;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.data.HomeModuleLisData101;
import com.garberel.dianshang.databinding.ActivityHomeSearchBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.ui.activity.fragment.FragmentViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.google.gson.Gson;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.JsonPostRequests;

/**
 * Goods search. "type" is 0 for the mall and 1 for the lottery (sent as bizScene type + 1, as the
 * search-box and hot-word requests do), "content" is a tapped hint as SearchHotStringBean JSON (or
 * empty) and "source" the page code of the screen that opened it. A hint is searched at once;
 * otherwise the hot words are listed until the user searches.
 */
@Route(path = "/apps/HomeSearchActivity")
public class HomeSearchActivity extends BaseMActivity<FragmentViewModel, ActivityHomeSearchBinding> {
    private EditText mEtSearch;
    private RecyclerView mRecyclerView;
    private ResouAdapter mHotAdapter;
    private HomeModuleLisAdapter mResultAdapter;
    /**
     * Page of the result list; search resets it, the load-more listener advances it and
     * getSearchData reads it.
     */
    private PageInfo mPageInfo = new PageInfo();
    /**
     * Set once in initView and sent with both requests; a value of 2 sends searches on to the
     * lottery result screen.
     */
    private int bizScene;
    /**
     * Trimmed word of the last search; later pages reuse it, so editing the box changes nothing
     * until a new search is started.
     */
    private String keyWords;
    /**
     * Set by a failed page request and cleared by a successful one; it keeps the load-more
     * listener from moving past a page that never loaded.
     */
    private boolean mLastLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        bizScene = getIntent().getIntExtra("type", 0) + 1;
        String source = getIntent().getStringExtra("source");
        // The screen's layout is an empty column, so the search row and the list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        LinearLayout searchRow = new LinearLayout(this);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        mEtSearch = new EditText(this);
        mEtSearch.setSingleLine(true);
        mEtSearch.setHint("搜索商品");
        mEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Width 0 with weight 1 lets the text box take the width the search button leaves free.
        searchRow.addView(mEtSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvSearch = new TextView(this);
        tvSearch.setText("搜索");
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tvSearch.setPadding(padding, padding, padding, padding);
        searchRow.addView(tvSearch, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(searchRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRecyclerView = new RecyclerView(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        root.addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mHotAdapter = new ResouAdapter();
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            String words = mHotAdapter.getItem(position).getKeyWords();
            // Copying the word into the box keeps the box in step with the search started next.
            mEtSearch.setText(words);
            search(words);
        });
        mResultAdapter = new HomeModuleLisAdapter();
        // Only SearchGoodsBean items have a binder; the source page code is passed to it, with
        // null replaced by an empty string.
        mResultAdapter.addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder(source == null ? "" : source));
        // With auto load-more on, the listener below runs as the list reaches its end and requests
        // another page.
        mResultAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mResultAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mResultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After a failure the page number is not advanced, so the retry asks again for the
                // failed page: page 2 fails, the flag is true, and the next call requests page 2
                // again.
                if (!mLastLoadFailed) {
                    mPageInfo.nextPage();
                }
                getSearchData();
            }
        });

        MyUtils.viewClicks(tvSearch, o -> search(mEtSearch.getText().toString()));
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mEtSearch.getText().toString());
                return true;
            }
            return false;
        });

        String content = getIntent().getStringExtra("content");
        // A missing or empty content extra means no hint; otherwise the JSON is parsed into a
        // SearchHotStringBean.
        SearchHotStringBean hint = TextUtils.isEmpty(content) ? null : new Gson().fromJson(content, SearchHotStringBean.class);
        // A hint without key words falls back to the hot list, just as no hint does.
        if (hint != null && !TextUtils.isEmpty(hint.getKeyWords())) {
            mEtSearch.setText(hint.getKeyWords());
            search(hint.getKeyWords());
        } else {
            // The hot adapter is attached before its data arrives; getSearchHot fills it later
            // with setList.
            mRecyclerView.setAdapter(mHotAdapter);
            getSearchHot();
        }
    }

    /**
     * Starts a new search from the first page; an empty word only asks for one.
     */
    private void search(String words) {
        // Because of trim, a word made only of spaces counts as empty.
        if (TextUtils.isEmpty(words.trim())) {
            ToastUtils.showToast(mContext, "请输入搜索内容");
            return;
        }
        closrKeyboard();
        keyWords = words.trim();
        if (bizScene == 2) {
            // Lottery goods are listed by the lottery result screen, which comes back here for a new word.
            ActivityUtils.showActivity(ARouterPath.HomeSearchEndActivity + "?type=1&content=" + Uri.encode(keyWords), false);
            // This screen finishes so that the result screen does not stack on top of it.
            finish();
            return;
        }
        // Reset before the request so getSearchData asks for the first page and onSuccess replaces
        // the list instead of appending to it.
        mPageInfo.reset();
        // Swapping adapters replaces the hot list with results; later searches reuse the same
        // result adapter.
        mRecyclerView.setAdapter(mResultAdapter);
        getSearchData();
    }

    private void getSearchHot() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bizScene", bizScene);
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/search/hot/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(this))
                .execute(new SimpleCallBack<List<SearchHotStringBean>>() {
                    // A failed hot-word request leaves the list as it is and shows the user
                    // nothing.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        mHotAdapter.setList(data);
                    }
                });
    }

    /**
     * Loads the page mPageInfo points at: the first page replaces the results, later ones are
     * appended.
     */
    private void getSearchData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyWords", keyWords);
        // The page number is sent as a string, while bizScene is sent as a number.
        map.put("currentPage", String.valueOf(mPageInfo.getPage()));
        map.put("bizScene", bizScene);
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/search/goods/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(this))
                .execute(new SimpleCallBack<HomeModuleLisData101>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                        // Marks the failure so the next load-more retries this page; loadMoreFail
                        // puts the load-more view into its failed state.
                        mLastLoadFailed = true;
                        mResultAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(HomeModuleLisData101 data) {
                        mLastLoadFailed = false;
                        // Whether this was the first page decides between replacing the list and
                        // appending to it.
                        if (mPageInfo.isFirstPage()) {
                            mResultAdapter.setList(data.getData());
                            if (data.getData() == null || data.getData().isEmpty()) {
                                // Only an empty first page shows the empty view; an empty later
                                // page is appended as nothing.
                                mResultAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mResultAdapter.addData(data.getData());
                        }
                        // The server's hasNext decides whether load-more stays active
                        // (loadMoreComplete) or shows its end state (loadMoreEnd).
                        if (data.isHasNext()) {
                            mResultAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mResultAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                });
    }
}
