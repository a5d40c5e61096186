/*
 * Binds SimpleProductView's boxOption field to the required boxOption view in the source and casts
 * it to the field's type. unbind sets the field back to null so the target no longer holds the
 * view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class SimpleProductView$$ViewBinder<T extends SimpleProductView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
  }

  @Override
  public void unbind(T target) {
    target.boxOption = null;
  }
}
