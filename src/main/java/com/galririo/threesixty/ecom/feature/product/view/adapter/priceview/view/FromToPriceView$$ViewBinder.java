/*
 * Binds the from and to price TextViews of a FromToPriceView; each is a required view that must be
 * found in the source as a TextView, else binding throws with the quoted field name in the
 * message, and unbind clears both.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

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
