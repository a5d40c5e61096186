/*
 * Connects the path item's arrow, title text and bottom marker to its fields. Only the title is
 * cast to its type. unbind sets all three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryNameItem$$ViewBinder<T extends BoxCategoryNameItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvArrow, "field 'imvArrow'");
    target.imvArrow = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.viewBottom = view;
  }

  @Override public void unbind(T target) {
    target.imvArrow = null;
    target.tvTitle = null;
    target.viewBottom = null;
  }
}
