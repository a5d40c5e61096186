/*
 * Binds the first thank-you screen. Three views are looked up by id and assigned to the target's
 * fields, and debounced click listeners on the view-details, back-to-main-menu and
 * continue-shopping buttons forward to the target's handlers. unbind nulls only the three fields.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ThankYouPageFragment$$ViewBinder<T extends ThankYouPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    target.mOrderIdText = finder.castView(view, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    // This button is both a field and a click target; the cast comes first, so a wrong view type
    // stops bind before the listener is attached.
    view = finder.findRequiredView(source, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton' and method 'onClickViewOrderDetail'");
    target.viewOrderDetailButton = finder.castView(view, R.id.viewOrderDetailButton, "field 'viewOrderDetailButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViewOrderDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.thankYouTextView, "field 'thankyouTextView'");
    target.thankyouTextView = finder.castView(view, R.id.thankYouTextView, "field 'thankyouTextView'");
    // Buttons wired only for clicks keep no field, which is why unbind clears just three fields.
    view = finder.findRequiredView(source, R.id.backToMainMenuButton, "method 'onClickBackToMainMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackToMainMenu();
      }
    });
    view = finder.findRequiredView(source, R.id.continueShoppingButton, "method 'onClickContinueShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueShipping();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mOrderIdText = null;
    target.viewOrderDetailButton = null;
    target.thankyouTextView = null;
  }
}
