/*
 * Binds the nine views of an order item row to GalririoViewHolder's fields. Each id is looked up
 * in the source view with findRequiredView and, except for itemLayout, cast to the field's
 * declared type. unbind nulls the same nine fields so the holder stops referencing the row's
 * views.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderDetailItemAdapter$GalririoViewHolder$$ViewBinder<T extends OrderDetailItemAdapter.GalririoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the field name in its message when the id is missing, so a
    // layout lacking any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.itemTitle, "field 'itemTitle'");
    target.itemTitle = finder.castView(view, R.id.itemTitle, "field 'itemTitle'");
    view = finder.findRequiredView(source, R.id.itemImage, "field 'itemImage'");
    target.itemImage = finder.castView(view, R.id.itemImage, "field 'itemImage'");
    view = finder.findRequiredView(source, R.id.itemDescription, "field 'itemDescription'");
    target.itemDescription = finder.castView(view, R.id.itemDescription, "field 'itemDescription'");
    view = finder.findRequiredView(source, R.id.itemSku, "field 'itemSku'");
    target.itemSku = finder.castView(view, R.id.itemSku, "field 'itemSku'");
    view = finder.findRequiredView(source, R.id.itemQuantity, "field 'itemQuantity'");
    target.itemQuantity = finder.castView(view, R.id.itemQuantity, "field 'itemQuantity'");
    view = finder.findRequiredView(source, R.id.itemSubPrice, "field 'itemSubPrice'");
    target.itemSubPrice = finder.castView(view, R.id.itemSubPrice, "field 'itemSubPrice'");
    view = finder.findRequiredView(source, R.id.itemTotalPrice, "field 'itemTotalPrice'");
    target.itemTotalPrice = finder.castView(view, R.id.itemTotalPrice, "field 'itemTotalPrice'");
    view = finder.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    // itemLayout is declared as a plain View, so the found view is assigned as is, with no cast.
    target.itemLayout = view;
    view = finder.findRequiredView(source, R.id.itemOptionlayout, "field 'itemOptionlayout'");
    target.itemOptionlayout = finder.castView(view, R.id.itemOptionlayout, "field 'itemOptionlayout'");
  }

  @Override public void unbind(T target) {
    // After these fields are cleared, the holder has to be bound again before its views are used.
    target.itemTitle = null;
    target.itemImage = null;
    target.itemDescription = null;
    target.itemSku = null;
    target.itemQuantity = null;
    target.itemSubPrice = null;
    target.itemTotalPrice = null;
    target.itemLayout = null;
    target.itemOptionlayout = null;
  }
}
