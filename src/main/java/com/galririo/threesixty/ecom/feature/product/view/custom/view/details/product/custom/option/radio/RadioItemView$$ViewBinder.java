/*
 * Binds a radio item's radio button and price text by resource id, casting each found view to its
 * field type, and fails if either id is missing from the layout. unbind nulls both fields so the
 * item stops holding its child views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class RadioItemView$$ViewBinder<T extends RadioItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rdbValue, "field 'rdbValue'");
    target.rdbValue = finder.castView(view, R.id.rdbValue, "field 'rdbValue'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.rdbValue = null;
    target.tvPrice = null;
  }
}
