/*
 * Shows goods entries as cards in a RecyclerView that scrolls endlessly when there is more than
 * one entry. getItemCount reports Integer.MAX_VALUE in that case, and binding and click handling
 * both fold the adapter position back into the list with position % datas.size().
 * onCreateViewHolder sizes every card to half the parent's width minus 12dp. Clicks are passed to
 * the listener given through setOnItemClickListener.
 */
package com.garberel.dianshang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.DisplayUtil;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.ViewHolder> {

    private Context context;
    private List<HomeMallModelBean.DatasBean> datas;
    private OnItemClickListener onItemClickListener;

    public RecyAdapter(Context context, List<HomeMallModelBean.DatasBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Three entries give Integer.MAX_VALUE. One entry gives 1, so a single card does not repeat. A
     * null list gives 0.
     */
    @Override
    public int getItemCount() {
        // more than one item: report an endless count so the list loops
        return datas == null ? 0 : datas.size() > 1 ? Integer.MAX_VALUE : datas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The tag holds the raw adapter position, not the wrapped list index.
        holder.itemView.setTag(position);
        // With three entries, position 7 maps to index 1, so the entries repeat in order as the
        // user scrolls.
        HomeMallModelBean.DatasBean bean = datas.get(position % datas.size());
        HomeMallModelBean.GoodInfo goodInfo = bean.getGoodInfo();
        Glide.with(context).load(goodInfo.getGoodsImg()).into(holder.image);
        holder.name.setText(goodInfo.getGoodsName());
        holder.remark.setText(bean.getTitle());
        holder.price.setText("¥" + MyUtils.getDoubleString(goodInfo.getSalePrice()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must run
                // before any card is clicked. The listener receives the wrapped list index.
                onItemClickListener.onItemClick(holder.itemView, position % datas.size());
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(context).inflate(R.layout.item_new_product, parent, false);
        ViewHolder holder = new ViewHolder(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // This uses the parent's width at creation time, so a 1000px parent gives each card 500px
        // minus 12dp, which fits about two cards across the parent.
        params.width = parent.getWidth() / 2 - DisplayUtil.dp2px(context, 12);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView name;
        public TextView remark;
        public TextView price;

        public ViewHolder(View view) {
            super(view);

            image = view.findViewById(R.id.iv_img);
            name = view.findViewById(R.id.tv_name);
            remark = view.findViewById(R.id.tv_remark);
            price = view.findViewById(R.id.tv_price);

        }
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
