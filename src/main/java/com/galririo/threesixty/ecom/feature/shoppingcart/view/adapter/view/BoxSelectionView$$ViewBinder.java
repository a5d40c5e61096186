/*
 * Connects BoxSelectionView's boxSelection field to the layout view with id boxSelection when
 * bound. The finder's required lookup fails if that id is missing. Unbinding sets the field back
 * to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxSelectionView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxSelectionView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
        target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
    }

    @Override
    public void unbind(T target) {
        target.boxSelection = null;
    }
}
