/*
 * Binds CustomOptionBuilderView's viewRoot field to the required view with id rootView and casts
 * it to LinearLayout. unbind sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CustomOptionBuilderView$$ViewBinder<T extends CustomOptionBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.rootView, "field 'viewRoot'");
  }

  @Override
  public void unbind(T target) {
    target.viewRoot = null;
  }
}
