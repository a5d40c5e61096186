/*
 * Binds BaseCustomOptionView's viewRoot and tvTitle fields to the required views with those ids in
 * the source. unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BaseCustomOptionView$$ViewBinder<T extends BaseCustomOptionView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // viewRoot is stored as a plain View, so no cast is needed. tvTitle is cast to the field's
    // TextView type.
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.viewRoot = null;
    target.tvTitle = null;
  }
}
