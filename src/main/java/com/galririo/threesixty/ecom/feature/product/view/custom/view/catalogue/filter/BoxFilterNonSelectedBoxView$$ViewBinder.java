/*
 * Binds the title text, toggle icon and content container of a collapsible filter group to the
 * target, and routes clicks on the title bar to onClickBoxTitle through a debouncing listener.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxView$$ViewBinder<T extends BoxFilterNonSelectedBoxView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // The toggle is kept as a plain View with no cast, since only its rotation is changed.
    view = finder.findRequiredView(source, R.id.imvToggle, "field 'imvToggle'");
    target.imvToggle = view;
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
    view = finder.findRequiredView(source, R.id.boxTitle, "method 'onClickBoxTitle'");
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap toggles the group once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxTitle();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener stays on the title view; only the field references are cleared.
    target.tvTitle = null;
    target.imvToggle = null;
    target.boxContent = null;
  }
}
