/*
 * Connects the product catalogue screen's toolbar, search bar, shopping cart and wish list views
 * to fields of its activity, after the base activity's own binding. bind resolves each view by id
 * through the finder, casts it where the field type requires, and attaches debounced listeners.
 * These listeners forward clicks on the search bar, the search result bar, the cart icon and the
 * wish list icon to matching activity methods. Only the two icon views get a listener without a
 * field. unbind nulls the parent's fields and then each field set here.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class ProductCatalogueActivity$$ViewBinder<T extends ProductCatalogueActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tbMain, "field 'tbMain'");
    target.tbMain = finder.castView(view, R.id.tbMain, "field 'tbMain'");
    // The layout id boxShoppingCart maps to the field mBoxShoppingCart, and boxWishList maps to
    // mBoxWishList below.
    view = finder.findRequiredView(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    target.mBoxShoppingCart = finder.castView(view, R.id.boxShoppingCart, "field 'mBoxShoppingCart'");
    view = finder.findRequiredView(source, R.id.tvSearchBar, "field 'tvSearchBar'");
    target.tvSearchBar = view;
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'mBoxWishList'");
    target.mBoxWishList = finder.castView(view, R.id.boxWishList, "field 'mBoxWishList'");
    view = finder.findRequiredView(source, R.id.boxSearching, "field 'boxSearching'");
    target.boxSearching = view;
    // A tap on the idle search bar calls onClickActionBarSearchView, while the result bar below
    // calls onClickSearchResultBar instead, so the two states route to different handlers.
    view = finder.findRequiredView(source, R.id.boxSearchBar, "field 'boxSearchBar' and method 'onClickActionBarSearchView'");
    target.boxSearchBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickActionBarSearchView();
      }
    });
    view = finder.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult' and method 'onClickSearchResultBar'");
    target.boxSearchBarResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearchResultBar();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    // The layout id tvCount fills tvShoppingCartCount; the wish list count uses its own id,
    // tvWishListCount.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    // The cart icon is looked up only to attach its listener and is never stored, so unbind has no
    // field to clear for it; the wish list icon below works the same way.
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.imvWishList, "method 'onClickWishList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWishList();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields assigned in bind are cleared; listeners stay attached to their views.
    target.tbMain = null;
    target.mBoxShoppingCart = null;
    target.tvSearchBar = null;
    target.mBoxWishList = null;
    target.boxSearching = null;
    target.boxSearchBar = null;
    target.boxSearchBarResult = null;
    target.tvSearchKeyword = null;
    target.tvShoppingCartCount = null;
    target.tvWishListCount = null;
  }
}
