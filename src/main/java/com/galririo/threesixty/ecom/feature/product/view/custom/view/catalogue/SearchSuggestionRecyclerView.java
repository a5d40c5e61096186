/*
 * Vertical list for search suggestions. Every constructor builds it with a LinearLayoutManager,
 * and vertical flings are slowed to half speed.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class SearchSuggestionRecyclerView extends RecyclerView {

    private final int maxRow = 3;
    private LinearLayoutManager mLinearLayoutManager;

    public SearchSuggestionRecyclerView(Context context) {
        super(context);
        initDefaultManager();
    }

    public SearchSuggestionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultManager();
    }

    public SearchSuggestionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultManager();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // For example, a vertical speed of 3000 px/s becomes 1500; the horizontal speed is
        // unchanged.
        return super.fling(velocityX, (int) (velocityY * 0.5));
    }

    private void initDefaultManager() {
        // A fixed size tells the list that changes in its adapter contents do not change its own
        // size.
        setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        setLayoutManager(mLinearLayoutManager);
    }

}
