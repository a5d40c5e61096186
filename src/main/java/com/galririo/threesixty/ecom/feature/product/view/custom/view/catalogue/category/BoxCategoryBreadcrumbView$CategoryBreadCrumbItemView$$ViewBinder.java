/*
 * Connects a single breadcrumb item's name text, arrow and underline to its fields. bind requires
 * all three ids to be present in the source, and unbind sets all three fields back to null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxCategoryBreadcrumbView$CategoryBreadCrumbItemView$$ViewBinder<T extends BoxCategoryBreadcrumbView.CategoryBreadCrumbItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    // The view with id imvArrow goes into the field viewArrow, which is declared as a plain View,
    // so the view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.imvArrow, "field 'viewArrow'");
    target.viewArrow = view;
    view = finder.findRequiredView(source, R.id.viewUnderline, "field 'viewUnderline'");
    target.viewUnderline = view;
  }

  @Override public void unbind(T target) {
    target.tvName = null;
    target.viewArrow = null;
    target.viewUnderline = null;
  }
}
