/*
 * Connects the five child views of the stock row to a StockBuilderView. bind finds each id in the
 * given source, fails when one is missing, and assigns it to its field. unbind nulls all five
 * fields. The field tvOutOfStock is filled from the id tvOutStock.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class StockBuilderView$$ViewBinder<T extends StockBuilderView> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The wrapper and the out-of-stock label are stored as plain View, so they need no cast. The
    // other three are cast to their field types.
    view = finder.findRequiredView(source, R.id.boxQuantityWrapper, "field 'boxQuantityWrapper'");
    target.boxQuantityWrapper = view;
    view = finder.findRequiredView(source, R.id.tvOutStock, "field 'tvOutOfStock'");
    target.tvOutOfStock = view;
    view = finder.findRequiredView(source, R.id.tvConfigMessage, "field 'tvConfigMessage'");
    target.tvConfigMessage = finder.castView(view, R.id.tvConfigMessage, "field 'tvConfigMessage'");
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantity'");
    target.boxQuantity = finder.castView(view, R.id.boxQuantity, "field 'boxQuantity'");
    view = finder.findRequiredView(source, R.id.viewQuantity, "field 'viewQuantity'");
    target.viewQuantity = finder.castView(view, R.id.viewQuantity, "field 'viewQuantity'");
  }

  @Override public void unbind(T target) {
    target.boxQuantityWrapper = null;
    target.tvOutOfStock = null;
    target.tvConfigMessage = null;
    target.boxQuantity = null;
    target.viewQuantity = null;
  }
}
