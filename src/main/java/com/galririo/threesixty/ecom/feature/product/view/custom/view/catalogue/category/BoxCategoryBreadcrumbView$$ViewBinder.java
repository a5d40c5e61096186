/*
 * Connects the breadcrumb view's two layout children to its fields through ButterKnife. bind looks
 * up the horizontal scroll wrapper and the content row by id, failing if either is missing, and
 * casts each one to its field's type. unbind sets both fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryBreadcrumbView$$ViewBinder<T extends BoxCategoryBreadcrumbView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scvWrapper, "field 'scvWrapper'");
    target.scvWrapper = finder.castView(view, R.id.scvWrapper, "field 'scvWrapper'");
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
  }

  @Override public void unbind(T target) {
    target.scvWrapper = null;
    target.boxContent = null;
  }
}
