/*
 * Supplies pages to a youth Banner, one page per DatasBean, each showing that entry's goods info:
 * an avatar, a goods thumbnail, the nickname with address, the time and the comment.
 * onCreateHolder inflates the data-binding layout, and onBindView re-attaches a binding to the
 * holder's root view to fill it.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.databinding.TopLineItem2Binding;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import unnamed.StringBuilderFactory;

public class TopLineAdapter extends BannerAdapter<HomeMallModelBean.DatasBean, TopLineAdapter.TopLineHolder> {
    private Context mContext;

    public TopLineAdapter(List<HomeMallModelBean.DatasBean> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(TopLineHolder holder, HomeMallModelBean.DatasBean data, int position, int size) {
        //绑定
        TopLineItem2Binding binding= (TopLineItem2Binding) DataBindingUtil.bind(holder.itemView);
        // The entry is read from mDatas by position instead of from the data argument. A null
        // entry returns early and leaves the page showing whatever it was last bound with.
        // getGoodInfo must not return null, because its getters are called without a check.
        HomeMallModelBean.DatasBean  newData = mDatas.get(position);
        if(newData==null){
            return;
        }
        HomeMallModelBean.GoodInfo goodInfo=newData.getGoodInfo();
        MyImageLoader.getBuilder().load(goodInfo.getHeadImg())
                .into(binding.ivHead)
                .setRoundImg(true)
                .show();


        MyImageLoader.getBuilder().load(goodInfo.getGoodsSmallImg())
                .into(binding.ivGoods)
                .setRoundImg(false)
                .show();

        // The nickname is followed by the IP address in brackets, giving nick(address).
        // setProportion(0.8f) is chained after the bracketed part is appended.
        binding.tvNick.setText(SpannableStringUtils.getBuilder( (goodInfo.getNickName()))
                .append(StringBuilderFactory.newBuilderWith("(").append(goodInfo.getIpAddr()).append(")").toString())
                .setProportion(0.8f)
                .create());
        binding.tvTime.setText(goodInfo.getAddTime());
        binding.tvContent.setText(goodInfo.getComment());

    }

    //创建
    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        TopLineItem2Binding topLineItem1Binding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.top_line_item2,parent,false);
        return new TopLineHolder(topLineItem1Binding.getRoot());
    }

    /**
     * Holds only the root view; all view access goes through the binding attached to itemView.
     */
    public class TopLineHolder extends RecyclerView.ViewHolder {
        public TopLineHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
