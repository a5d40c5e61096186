/*
 * Looks up the shipping-method view in the fragment's layout, casts it and stores it on the
 * fragment during bind, and clears that field during unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.ShippingMethodView;

public class ShippingMethodFragment$$ViewBinder<T extends  ShippingMethodFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is absent, so the layout must
    // contain boxShippingMethod.
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = (ShippingMethodView) finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
  }

  @Override public void unbind(T target) {
    target.boxShippingMethod = null;
  }
}
