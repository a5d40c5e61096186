/*
 * Binds the tvFromPrice and tvToPrice fields of a FromToPriceView to the views with those ids in
 * the source, and sets both back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class FromToPriceView$$ViewBinder<T extends FromToPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvFromPrice, "field 'tvFromPrice'");
    target.tvFromPrice = finder.castView(view, R.id.tvFromPrice, "field 'tvFromPrice'");
    view = finder.findRequiredView(source, R.id.tvToPrice, "field 'tvToPrice'");
    target.tvToPrice = finder.castView(view, R.id.tvToPrice, "field 'tvToPrice'");
  }

  @Override public void unbind(T target) {
    target.tvFromPrice = null;
    target.tvToPrice = null;
  }
}
