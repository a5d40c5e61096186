/*
 * Looks up the required tvAsLowAs view in the source and casts it into the target's field,
 * throwing if it is absent or not a TextView; unbind sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AsLowAsVerticalPriceView$$ViewBinder<T extends AsLowAsVerticalPriceView> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAsLowAs, "field 'tvAsLowAs'");
    target.tvAsLowAs = finder.castView(view, R.id.tvAsLowAs, "field 'tvAsLowAs'");
  }

  @Override public void unbind(T target) {
    target.tvAsLowAs = null;
  }
}
