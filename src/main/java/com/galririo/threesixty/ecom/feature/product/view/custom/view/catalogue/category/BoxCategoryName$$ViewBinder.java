/*
 * Connects the category-name row's root LinearLayout to its viewRoot field, failing if the id is
 * absent, and unbind sets that field back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryName$$ViewBinder<T extends BoxCategoryName> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.viewRoot = finder.castView(view, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override public void unbind(T target) {
    target.viewRoot = null;
  }
}
