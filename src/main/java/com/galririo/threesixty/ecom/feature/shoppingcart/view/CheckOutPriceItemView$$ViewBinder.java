/*
 * Wires a CheckOutPriceItemView to its layout: bind looks up the title and price text views by id
 * in the source and stores them on the target, and unbind clears both fields so the target stops
 * holding those views.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class CheckOutPriceItemView$$ViewBinder<T extends CheckOutPriceItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups are required, so binding fails if the layout lacks either id rather than
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
