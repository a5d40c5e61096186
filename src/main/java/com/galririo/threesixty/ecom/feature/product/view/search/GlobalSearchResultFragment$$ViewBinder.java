/*
 * Connects the search result fragment's fields to the views of its inflated layout and wires three
 * click handlers. bind looks up each id in source through the finder, casts to the field's type
 * where the field is not a plain View, and assigns it. The description string names the field, and
 * the method where one is bound, for the error ButterKnife reports when a required id is missing.
 * unbind nulls every field that bind set, so the fragment keeps no views once its layout is torn
 * down.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.BoxSortingView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * T is bounded to the fragment so bind and unbind can write its package-private view fields
 * directly.
 */
public class GlobalSearchResultFragment$$ViewBinder<T extends GlobalSearchResultFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each field must be assigned before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.boxProductCatalogue, "field 'boxProductList'");
        target.boxProductList = view;
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.<ProcessingView>castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
        target.tvNoProductFound = view;
        view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
        target.rcvProduct = finder.<ProductRecycleView>castView(view, R.id.rcvProduct, "field 'rcvProduct'");
        view = finder.findRequiredView(source, R.id.boxLoading, "field 'boxLoading'");
        target.boxLoading = view;
        view = finder.findRequiredView(source, R.id.boxLoading2, "field 'boxLoading2'");
        target.boxLoading2 = view;
        view = finder.findRequiredView(source, R.id.viewLoadMore, "field 'viewLoadMore'");
        target.viewLoadMore = view;
        // The description names both the field and the click method, because a missing view breaks
        // both.
        view = finder.findRequiredView(source, R.id.boxSorting, "field 'boxSorting' and method 'onClickBoxSorting'");
        target.boxSorting = finder.<BoxSortingView>castView(view, R.id.boxSorting, "field 'boxSorting'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap does not call onClickBoxSorting twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBoxSorting();
            }
        });
        view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
        target.imvSwitchLayout = finder.<ImageView>castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSwitchLayout();
            }
        });
        view = finder.findRequiredView(source, R.id.imvFilter, "field 'imvFilter' and method 'onClickFilter'");
        // imvFilter is declared as a plain View, so no cast is needed, yet the listener is still
        // attached to the found view.
        target.imvFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFilter();
            }
        });
        view = finder.findRequiredView(source, R.id.boxBottomAction, "field 'boxBottomAction'");
        target.boxBottomAction = view;
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind; a field added to bind must be cleared here too,
        // or the fragment keeps a reference to a detached view.
        target.boxProductList = null;
        target.viewProcessing = null;
        target.tvNoProductFound = null;
        target.rcvProduct = null;
        target.boxLoading = null;
        target.boxLoading2 = null;
        target.viewLoadMore = null;
        target.boxSorting = null;
        target.imvSwitchLayout = null;
        target.imvFilter = null;
        target.boxBottomAction = null;
    }
}
