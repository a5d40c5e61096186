/*
 * Connects the eight view fields of OrderProductViewHolder to the views of one ordered-product
 * row. bind looks up each id in the source, raises an error naming the field if the id is missing
 * or the view has the wrong type, and assigns the cast view. unbind sets all eight back to null.
 * Seven of the fields are TextViews and productImageView is an ImageView. The total price field
 * reads the order_details_total_price id instead of an order_product_ one, so the row layout must
 * define that id as well.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class OrderProductViewHolder$$ViewBinder<T extends OrderProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_product_title, "field 'productTitleTv'");
    target.productTitleTv = finder.castView(view, R.id.order_product_title, "field 'productTitleTv'");
    view = finder.findRequiredView(source, R.id.order_product_image, "field 'productImageView'");
    target.productImageView = finder.castView(view, R.id.order_product_image, "field 'productImageView'");
    view = finder.findRequiredView(source, R.id.order_product_description, "field 'productDescriptionTv'");
    target.productDescriptionTv = finder.castView(view, R.id.order_product_description, "field 'productDescriptionTv'");
    view = finder.findRequiredView(source, R.id.order_product_sku, "field 'productSkuTv'");
    target.productSkuTv = finder.castView(view, R.id.order_product_sku, "field 'productSkuTv'");
    view = finder.findRequiredView(source, R.id.order_product_quantity, "field 'productQuantityTv'");
    target.productQuantityTv = finder.castView(view, R.id.order_product_quantity, "field 'productQuantityTv'");
    view = finder.findRequiredView(source, R.id.order_product_sub_price, "field 'productSubPriceTv'");
    target.productSubPriceTv = finder.castView(view, R.id.order_product_sub_price, "field 'productSubPriceTv'");
    view = finder.findRequiredView(source, R.id.order_details_total_price, "field 'productTotalPriceTv'");
    target.productTotalPriceTv = finder.castView(view, R.id.order_details_total_price, "field 'productTotalPriceTv'");
    view = finder.findRequiredView(source, R.id.order_product_options, "field 'productOptionTv'");
    target.productOptionTv = finder.castView(view, R.id.order_product_options, "field 'productOptionTv'");
  }

  /**
   * parentView is not among the cleared fields, so it keeps the row view after unbind.
   */
  @Override
  public void unbind(T target) {
    target.productTitleTv = null;
    target.productImageView = null;
    target.productDescriptionTv = null;
    target.productSkuTv = null;
    target.productQuantityTv = null;
    target.productSubPriceTv = null;
    target.productTotalPriceTv = null;
    target.productOptionTv = null;
  }
}
