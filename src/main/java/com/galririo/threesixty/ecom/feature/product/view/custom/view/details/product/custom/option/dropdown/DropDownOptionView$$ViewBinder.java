/*
 * Binds the drop-down option view's title and spinner fields by resource id from its inflated
 * layout, after the parent binder has bound the shared fields. unbind first lets the parent clear
 * its fields and then nulls these two, so the view stops holding its child views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder;

public class DropDownOptionView$$ViewBinder<T extends DropDownOptionView> extends BaseCustomOptionView$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = view;
        view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption'");
        // findRequiredView fails when the id is absent from the layout. castView narrows the found
        // view to the Spinner field type. tvTitle needs no cast because its field is a plain View.
        target.spnOption = finder.castView(view, R.id.spnOption, "field 'spnOption'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);
        target.tvTitle = null;
        target.spnOption = null;
    }
}
