/*
 * Binds OptionItemView's single text field to the tvValue view, and nulls it on unbind so the row
 * drops its reference.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OptionItemView$$ViewBinder<T extends OptionItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
  }

  @Override public void unbind(T target) {
    target.tvValue = null;
  }
}
