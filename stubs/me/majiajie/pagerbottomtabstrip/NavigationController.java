// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie:pager-bottom-tab-strip), which no registry serves.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Handle on one built tab strip: selects items and links the strip with a ViewPager.
 */
public class NavigationController {
    private final CustomItemLayout mItemLayout;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;
    private SimpleTabItemSelectedListener mPagerFollower;

    NavigationController(CustomItemLayout itemLayout) {
        mItemLayout = itemLayout;
    }

    /**
     * Selects the item at index and tells the listeners; the tap check is not asked.
     */
    public void setSelect(int index) {
        mItemLayout.setSelect(index);
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mItemLayout.addSimpleTabItemSelectedListener(listener);
    }

    /**
     * Keeps the strip and the pager in step both ways: a selected item moves the pager to the
     * same page, and a page the pager settles on selects the same item. The pager is first moved
     * to the item selected now.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        detachViewPager();
        mViewPager = viewPager;
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mItemLayout.setSelect(position);
            }
        };
        mPagerFollower = new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        mItemLayout.addSimpleTabItemSelectedListener(mPagerFollower);
        int selected = mItemLayout.getSelected();
        if (selected >= 0 && viewPager.getCurrentItem() != selected) {
            viewPager.setCurrentItem(selected, false);
        }
    }

    /**
     * Unlinks the pager, so a strip that has been replaced by a new build stops following it.
     */
    void detachViewPager() {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            mItemLayout.removeSimpleTabItemSelectedListener(mPagerFollower);
            mViewPager = null;
        }
    }
}
