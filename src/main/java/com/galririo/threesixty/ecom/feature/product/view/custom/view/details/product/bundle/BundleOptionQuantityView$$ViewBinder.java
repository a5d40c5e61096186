/*
 * Connects a BundleOptionQuantityView to its inflated layout through ButterKnife. bind looks up
 * three required views by id and stores them on the target's fields. It also gives the decrease
 * and increase images debounced click listeners that call the target's subtraction and addition
 * handlers. unbind clears the three fields again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BundleOptionQuantityView$$ViewBinder<T extends BundleOptionQuantityView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
    target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
    view = finder.findRequiredView(source, R.id.boxAction, "field 'boxAction'");
    target.boxAction = view;
    view = finder.findRequiredView(source, R.id.boxFocus, "field 'boxFocus'");
    target.boxFocus = view;
    // The two images are looked up as required views only to attach listeners, so the layout must
    // contain them even though no field keeps them.
    view = finder.findRequiredView(source, R.id.imvDecrease, "method 'onClickSubtraction'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSubtraction();
      }
    });
    view = finder.findRequiredView(source, R.id.imvIncrease, "method 'onClickAddition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickAddition();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listeners attached in bind stay on
    // their views.
    target.tvQuantity = null;
    target.boxAction = null;
    target.boxFocus = null;
  }
}
