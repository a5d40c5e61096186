/*
 * Binds the tvTitle and tvPrice fields of a PriceAsConfiguredView to the views with those ids in
 * the source, and sets both back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PriceAsConfiguredView$$ViewBinder<T extends PriceAsConfiguredView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
