/*
 * Connects the five view fields of MagentoConfirmationDialog to views in an inflated layout and
 * releases them again. bind looks up each view by resource id through the Finder, which fails with
 * the quoted field text when an id is missing. It then casts the view to the field's declared
 * type. unbind sets the same five fields to null so the dialog holds no views after teardown.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoConfirmationDialog$$ViewBinder<T extends MagentoConfirmationDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in the failure message, so it should keep naming the
    // field it belongs to.
    view = finder.findRequiredView(source, R.id.rbtOrderSubmit, "field 'orderSubmit'");
    target.orderSubmit = finder.castView(view, R.id.rbtOrderSubmit, "field 'orderSubmit'");
    view = finder.findRequiredView(source, R.id.rbtOrderNotSubmit, "field 'orderNotSubmit'");
    target.orderNotSubmit = finder.castView(view, R.id.rbtOrderNotSubmit, "field 'orderNotSubmit'");
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "field 'ctnShopping'");
    target.ctnShopping = finder.castView(view, R.id.btnContinueShopping, "field 'ctnShopping'");
    view = finder.findRequiredView(source, R.id.btnViewOrder, "field 'viewOrders'");
    target.viewOrders = finder.castView(view, R.id.btnViewOrder, "field 'viewOrders'");
    view = finder.findRequiredView(source, R.id.btnGotoCart, "field 'gotoCart'");
    target.gotoCart = finder.castView(view, R.id.btnGotoCart, "field 'gotoCart'");
  }

  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here, so a field added to bind needs a matching null
    // here.
    target.orderSubmit = null;
    target.orderNotSubmit = null;
    target.ctnShopping = null;
    target.viewOrders = null;
    target.gotoCart = null;
  }
}
