/*
 * Connects the viewStubOrderItems field of an OrderItemViewBuilder to the ViewStub with that id
 * inside the source, and clears that reference again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderItemViewBuilder$$ViewBinder<T extends OrderItemViewBuilder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when no view has this id, so a layout
    // without the stub is caught when binding.
    view = finder.findRequiredView(source, R.id.viewStubOrderItems, "field 'viewStubOrderItems'");
    target.viewStubOrderItems = finder.castView(view, R.id.viewStubOrderItems, "field 'viewStubOrderItems'");
  }

  @Override public void unbind(T target) {
    target.viewStubOrderItems = null;
  }
}
