/*
 * Binds the filter panel's three containers to the target: the wrapper that shows or hides the
 * selected section as a whole, the row of selected chips inside it, and the list of filter groups.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class BoxFilterView$$ViewBinder<T extends BoxFilterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.boxSelectedWrapper, "field 'boxSelectedWrapper'");
    target.boxSelectedWrapper = view;
    view = finder.findRequiredView(source, R.id.boxSelected, "field 'boxSelected'");
    target.boxSelected = finder.castView(view, R.id.boxSelected, "field 'boxSelected'");
    view = finder.findRequiredView(source, R.id.boxItems, "field 'boxItems'");
    target.boxItems = finder.castView(view, R.id.boxItems, "field 'boxItems'");
  }

  @Override
  public void unbind(T target) {
    // bind sets nothing but these three fields, so clearing them undoes all of it.
    target.boxSelectedWrapper = null;
    target.boxSelected = null;
    target.boxItems = null;
  }
}
