/*
 * Binds the web view and processing overlay of TwitterWebFragment's layout into its fields and
 * nulls them again on unbind. Both lookups are required, so bind fails if either ID is missing
 * from source; the resource ID is webview while the field is webView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class TwitterWebFragment$$ViewBinder<T extends TwitterWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.viewProcessing = null;
  }
}
