/*
 * Wires the title and price TextViews of an AsConfiguredPriceView from a view source, throwing if
 * either id is missing or is not a TextView, and unbind drops both references again.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AsConfiguredPriceView$$ViewBinder<T extends AsConfiguredPriceView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  /**
   * Nulling both fields keeps the target from holding on to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
