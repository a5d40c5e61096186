/*
 * Looks up the radio button in the inflated item view, stores it on the target, and clears that
 * reference again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxItemView$$ViewBinder<T extends BoxFilterNonSelectedBoxItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so the item layout must
    // contain rbtnValue.
    view = finder.findRequiredView(source, R.id.rbtnValue, "field 'rbtnValue'");
    target.rbtnValue = finder.castView(view, R.id.rbtnValue, "field 'rbtnValue'");
  }

  @Override
  public void unbind(T target) {
    target.rbtnValue = null;
  }
}
