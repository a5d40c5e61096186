/*
 * Binds and clears the five widgets of the order item details fragment. bind finds each view by id
 * in the source and casts it to the target field's type, failing with the field name when a view
 * is missing or of another type. unbind sets those same fields to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class MagentoOrderItemDetailsFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderItemDetailsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvItemTitle, "field 'tvItemTitle'");
        target.tvItemTitle = finder.castView(view, R.id.tvItemTitle, "field 'tvItemTitle'");
        view = finder.findRequiredView(source, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'");
        target.tvItemPriceTitle = finder.castView(view, R.id.tvItemPriceTitle, "field 'tvItemPriceTitle'");
        view = finder.findRequiredView(source, R.id.tvItemPrice, "field 'tvItemPrice'");
        target.tvItemPrice = finder.castView(view, R.id.tvItemPrice, "field 'tvItemPrice'");
        view = finder.findRequiredView(source, R.id.tvQuantity, "field 'tvQuantity'");
        target.tvQuantity = finder.castView(view, R.id.tvQuantity, "field 'tvQuantity'");
        view = finder.findRequiredView(source, R.id.itemDetailLayout, "field 'itemDetailLayout'");
        target.itemDetailLayout = finder.castView(view, R.id.itemDetailLayout, "field 'itemDetailLayout'");
    }

    /**
     * The fields cleared here match those bound above one for one; a field that is bound but not
     * cleared keeps its view reference after unbind.
     */
    @Override public void unbind(final T target) {
        target.tvItemTitle = null;
        target.tvItemPriceTitle = null;
        target.tvItemPrice = null;
        target.tvQuantity = null;
        target.itemDetailLayout = null;
    }
}
