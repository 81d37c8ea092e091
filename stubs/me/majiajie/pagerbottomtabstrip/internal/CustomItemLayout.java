// Stand-in for PagerBottomTabStrip's CustomItemLayout (me.majiajie:pager-bottom-tab-strip), which no registry serves.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Row that shows the tab items side by side in equal widths and keeps track of the selected one.
 * Item 0 starts selected; a tap selects an item unless the TabItemSelectedListener blocks it.
 */
public class CustomItemLayout extends LinearLayout {

    /**
     * Asked before a tapped item is selected. Returning true blocks the switch, for example
     * because the tap opened another screen instead.
     */
    public interface TabItemSelectedListener {
        boolean isItemSelectedListener(int index);
    }

    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<SimpleTabItemSelectedListener> mListeners = new ArrayList<>();
    private TabItemSelectedListener mTabItemSelectedListener;
    private int mSelected = -1;

    public CustomItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Adds the items in order, all unchecked, then checks the first one without telling any
     * listener (none are added yet).
     */
    public void initialize(List<BaseTabItem> items) {
        mItems.clear();
        mItems.addAll(items);
        removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            final int index = i;
            BaseTabItem item = mItems.get(i);
            item.setChecked(false);
            // An item kept from an earlier build still sits in the old row.
            if (item.getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mTabItemSelectedListener != null
                            && mTabItemSelectedListener.isItemSelectedListener(index)) {
                        return;
                    }
                    setSelect(index);
                }
            });
        }
        if (!mItems.isEmpty()) {
            mSelected = 0;
            mItems.get(0).setChecked(true);
        }
    }

    public void setTabItemSelectedListener(TabItemSelectedListener listener) {
        mTabItemSelectedListener = listener;
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public void removeSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Checks the item at index and unchecks the old one, then tells the listeners. Selecting the
     * item that is already selected, or an index out of range, does nothing.
     */
    public void setSelect(int index) {
        if (index < 0 || index >= mItems.size() || index == mSelected) {
            return;
        }
        int old = mSelected;
        if (old >= 0) {
            mItems.get(old).setChecked(false);
        }
        mSelected = index;
        mItems.get(index).setChecked(true);
        // A copy, so a listener may add or remove listeners while being told.
        for (SimpleTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, Math.max(old, 0));
        }
    }

    public int getSelected() {
        return mSelected;
    }
}
