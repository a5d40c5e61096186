package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid for the home buttons under the slide show. When all the button rows fit (up to
 * MAX_FITTING_ROWS, the rows the home screen sizes the list for) they share the list's height
 * equally and the list does not scroll; with more rows each row keeps its own height and the list
 * scrolls.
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
        return !isFittingRows() && super.canScrollVertically();
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (isFittingRows() && getHeight() > 0) {
            lp.height = getHeight() / mRowCount;
        }
        return super.checkLayoutParams(lp);
    }

    private boolean isFittingRows() {
        return mItemCount > 0 && mRowCount > 0 && mRowCount <= MAX_FITTING_ROWS;
    }
}
