/*
 * Wires MessageDetailGalriRioProductView to its layout. bind finds each required id, covering both
 * the category and the product sections. It casts a view wherever the field has a specific widget
 * type, stores it, and then routes clicks on boxProductDetail to onModuleClick. unbind nulls every
 * bound field, but the click listener stays on its view.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

public class MessageDetailGalriRioProductView$$ViewBinder<T extends MessageDetailGalriRioProductView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // boxCategory, boxProduct and productLayout are typed as plain View, so the found view is
    // assigned without castView.
    view = finder.findRequiredView(source, R.id.boxCategory, "field 'boxCategory'");
    target.boxCategory = view;
    view = finder.findRequiredView(source, R.id.boxProduct, "field 'boxProduct'");
    target.boxProduct = view;
    view = finder.findRequiredView(source, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'");
    target.imvCategoryPhoto = finder.<ImageView>castView(view, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'");
    view = finder.findRequiredView(source, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'");
    target.tvCategoryItemCount = finder.<TextView>castView(view, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'");
    // Several fields are named differently from their ids: productImage comes from imvProductPhoto
    // and optionImage from imvAction. Search by id when tracing a layout element.
    view = finder.findRequiredView(source, R.id.imvProductPhoto, "field 'productImage'");
    target.productImage = finder.<ImageView>castView(view, R.id.imvProductPhoto, "field 'productImage'");
    view = finder.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
    target.productLayout = view;
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'tvProductTitle'");
    target.tvProductTitle = finder.<TextView>castView(view, R.id.tvProductTitle, "field 'tvProductTitle'");
    view = finder.findRequiredView(source, R.id.tvStock, "field 'tvStock'");
    target.tvStock = finder.<TextView>castView(view, R.id.tvStock, "field 'tvStock'");
    // castView fails if the view with this id is not a LargePriceViewBuilder, so the layout must
    // declare that custom type here.
    view = finder.findRequiredView(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    target.viewPriceBuilder = finder.<LargePriceViewBuilder>castView(view, R.id.viewPriceBuilder, "field 'viewPriceBuilder'");
    view = finder.findRequiredView(source, R.id.tvProductDescription, "field 'tvProductDescription'");
    target.tvProductDescription = finder.<TextView>castView(view, R.id.tvProductDescription, "field 'tvProductDescription'");
    view = finder.findRequiredView(source, R.id.imvAction, "field 'optionImage'");
    target.optionImage = finder.<ImageView>castView(view, R.id.imvAction, "field 'optionImage'");
    view = finder.findRequiredView(source, R.id.imvArrowRight, "field 'imvArrowRight'");
    target.imvArrowRight = finder.<ImageView>castView(view, R.id.imvArrowRight, "field 'imvArrowRight'");
    // boxProductDetail is looked up only to attach the listener and is not stored in any field.
    view = finder.findRequiredView(source, R.id.boxProductDetail, "method 'onModuleClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override public void unbind(T target) {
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
    target.imvArrowRight = null;
  }
}
