/*
 * Binds the tvSpecialPrice and tvBasePrice fields of a SpecialPriceView to the views with those
 * ids in the source, and sets both back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SpecialPriceView$$ViewBinder<T extends SpecialPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    target.tvSpecialPrice = finder.castView(view, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
  }

  @Override public void unbind(T target) {
    target.tvSpecialPrice = null;
    target.tvBasePrice = null;
  }
}
