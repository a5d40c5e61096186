/*
 * Fills a selected-filter row holder with its title text and delete icon, found by id, and sets
 * both to null again on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class NavigationFilterAdapter$SelectedItemViewHolder$$ViewBinder<T extends NavigationFilterAdapter.SelectedItemViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // A missing id fails the bind with the field name in the message instead of leaving imvDelete
    // null.
    view = finder.findRequiredView(source, R.id.imvDelete, "field 'imvDelete'");
    target.imvDelete = finder.castView(view, R.id.imvDelete, "field 'imvDelete'");
  }

  @Override
  public void unbind(final T target) {
    target.tvTitle = null;
    target.imvDelete = null;
  }
}
