/*
 * Binds the fragment's back and next buttons, web view and progress bar into its fields, and
 * routes clicks. The next, back and launch buttons each get a debounced listener that calls
 * onNextButtonClick, onBackButtonClick or onOpenWebView. Every lookup is required, so the layout
 * must contain all five ids. unbind clears the four fields; the launch button has no field, only a
 * listener.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class MagentoWebFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One view both fills btnNext and gets the click listener, which is why the description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextButtonClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    // The debouncing listener turns rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNextButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackButtonClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.wvContent, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wvContent, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnLaunch, "method 'onOpenWebView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onOpenWebView();
      }
    });
  }

  /**
   * The listeners stay on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.btnNext = null;
    target.btnBack = null;
    target.wvContent = null;
    target.viewProcessing = null;
  }
}
