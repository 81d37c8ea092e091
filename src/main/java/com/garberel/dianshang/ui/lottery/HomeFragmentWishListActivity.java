/*
 * Shows the wish list as rows that can be selected and given a count, with a bottom bar for the
 * selected count and the summed joins, and sends the selected goods to the view model to join or
 * delete them. The view model reloads the rows on each resume and pushes them through
 * mMutableLiveData, which refills the adapter. The join result comes back through doSubmit, which
 * removes the joined rows. Selection lives only in the row beans, so getSelected, isAllSelected
 * and showTotal all read the adapter's data. For that reason showTotal must run after every change
 * to the selection, the counts or the rows.
 */
package com.garberel.dianshang.ui.lottery;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.ShoppingCartAdapter;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.data.DoSubmitData;
import com.garberel.dianshang.data.HomeFragmentWishListData;
import com.garberel.dianshang.databinding.FragmentHomeWishListBinding;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.lottery.model.HomeFragmentWishListViewModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wish list (心愿单), opened by the path "/apps/WishListActivity". The goods are kept in the local
 * database and synced with the server on every visit; the selected ones join their draws
 * together with the chosen counts, and a manage mode deletes them.
 */
@Route(path = "/apps/WishListActivity")

public class HomeFragmentWishListActivity extends BaseMActivity<HomeFragmentWishListViewModel, FragmentHomeWishListBinding> {

    /**
     * Holds the rows; its data is the only place the selection flags and chosen counts are kept,
     * and getSelected and showTotal read it from there.
     */
    private ShoppingCartAdapter mAdapter;
    /**
     * True in manage mode, where rows can be deleted instead of joined.
     */
    private boolean isManage;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_wish_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.setViewModel(mViewModel);
        setToolBar(mBinding.tb.commonTitleTb, mBinding.tb.tvTitle);
        setTitleString("心愿单");
        mBinding.tb.tvRight.setVisibility(View.VISIBLE);
        mBinding.tb.tvRight.setText("管理");
        // The screen starts in normal mode with the delete group hidden; the manage toggle in
        // initClick flips it.
        mBinding.groupDelete.setVisibility(View.GONE);
        // The adapter must exist before initLive runs, because its observers write rows into it.
        initRecyclerView();
        initClick();
        initLive();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the local rows and syncs them with the server; the result arrives in initLive.
        mViewModel.getList();
    }

    private void initRecyclerView() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShoppingCartAdapter();
        mBinding.recyclerView.setAdapter(mAdapter);
        // Selection and count changes made inside a row call back here so the bar's totals stay
        // current.
        mAdapter.setSelectListener(new ShoppingCartAdapter.SelectListener() {
            @Override
            public void OnSelectListener() {
                showTotal();
            }

            @Override
            public void OnNumberListener(WishListBean wishListBean) {
                // The chosen count is kept in the local list so the next visit shows it.
                WishHelp.upData(wishListBean);
                showTotal();
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The row's own delete icon removes just that goods by its id, without going
                    // through the selection.
                    mViewModel.delete(Collections.singletonList(mAdapter.getItem(position).getGoodsId()));
                }
            }
        });
    }

    private void initClick() {
        MyUtils.viewClicks(mBinding.tb.tvRight, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each tap flips the mode: manage shows the delete group and hides the join
                // button, and the adapter restyles its rows to match.
                isManage = !isManage;
                mBinding.tb.tvRight.setText(isManage ? "完成" : "管理");
                mBinding.groupDelete.setVisibility(isManage ? View.VISIBLE : View.GONE);
                mBinding.tvPay.setVisibility(isManage ? View.GONE : View.VISIBLE);
                mAdapter.setStyle(isManage);
            }
        });
        MyUtils.viewClicks(mBinding.ivAllSelected, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Works as a toggle: when every row is already selected all are cleared, otherwise
                // all are selected. With no rows isAllSelected is false, and the loop has nothing
                // to set.
                boolean select = !isAllSelected();
                for (WishListBean bean : mAdapter.getData()) {
                    bean.setSelected(select);
                }
                // The beans were changed directly, so the whole list is redrawn to show the new
                // check marks.
                mAdapter.notifyDataSetChanged();
                showTotal();
            }
        });
        MyUtils.viewClicks(mBinding.tvDelete, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Deleting sends the goods ids of all selected rows in one call; with nothing
                // selected only a toast shows.
                List<WishListBean> selected = getSelected();
                if (selected.isEmpty()) {
                    ToastUtils.showToast(mContext, "请选择商品");
                    return;
                }
                List<String> ids = new ArrayList<>();
                for (WishListBean bean : selected) {
                    ids.add(bean.getGoodsId());
                }
                mViewModel.delete(ids);
            }
        });
        MyUtils.viewClicks(mBinding.tvPay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Joining spends the user's points, so guests sign in first.
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn(1);
                    return;
                }
                List<WishListBean> selected = getSelected();
                if (selected.isEmpty()) {
                    ToastUtils.showToast(mContext, "请选择商品");
                    return;
                }
                // The selected beans carry their chosen counts into the join request.
                mViewModel.doSubmit(selected);
            }
        });
    }

    private void initLive() {
        mViewModel.mMutableLiveData.observe(this, new Observer<HomeFragmentWishListData>() {
            @Override
            public void onChanged(HomeFragmentWishListData data) {
                // A null list is treated as empty, so the adapter is cleared and the empty-state
                // flag turns on.
                List<WishListBean> list = data.getUpdateList() == null ? new ArrayList<WishListBean>() : data.getUpdateList();
                mAdapter.setList(list);
                mViewModel.isNotHave.set(list.isEmpty());
                showTotal();
            }
        });
        mViewModel.doSubmit.observe(this, new Observer<Resource<DoSubmitData>>() {
            @Override
            public void onChanged(Resource<DoSubmitData> resource) {
                resource.handler(new Resource.OnHandleCallback<DoSubmitData>() {
                    @Override
                    public void onLoading(String showMessage) {
                        // The dialog opened here is closed in onCompleted.
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onSuccess(DoSubmitData data) {
                        // The view model drops the joined goods from the local list; their rows
                        // go here too, and the ones that failed stay.
                        List<String> failJoin = data.getFailJoin() == null ? new ArrayList<String>() : data.getFailJoin();
                        // getSelected builds a new list, so removing rows from the adapter does
                        // not disturb this loop. Example: with three selected and one id in
                        // failJoin, two rows go and that one stays.
                        for (WishListBean bean : getSelected()) {
                            if (!failJoin.contains(bean.getGoodsId())) {
                                mAdapter.remove(bean);
                            }
                        }
                        mViewModel.isNotHave.set(mAdapter.getData().isEmpty());
                        showTotal();
                        // Example: two ids in failJoin show 2件商品参与失败 instead of 参与成功.
                        if (failJoin.isEmpty()) {
                            ToastUtils.showToast(mContext, "参与成功");
                        } else {
                            ToastUtils.showToast(mContext, failJoin.size() + "件商品参与失败");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // When the server rejects the join, its own message is shown.
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });
            }
        });
    }

    /**
     * Returns a new list of the selected beans in adapter order; it is empty when nothing is
     * selected or there are no rows.
     */
    private List<WishListBean> getSelected() {
        List<WishListBean> selected = new ArrayList<>();
        for (WishListBean bean : mAdapter.getData()) {
            if (bean.isSelected()) {
                selected.add(bean);
            }
        }
        return selected;
    }

    private boolean isAllSelected() {
        // An empty list never counts as all selected, so the select-all icon stays unchecked when
        // there are no rows.
        return !mAdapter.getData().isEmpty() && getSelected().size() == mAdapter.getData().size();
    }

    /**
     * The bar shows how many goods are chosen and how many joins their counts add up to.
     */
    private void showTotal() {
        // Example: two selected rows with counts 3 and 2 give 已选2件 and a total of 5; with nothing
        // selected the bar shows 已选0件 and 0.
        int count = 0;
        int joins = 0;
        for (WishListBean bean : getSelected()) {
            count++;
            joins += bean.getNumber();
        }
        mBinding.ivAllSelected.setImageResource(isAllSelected() ? R.drawable.ic_logistics_index : R.drawable.ic_radio_button_unchecked_black_24dp);
        mBinding.tvHaveNumber.setText("已选" + count + "件");
        mBinding.tvMoney.setText(String.valueOf(joins));
    }
}
