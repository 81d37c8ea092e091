/*
 * Adapter that shows one page-sized slice of a menu list, using MeFunctionAdapter's layout.
 */
package com.garberel.dianshang.adapter;

import com.garberel.dianshang.bean.MeFunctionBean;

import java.util.List;

/**
 * One page of the "me" menu grid: the items page * pageSize up to the next page's first item,
 * shown like the other menu grids.
 */
public class MeItemAdapter extends MeFunctionAdapter {

    public MeItemAdapter(List<MeFunctionBean> list, int page, int pageSize) {
        // Both ends are clamped, so a page past the end gives an empty list: with 7 items and
        // pageSize 4, page 2 gives from 7 and to 7.
        int from = Math.min(page * pageSize, list.size());
        int to = Math.min(from + pageSize, list.size());
        setList(list.subList(from, to));
    }
}
