/*
 * Connects LayerNavigationFragment to its layout. bind finds the options list and the processing
 * view, fails if either id is absent, and casts them into the fragment's fields. It then attaches
 * click listeners to the clear and done buttons, which call onClearButtonClicked and
 * onDoneButtonClicked. unbind nulls only the two fields; the button listeners stay on their views.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class LayerNavigationFragment$$ViewBinder<T extends LayerNavigationFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcvLayerNavigationOptions, "field 'rcvLayerNavigationOptions'");
    target.rcvLayerNavigationOptions = finder.castView(view, R.id.rcvLayerNavigationOptions, "field 'rcvLayerNavigationOptions'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnLayerNavigationClearButton, "method 'onClearButtonClicked'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs the action once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClearButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.btnLayerNavigationDoneButton, "method 'onDoneButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onDoneButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    target.rcvLayerNavigationOptions = null;
    target.viewProcessing = null;
  }
}
