/*
 * Fills and clears the five view fields of an order-row holder. bind looks each view up by
 * resource id and casts it to the field's declared type, failing if the view is absent or has the
 * wrong type. unbind sets every field back to null so the holder no longer references the row's
 * views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyOrderListAdapterV2$GalririoOrderItemViewHolder$$ViewBinder<T extends MyOrderListAdapterV2.GalririoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.order_total_price, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.castView(view, R.id.order_total_price, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.order_container, "field 'container'");
    target.container = finder.castView(view, R.id.order_container, "field 'container'");
    view = finder.findRequiredView(source, R.id.order_payment_status, "field 'tvPaymentStatus'");
    target.tvPaymentStatus = finder.castView(view, R.id.order_payment_status, "field 'tvPaymentStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderTotal = null;
    target.container = null;
    target.tvPaymentStatus = null;
  }
}
