/*
 * Connects a CategoryTreeDialog to its layout. bind looks up the loading view and the category
 * container by id and stores them in the dialog's fields. It also wires the close image to
 * onClickClose through a debouncing listener. unbind clears the two fields but leaves the click
 * listener set.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CategoryTreeDialog$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category.categorytree.CategoryTreeDialog> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is absent from the layout, and reports the quoted
        // description, so each id used here must exist in the dialog layout.
        view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
        target.viewLoading = view;
        view = finder.findRequiredView(source, R.id.boxCategory, "field 'boxCategory'");
        target.boxCategory = finder.<LinearLayout>castView(view, R.id.boxCategory, "field 'boxCategory'");
        view = finder.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    public void doClick(View p0) {
                        target.onClickClose();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        target.viewLoading = null;
        target.boxCategory = null;
    }
}
