/*
 * Connects a Magento order row holder to its status, time, total and container views by id in
 * bind, and clears those four fields in unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyOrderListAdapter$MagentoOrderItemViewHolder$$ViewBinder<T extends MyOrderListAdapter.MagentoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Stops at the first missing id, so the fields after it are left unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared order row layout also holds order_payment_status, but this binder never looks it
    // up, so Magento rows never touch that view.
    view = finder.findRequiredView(source, R.id.order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.<TextView>castView(view, R.id.order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.<TextView>castView(view, R.id.order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.order_total_price, "field 'tvOrderTotal'");
    target.tvOrderTotal = finder.<TextView>castView(view, R.id.order_total_price, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.order_container, "field 'container'");
    target.container = finder.<LinearLayout>castView(view, R.id.order_container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderStatus = null;
    target.tvOrderTime = null;
    target.tvOrderTotal = null;
    target.container = null;
  }
}
