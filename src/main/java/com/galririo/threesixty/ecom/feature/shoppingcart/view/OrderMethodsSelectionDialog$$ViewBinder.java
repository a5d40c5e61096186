/*
 * Connects an OrderMethodsSelectionDialog to its content view. The delivery amount text view is
 * stored on the target, and the delivery and pickup layouts get click listeners that call
 * deliverySelected and pickupSelected.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class OrderMethodsSelectionDialog$$ViewBinder<T extends OrderMethodsSelectionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deliveryAmount, "field 'deliveryAmount'");
    target.deliveryAmount = finder.castView(view, R.id.deliveryAmount, "field 'deliveryAmount'");
    view = finder.findRequiredView(source, R.id.deliveryLayout, "method 'deliverySelected'");
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliverySelected();
      }
    });
    view = finder.findRequiredView(source, R.id.pickupLayout, "method 'pickupSelected'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickupSelected();
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.deliveryAmount = null;
  }
}
