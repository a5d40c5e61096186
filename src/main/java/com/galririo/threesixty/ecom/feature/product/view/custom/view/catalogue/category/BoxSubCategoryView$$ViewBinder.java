/*
 * Connects the sub-category panel's wrapper, list and two anchor views to their fields. It also
 * routes clicks on both anchors to onClickPanelAnchor, so expanding and closing share one toggle.
 * unbind clears only the fields; the click listeners stay on the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class BoxSubCategoryView$$ViewBinder<T extends BoxSubCategoryView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.viewWrapper = view;
    view = finder.findRequiredView(source, R.id.rcvSubCategory, "field 'rcvSubCategory'");
    target.rcvSubCategory = finder.castView(view, R.id.rcvSubCategory, "field 'rcvSubCategory'");
    // DebouncingOnClickListener drops clicks that arrive too close after an earlier one, which
    // helps stop double toggles before the animation flag is set.
    view = finder.findRequiredView(source, R.id.viewActionExpand, "field 'viewActionExpand' and method 'onClickPanelAnchor'");
    target.viewActionExpand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPanelAnchor();
      }
    });
    view = finder.findRequiredView(source, R.id.viewActionClose, "field 'viewActionClose' and method 'onClickPanelAnchor'");
    target.viewActionClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPanelAnchor();
      }
    });
  }

  @Override public void unbind(T target) {
    target.viewWrapper = null;
    target.rcvSubCategory = null;
    target.viewActionExpand = null;
    target.viewActionClose = null;
  }
}
