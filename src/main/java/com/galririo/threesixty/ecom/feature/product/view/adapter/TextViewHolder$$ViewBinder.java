/*
 * Connects each view field of a TextViewHolder to the view with the matching id in its layout, and
 * disconnects them again. bind looks up each of the seven ids through the ButterKnife Finder in
 * the given source and casts the view to the field's type. unbind sets the same seven fields back
 * to null, so the holder stops referencing those views.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class TextViewHolder$$ViewBinder<T extends TextViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds a view that must exist and then casts it. The quoted field name is the
    // description used in the error if the id is absent or the type does not match.
    view = finder.findRequiredView(source, R.id.imvImage, "field 'imvImage'");
    target.imvImage = finder.castView(view, R.id.imvImage, "field 'imvImage'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.viewProductPrice, "field 'viewProductPrice'");
    target.viewProductPrice = finder.castView(view, R.id.viewProductPrice, "field 'viewProductPrice'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.tvStockStatus, "field 'tvStockStatus'");
    target.tvStockStatus = finder.castView(view, R.id.tvStockStatus, "field 'tvStockStatus'");
    view = finder.findRequiredView(source, R.id.imvOption, "field 'imvOption'");
    target.imvOption = finder.castView(view, R.id.imvOption, "field 'imvOption'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tvDescription, "field 'tvDescription'");
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to one method must also be added to
   * the other.
   */
  @Override public void unbind(T target) {
    target.imvImage = null;
    target.tvTitle = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.tvStockStatus = null;
    target.imvOption = null;
    target.tvDescription = null;
  }
}
