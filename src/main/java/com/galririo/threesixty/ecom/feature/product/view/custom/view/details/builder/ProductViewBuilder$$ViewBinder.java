/*
 * Binds and releases the boxContent field of a ProductViewBuilder: bind looks the view up by id
 * and casts it, and unbind nulls the reference.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ProductViewBuilder$$ViewBinder<T extends ProductViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws if the layout lacks boxContent, so that id must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
  }

  @Override public void unbind(T target) {
    target.boxContent = null;
  }
}
