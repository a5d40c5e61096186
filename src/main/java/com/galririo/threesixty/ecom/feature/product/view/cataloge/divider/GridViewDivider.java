package com.galririo.threesixty.ecom.feature.product.view.cataloge.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cells of a grid with a divider of the given size between columns and between rows,
 * and none on the outer edges.
 */
public class GridViewDivider extends RecyclerView.ItemDecoration {

    private final int mDividerSize;
    private final int mSpanCount;

    public GridViewDivider(int dividerSize, int spanCount) {
        mDividerSize = dividerSize;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes every item takes one span; mSpanCount must be above zero.
        int column = position % mSpanCount;
        // Each column gives up the same share of the dividers, so the cells stay equally wide.
        outRect.left = column * mDividerSize / mSpanCount;
        outRect.right = mDividerSize - (column + 1) * mDividerSize / mSpanCount;
        // Only the first row gets no top offset.
        if (position >= mSpanCount) {
            outRect.top = mDividerSize;
        }
    }
}
