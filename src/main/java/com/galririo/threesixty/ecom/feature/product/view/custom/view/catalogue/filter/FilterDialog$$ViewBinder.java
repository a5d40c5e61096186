/*
 * Binds the filter panel, the clear-all button and both loading overlays of the dialog to the
 * target, and attaches debounced click handlers for clear-all, close and done.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class FilterDialog$$ViewBinder<T extends FilterDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxFilterView, "field 'boxFilterView'");
    target.boxFilterView = finder.castView(view, R.id.boxFilterView, "field 'boxFilterView'");
    // tvClearAll is both stored and given a listener, so the dialog can enable or disable it and
    // still get its taps; a disabled view does not deliver clicks.
    view = finder.findRequiredView(source, R.id.tvClearAll, "field 'tvClearAll' and method 'onClickClearAll'");
    target.tvClearAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearAll();
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoading2, "field 'viewLoading2'");
    target.viewLoading2 = view;
    // Close and done are not stored as fields; they are looked up only to carry their click
    // handlers.
    view = finder.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.tvDone, "method 'onClickDone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners attached in bind stay on their views; only the field references are cleared.
    target.boxFilterView = null;
    target.tvClearAll = null;
    target.viewLoading = null;
    target.viewLoading2 = null;
  }
}
