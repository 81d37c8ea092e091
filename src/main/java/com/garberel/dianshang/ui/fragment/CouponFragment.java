/*
 * Shows one list of the user's coupons in a RecyclerView built in code. newInstance stores the tab
 * title under the "type" argument, and onCreateView makes the list and its CouponAdapter2.
 * onViewCreated looks up the title's position in R.array.coupon_type and posts it as useState to
 * the coupon list endpoint. A successful reply replaces the adapter's contents. An error shows its
 * message as a toast if the fragment still has a context.
 */
package com.garberel.dianshang.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.CouponAdapter2;
import com.garberel.dianshang.bean.CouponBean;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.JsonPostRequests;

/**
 * One tab of "my coupons": the user's coupons in one state. The state is the tab title, one of
 * R.array.coupon_type (未使用, 已使用, 已过期), and is sent as its index in that array.
 */
public class CouponFragment extends Fragment {
    /**
     * Created in onCreateView before onViewCreated starts the request, so the callback always
     * finds it set.
     */
    private CouponAdapter2 mAdapter;

    /**
     * Use this rather than the constructor. onViewCreated calls requireArguments, which throws
     * when no arguments were set.
     */
    public static CouponFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No XML layout is used; the list view itself is the fragment's root.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new CouponAdapter2();
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The array order decides the numbers sent.
        List<String> types = Arrays.asList(getResources().getStringArray(R.array.coupon_type));
        HashMap<String, Object> map = new HashMap<>();
        // The second title gives 1. A title not in the array gives -1 from indexOf, and that value
        // is sent as it is.
        map.put("useState", types.indexOf(requireArguments().getString("type")));
        // Runs on every view creation, so a tab whose view was destroyed and rebuilt fetches
        // again.
        JsonPostRequests.postJsonMap(map, HttpManager.post("/route/user/coupon/list/v1").baseUrl(UrlHelp.getBsseUrl()))
                .headers("systemData", InsertHelp.getHttpHeads(requireContext()))
                .execute(new SimpleCallBack<List<CouponBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // getContext is null once the fragment is detached, so the toast is
                        // skipped then.
                        if (getContext() != null) {
                            ToastUtils.showToast(getContext(), e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(List<CouponBean> data) {
                        // setList replaces earlier contents instead of appending.
                        mAdapter.setList(data);
                    }
                });
    }
}
