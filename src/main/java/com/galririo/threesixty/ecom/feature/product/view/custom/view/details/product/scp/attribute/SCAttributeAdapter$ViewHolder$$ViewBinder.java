/*
 * Attaches a spinner row's two text views to the adapter's ViewHolder: tvName and tvPrice are
 * looked up by id in the inflated row, cast to TextView and stored, and unbind sets both back to
 * null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SCAttributeAdapter$ViewHolder$$ViewBinder<T extends SCAttributeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Both ids must exist in the closed item layout and in the drop-down item layout, since
        // the adapter binds this holder to each.
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    }

    @Override public void unbind(T target) {
        target.tvName = null;
        target.tvPrice = null;
    }
}
