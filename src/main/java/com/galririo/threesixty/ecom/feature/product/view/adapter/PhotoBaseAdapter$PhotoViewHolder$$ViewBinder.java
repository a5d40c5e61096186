/*
 * Looks up each view a PhotoViewHolder needs inside its inflated item layout and stores it in the
 * matching public field, and clears those fields again on unbind. bind runs through
 * ButterKnife.bind in the holder's constructor, so every field is set before that constructor
 * attaches the click listener to optionImage. findRequiredView fails when an id is absent, so the
 * list, grid and card layouts must each contain every id below, including both the category box
 * and the product box.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PhotoBaseAdapter$PhotoViewHolder$$ViewBinder<T extends PhotoBaseAdapter.PhotoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The trailing string only names the field in the error raised when the view is not found.
    view = finder.findRequiredView(source, R.id.boxCategory, "field 'boxCategory'");
    target.boxCategory = view;
    view = finder.findRequiredView(source, R.id.boxProduct, "field 'boxProduct'");
    target.boxProduct = view;
    view = finder.findRequiredView(source, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'");
    // castView converts the found View to the field's declared type, so a layout whose view under
    // this id has another type fails here rather than at first use.
    target.imvCategoryPhoto = finder.castView(view, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'");
    view = finder.findRequiredView(source, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'");
    target.tvCategoryItemCount = finder.castView(view, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'");
    // Field and id names differ here: the view with id imvProductPhoto goes to productImage, and
    // the one with id imvAction goes to optionImage.
    view = finder.findRequiredView(source, R.id.imvProductPhoto, "field 'productImage'");
    target.productImage = finder.castView(view, R.id.imvProductPhoto, "field 'productImage'");
    view = finder.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
    target.productLayout = view;
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'tvProductTitle'");
    target.tvProductTitle = finder.castView(view, R.id.tvProductTitle, "field 'tvProductTitle'");
    view = finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'");
    target.tvStock = finder.castView(view, R.id.tvStock, "field 'tvStock'");
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    target.viewPriceBuilder = finder.castView(view, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    view = finder.findRequiredView(source, R.id.tvProductDescription, "field 'tvProductDescription'");
    target.tvProductDescription = finder.castView(view, R.id.tvProductDescription, "field 'tvProductDescription'");
    view = finder.findRequiredView(source, R.id.imvAction, "field 'optionImage'");
    target.optionImage = finder.castView(view, R.id.imvAction, "field 'optionImage'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's references to the item views; it does not remove the
    // click listeners or tags the holder set.
    target.boxCategory = null;
    target.boxProduct = null;
    target.imvCategoryPhoto = null;
    target.tvCategoryItemCount = null;
    target.productImage = null;
    target.productLayout = null;
    target.tvProductTitle = null;
    target.tvStock = null;
    target.viewPriceBuilder = null;
    target.tvProductDescription = null;
    target.optionImage = null;
  }
}
