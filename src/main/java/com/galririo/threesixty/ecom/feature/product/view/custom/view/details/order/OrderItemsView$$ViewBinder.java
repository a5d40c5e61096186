/*
 * Connects an OrderItemsView's item container and six totals text views to their resource ids
 * through ButterKnife, and nulls them on unbind. bind finds each required view in the source and
 * fails with the field name if an id is absent, then casts it. itemsDetailLayout must be a
 * LinearLayout and the others must be TextViews, or the cast fails.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderItemsView$$ViewBinder<T extends OrderItemsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // itemsDetailLayout later receives one inflated row for each ordered item, so its id must name
    // a LinearLayout.
    view = (View) finder.findRequiredView(source, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    target.itemsDetailLayout = (LinearLayout) finder.castView(view, R.id.itemsDetailLayout, "field 'itemsDetailLayout'");
    view = (View) finder.findRequiredView(source, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    target.tvSubtotalTitle = (TextView) finder.castView(view, R.id.tvSubtotalTitle, "field 'tvSubtotalTitle'");
    view = (View) finder.findRequiredView(source, R.id.tvSubtotal, "field 'tvSubtotal'");
    target.tvSubtotal = (TextView) finder.castView(view, R.id.tvSubtotal, "field 'tvSubtotal'");
    view = (View) finder.findRequiredView(source, R.id.tvShipping, "field 'tvShipping'");
    target.tvShipping = (TextView) finder.castView(view, R.id.tvShipping, "field 'tvShipping'");
    view = (View) finder.findRequiredView(source, R.id.tvDiscount, "field 'tvDiscount'");
    target.tvDiscount = (TextView) finder.castView(view, R.id.tvDiscount, "field 'tvDiscount'");
    view = (View) finder.findRequiredView(source, R.id.tvTax, "field 'tvTax'");
    target.tvTax = (TextView) finder.castView(view, R.id.tvTax, "field 'tvTax'");
    view = (View) finder.findRequiredView(source, R.id.tvGrandTotal, "field 'tvGrandTotal'");
    target.tvGrandTotal = (TextView) finder.castView(view, R.id.tvGrandTotal, "field 'tvGrandTotal'");
  }

  /**
   * unbind clears every field that bind set, so calling displayItems on an unbound target would
   * hit null views.
   */
  @Override public void unbind(T target) {
    target.itemsDetailLayout = null;
    target.tvSubtotalTitle = null;
    target.tvSubtotal = null;
    target.tvShipping = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvGrandTotal = null;
  }
}
