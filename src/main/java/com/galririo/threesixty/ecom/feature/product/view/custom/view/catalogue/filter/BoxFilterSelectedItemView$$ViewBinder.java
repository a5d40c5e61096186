/*
 * Binds the group title and value text views of a selected filter chip to the target, and sends
 * clicks on its close icon to onClickClose.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxFilterSelectedItemView$$ViewBinder<T extends BoxFilterSelectedItemView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvValue, "field 'tvValue'");
    target.tvValue = finder.castView(view, R.id.tvValue, "field 'tvValue'");
    // The close icon is not stored in a field; it is looked up only to attach the listener, yet
    // binding still fails if the layout lacks imvClose.
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the two text fields are cleared; the close icon's listener stays attached to its view.
    target.tvTitle = null;
    target.tvValue = null;
  }
}
