/*
 * Binds BoxSelectionShippingView's boxSelection field to the R.id.boxSelection view, cast to its
 * field type, and clears the field on unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxSelectionShippingView$$ViewBinder<T extends BoxSelectionShippingView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, rather than returning null when the id is absent.
    view = finder.findRequiredView(source, R.id.boxSelection, "field 'boxSelection'");
    target.boxSelection = finder.castView(view, R.id.boxSelection, "field 'boxSelection'");
  }

  @Override public void unbind(T target) {
    target.boxSelection = null;
  }
}
