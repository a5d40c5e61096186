/*
 * Connects SimpleWebFragment to its layout for ButterKnife. bind looks up each required view,
 * casts it into the matching field and attaches debouncing click listeners. The next and back
 * buttons call the history navigation methods, and the launch button, which has no field, calls
 * onOpenWebView. unbind nulls the four fields, so fragment handlers that run later see null.
 */
package com.galririo.threesixty.ecom.feature.action;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SimpleWebFragment$$ViewBinder<T extends SimpleWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // every listed id must exist.
    view = finder.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onNextButtonClick'");
    target.btnNext = finder.castView(view, R.id.btnNext, "field 'btnNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onNextButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'onBackButtonClick'");
    target.btnBack = finder.castView(view, R.id.btnBack, "field 'btnBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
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
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onOpenWebView();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to
    // their views.
    target.btnNext = null;
    target.btnBack = null;
    target.wvContent = null;
    target.viewProcessing = null;
  }
}
