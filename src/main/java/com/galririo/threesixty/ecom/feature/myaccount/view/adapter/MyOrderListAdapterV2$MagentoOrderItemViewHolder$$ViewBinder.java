/*
 * Fills and clears the five view fields of a Magento order-row holder. bind finds each required
 * view by id and casts it to the field's type; a missing id or wrong view type stops binding with
 * an error naming the field. unbind nulls all five fields so the holder stops referencing the
 * views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MyOrderListAdapterV2$MagentoOrderItemViewHolder$$ViewBinder<T extends MyOrderListAdapterV2.MagentoOrderItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListId, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.tvMagentoOrderListId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListStatus, "field 'orderListStatus'");
    target.orderListStatus = finder.castView(view, R.id.tvMagentoOrderListStatus, "field 'orderListStatus'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListDate, "field 'orderListDate'");
    target.orderListDate = finder.castView(view, R.id.tvMagentoOrderListDate, "field 'orderListDate'");
    view = finder.findRequiredView(source, R.id.tvMagentoOrderListPrice, "field 'orderListPrice'");
    target.orderListPrice = finder.castView(view, R.id.tvMagentoOrderListPrice, "field 'orderListPrice'");
    // The arrow is cast to ImageView like the others are cast to TextView, so the layout must hold
    // an ImageView under imvMagentoOrderListArrow or binding fails.
    view = finder.findRequiredView(source, R.id.imvMagentoOrderListArrow, "field 'orderListArrow'");
    target.orderListArrow = finder.castView(view, R.id.imvMagentoOrderListArrow, "field 'orderListArrow'");
  }

  @Override
  public void unbind(T target) {
    target.orderId = null;
    target.orderListStatus = null;
    target.orderListDate = null;
    target.orderListPrice = null;
    target.orderListArrow = null;
  }
}
