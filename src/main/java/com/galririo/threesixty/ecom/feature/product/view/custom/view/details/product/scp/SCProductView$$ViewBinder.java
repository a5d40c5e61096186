/*
 * Wires an SCProductView to its layout by looking up the R.id.boxAttribute view in the source,
 * casting it to LinearLayout and storing it in boxAttribute, then setting that field back to null
 * on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SCProductView$$ViewBinder<T extends SCProductView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws instead of returning null when the layout lacks this id, so the
        // field is never left unset after bind returns.
        view = finder.findRequiredView(source, R.id.boxAttribute, "field 'boxAttribute'");
        target.boxAttribute = (LinearLayout) finder.castView(view, R.id.boxAttribute, "field 'boxAttribute'");
    }

    @Override public void unbind(T target) {
        target.boxAttribute = null;
    }
}
