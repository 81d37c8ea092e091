/*
 * Pages through one message category with MessageListViewModel. initView builds a toolbar and a
 * RecyclerView in code and requests the first page, and the adapter's load-more module asks for
 * later pages. Every answer arrives through one live-data observer, which replaces the list on the
 * first page and appends later ones, using PageInfo to tell which. mLoadFailed carries a failure
 * from the observer to the next load-more call so the same page is asked again. openTarget maps a
 * tapped message to a route, a web page or nothing.
 */
package com.garberel.dianshang.ui.activity.msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MessageListAdapter;
import com.garberel.dianshang.bean.MessageListBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.ActivityMessageListBinding;
import com.garberel.dianshang.databinding.BaseToolbarBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.model.MessageListViewModel;
import com.garberel.dianshang.ui.fragment.msg.MsgEnum;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The messages of one category of the message centre, paged, the newest first. The "type" extra
 * is the category (a MsgEnum value) and names the screen. A message with a target opens it on
 * tap: an order, the category page, a web page (target type 1) or an app page (2).
 */
@Route(path = "/apps/MessageListActivity")
public class MessageListActivity extends BaseMActivity<MessageListViewModel, ActivityMessageListBinding> {
    /**
     * Holds the current page. Only the load-more listener advances it, and the observer checks
     * isFirstPage to choose between replacing and appending.
     */
    private final PageInfo mPageInfo = new PageInfo();
    private MessageListAdapter mAdapter;
    /**
     * The category from the "type" extra, 0 when absent. It is passed to the adapter and to every
     * list request.
     */
    private int mType;
    /**
     * Set by a failed load and cleared by the next load-more call, so that call reuses the page
     * number.
     */
    private boolean mLoadFailed;

    @Override
    public int getContentLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mType = getIntent().getIntExtra("type", 0);
        // The layout is a bare vertical container: the toolbar and list are added here.
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        BaseToolbarBinding toolbar = BaseToolbarBinding.inflate(getLayoutInflater(), root, true);
        setToolBar(toolbar.commonTitleTb, toolbar.tvTitle);
        // enumOfValue maps the type to its MsgEnum, and that value's description becomes the
        // title.
        setTitleString(MsgEnum.enumOfValue(mType).getDesc());

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the category too, so it can draw the items for that type.
        mAdapter = new MessageListAdapter(mType);
        recyclerView.setAdapter(mAdapter);
        root.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mAdapter.setOnItemClickListener((adapter, view, position) -> openTarget(mAdapter.getItem(position)));
        // With auto load more on, the module calls the listener below by itself when the list end
        // is reached.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page moves forward first, so the answer is appended as a later page;
            // a retry after a failed load asks for the same page again.
            if (!mLoadFailed) {
                mPageInfo.nextPage();
            }
            mLoadFailed = false;
            // Example: after page n has loaded, the listener asks for n+1. If that fails, the next
            // call skips nextPage and asks for n+1 again.
            mViewModel.getMessageList(mType, mPageInfo.getPage());
        });

        mViewModel.mListLiveData.observe(this, new Observer<Resource<BaseDataMolder<MessageListBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<MessageListBean>> resource) {
                resource.handler(new Resource.OnHandleCallback<BaseDataMolder<MessageListBean>>() {
                    @Override
                    public void onLoading(String msg) {
                    }

                    @Override
                    public void onSuccess(BaseDataMolder<MessageListBean> data) {
                        // Only the first page replaces the list. Every later page is appended to
                        // what is already shown.
                        if (mPageInfo.isFirstPage()) {
                            mAdapter.setList(data.getData());
                            // An empty or null first page shows the empty view. An empty later
                            // page just appends nothing.
                            if (data.getData() == null || data.getData().isEmpty()) {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext decides whether the module may ask again: loadMoreComplete keeps
                        // load more active, and loadMoreEnd stops it.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The flag is set before loadMoreFail, so a retry from the module asks for
                        // the same page again.
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onError(Throwable error) {
                        ToastUtils.showToast(mContext, error.getMessage());
                        mLoadFailed = true;
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
        // The first request uses the page PageInfo starts on. Every later page comes from the
        // load-more listener.
        mViewModel.getMessageList(mType, mPageInfo.getPage());
    }

    /**
     * Reads the target the way the list does: a non-empty extras JSON wins over the message's own
     * target fields, and only the extras carry an order id.
     */
    private void openTarget(MessageListBean bean) {
        // The message's own fields are the defaults, and orderId stays empty unless the extras
        // supply one.
        String targetType = bean.getTargetType();
        String targetValue = bean.getTargetValue();
        String orderId = "";
        if (!TextUtils.isEmpty(bean.getExtras())) {
            try {
                JSONObject extras = new JSONObject(bean.getExtras());
                // optString returns an empty string for a missing key. So extras without
                // targetType clear the message's own type instead of falling back to it.
                targetType = extras.optString("targetType");
                targetValue = extras.optString("targetVal");
                orderId = extras.optString("orderId");
            } catch (JSONException e) {
                // malformed extras leave the message without a target
                return;
            }
        }
        // Priority: an order id wins, then the category type, then a value-based target. Example:
        // extras {"orderId":"7"} open the order page whatever the target type says.
        if (!TextUtils.isEmpty(orderId)) {
            ActivityUtils.showActivity("/apps/OrderDetailsActivity?id=" + orderId, false);
        } else if ("sc_category".equals(targetType)) {
            // The category page opens with no "id" extra, so its fragment receives null for the
            // id.
            ActivityUtils.showActivity("/apps/ClassifyActivity", false);
        } else if (!TextUtils.isEmpty(targetValue)) {
            // With a value present, target types other than "1" and "2" open nothing.
            if ("2".equals(targetType)) {
                // For type 2 the value itself is the route passed to showActivity.
                ActivityUtils.showActivity(targetValue, false);
            } else if ("1".equals(targetType)) {
                ActivityUtils.startWebViewActivity(targetValue);
            }
        }
    }
}
