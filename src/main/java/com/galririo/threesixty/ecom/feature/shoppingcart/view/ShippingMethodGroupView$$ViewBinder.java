/*
 * Binds a ShippingMethodGroupView's carrier title text and its item container by id. Both are
 * required in the layout, and unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodGroupView$$ViewBinder<T extends ShippingMethodGroupView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.boxItem, "field 'boxItem'");
    target.boxItem = finder.castView(view, R.id.boxItem, "field 'boxItem'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.boxItem = null;
  }
}
