/*
 * Binds the base and special price TextViews of a SpecialHorizontalPriceView from the source,
 * throwing if either id is missing or not a TextView, and clears both fields on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class SpecialHorizontalPriceView$$ViewBinder<T extends SpecialHorizontalPriceView> implements ButterKnife.ViewBinder<T> {

  /**
   * The quoted field names only feed the exception messages when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
    view = finder.findRequiredView(source, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
    target.tvSpecialPrice = finder.castView(view, R.id.tvSpecialPrice, "field 'tvSpecialPrice'");
  }

  @Override public void unbind(T target) {
    target.tvBasePrice = null;
    target.tvSpecialPrice = null;
  }
}
