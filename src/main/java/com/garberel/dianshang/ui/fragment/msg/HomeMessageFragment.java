package com.garberel.dianshang.ui.fragment.msg;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.example.mymqttlibrary.mqtt.MqttChatRvActivity;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBean;
import com.example.mymqttlibrary.mqtt.bean.MqttMsgBeanList;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeMessageAdapter;
import com.garberel.dianshang.adapter.HomeMessageHeardAdapter;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;
import com.garberel.dianshang.bean.MsgHomeBean;
import com.garberel.dianshang.bean.MsgHomeTypeBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentHomeMessageBinding;
import com.garberel.dianshang.model.HomeMessageViewModel;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.utils.ChatHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The message centre: unread counts per message category (logistics, winnings and activities on
 * top; customer service, system messages and platform notices below), the user's chat rooms, and
 * recommended goods under them. It is the "mine_message" main tab and the page of the message
 * centre screen; the back arrow shows only outside the main screen.
 */
public class HomeMessageFragment extends LazyLoadFragment<HomeMessageViewModel, FragmentHomeMessageBinding> {
    private HomeMessageHeardAdapter mHeardAdapter;
    private HomeMessageHeardAdapter mChatAdapter;
    private HomeMessageAdapter mAdapter;
    private TabGoodsFragmentAdapter mGoodsAdapter;
    /** Chat ids in the order of the chat-room rows. */
    private final List<String> mChatIds = new ArrayList<>();
    /** Latest customer-service line from the 7moor SDK; null until it answers. */
    private Map<String, Object> mImData;
    private MsgHomeBean mMsgHomeBean = new MsgHomeBean();

    public static HomeMessageFragment newInstance() {
        return new HomeMessageFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_message;
    }

    /** Counts change while the user is elsewhere, so they are fetched on every visit. */
    @Override
    public boolean isNeedReload() {
        return true;
    }

    @Override
    public void loadData() {
        if (AppCache.isLogin()) {
            mViewModel.getMsgHome();
            mViewModel.getUnReadCount();
        } else {
            showCounts(new MsgHomeBean());
        }
        // The goods list keeps its pages between visits.
        if (mGoodsAdapter.getData().isEmpty()) {
            mViewModel.mPageInfo.reset();
            mViewModel.getSCRXData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.toolbarLayout.getRoot().setVisibility(View.GONE);
        mBinding.msgTitleTv.setText("消息中心");
        mBinding.leftBack.setVisibility(getActivity() instanceof MainActivity ? View.GONE : View.VISIBLE);
        MyUtils.viewClicks(mBinding.leftBack, o -> finish());
        MyUtils.viewClicks(mBinding.rightCleanAll, o -> {
            if (AppCache.isLogin()) {
                mViewModel.markedAll();
            }
        });
        initLists();
        initLive();
    }

    private void initLists() {
        mHeardAdapter = new HomeMessageHeardAdapter();
        mBinding.recyclerHeardView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerHeardView.setAdapter(mHeardAdapter);
        mHeardAdapter.setOnItemClickListener((adapter, v, position) -> openCategory(mHeardAdapter.getItem(position)));

        mChatAdapter = new HomeMessageHeardAdapter();
        mBinding.recyclerHeardViewMqtt.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerHeardViewMqtt.setAdapter(mChatAdapter);
        mChatAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(mContext, MqttChatRvActivity.class);
            intent.putExtra("chatId", mChatIds.get(position));
            startActivity(intent);
        });

        mAdapter = new HomeMessageAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> openCategory(mAdapter.getItem(position)));

        mGoodsAdapter = new TabGoodsFragmentAdapter();
        mBinding.recyclerViewScrx.addItemDecoration(new GridSpaceItemDecoration(2, DisplayUtil.dp2px(mContext, 2), true));
        mBinding.recyclerViewScrx.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerViewScrx.setAdapter(mGoodsAdapter);
        mGoodsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mGoodsAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView("亲，没有更多了～"));
        mGoodsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mViewModel.mPageInfo.nextPage();
            mViewModel.getSCRXData();
        });
        mGoodsAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View v, int position) -> {
            TabGoodsBean bean = mGoodsAdapter.getItem(position);
            if (bean.getGoodsId() != null) {
                ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + bean.getGoodsId(), false);
            } else {
                ActivityUtils.showActivity("/apps/ClassifyActivity", false);
            }
        });
    }

    private void initLive() {
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<MsgHomeBean>>() {
            @Override
            public void onChanged(Resource<MsgHomeBean> resource) {
                resource.handler(new Callback<MsgHomeBean>() {
                    @Override
                    public void onSuccess(MsgHomeBean data) {
                        mMsgHomeBean = data == null ? new MsgHomeBean() : data;
                        showCounts(mMsgHomeBean);
                        // The room list adds the chat unread count and posts the badge total.
                        mViewModel.getMsgRoomList(mMsgHomeBean);
                    }
                });
            }
        });
        mViewModel.mLiveChatRoomData.observe(getViewLifecycleOwner(), new Observer<Resource<MqttMsgBeanList>>() {
            @Override
            public void onChanged(Resource<MqttMsgBeanList> resource) {
                resource.handler(new Callback<MqttMsgBeanList>() {
                    @Override
                    public void onSuccess(MqttMsgBeanList data) {
                        showChatRooms(data.getData());
                    }
                });
            }
        });
        mViewModel.mIMliveData.observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                mImData = map;
                showCounts(mMsgHomeBean);
            }
        });
        mViewModel.mReadAllLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resource) {
                resource.handler(new Callback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean data) {
                        mViewModel.getMsgHome();
                    }
                });
            }
        });
        mViewModel.mScRxLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder<TabGoodsBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<TabGoodsBean>> resource) {
                resource.handler(new Callback<BaseDataMolder<TabGoodsBean>>() {
                    @Override
                    public void onSuccess(BaseDataMolder<TabGoodsBean> data) {
                        // The first page replaces the goods and later pages append; paging stops
                        // after the last page.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            mGoodsAdapter.setList(data.getData());
                        } else {
                            mGoodsAdapter.addData(data.getData());
                        }
                        if (data.isHasNext()) {
                            mGoodsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mGoodsAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        mBinding.scrxCons.setVisibility(mGoodsAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Rebuilds the category rows from the server counts and the customer-service line.
     */
    private void showCounts(MsgHomeBean bean) {
        List<MsgHomeTypeBean> heard = new ArrayList<>();
        heard.add(row(MsgEnum.LOGISTICS, R.drawable.ic_logistics_index, bean.getLogistics(), null));
        heard.add(row(MsgEnum.Winning_information, 0, bean.getLottery(), null));
        heard.add(row(MsgEnum.Activity_information, 0, bean.getActivity(), null));
        mHeardAdapter.setList(heard);

        List<MsgHomeTypeBean> list = new ArrayList<>();
        MsgHomeTypeBean service = row(MsgEnum.Customer_Service_Message, 0, bean.getAcount(), null);
        if (mImData != null) {
            service.setContent(mImData.get("content") == null ? "" : String.valueOf(mImData.get("content")));
            service.setTime(mImData.get("time") == null ? "" : String.valueOf(mImData.get("time")));
            if (mImData.get("number") instanceof Integer) {
                service.setNum((Integer) mImData.get("number"));
            }
        }
        list.add(service);
        list.add(row(MsgEnum.system_information, 0, bean.getSystem(), bean.getSystemVo()));
        // The platform row is the last one; the adapter drops its divider.
        list.add(row(MsgEnum.Platform_notification, 0, bean.getPlatform(), bean.getPlatformNotifyVo()));
        mAdapter.setList(list);
    }

    private static MsgHomeTypeBean row(MsgEnum type, int icon, int num, MsgHomeBean.MsgVo latest) {
        MsgHomeTypeBean bean = new MsgHomeTypeBean();
        bean.setValue(type.getValue());
        bean.setTitle(type.getDesc());
        bean.setIcon(icon);
        bean.setNum(num);
        if (latest != null) {
            bean.setContent(latest.getContent());
            bean.setTime(latest.getTime());
        }
        return bean;
    }

    /** Room rows carry their unread count; a count that is not a number shows no badge. */
    private void showChatRooms(List<MqttMsgBean> rooms) {
        mChatIds.clear();
        List<MsgHomeTypeBean> rows = new ArrayList<>();
        if (rooms != null) {
            for (MqttMsgBean room : rooms) {
                MsgHomeTypeBean bean = new MsgHomeTypeBean();
                bean.setTitle(room.getName());
                try {
                    bean.setNum(Integer.parseInt(room.getNoReadCounter()));
                } catch (NumberFormatException e) {
                    bean.setNum(0);
                }
                mChatIds.add(room.getId());
                rows.add(bean);
            }
        }
        mChatAdapter.setList(rows);
    }

    /**
     * Customer service opens the 7moor chat; every other category opens its message list.
     */
    private void openCategory(MsgHomeTypeBean bean) {
        if (!AppCache.isLogin()) {
            ActivityUtils.startSignIn();
            return;
        }
        if (bean.getValue() == MsgEnum.Customer_Service_Message.getValue()) {
            ChatHelpers.initSdkHelp(AppCache.getUserId(), AppCache.getUserName(), getActivity());
        } else {
            ActivityUtils.showActivity("/apps/MessageListActivity?type=" + bean.getValue(), false);
        }
    }

    /**
     * Only success needs handling here; a failed request leaves the last counts on screen and
     * says why.
     */
    private abstract class Callback<T> implements Resource.OnHandleCallback<T> {
        @Override
        public void onLoading(String msg) {
        }

        @Override
        public void onFailure(int code, String msg) {
            ToastUtils.showToast(mContext, msg);
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onProgress(int progress, long total) {
        }
    }
}
