package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager that measures the list to its items, so a wrap_content RecyclerView
 * takes the height of its content.
 */
public class WrapContentLayoutManager extends LinearLayoutManager {

    public WrapContentLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // Auto-measure lets the list measure its items in onMeasure, so wrap_content takes their
        // size.
        setAutoMeasureEnabled(true);
    }
}
