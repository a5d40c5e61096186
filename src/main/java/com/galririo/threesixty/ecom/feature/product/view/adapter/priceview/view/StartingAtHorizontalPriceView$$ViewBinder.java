/*
 * Binds the starting-at label and base price TextViews of a StartingAtHorizontalPriceView; each
 * must be found in the source as a TextView or binding throws, and unbind clears both so the
 * target no longer holds the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class StartingAtHorizontalPriceView$$ViewBinder<T extends StartingAtHorizontalPriceView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStartingAt, "field 'tvStartingAt'");
    target.tvStartingAt = finder.castView(view, R.id.tvStartingAt, "field 'tvStartingAt'");
    view = finder.findRequiredView(source, R.id.tvBasePrice, "field 'tvBasePrice'");
    target.tvBasePrice = finder.castView(view, R.id.tvBasePrice, "field 'tvBasePrice'");
  }

  @Override public void unbind(T target) {
    target.tvStartingAt = null;
    target.tvBasePrice = null;
  }
}
