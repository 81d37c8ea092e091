/*
 * Keeps its own copy of the items and a flag that turns on once setListAll has run. While the flag
 * is off, the adapter shows nothing. After that, an empty list makes getItemCount report one row
 * of type TYPE_EMPTY. onCreateViewHolder and onBindViewHolder split on that type: they build
 * getEmptyView's view or inflate the item layout, and pass real items to the subclass's
 * HelperBindData.
 */
package com.example.baselibrary.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.R;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with an empty state: each item is bound from the layout given to the
 * constructor through HelperBindData, and once a list has been set and it is empty, a single row
 * from getEmptyView is shown instead.
 */
public abstract class BaseStateAdapter<T extends BaseBean> extends RecyclerView.Adapter<HelperRecyclerViewHolder> {
    /**
     * Only two view types exist; every real row shares TYPE_ITEM and the one layout.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_EMPTY = 1;

    protected Context mContext;
    protected LayoutInflater mLInflater;
    private final int mLayoutId;
    /**
     * setListAll copies into this list, so later changes to the caller's list are not seen until
     * setListAll runs again.
     */
    private final List<T> mList = new ArrayList<>();
    /**
     * The empty state is shown only after a list was set, not while the first load runs.
     */
    private boolean mListSet;

    public BaseStateAdapter(Context context, int layoutId) {
        mContext = context;
        mLInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
    }

    /**
     * Replaces the items with list (null counts as empty).
     */
    public void setListAll(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Set before notifying, so the first refresh already shows the empty state when the list
        // is empty.
        mListSet = true;
        notifyDataSetChanged();
    }

    /**
     * position is also the index into the item list, since there is no header row.
     */
    public abstract void HelperBindData(HelperRecyclerViewHolder holder, int position, T item);

    /**
     * The view of the empty state; subclasses give their own.
     */
    public View getEmptyView(ViewGroup parent) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(R.string.base_empty_hint);
        textView.setGravity(Gravity.CENTER);
        // 40 dp converted to pixels with the screen density, for example 100 px at density 2.5.
        int padding = (int) (40 * mContext.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        return textView;
    }

    /**
     * Binds the empty-state row; subclasses wire its buttons here.
     */
    public void onBindEmptyViewHolder(HelperRecyclerViewHolder holder) {
    }

    private boolean isEmptyState() {
        return mListSet && mList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Before any setListAll the count is 0. After setListAll with an empty list it is 1, and
        // after three items it is 3.
        return isEmptyState() ? 1 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored: in the empty state the only row is the empty one, and otherwise
        // every row is an item.
        return isEmptyState() ? TYPE_EMPTY : TYPE_ITEM;
    }

    @NonNull
    @Override
    public HelperRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new HelperRecyclerViewHolder(getEmptyView(parent));
        }
        return new HelperRecyclerViewHolder(mLInflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelperRecyclerViewHolder holder, int position) {
        // In the empty state the single row has no list entry, so it gets the empty-row hook
        // instead of HelperBindData.
        if (getItemViewType(position) == TYPE_EMPTY) {
            onBindEmptyViewHolder(holder);
        } else {
            // mList.get(position) stays in range because, outside the empty state, getItemCount
            // equals the list size.
            HelperBindData(holder, position, mList.get(position));
        }
    }
}
