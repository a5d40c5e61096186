/*
 * Binds the second thank-you screen. The order id text, the view-details button and the thank-you
 * text are assigned to the target's fields, and debounced click listeners forward taps on the
 * view-details and continue-shopping buttons to the target. Unlike the first screen's binder it
 * looks up no back-to-main-menu button, so that id need not exist in this layout. unbind nulls the
 * three fields only.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ThankYouPageFragmentV2$$ViewBinder<T extends ThankYouPageFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    target.mOrderIdText = finder.castView(view, R.id.thankYouPageOrderId, "field 'mOrderIdText'");
    // The cast comes before the listener is attached, so a wrong view type stops bind before this
    // handler is wired.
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
