/*
 * Holds one mutable page number starting at 1; callers move it with nextPage or reset and read it
 * with getPage before each request.
 */
package com.garberel.dianshang.help;

/**
 * Page cursor for paged lists. Pages count from 1: reset goes back to the first page and
 * nextPage moves on by one before the next request.
 */
public class PageInfo {

    private static final int FIRST_PAGE = 1;

    private int page = FIRST_PAGE;

    public int getPage() {
        return page;
    }

    public boolean isFirstPage() {
        return page == FIRST_PAGE;
    }

    public void nextPage() {
        // Has no upper bound.
        page++;
    }

    public void reset() {
        page = FIRST_PAGE;
    }
}
