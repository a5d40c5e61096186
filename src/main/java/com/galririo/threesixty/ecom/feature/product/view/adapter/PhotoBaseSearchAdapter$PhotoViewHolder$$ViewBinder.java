/*
 * Fills a PhotoViewHolder's view fields by looking up each id in the row view and casting it to
 * that field's type, then clears them again on unbind. The holder's constructor reaches bind
 * through ButterKnife.bind, so the fields are ready once that call returns. Every id except the
 * description must exist in the inflated layout, or findRequiredView fails and names the quoted
 * field.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

public class PhotoBaseSearchAdapter$PhotoViewHolder$$ViewBinder<T extends PhotoBaseSearchAdapter.PhotoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ImvCategoryPhoto, "field 'categoryImage'");
    target.categoryImage = finder.castView(view, R.id.ImvCategoryPhoto, "field 'categoryImage'");
    view = finder.findRequiredView(source, R.id.tvCategoryItemCount, "field 'categoryText'");
    target.categoryText = finder.castView(view, R.id.tvCategoryItemCount, "field 'categoryText'");
    view = finder.findRequiredView(source, R.id.imvProductPhoto, "field 'productImage'");
    target.productImage = finder.castView(view, R.id.imvProductPhoto, "field 'productImage'");
    view = finder.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
    // productLayout is declared as a plain View, so the found view is stored without a cast;
    // photoLayout below works the same way.
    target.productLayout = view;
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'productText'");
    target.productText = finder.castView(view, R.id.tvProductTitle, "field 'productText'");
    view = finder.findRequiredView(source, R.id.tvStock, "field 'productStockText'");
    target.productStockText = finder.castView(view, R.id.tvStock, "field 'productStockText'");
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'productPriceBuilder'");
    target.productPriceBuilder = finder.castView(view, R.id.viewPriceBuilder, "field 'productPriceBuilder'");
    // The description is looked up as optional, so a layout without tvProductDescription leaves
    // the field null; the adapter checks for that before setting text.
    view = finder.findOptionalView(source, R.id.tvProductDescription, null);
    target.productDescriptionText = finder.castView(view, R.id.tvProductDescription, "field 'productDescriptionText'");
    view = finder.findRequiredView(source, R.id.imvAction, "field 'optionImage'");
    target.optionImage = finder.castView(view, R.id.imvAction, "field 'optionImage'");
    view = finder.findRequiredView(source, R.id.photo_layout, "field 'photoLayout'");
    target.photoLayout = view;
  }

  @Override
  public void unbind(T target) {
    // Dropping every view reference lets the row's views be released; the holder's view fields
    // must not be used after this.
    target.categoryImage = null;
    target.categoryText = null;
    target.productImage = null;
    target.productLayout = null;
    target.productText = null;
    target.productStockText = null;
    target.productPriceBuilder = null;
    target.productDescriptionText = null;
    target.optionImage = null;
    target.photoLayout = null;
  }
}
