/*
 * Binds the tvPrice field of a TierPriceView.TierPriceItemView to the view with that id in the
 * source, and sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class TierPriceView$TierPriceItemView$$ViewBinder<T extends TierPriceView.TierPriceItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvPrice = null;
  }
}
