/*
 * Butter Knife binder for NabPaymentFragment. bind looks up each of the seven view fields by id in
 * source, casts it to the field's type and stores it on the fragment. It then attaches click
 * handlers that call the scan and pay methods, and unbind clears the stored views. A view missing
 * from the layout makes findRequiredView throw, naming the field or method from its description
 * string.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class NabPaymentFragment$$ViewBinder<T extends NabPaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // boxCardForm is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.boxCardForm, "field 'boxCardForm'");
    target.boxCardForm = view;
    view = finder.findRequiredView(source, R.id.edtCardNumber, "field 'edtCardNumber'");
    target.edtCardNumber = finder.castView(view, R.id.edtCardNumber, "field 'edtCardNumber'");
    view = finder.findRequiredView(source, R.id.edtExpiryMonth, "field 'edtExpiryMonth'");
    target.edtExpiryMonth = finder.castView(view, R.id.edtExpiryMonth, "field 'edtExpiryMonth'");
    view = finder.findRequiredView(source, R.id.edtExpiryYear, "field 'edtExpiryYear'");
    target.edtExpiryYear = finder.castView(view, R.id.edtExpiryYear, "field 'edtExpiryYear'");
    view = finder.findRequiredView(source, R.id.edtCvv, "field 'edtCvv'");
    target.edtCvv = finder.castView(view, R.id.edtCvv, "field 'edtCvv'");
    // The layout id is webViewPayment, while the field it fills is paymentWebView.
    view = finder.findRequiredView(source, R.id.webViewPayment, "field 'paymentWebView'");
    target.paymentWebView = finder.castView(view, R.id.webViewPayment, "field 'paymentWebView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnScanCard, "method 'onClickScanCard'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more
    // after the first, so a rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickScanCard();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPay, "method 'onClickPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPay();
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners stay set on the buttons.
   */
  @Override public void unbind(T target) {
    target.boxCardForm = null;
    target.edtCardNumber = null;
    target.edtExpiryMonth = null;
    target.edtExpiryYear = null;
    target.edtCvv = null;
    target.paymentWebView = null;
    target.viewProcessing = null;
  }
}
