package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for the home buttons under the slide show. Each row keeps the height the buttons give it.
 * When all the button rows fit (up to MAX_FITTING_ROWS, the rows the home screen sizes the list
 * for) the list wraps them and does not scroll, leaving the rest of the screen to the slide show;
 * with more rows the list scrolls.
 */
public class SpannableGridLayoutManager extends GridLayoutManager {

    private static final int MAX_FITTING_ROWS = 8;

    private final int mItemCount;
    private final int mRowCount;

    public SpannableGridLayoutManager(Context context, int spanCount, int orientation,
                                      boolean reverseLayout, int itemCount, int rowCount) {
        super(context, spanCount, orientation, reverseLayout);
        mItemCount = itemCount;
        mRowCount = rowCount;
    }

    @Override
    public boolean canScrollVertically() {
        // The super answer is still required, so a horizontal grid never scrolls vertically.
        return !isFittingRows() && super.canScrollVertically();
    }

    private boolean isFittingRows() {
        // With no items or no rows, the list scrolls as usual. For example, 8 rows stay still,
        // while 9 rows scroll.
        return mItemCount > 0 && mRowCount > 0 && mRowCount <= MAX_FITTING_ROWS;
    }
}
