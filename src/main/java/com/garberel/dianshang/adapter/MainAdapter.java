/*
 * FragmentPagerAdapter over a private copy of the tab fragments. Ids come from fragment identity,
 * and positions are found by looking the fragment up in the current list. After setList and
 * notifyDataSetChanged, the pager therefore keeps fragments that stayed, moves those that shifted
 * and drops those that were removed.
 */
package com.garberel.dianshang.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the bottom-tab screens: one page per fragment of the tab list. The list is
 * rebuilt when the server tabs change, so pages are identified by their fragment instance rather
 * than by position.
 */
public class MainAdapter extends FragmentPagerAdapter {
    private List<Fragment> mList = new ArrayList<>();

    public MainAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * The adapter keeps its own copy, so the caller may clear and refill its list before calling
     * notifyDataSetChanged again.
     */
    public void setList(List<Fragment> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the kept instance itself; FragmentPagerAdapter calls this only when it has no
        // fragment under the position's id.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    /**
     * A reused fragment keeps the same id, and so the same tag in the fragment manager, wherever
     * it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        // E.g. a fragment that moves from position 2 to 0 keeps its id, so it is found again by
        // tag instead of through getItem.
        return System.identityHashCode(mList.get(position));
    }

    /**
     * Pages whose fragment left the list or moved are dropped and re-created at their new place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = mList.indexOf(object);
        // indexOf compares with equals, which Fragment keeps as identity, so a new instance at the
        // same place still counts as gone.
        return index < 0 ? POSITION_NONE : index;
    }
}
