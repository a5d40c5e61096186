/*
 * Contract for a view that renders an order's line items and totals, given the order and an
 * activity.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.app.Activity;

import com.galririo.threesixty.ecom.model.user.order.MagentoOrderModel;

public interface BaseOrderItemsViewBehavior {
    void displayItems(MagentoOrderModel orderModels, Activity activity);
}
