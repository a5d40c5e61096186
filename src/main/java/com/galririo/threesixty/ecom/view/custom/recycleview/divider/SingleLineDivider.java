/*
 * Item decoration that leaves a gap of mSize pixels above every item except the one at adapter
 * position 0, and paints the drawable into those gaps beneath the items.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of the given thickness, drawn with the drawable, between the items of a vertical list.
 */
public class SingleLineDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mSize;

    public SingleLineDivider(Drawable divider, int size) {
        mDivider = divider;
        mSize = size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and views with no adapter position (-1) get no gap, so the list has no line
        // at its top.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = mSize;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) <= 0) {
                continue;
            }
            int bottom = child.getTop();
            // Drawn in onDraw, before the children, filling the mSize pixels that end at the
            // child's top.
            mDivider.setBounds(left, bottom - mSize, right, bottom);
            mDivider.draw(c);
        }
    }
}
