/*
 * Looks up the three views of an attribute row in its inflated layout and stores them on the
 * SCAttributeView. viewRoot is kept as a plain View, tvTitle is cast to TextView, and the
 * R.id.spnOption view is cast to Spinner and stored in the field spnAttribute. unbind nulls all
 * three fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SCAttributeView$$ViewBinder<T extends SCAttributeView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
        target.viewRoot = view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.spnOption, "field 'spnAttribute'");
        target.spnAttribute = (Spinner) finder.castView(view, R.id.spnOption, "field 'spnAttribute'");
    }

    @Override public void unbind(T target) {
        target.viewRoot = null;
        target.tvTitle = null;
        target.spnAttribute = null;
    }
}
