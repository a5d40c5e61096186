/*
 * Splits the spacing between neighbouring cells so every column gets the same total horizontal
 * offset, and each row after the first gets the spacing above it.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing of the given size between the cells of a grid with spanCount columns.
 */
public class GridViewDivider extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mSpanCount;

    public GridViewDivider(int spacing, int spanCount) {
        mSpacing = spacing;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % mSpanCount;
        // E.g. spacing 30 with 3 columns gives left/right of 0/20, 10/10 and 20/0, so each gap
        // totals 30 and each cell loses 20.
        outRect.left = column * mSpacing / mSpanCount;
        outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mSpacing;
        }
    }
}
