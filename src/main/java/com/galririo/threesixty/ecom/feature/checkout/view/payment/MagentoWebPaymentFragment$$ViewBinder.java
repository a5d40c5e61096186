/*
 * Finds the fragment's WebView and processing view by id and assigns them to its fields, then
 * clears both fields again on unbind.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoWebPaymentFragment$$ViewBinder<T extends MagentoWebPaymentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout and names the field given here
    // in the message; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.magento_web_payment, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.magento_web_payment, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'mProcessingView'");
    target.mProcessingView = finder.castView(view, R.id.viewProcessing, "field 'mProcessingView'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mProcessingView = null;
  }
}
