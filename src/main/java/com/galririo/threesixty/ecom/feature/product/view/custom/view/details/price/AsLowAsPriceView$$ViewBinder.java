/*
 * Binds the tvBasePrice field of an AsLowAsPriceView to the view with that id in the source, and
 * sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AsLowAsPriceView$$ViewBinder<T extends AsLowAsPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
  }

  @Override public void unbind(T target) {
    target.tvBasePrice = null;
  }
}
