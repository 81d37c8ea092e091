// Stand-in for PagerBottomTabStrip's SimpleTabItemSelectedListener (me.majiajie:pager-bottom-tab-strip), which no registry serves.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Told each time the selected tab changes, with the new and the previous index.
 */
public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);
}
