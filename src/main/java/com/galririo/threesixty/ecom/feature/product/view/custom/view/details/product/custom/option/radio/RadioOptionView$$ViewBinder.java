/*
 * Binds the radio option view's title view and its LinearLayout of rows by resource id, after the
 * parent binder has bound the shared fields. unbind lets the parent clear its fields first and
 * then nulls these two.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView$$ViewBinder;

public class RadioOptionView$$ViewBinder<T extends RadioOptionView> extends BaseCustomOptionView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = view;
    view = finder.findRequiredView(source, R.id.boxOption, "field 'boxOption'");
    target.boxOption = finder.castView(view, R.id.boxOption, "field 'boxOption'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.tvTitle = null;
    target.boxOption = null;
  }
}
