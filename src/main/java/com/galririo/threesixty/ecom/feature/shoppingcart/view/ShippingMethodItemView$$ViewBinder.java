/*
 * Binds the four views of a ShippingMethodItemView by id: the radio button, the clickable row
 * layout, and the name and price text views. Every lookup is required, so a layout missing any of
 * these ids fails to bind, and unbind sets all four fields back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class ShippingMethodItemView$$ViewBinder<T extends ShippingMethodItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rbtnValue, "field 'rbtnValue'");
    target.rbtnValue = finder.castView(view, R.id.rbtnValue, "field 'rbtnValue'");
    // This is the row container that ShippingMethodItemView listens on for clicks, alongside the
    // radio button.
    view = finder.findRequiredView(source, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    target.layoutShippingItem = finder.castView(view, R.id.layoutShippingItem, "field 'layoutShippingItem'");
    view = finder.findRequiredView(source, R.id.tvShippingName, "field 'tvShippingName'");
    target.tvShippingName = finder.castView(view, R.id.tvShippingName, "field 'tvShippingName'");
    view = finder.findRequiredView(source, R.id.tvShippingPrice, "field 'tvShippingPrice'");
    target.tvShippingPrice = finder.castView(view, R.id.tvShippingPrice, "field 'tvShippingPrice'");
  }

  @Override public void unbind(T target) {
    target.rbtnValue = null;
    target.layoutShippingItem = null;
    target.tvShippingName = null;
    target.tvShippingPrice = null;
  }
}
