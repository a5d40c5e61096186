/*
 * Connects a search result fragment to its layout: bind looks up five views by id in source,
 * stores them in the fragment's fields and wires two of them to click handlers, while unbind
 * clears the same five fields. bind must run after the layout exists and before any of these
 * fields are read.
 */
package com.galririo.threesixty.ecom.feature.product.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.ProductRecycleView;

public class GalriRioGlobalSearchResultFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder,
                     final T target,
                     Object source) {
        // Each findRequiredView call fails with the quoted description if the id is absent, so a
        // layout lacking any of these ids stops binding at that view.
        View view;
        view = finder.findRequiredView(source, R.id.imvSort, "field 'sortIcon' and method 'onClickSort'");
        target.sortIcon = finder.castView(view, R.id.imvSort, "field 'sortIcon'");
        // The listener holds target, so a click on the sort icon calls onClickSort on that
        // fragment even after unbind has cleared its fields.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickSort();
            }
        });
        view = finder.findRequiredView(source, R.id.rcvProductSearch, "field 'rcvProductSearch'");
        target.rcvProductSearch = finder.castView(view, R.id.rcvProductSearch, "field 'rcvProductSearch'");
        view = finder.findRequiredView(source, R.id.product_catalog_footer, "field 'mProductCatalogFooterView'");
        // The footer is stored as a plain View, so no cast is needed.
        target.mProductCatalogFooterView = view;
        view = finder.findRequiredView(source, R.id.photo_catalog_view_switcher, "field 'mSwitchImage' and method 'onSwitchClick'");
        target.mSwitchImage = finder.castView(view, R.id.photo_catalog_view_switcher, "field 'mSwitchImage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSwitchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tvNoProductFound, "field 'tvNoProductFound'");
        target.tvNoProductFound = finder.castView(view, R.id.tvNoProductFound, "field 'tvNoProductFound'");
    }

    @Override
    public void unbind(T target) {
        target.sortIcon = null;
        target.rcvProductSearch = null;
        target.mProductCatalogFooterView = null;
        target.mSwitchImage = null;
        target.tvNoProductFound = null;
    }
}
