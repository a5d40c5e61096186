/*
 * Wires the five view fields of a ProductViewHolder to the children of its item layout and clears
 * them again; ButterKnife.bind in the holder's constructor reaches bind here, which looks up each
 * id under the given source view. findRequiredView fails when an id is absent, so the row layout
 * must hold all five views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class ProductViewHolder$$ViewBinder<T extends ProductViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    // viewOutStock is a plain View field, so no cast is needed.
    target.viewOutStock = view;
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
  }

  /**
   * Drops the references so the holder no longer keeps the item's views.
   */
  @Override public void unbind(T target) {
    target.imvImage = null;
    target.tvTitle = null;
    target.viewOutStock = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
  }
}
