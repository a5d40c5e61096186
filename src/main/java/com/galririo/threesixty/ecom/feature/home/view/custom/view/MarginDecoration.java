/*
 * Gives every RecyclerView item the same inset on all four sides, worked out once in pixels from a
 * 1 dp margin.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same small margin around every home button.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private static final int MARGIN_DP = 1;

    private final int mMargin;

    public MarginDecoration(Context context) {
        // At density 2.0, 1 dp rounds to 2 px; at 0.75 it rounds to 1 px, so the margin does not
        // drop to zero on low-density screens.
        mMargin = Math.round(MARGIN_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the margin, so two neighbouring items end up two margins apart.
        outRect.set(mMargin, mMargin, mMargin, mMargin);
    }
}
