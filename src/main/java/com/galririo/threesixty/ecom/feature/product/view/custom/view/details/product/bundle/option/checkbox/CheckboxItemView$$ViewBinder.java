/*
 * Binds the checkbox row's CheckBox and price label from its inflated layout and nulls both
 * references on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckboxItemView$$ViewBinder<T extends CheckboxItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cboValue, "field 'cboValue'");
    // The CheckBox carries the selection name as its text and tvPrice shows the price; a missing
    // id or a wrong view type fails at bind time.
    target.cboValue = (CheckBox) finder.castView(view, R.id.cboValue, "field 'cboValue'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.cboValue = null;
    target.tvPrice = null;
  }
}
