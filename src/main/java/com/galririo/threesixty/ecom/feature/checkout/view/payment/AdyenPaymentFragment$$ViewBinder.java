/*
 * Binds two views from the fragment's layout into its fields: bind finds the payment web view and
 * the processing view by id in source and casts each onto the target, and unbind clears both
 * references.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class AdyenPaymentFragment$$ViewBinder<T extends AdyenPaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used in the error raised when this id is missing from source, so
    // binding stops at the first absent view.
    view = finder.findRequiredView(source, R.id.webViewPayment, "field 'paymentWebView'");
    target.paymentWebView = finder.castView(view, R.id.webViewPayment, "field 'paymentWebView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override public void unbind(T target) {
    target.paymentWebView = null;
    target.viewProcessing = null;
  }
}
