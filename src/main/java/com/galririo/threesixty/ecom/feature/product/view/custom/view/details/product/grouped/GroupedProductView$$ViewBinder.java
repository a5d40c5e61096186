/*
 * Binds the container for grouped-item rows to GroupedProductView's boxGroupItems field on bind
 * and clears it on unbind. A missing or wrongly typed id fails at bind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class GroupedProductView$$ViewBinder<T extends GroupedProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.boxGroupItems, "field 'boxGroupItems'");
    target.boxGroupItems = (LinearLayout) finder.castView(view, R.id.boxGroupItems, "field 'boxGroupItems'");
  }

  @Override public void unbind(T target) {
    target.boxGroupItems = null;
  }
}
