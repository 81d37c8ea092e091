/*
 * Sets each cell's offsets so that spanCount columns of equal width are separated by spacing
 * pixels, and with includeEdge also framed by the same gap. getItemOffsets works out the column
 * from the adapter position and shares each gap between neighbouring cells.
 */
package com.garberel.dianshang.ui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid of spanCount columns. With includeEdge the outer edges
 * get the same gap as the inside; without it only the gaps between cells are set.
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    /**
     * @param spanCount   columns the gaps are computed for
     * @param spacing     gap in px
     * @param includeEdge whether the outer edges get a gap too
     */
    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // An item with no adapter position, such as one being removed, gets no offsets from this
        // decoration.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item fills exactly one span and rows fill in order; an item spanning
        // several columns would shift the columns of the items after it.
        int column = position % spanCount;
        // Each cell takes a share of the gaps so that all columns stay the same width.
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1, 2 get left 30, 20, 10 and
            // right 10, 20, 30, so every cell gives up 40 px and every gap comes to 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // The same example without edges: left 0, 10, 20 and right 20, 10, 0; each cell gives
            // up 20 px, inner gaps are 30 and the outer ones 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
