/*
 * Binds the layout's viewRoot view into the ShippingMethodView field through ButterKnife, and
 * clears that field again on unbind.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodView$$ViewBinder<T extends ShippingMethodView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife's findRequiredView fails with the given field description when the inflated
        // layout lacks R.id.viewRoot.
        view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
    }

    @Override
    public void unbind(T target) {
        target.viewRoot = null;
    }
}
