/*
 * Builds a refund form in code on an empty layout, checks the reason and passes the order id, a
 * type code and the trimmed reason to the view model's applyRefund. The result comes back through
 * mRefundLiveData. Its Resource callback shows a progress dialog while the request loads, closes
 * the screen on success, and shows the message as a toast on failure or error. The observer is
 * registered once in initView. Each submit tap therefore only starts a request, and that single
 * observer handles every result.
 */
package com.garberel.dianshang.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.databinding.ActivityRequestRefundBinding;
import com.garberel.dianshang.model.OrderServiceViewModel;

/**
 * Asks for a refund of an order: the user picks "仅退款" or "退货退款" and gives a reason, and
 * the request goes to review. The order's lists show the after-sale state afterwards.
 */
public class RequestRefundActivity extends BaseMActivity<OrderServiceViewModel, ActivityRequestRefundBinding> {
    /**
     * Key under which start stores the order and initView reads it back; both sides must use the
     * same string.
     */
    private static final String EXTRA_ORDER = "order";

    /**
     * Puts the OrderBean into the intent as a Serializable extra, so OrderBean has to stay
     * serializable for getSerializableExtra in initView to return it.
     */
    public static void start(Context context, OrderBean order) {
        Intent intent = new Intent(context, RequestRefundActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_request_refund;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Read before any view is built because the goods summary and the submit handler both use
        // its name, number, amount and id.
        OrderBean order = (OrderBean) getIntent().getSerializableExtra(EXTRA_ORDER);
        // The layout is a bare vertical container: the toolbar and the form are built here.
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        Toolbar toolbar = new Toolbar(mContext);
        TextView title = new TextView(mContext);
        title.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
        title.setTextSize(17);
        toolbar.addView(title, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The toolbar and its centred title TextView are handed over together, and setTitleString
        // then fills that title.
        setToolBar(toolbar, title);
        setTitleString("申请退款");

        LinearLayout form = new LinearLayout(mContext);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels with the screen density, e.g. 16 × 2.0 = 32 px on a density-2
        // screen; the cast drops any fraction.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        // Height 0 with weight 1 lets the form take all the space left between the toolbar and the
        // submit bar added later.
        root.addView(form, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView goods = new TextView(mContext);
        goods.setTextColor(ContextCompat.getColor(mContext, R.color.tv_c_3));
        // Three lines: goods name, order number and the paid amount after ¥, each value taken from
        // the order as it is.
        goods.setText(order.getGoodsName() + "\n订单号：" + order.getOrderNo() + "\n实付：¥" + order.getActualAmount());
        form.addView(goods);

        RadioGroup types = new RadioGroup(mContext);
        types.setOrientation(RadioGroup.HORIZONTAL);
        RadioButton refundOnly = new RadioButton(mContext);
        // Fixed framework ids give the buttons known ids, so the group's checked id can be
        // compared with returnGoods.getId() when the user submits.
        refundOnly.setId(android.R.id.button1);
        refundOnly.setText("仅退款");
        RadioButton returnGoods = new RadioButton(mContext);
        returnGoods.setId(android.R.id.button2);
        returnGoods.setText("退货退款");
        types.addView(refundOnly);
        types.addView(returnGoods);
        // Refund-only is preselected, so one type is always checked when the submit handler runs.
        types.check(refundOnly.getId());
        types.setPadding(0, pad, 0, pad);
        form.addView(types);

        EditText reason = new EditText(mContext);
        reason.setHint("请填写退款原因");
        reason.setMinLines(3);
        reason.setGravity(Gravity.TOP);
        form.addView(reason, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView submit = new TextView(mContext);
        submit.setText("提交申请");
        submit.setGravity(Gravity.CENTER);
        submit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        submit.setBackgroundColor(ContextCompat.getColor(mContext, R.color.wish_click));
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        // Added to root rather than to the form, so the button sits below the weighted form at a
        // fixed 48 dp height.
        root.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        MyUtils.viewClicks(submit, o -> {
            // A reason made only of spaces trims to empty and is rejected with a toast before any
            // request is made.
            String text = reason.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showToast(mContext, "请填写退款原因");
                return;
            }
            // Maps the checked button to the request code: return-goods sends "2", anything else,
            // including refund-only, sends "1".
            String type = types.getCheckedRadioButtonId() == returnGoods.getId() ? "2" : "1";
            mViewModel.applyRefund(order.getId(), type, text);
        });

        // The activity is the lifecycle owner of this observer; onLoading and onCompleted bracket
        // each request with the progress dialog.
        mViewModel.mRefundLiveData.observe(this, resource -> resource.handler(new Resource.OnHandleCallback<ResultBean>() {
            @Override
            public void onLoading(String msg) {
                showProgressDialog(msg);
            }

            @Override
            public void onSuccess(ResultBean data) {
                ToastUtils.showToast(mContext, "申请已提交，请等待审核");
                // Closing the screen returns to the caller; no result is passed back.
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // The server's message is shown as it is and the screen stays open, so the user
                // can submit again.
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
                // Closes the dialog opened in onLoading.
                dismissProgressDialog();
            }
        }));
    }
}
