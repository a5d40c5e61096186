/*
 * Wires MagentoPaymentCompleteDialog to its layout. It stores the order-list button in its field
 * and routes clicks on both buttons to the dialog's click methods through
 * DebouncingOnClickListener, which ignores a click arriving in quick succession after another.
 * unbind only nulls the field; the click listeners stay set on the views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoPaymentCompleteDialog$$ViewBinder<T extends MagentoPaymentCompleteDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gotoOrderListButton, "field 'gotoOrderList' and method 'onClickGoOrderList'");
    target.gotoOrderList = finder.castView(view, R.id.gotoOrderListButton, "field 'gotoOrderList'");
    // The same view serves as the field and the click target, which is why its lookup text names
    // both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoOrderList();
      }
    });
    // The continue button is bound only to a method, with no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinue();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.gotoOrderList = null;
  }
}
