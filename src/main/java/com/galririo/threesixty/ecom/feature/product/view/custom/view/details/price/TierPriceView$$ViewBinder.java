/*
 * Binds the boxTierPrice field of a TierPriceView to the LinearLayout with that id in the source,
 * and sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TierPriceView$$ViewBinder<T extends TierPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxTierPrice, "field 'boxTierPrice'");
    target.boxTierPrice = finder.castView(view, R.id.boxTierPrice, "field 'boxTierPrice'");
  }

  @Override public void unbind(T target) {
    target.boxTierPrice = null;
  }
}
