/*
 * Connects each view in a wish-list row layout to the matching field of a WishList2ViewHolder, and
 * later releases those fields. bind looks up every id in source through the ButterKnife Finder and
 * casts the result to the field's declared type. The quoted field names are used only to describe
 * the field in an error when a view is missing or has the wrong type. unbind sets the same
 * fourteen fields back to null so the holder stops referring to the views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishList2ViewHolder$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.adapter.WishList2ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so a layout without this view
    // stops binding at this field. castView then converts the view to the field's type, which here
    // is SwipeLayout.
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.layout_delete, "field 'layoutDelete'");
    // layoutDelete and redLayoutLeft are declared as plain View, so the view found here is
    // assigned without a cast.
    target.layoutDelete = view;
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tvBrandName, "field 'tvBrandName'");
    target.tvBrandName = finder.castView(view, R.id.tvBrandName, "field 'tvBrandName'");
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxContent = finder.castView(view, R.id.boxContent, "field 'boxContent'");
    view = finder.findRequiredView(source, R.id.tvProductName, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tvProductName, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.imvProductImage, "field 'imvProductImage'");
    target.imvProductImage = finder.castView(view, R.id.imvProductImage, "field 'imvProductImage'");
    view = finder.findRequiredView(source, R.id.viewStockBuilder, "field 'viewStockBuilder'");
    target.viewStockBuilder = finder.castView(view, R.id.viewStockBuilder, "field 'viewStockBuilder'");
    view = finder.findRequiredView(source, R.id.imvAddToCart, "field 'imvAddToCart'");
    target.imvAddToCart = finder.castView(view, R.id.imvAddToCart, "field 'imvAddToCart'");
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    target.viewPriceBuilder = finder.castView(view, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    view = finder.findRequiredView(source, R.id.viewOptionBuilder, "field 'viewOptionBuilder'");
    target.viewOptionBuilder = finder.castView(view, R.id.viewOptionBuilder, "field 'viewOptionBuilder'");
    view = finder.findRequiredView(source, R.id.viewNoteBuilder, "field 'viewNoteBuilder'");
    target.viewNoteBuilder = finder.castView(view, R.id.viewNoteBuilder, "field 'viewNoteBuilder'");
    view = finder.findRequiredView(source, R.id.layoutWishListItem, "field 'layoutWishListItem'");
    target.layoutWishListItem = finder.castView(view, R.id.layoutWishListItem, "field 'layoutWishListItem'");
    view = finder.findRequiredView(source, R.id.redLayoutLeft, "field 'redLayoutLeft'");
    target.redLayoutLeft = view;
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind sets; a field added to bind but not here would keep its
    // view after unbinding.
    target.swipeLayout = null;
    target.layoutDelete = null;
    target.ivDelete = null;
    target.tvBrandName = null;
    target.boxContent = null;
    target.tvProductName = null;
    target.imvProductImage = null;
    target.viewStockBuilder = null;
    target.imvAddToCart = null;
    target.viewPriceBuilder = null;
    target.viewOptionBuilder = null;
    target.viewNoteBuilder = null;
    target.layoutWishListItem = null;
    target.redLayoutLeft = null;
  }
}
