/*
 * Handles the address requests and the tag picker for the address screens. getAddressList fills
 * mListLiveData, while onNext and deleteAddress build a parameter map and share post. post reports
 * loading, then the parsed ResultBean or a failure, into the live data it is given. onNext reads
 * the tag chosen in TagAdapter, so once getAdapter has been called the adapter's selection
 * overrides the model's tag. All requests use accessToken(true), the systemData header and the
 * UrlHelp base URL, and each is held in compositeDisposable.
 */
package com.garberel.dianshang.model;

import android.app.Application;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.BaseLiveData;
import com.example.baselibrary.base.activity.BaseViewModel;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.http.Resource;
import com.example.baselibrary.utils.http.ResponModel;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.JsonPostRequests;

/**
 * The user's delivery addresses: loads the list for the address list screen, and saves or
 * deletes the address edited on the new-address screen (the model). The model starts with empty
 * texts, so the screen's "is it filled" checks work before anything is typed.
 */
public class NewAddressViewModel extends BaseViewModel<AddressBean> {
    /** The labels an address can carry, offered as tags under the form. */
    private static final List<String> TAGS = Arrays.asList("家", "公司", "学校");

    /**
     * Result of a save. Because post first sets a loading value, this field also carries the
     * loading state.
     */
    public BaseLiveData<Resource<ResultBean>> mLiveData = new BaseLiveData<>();
    /**
     * Kept apart from mLiveData, so a delete and a save each report into their own field.
     */
    public BaseLiveData<Resource<ResultBean>> mDeleteLiveData = new BaseLiveData<>();
    public BaseLiveData<Resource<List<AddressBean>>> mListLiveData = new BaseLiveData<>();

    /**
     * Built lazily by getAdapter and null until then; while it is null, onNext falls back to the
     * model's tag.
     */
    private TagAdapter mAdapter;

    public NewAddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every text starts as an empty string and isDefault as 0. A save of an untouched form
     * therefore sends empty texts, not nulls.
     */
    @Override
    public AddressBean createModel() {
        // AddressBean has no setters for every text, so the empty form is read from JSON.
        return new Gson().fromJson("{\"consignee\":\"\",\"consigneeMobile\":\"\",\"province\":\"\","
                + "\"city\":\"\",\"region\":\"\",\"detailAddress\":\"\",\"tag\":\"\",\"isDefault\":0}", AddressBean.class);
    }

    /**
     * The tag choices; the picked one is sent with the address on save.
     */
    public TagAdapter getAdapter() {
        // Created once; later calls return the same adapter, so the selection survives rebinding
        // the list. The first selection is copied from the model's tag, or is empty when there is
        // no model.
        if (mAdapter == null) {
            mAdapter = new TagAdapter();
            mAdapter.setList(TAGS);
            mAdapter.mSelected = getModel() == null ? "" : getModel().getTag();
        }
        return mAdapter;
    }

    /**
     * Loads the user's addresses into mListLiveData.
     */
    public void getAddressList() {
        // The loading value goes out before the request starts, with an empty message.
        mListLiveData.update(Resource.loading(""));
        // The list request has no parameters, so an empty map is passed.
        Disposable disposable = JsonPostRequests.postJsonMap(new HashMap<>(), EasyHttp.post("/route/user/address/list/v1")
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<List<AddressBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // A transport error is reported as failure with the exception's code and
                        // message.
                        mListLiveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(List<AddressBean> list) {
                        mListLiveData.update(Resource.response(new ResponModel<>(list)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Saves the model: a new address when it has no id, otherwise an update of that address.
     */
    public void onNext() {
        AddressBean model = getModel();
        HashMap<String, Object> map = new HashMap<>();
        // With no id the map has no id key at all, rather than an id of null.
        if (model.getId() != null) {
            map.put("id", model.getId());
        }
        map.put("consignee", model.getConsignee());
        map.put("consigneeMobile", model.getConsigneeMobile());
        map.put("province", model.getProvince());
        map.put("city", model.getCity());
        map.put("region", model.getRegion());
        map.put("detailAddress", model.getDetailAddress());
        // The adapter's pick wins when the adapter exists and its selection is not null. A pick
        // cleared by a second tap is the empty string, not null, so an empty tag is sent and the
        // model's tag is not used. Without an adapter, the model's own tag is sent.
        map.put("tag", mAdapter == null || mAdapter.mSelected == null ? model.getTag() : mAdapter.mSelected);
        map.put("isDefault", model.getIsDefault());
        post("/route/user/address/save/v1", map, mLiveData);
    }

    public void deleteAddress(AddressBean bean) {
        HashMap<String, Object> map = new HashMap<>();
        // Only the id is sent; the other fields of bean are not read.
        map.put("id", bean.getId());
        post("/route/user/address/delete/v1", map, mDeleteLiveData);
    }

    /**
     * Posts an address change; the whole answer goes to liveData, as the screen checks isOk and
     * shows msg itself.
     */
    private void post(String route, HashMap<String, Object> map, BaseLiveData<Resource<ResultBean>> liveData) {
        // Observers see loading first, then exactly one of failure or success.
        liveData.update(Resource.loading("加载中..."));
        Disposable disposable = JsonPostRequests.postJsonMap(map, EasyHttp.post(route)
                .headers("systemData", InsertHelp.getHttpHeads(getApplication()))
                .baseUrl(UrlHelp.getBsseUrl()))
                .accessToken(true)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        liveData.update(Resource.failure(e.getCode(), e.getMessage()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Unlike markedAll and sale, a non-OK ResultBean is still posted as
                        // success here.
                        liveData.update(Resource.success(new Gson().fromJson(s, ResultBean.class)));
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * One tag per row item; tapping a tag picks it, tapping it again clears it.
     */
    public static class TagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * The picked tag, compared with equals. The empty string means none; it can also be null
         * when the model's tag was null.
         */
        private String mSelected;

        TagAdapter() {
            // Layout id 0: nothing is inflated, because onCreateDefViewHolder builds the row view
            // in code.
            super(0);
            setOnItemClickListener((adapter, view, position) -> {
                String tag = getItem(position);
                // With 家 picked, tapping 家 gives "" and tapping 公司 gives 公司. The whole list is
                // redrawn because both the old row and the new row change.
                mSelected = tag.equals(mSelected) ? "" : tag;
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tag = new TextView(parent.getContext());
            // Spacing is 8 dp scaled by density. For example, density 3 gives a pad of 24 px, so
            // 48 px left and right and 12 px top and bottom.
            float density = parent.getResources().getDisplayMetrics().density;
            int pad = (int) (8 * density);
            tag.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            tag.setGravity(Gravity.CENTER);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins go on the left, top and bottom only, so neighbouring tags are one pad apart.
            params.setMargins(pad, pad, 0, pad);
            tag.setLayoutParams(params);
            return createBaseViewHolder(tag);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            TextView tag = (TextView) holder.itemView;
            // The call is item.equals rather than mSelected.equals, since mSelected may be null.
            boolean selected = item.equals(mSelected);
            tag.setText(item);
            // Colour and background both follow the selection and are set on every bind, because
            // row views are reused.
            tag.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.wish_click : R.color.tv_c_3));
            tag.setBackgroundResource(selected ? R.drawable.shape_wish_ll_line_bg : R.drawable.shape_qianhui_ll_line_bg);
        }
    }
}
