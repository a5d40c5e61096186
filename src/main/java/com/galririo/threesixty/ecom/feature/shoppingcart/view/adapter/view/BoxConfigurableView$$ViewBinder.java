/*
 * Connects BoxConfigurableView's boxOption field to the layout view with id boxOption when bound;
 * the finder's required lookup fails if that id is absent. Unbinding sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxConfigurableView$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view.BoxConfigurableView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
  }

  @Override
  public void unbind(T target) {
    target.boxOption = null;
  }
}
