/*
 * Binds the single title text view of a section-header row by id, failing with the field name if
 * the layout lacks it, and clears the field on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$TitleViewHolder$$ViewBinder<T extends NavigationFilterAdapter.TitleViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(final T target) {
    target.tvTitle = null;
  }
}
