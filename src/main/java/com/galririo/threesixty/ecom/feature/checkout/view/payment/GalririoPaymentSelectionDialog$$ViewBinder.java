/*
 * Connects GalririoPaymentSelectionDialog's optionOne and rootView fields to views in its content
 * and clears them on unbind. bind runs when the dialog calls ButterKnife.bind after
 * setContentView, so both ids must already be present.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GalririoPaymentSelectionDialog$$ViewBinder<T extends GalririoPaymentSelectionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and castView
    // converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.payment_selection_one, "field 'optionOne'");
    target.optionOne = finder.castView(view, R.id.payment_selection_one, "field 'optionOne'");
    view = finder.findRequiredView(source, R.id.payment_methods_selection_root, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.payment_methods_selection_root, "field 'rootView'");
  }

  @Override public void unbind(T target) {
    target.optionOne = null;
    target.rootView = null;
  }
}
