/*
 * Binds the title, the option container and the quantity box of a RadioOptionView after letting
 * the base option binder bind its own fields, and unbinds them in the same order. Each id is
 * required, so a layout lacking any of them fails at bind time.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleOptionQuantityView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.BaseOptionView$$ViewBinder;

public class RadioOptionView$$ViewBinder<T extends RadioOptionView> extends BaseOptionView$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so that fields declared in the base option view are filled before
    // this view's fields.
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // No cast is needed here because the field is declared as a plain View.
    target.tvTitle = view;
    view = (View) finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = (LinearLayout) finder.castView(view, R.id.boxOption, "field 'boxOption'");
    view = (View) finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = (BundleOptionQuantityView) finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.tvTitle = null;
    target.boxOption = null;
    target.boxQuantity = null;
  }

}
