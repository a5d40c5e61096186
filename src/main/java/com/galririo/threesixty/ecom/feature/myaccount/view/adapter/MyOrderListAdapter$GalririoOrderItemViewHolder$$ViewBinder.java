/*
 * Connects a Galririo order row holder to its five views: bind finds each view by id in the row
 * and assigns it to the holder field named in the message, and unbind nulls the same five fields.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

/**
 * Binds the Galririo row views by id, including the payment status text that the Magento binder does
 * not use.
 */
public class MyOrderListAdapter$GalririoOrderItemViewHolder$$ViewBinder<T extends MyOrderListAdapter.GalririoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name when its id is missing, and castView
    // fails when the view found is not the declared type, e.g. a LinearLayout under order_status.
    view = finder.findRequiredView(source, R.id.order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.<TextView>castView(view, R.id.order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.<TextView>castView(view, R.id.order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.order_total_price, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.<TextView>castView(view, R.id.order_total_price, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.order_container, "field 'container'");
    target.container = finder.<LinearLayout>castView(view, R.id.order_container, "field 'container'");
    // The layout must contain order_payment_status, or binding fails for every Galririo row.
    view = finder.findRequiredView(source, R.id.order_payment_status, "field 'tvPaymentStatus'");
    target.tvPaymentStatus = finder.<TextView>castView(view, R.id.order_payment_status, "field 'tvPaymentStatus'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the holder's references to the row's views; the holder must be bound again
    // before it is used.
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderTotal = null;
    target.container = null;
    target.tvPaymentStatus = null;
  }
}
