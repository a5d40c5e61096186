/*
 * Wires the checkout fragment's layout views into its fields and hooks up click handling. bind
 * looks up each id in source and casts the view into the matching target field. For the shipping
 * method, payment method, billing address, shipping address and place-order views, it also
 * installs a listener that calls the target's handler. unbind clears the same nine fields so the
 * target no longer holds the views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoOnlineCartCheckoutFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
    target.tvShippingMethod = finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    // The listener goes on the view just stored in the field. The debouncing base class drops
    // further clicks that arrive before the current one has been handled, so one quick double tap
    // runs onClickShippingMethod once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickShippingMethod();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickPaymentMethod();
      }
    });
    view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    target.boxBillingAddress = finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickBillingAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickShippingAddress();
      }
    });
    // The two method containers and, further down, the coupon box only get their fields set; no
    // click listener is attached to them.
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    view = finder.findRequiredView(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    target.boxPaymentMethod = finder.castView(view, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'onClickPlaceOrder'");
    target.btnPlaceOrder = finder.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.onClickPlaceOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.boxCouponView, "field 'boxCouponView'");
    target.boxCouponView = finder.castView(view, R.id.boxCouponView, "field 'boxCouponView'");
  }

  @Override
  public void unbind(T target) {
    target.viewProcessing = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.boxBillingAddress = null;
    target.boxShippingAddress = null;
    target.boxShippingMethod = null;
    target.boxPaymentMethod = null;
    target.btnPlaceOrder = null;
    target.boxCouponView = null;
  }
}
