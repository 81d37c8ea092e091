/*
 * Binds OrderBean items to after-sales rows. Each row shows the goods image, the order number and
 * the payable amount with a yen sign. A tap on the left button shows a toast and, if a listener is
 * set, calls it with null.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseStateAdapter;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import io.reactivex.functions.Consumer;

public class AfterSalesServiceAdapter extends BaseStateAdapter<OrderBean> {

    /**
     * Optional callback; setListener returns the adapter so calls can be chained.
     */
    private OnClickListener<Object> mListener;

    public AfterSalesServiceAdapter(Context context) {
        super(context, R.layout.item_after_sales_service);
    }

    @Override
    public void HelperBindData(HelperRecyclerViewHolder helper, int position, OrderBean item) {
        ImageView iv_logo = helper.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(iv_logo).load(item.getGoodsImg()).show();
        helper.setText(R.id.tv_order_number, "订单编号：" + item.getOrderNo())
                .setText(R.id.tv_price, "应付：\u00a5" + item.getActualAmount());


        MyUtils.viewClicks(helper.getView(R.id.tv_left), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ToastUtils.showToast(mContext, "申请售后");
                // The listener receives null rather than the item, so the argument does not tell
                // it which row was tapped.
                if (mListener!=null)
                    mListener.listener(null);
            }
        });

    }

    public AfterSalesServiceAdapter setListener(OnClickListener<Object> listener) {
        mListener = listener;
        return this;
    }
}
