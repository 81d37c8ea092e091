/*
 * Shows an order's shipping details. initView builds a toolbar and a scrolling column, registers
 * the observer on mLogisticsLiveData, then asks the view model for the order id taken from the
 * intent. On success the JSON result goes to show, which clears mContent and adds one TextView row
 * per fact through addLine. Failures and errors only show a toast. The observer is in place before
 * the request is started.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.databinding.ActivityViewLogisticsBinding;
import com.garberel.dianshang.model.OrderServiceViewModel;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * The shipping of an order: the courier, the tracking number and the tracking steps, newest
 * first, as the server reports them.
 */
public class ViewLogisticsActivity extends BaseMActivity<OrderServiceViewModel, ActivityViewLogisticsBinding> {
    /**
     * Key shared by start and the getStringExtra call at the end of initView.
     */
    private static final String EXTRA_ORDER_ID = "orderId";

    /**
     * Column inside the scroll view that show empties and addLine fills; initView sets it before
     * the request that leads to show is made.
     */
    private LinearLayout mContent;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ViewLogisticsActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_view_logistics;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is a bare vertical container: the toolbar and the text rows are built here.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        Toolbar toolbar = new Toolbar(mContext);
        TextView title = new TextView(mContext);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setToolBar(toolbar, title);
        setTitleString("查看物流");
        // A ScrollView takes a single child, so all rows go into mContent rather than into the
        // ScrollView itself.
        ScrollView scrollView = new ScrollView(mContext);
        mContent = new LinearLayout(mContext);
        mContent.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        mContent.setPadding(pad, pad, pad, pad);
        scrollView.addView(mContent);
        // Zero height with weight 1 gives the scroll area all the height below the toolbar.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mViewModel.mLogisticsLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<JSONObject>() {
            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(JSONObject data) {
                show(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        }));
        mViewModel.logistics(getIntent().getStringExtra(EXTRA_ORDER_ID));
    }


    /**
     * data: {logisticsCompany, logisticsNo, traces: [{time, context}]}; a missing part shows "暂无".
     */
    private void show(JSONObject data) {
        // Clearing first makes a later result replace the rows instead of stacking under the old
        // ones.
        mContent.removeAllViews();
        if (data == null) {
            // A null result shows this one grey line, without courier or number rows.
            addLine("暂无物流信息", R.color.tv_c_9);
            return;
        }
        addLine("物流公司：" + optText(data, "logisticsCompany"), R.color.tv_c_3);
        addLine("快递单号：" + optText(data, "logisticsNo"), R.color.tv_c_3);
        JSONArray traces = data.optJSONArray("traces");
        // The courier and number rows are already added, so an order with no traces still shows
        // them above this line.
        if (traces == null || traces.length() == 0) {
            addLine("暂无物流轨迹", R.color.tv_c_9);
            return;
        }
        // Rows follow the server's array order; index 0 gets the highlight colour and the rest the
        // grey one.
        for (int i = 0; i < traces.length(); i++) {
            JSONObject trace = traces.optJSONObject(i);
            // Entries that are not JSON objects are skipped; if the entry at index 0 is one of
            // them, no row gets the highlight colour.
            if (trace != null) {
                addLine(optText(trace, "time") + "\n" + optText(trace, "context"), i == 0 ? R.color.wish_click : R.color.tv_c_9);
            }
        }
    }

    private static String optText(JSONObject object, String key) {
        // optString gives an empty string for a missing key and the text "null" for a JSON null,
        // so both are shown as 暂无.
        String text = object.optString(key);
        return text.isEmpty() || "null".equals(text) ? "暂无" : text;
    }

    private void addLine(String text, int colorRes) {
        TextView line = new TextView(mContext);
        line.setText(text);
        line.setTextColor(ContextCompat.getColor(mContext, colorRes));
        line.setTextSize(14);
        // 8 dp above and below each row, converted to pixels with the screen density.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        line.setPadding(0, pad, 0, pad);
        mContent.addView(line);
    }
}
