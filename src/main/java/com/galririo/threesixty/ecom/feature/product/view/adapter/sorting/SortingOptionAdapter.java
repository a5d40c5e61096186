package com.galririo.threesixty.ecom.feature.product.view.adapter.sorting;

import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

/**
 * The first sorting option list; SortingOptionAdapterV2 lists the options now, and only the
 * selection callback remains in use.
 */
public class SortingOptionAdapter {

    /**
     * Receives the sorting option the user picked.
     */
    public interface Callback {
        void onSortingItemSelected(SortingModel sorting);
    }
}
