/*
 * Connects MagentoCheckoutFragment's fields to the views of its layout and wires its click
 * handling. bind looks up each of nine view ids, casts the view to the field's type and stores it
 * on the target. For five of those views it also attaches a DebouncingOnClickListener that
 * forwards to a fragment method. unbind clears the same nine fields so the fragment stops
 * referring to those views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BillingAddressView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CouponView;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.ShippingAddressView;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoCheckoutFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not in source; the description string names the field
    // and any click method for that failure message.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod' and method 'onClickShippingMethod'");
    target.tvShippingMethod = finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
    // The listener goes on the local view, the same object just stored in tvShippingMethod.
    // DebouncingOnClickListener ignores clicks that come before its re-enable step, posted to the
    // main thread, has run, so a quick double tap calls onClickShippingMethod only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onClickShippingMethod();
        }
      });
    view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod' and method 'onClickPaymentMethod'");
    target.tvPaymentMethod = finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onClickPaymentMethod();
        }
      });
    view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress' and method 'onClickBillingAddress'");
    target.boxBillingAddress = finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onClickBillingAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress' and method 'onClickShippingAddress'");
    target.boxShippingAddress = finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.onClickShippingAddress();
        }
      });
    // The two method boxes get no listener here, only their fields; the fragment hides or enables
    // them itself.
    view = finder.findRequiredView(source, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    target.boxShippingMethod = finder.castView(view, R.id.boxShippingMethod, "field 'boxShippingMethod'");
    view = finder.findRequiredView(source, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    target.boxPaymentMethod = finder.castView(view, R.id.boxPaymentMethod, "field 'boxPaymentMethod'");
    // Place-order taps go through the same debounce, so a double tap within one main-thread cycle
    // calls placeOrderClick only once.
    view = finder.findRequiredView(source, R.id.btnPlaceOrder, "field 'btnPlaceOrder' and method 'placeOrderClick'");
    target.btnPlaceOrder = finder.castView(view, R.id.btnPlaceOrder, "field 'btnPlaceOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0) {
          target.placeOrderClick();
        }
      });
    view = finder.findRequiredView(source, R.id.boxCouponView, "field 'boxCouponView'");
    target.boxCouponView = finder.castView(view, R.id.boxCouponView, "field 'boxCouponView'");
  }

  /**
   * Nulls exactly the nine fields set in bind. The listeners attached in bind are not removed
   * here, so those views still hold target through the anonymous classes.
   */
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
