/*
 * Binds the shipping method box of SelectShippingMethodFragment to its field and wires debounced
 * clicks on the confirm button to selectedShippingMethod. unbind clears only the field and leaves
 * the listener on the button.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;

public class SelectShippingMethodFragment$$ViewBinder<T extends SelectShippingMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    view = finder.findRequiredView(source, R.id.shippingSelectedButton, "method 'selectedShippingMethod'");
    // The debouncing listener collapses rapid repeated taps, so one double tap does not post the
    // selection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.selectedShippingMethod();
      }
    });
  }

  @Override public void unbind(T target) {
    target.boxShippingMethod = null;
  }
}
