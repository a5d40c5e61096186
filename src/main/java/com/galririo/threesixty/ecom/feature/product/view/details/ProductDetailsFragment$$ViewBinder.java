/*
 * Connects a ProductDetailsFragment to the views of its inflated layout and later disconnects it.
 * bind looks up each view by resource id through the ButterKnife Finder, casts it to the field's
 * type where needed, and stores it straight on the target. The shopping cart button and the wish
 * list view also get click listeners that call back into the fragment. unbind nulls the same
 * fields, so bind must run before the fragment uses any of them, and after unbind they are null
 * again.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Generic over T so one binder also serves subclasses of ProductDetailsFragment; since fields are
 * assigned directly, each bound field must be visible from this package.
 */
public class ProductDetailsFragment$$ViewBinder<T extends ProductDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id, and the description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.overView, "field 'overView'");
    // castView converts the found view to the field's declared type, inferred from the assignment;
    // a view of the wrong type fails with the same description.
    target.overView = finder.castView(view, R.id.overView, "field 'overView'");
    view = finder.findRequiredView(source, R.id.btnOverview, "field 'btnOverview'");
    target.btnOverview = finder.castView(view, R.id.btnOverview, "field 'btnOverview'");
    view = finder.findRequiredView(source, R.id.btnAdditional, "field 'btnAdditional'");
    target.btnAdditional = finder.castView(view, R.id.btnAdditional, "field 'btnAdditional'");
    view = finder.findRequiredView(source, R.id.highlightOverview, "field 'btnOverviewHighlight'");
    target.btnOverviewHighlight = finder.castView(view, R.id.highlightOverview, "field 'btnOverviewHighlight'");
    view = finder.findRequiredView(source, R.id.highlightAdditional, "field 'btnAdditionalHighlight'");
    target.btnAdditionalHighlight = finder.castView(view, R.id.highlightAdditional, "field 'btnAdditionalHighlight'");
    view = finder.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    // No castView here, so the field takes the plain View as found; boxDescription,
    // boxQuantityNShoppingCart, tvOutStock and imvAddToWishList are bound the same way.
    target.boxContent = view;
    view = finder.findRequiredView(source, R.id.boxGallery, "field 'boxGallery'");
    target.boxGallery = finder.castView(view, R.id.boxGallery, "field 'boxGallery'");
    view = finder.findRequiredView(source, R.id.tvProductTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvProductTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    target.tvCatalogDisplay = finder.castView(view, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'");
    view = finder.findRequiredView(source, R.id.webViewShortDesc, "field 'webViewShortDesc'");
    target.webViewShortDesc = finder.castView(view, R.id.webViewShortDesc, "field 'webViewShortDesc'");
    view = finder.findRequiredView(source, R.id.boxDescription, "field 'boxDescription'");
    target.boxDescription = view;
    view = finder.findRequiredView(source, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    target.webViewFullDesc = finder.castView(view, R.id.webViewFullDesc, "field 'webViewFullDesc'");
    // The description names both the field and the handler method, because this one view fills a
    // field and also drives onClickShoppingCart.
    view = finder.findRequiredView(source, R.id.btnShoppingCart, "field 'btnShoppingCart' and method 'onClickShoppingCart'");
    target.btnShoppingCart = finder.castView(view, R.id.btnShoppingCart, "field 'btnShoppingCart'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a quick double tap calls onClickShoppingCart once.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View p0
              ) {
                // The listener captures the final target, so the view keeps a reference to the
                // fragment for as long as this listener stays attached.
                target.onClickShoppingCart();
              }
            });
    view = finder.findRequiredView(source, R.id.imvAddToWishList, "field 'imvAddToWishList' and method 'onClickAddOrRemoveFromWishList'");
    target.imvAddToWishList = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                      View p0
              ) {
                // The same handler runs for both adding and removing; the fragment itself decides
                // which to do, as the method name says.
                target.onClickAddOrRemoveFromWishList();
              }
            });
    view = finder.findRequiredView(source, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'");
    target.boxProductViewBuilder = finder.castView(view, R.id.boxProductViewBuilder, "field 'boxProductViewBuilder'");
    view = finder.findRequiredView(source, R.id.myScrollView, "field 'myScrollView'");
    target.myScrollView = finder.castView(view, R.id.myScrollView, "field 'myScrollView'");
    view = finder.findRequiredView(source, R.id.boxPriceBuilder, "field 'boxPriceBuilder'");
    target.boxPriceBuilder = finder.castView(view, R.id.boxPriceBuilder, "field 'boxPriceBuilder'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.boxQuantityNShoppingCart, "field 'boxQuantityNShoppingCart'");
    target.boxQuantityNShoppingCart = view;
    view = finder.findRequiredView(source, R.id.tvOutStock, "field 'tvOutStock'");
    target.tvOutStock = view;
    view = finder.findRequiredView(source, R.id.boxQuantity, "field 'boxQuantityView'");
    target.boxQuantityView = finder.castView(view, R.id.boxQuantity, "field 'boxQuantityView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind are not detached from
    // their views here.
    target.overView = null;
    target.btnOverview = null;
    target.btnAdditional = null;
    target.btnOverviewHighlight = null;
    target.btnAdditionalHighlight = null;
    target.boxContent = null;
    target.boxGallery = null;
    target.tvTitle = null;
    target.tvCatalogDisplay = null;
    target.webViewShortDesc = null;
    target.boxDescription = null;
    target.webViewFullDesc = null;
    target.btnShoppingCart = null;
    target.imvAddToWishList = null;
    target.boxProductViewBuilder = null;
    target.myScrollView = null;
    target.boxPriceBuilder = null;
    target.viewProcessing = null;
    target.boxQuantityNShoppingCart = null;
    target.tvOutStock = null;
    target.boxQuantityView = null;
  }
}
