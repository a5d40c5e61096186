/*
 * Binds a LightSpeedForgotPasswordFragment to its inflated layout. bind looks up each required
 * view by id and stores it in the matching fragment field. It also attaches debounced click
 * listeners that call the fragment's next, back and launch handlers. unbind nulls the view fields
 * afterwards.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LightSpeedForgotPasswordFragment$$ViewBinder<T extends LightSpeedForgotPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextButtonClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackButtonClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.wvContent, "field 'wvContent'");
    target.wvContent = finder.castView(view, R.id.wvContent, "field 'wvContent'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // btnLaunch gets only a click handler and no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.btnLaunch, "method 'onOpenWebView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenWebView();
      }
    });
  }

  /**
   * Nulls exactly the four fields assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.btnNext = null;
    target.btnBack = null;
    target.wvContent = null;
    target.viewProcessing = null;
  }
}
