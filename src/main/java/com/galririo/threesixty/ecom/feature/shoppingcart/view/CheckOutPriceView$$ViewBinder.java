/*
 * Binds the viewRoot container of a CheckOutPriceView by id, failing if the id is missing from the
 * source, and unbind sets the field back to null.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckOutPriceView$$ViewBinder<T extends CheckOutPriceView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
