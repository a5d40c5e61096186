/*
 * Binds CheckboxItemView's checkbox and price label from its inflated layout by resource id, and
 * clears both on unbind, so the view's setters can reach the widgets.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckboxItemView$$ViewBinder<T extends CheckboxItemView>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain both cboValue and tvPrice.
    view = finder.findRequiredView(source, R.id.cboValue, "field 'cboValue'");
    target.cboValue = finder.castView(view, R.id.cboValue, "field 'cboValue'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.cboValue = null;
    target.tvPrice = null;
  }
}
