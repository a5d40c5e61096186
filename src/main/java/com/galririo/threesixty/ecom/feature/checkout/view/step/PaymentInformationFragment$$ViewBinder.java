/*
 * Looks up the required payment-method view by id in the inflated layout, casts it, and stores it
 * in the fragment's boxPaymentMethod field; unbind clears that field.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.PaymentMethodView;

public class PaymentInformationFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    target.boxPaymentMethod = (PaymentMethodView) finder.castView(view, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference keeps the fragment from holding a released view.
    target.boxPaymentMethod = null;
  }
}
