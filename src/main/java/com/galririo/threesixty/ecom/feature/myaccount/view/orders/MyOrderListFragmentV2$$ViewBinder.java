/*
 * Connects MyOrderListFragmentV2's view fields to the views in its inflated layout and routes the
 * filter icon's clicks to the fragment. bind looks up each view by resource ID through the
 * ButterKnife Finder, casts it to the field's type and assigns it. unbind sets the same nine
 * fields back to null so the fragment stops holding the views. bind needs the layout to exist
 * already, and unbind undoes it.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MyOrderListFragmentV2$$ViewBinder<T extends MyOrderListFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the ID is not in the layout,
    // so every view bound here must be present. The description string only feeds that message.
    view = finder.findRequiredView(source, R.id.rv_orders, "field 'rvOrders'");
    target.rvOrders = finder.castView(view, R.id.rv_orders, "field 'rvOrders'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.header_bar, "field 'lnListTitle'");
    target.lnListTitle = finder.castView(view, R.id.header_bar, "field 'lnListTitle'");
    view = finder.findRequiredView(source, R.id.sort_time_icon, "field 'imvSortTimeIcon'");
    target.imvSortTimeIcon = finder.castView(view, R.id.sort_time_icon, "field 'imvSortTimeIcon'");
    view = finder.findRequiredView(source, R.id.sort_total_icon, "field 'imvSortTotalIcon'");
    target.imvSortTotalIcon = finder.castView(view, R.id.sort_total_icon, "field 'imvSortTotalIcon'");
    view = finder.findRequiredView(source, R.id.order_total_title, "field 'tvTotalLabel'");
    target.tvTotalLabel = finder.castView(view, R.id.order_total_title, "field 'tvTotalLabel'");
    view = finder.findRequiredView(source, R.id.spnMyOrderListSortBy, "field 'spnSortBy'");
    target.spnSortBy = finder.castView(view, R.id.spnMyOrderListSortBy, "field 'spnSortBy'");
    // The filter icon is both a field and a click target, so its description names both, and the
    // same view object receives the listener below.
    view = finder.findRequiredView(source, R.id.imvFilterMyOrderList, "field 'imvFilterMyOrderList' and method 'onClickFilter'");
    target.imvFilterMyOrderList = finder.castView(view, R.id.imvFilterMyOrderList, "field 'imvFilterMyOrderList'");
    // DebouncingOnClickListener ignores repeat clicks that come before it re-enables itself, so a
    // quick double tap calls onClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickFilter();
      }
    });
    view = finder.findRequiredView(source, R.id.order_list_pull_to_refresh, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.order_list_pull_to_refresh, "field 'pullToRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listener set in bind stays attached to the view.
    target.rvOrders = null;
    target.viewProcessing = null;
    target.lnListTitle = null;
    target.imvSortTimeIcon = null;
    target.imvSortTotalIcon = null;
    target.tvTotalLabel = null;
    target.spnSortBy = null;
    target.imvFilterMyOrderList = null;
    target.pullToRefreshLayout = null;
  }
}
