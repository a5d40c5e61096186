/*
 * Connects the order details fragment's widgets to its layout and clears them again. bind looks up
 * each required view by resource id in the given source and casts it to the type of the matching
 * target field. unbind sets those ten fields back to null, so the fragment holds no view
 * references once its views are gone. The two methods must cover the same fields, so a field added
 * to one must also be added to the other.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MagentoOrderDetailsFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup fails, with the quoted field name in its message, when the source has no view
     * with that id. The cast fails when the view is not of the field's declared type, so a layout
     * change shows up here rather than as a later null.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
        view = finder.findRequiredView(source, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'");
        target.boxItemsViewBuilder = finder.castView(view, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'");
        view = finder.findRequiredView(source, R.id.tvOrderStatus, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tvOrderStatus, "field 'tvOrderStatus'");
        view = finder.findRequiredView(source, R.id.tvOrderDate, "field 'tvOrderDate'");
        target.tvOrderDate = finder.castView(view, R.id.tvOrderDate, "field 'tvOrderDate'");
        view = finder.findRequiredView(source, R.id.tvOrderTotal, "field 'tvOrderTotal'");
        target.tvOrderTotal = finder.castView(view, R.id.tvOrderTotal, "field 'tvOrderTotal'");
        view = finder.findRequiredView(source, R.id.boxBillingAddress, "field 'boxBillingAddress'");
        target.boxBillingAddress = finder.castView(view, R.id.boxBillingAddress, "field 'boxBillingAddress'");
        view = finder.findRequiredView(source, R.id.boxShippingAddress, "field 'boxShippingAddress'");
        target.boxShippingAddress = finder.castView(view, R.id.boxShippingAddress, "field 'boxShippingAddress'");
        view = finder.findRequiredView(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
        target.tvPaymentMethod = finder.castView(view, R.id.tvPaymentMethod, "field 'tvPaymentMethod'");
        view = finder.findRequiredView(source, R.id.tvShippingMethod, "field 'tvShippingMethod'");
        target.tvShippingMethod = finder.castView(view, R.id.tvShippingMethod, "field 'tvShippingMethod'");
        // The field name and the id differ here: orderDetailLayout is filled from the
        // order_details_container view.
        view = finder.findRequiredView(source, R.id.order_details_container, "field 'orderDetailLayout'");
        target.orderDetailLayout = finder.castView(view, R.id.order_details_container, "field 'orderDetailLayout'");
    }

    /**
     * After this call the target's view fields are null, so any code that touches them must run
     * between bind and unbind.
     */
    @Override public void unbind(final T target) {
        target.viewProcessing = null;
        target.boxItemsViewBuilder = null;
        target.tvOrderStatus = null;
        target.tvOrderDate = null;
        target.tvOrderTotal = null;
        target.boxBillingAddress = null;
        target.boxShippingAddress = null;
        target.tvPaymentMethod = null;
        target.tvShippingMethod = null;
        target.orderDetailLayout = null;
    }
}
