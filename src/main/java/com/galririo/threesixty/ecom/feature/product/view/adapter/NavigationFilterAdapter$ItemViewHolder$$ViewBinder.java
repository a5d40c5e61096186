/*
 * Looks up the title text, checkbox and wrapper views of a NavigationFilterAdapter item row by id
 * and stores them on the holder. Unbind clears the same three fields so the holder no longer
 * refers to the row's views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$ItemViewHolder$$ViewBinder<T extends NavigationFilterAdapter.ItemViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.cboValue, "field 'cboValue'");
    target.cboValue = finder.castView(view, R.id.cboValue, "field 'cboValue'");
    view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    // The wrapper is kept as a plain View, so it needs no cast step.
    target.viewWrapper = view;
  }

  @Override
  public void unbind(final T target) {
    target.tvTitle = null;
    target.cboValue = null;
    target.viewWrapper = null;
  }
}
