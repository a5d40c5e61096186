/*
 * Binds OptionBuilderView's four view fields by resource id and sends taps on the show-more text
 * to its onClickShowMore method. Unbind nulls the fields so the target no longer holds its view
 * references.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

public class OptionBuilderView$$ViewBinder<T extends OptionBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewOption1, "field 'viewOption1'");
    target.viewOption1 = finder.castView(view, R.id.viewOption1, "field 'viewOption1'");
    view = finder.findRequiredView(source, R.id.viewOption2, "field 'viewOption2'");
    target.viewOption2 = finder.castView(view, R.id.viewOption2, "field 'viewOption2'");
    view = finder.findRequiredView(source, R.id.boxOption2, "field 'boxOption2'");
    target.boxOption2 = finder.castView(view, R.id.boxOption2, "field 'boxOption2'");
    // One lookup serves both the tvShowMore field and the click handler, so its description names
    // both.
    view = finder.findRequiredView(source, R.id.tvShowMore, "field 'tvShowMore' and method 'onClickShowMore'");
    target.tvShowMore = finder.castView(view, R.id.tvShowMore, "field 'tvShowMore'");
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
    // itself on the main thread, then calls onClickShowMore.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShowMore();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewOption1 = null;
    target.viewOption2 = null;
    target.boxOption2 = null;
    target.tvShowMore = null;
  }
}
