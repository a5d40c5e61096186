/*
 * Wires the dropdown option view's title, spinner and quantity box to their views from the layout
 * and nulls those three fields again on unbind. Each lookup is required, so a missing id or a
 * widget of the wrong type fails at bind time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView$$ViewBinder;

public class DropDownOptionView$$ViewBinder<T extends DropDownOptionView> extends BaseOptionView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the fields inherited from the base option view are set before
    // the subclass ones.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = view;
    view = finder.findRequiredView(source, R.id.spnOption, "field 'spnOption'");
    target.spnOption = (Spinner) finder.castView(view, R.id.spnOption, "field 'spnOption'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = (BundleOptionQuantityView) finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvTitle = null;
    target.spnOption = null;
    target.boxQuantity = null;
  }
}
