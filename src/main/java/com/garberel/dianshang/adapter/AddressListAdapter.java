/*
 * Binds each AddressBean to an address row and provides an empty-state view with an add button.
 * Each row shows the consignee, phone, tag and the four address parts, and marks the default
 * address. The edit icon opens NewAddressActivity for that address. When a caller has set
 * itemClick, a tap on the row is forwarded to it. On the empty view, the button opens
 * NewAddressActivity with no address.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.BaseStateAdapter;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import io.reactivex.functions.Consumer;

public class AddressListAdapter extends BaseStateAdapter<AddressBean> {
    private DataBean<AddressBean> itemClick;

    /**
     * The content varargs are ignored; every row uses item_address_list.
     */
    public AddressListAdapter(Context context, int... content) {
        super(context, R.layout.item_address_list);
    }

    @Override
    public void HelperBindData(HelperRecyclerViewHolder helper, int position, final AddressBean item) {
        // The address parts are joined with no separator, e.g. province A, city B, region C and
        // detail D display as ABCD.
        helper.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_phone, item.getConsigneeMobile())
                .setText(R.id.tv_tag, item.getTag())
                .setText(R.id.tv_address, item.getProvince() + item.getCity() + item.getRegion() + item.getDetailAddress());
        // The default badge shows only when isDefault equals 1; any other value hides it.
        helper.setVisible(R.id.tv_default, item.getIsDefault() == 1);
        // itemClick is checked at bind time, so rows bound while it is null get no tap handler
        // until they are bound again.
        if (itemClick != null)
            MyUtils.viewClicks(helper.itemView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    itemClick.setBean(item);
                }
            });
        Consumer<Object> accept = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NewAddressActivity.start(mContext, item);
            }
        };
        MyUtils.viewClicks(helper.getView(R.id.iv_edit), accept);
        // getTag must not return null here, or isEmpty throws; an empty tag hides the tag view.
        helper.setVisible(R.id.tv_tag,!item.getTag().isEmpty());

    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        return mLInflater.inflate(R.layout.empty_address_list, parent, false);
    }

    @Override
    public void onBindEmptyViewHolder(HelperRecyclerViewHolder holder) {
        super.onBindEmptyViewHolder(holder);
        MyUtils.viewClicks(holder.getView(R.id.btn_add_address), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                NewAddressActivity.start(mContext);
            }

        });
    }

    public void setItemClick(DataBean<AddressBean> itemClick) {
        this.itemClick = itemClick;
    }
}
