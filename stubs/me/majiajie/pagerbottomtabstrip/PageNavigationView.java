// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie:pager-bottom-tab-strip), which no registry serves.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Bottom tab strip declared in a layout. Items are given through custom().addItem(...) and shown
 * by build(); each build replaces the items shown before.
 */
public class PageNavigationView extends FrameLayout {
    private CustomItemLayout.TabItemSelectedListener mTabItemSelectedListener;
    private CustomItemLayout mItemLayout;
    private NavigationController mController;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * Sets the check asked before a tapped item is selected; it applies to the strip built now
     * and to later builds.
     */
    public void setSelectedListener(CustomItemLayout.TabItemSelectedListener listener) {
        mTabItemSelectedListener = listener;
        if (mItemLayout != null) {
            mItemLayout.setTabItemSelectedListener(listener);
        }
    }

    /**
     * Collects the items of one strip, in the order they are shown.
     */
    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /**
         * Shows the collected items in this view, the first one selected, and returns the
         * controller for them.
         */
        public NavigationController build() {
            if (mController != null) {
                mController.detachViewPager();
            }
            removeAllViews();
            mItemLayout = new CustomItemLayout(getContext());
            mItemLayout.setTabItemSelectedListener(mTabItemSelectedListener);
            mItemLayout.initialize(mItems);
            addView(mItemLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mController = new NavigationController(mItemLayout);
            return mController;
        }
    }
}
