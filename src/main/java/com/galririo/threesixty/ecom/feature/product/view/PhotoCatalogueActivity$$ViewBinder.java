/*
 * Connects the photo catalogue screen's layout views to fields of its activity, on top of the
 * bindings its base activity already makes. bind first runs the parent binding, then looks up each
 * view by resource id through the finder, casting it where the field needs a narrower type. It
 * also attaches debounced click listeners that forward taps on the search result bar and the
 * shopping cart icon to the activity. unbind clears the parent's fields and then sets every field
 * bound here back to null, so the activity stops referencing these views.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class PhotoCatalogueActivity$$ViewBinder<T extends PhotoCatalogueActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base activity's fields are bound first, with the same finder and source, before this
    // screen's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted description names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    target.actionBarSearchView = finder.castView(view, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    view = finder.findRequiredView(source, R.id.boxTitle, "field 'boxTitle'");
    // Stored without castView, so this field takes the view as a plain View.
    target.boxTitle = view;
    view = finder.findRequiredView(source, R.id.boxSearchBarResult, "field 'boxSearchBarResult' and method 'onClickTitle'");
    target.boxSearchBarResult = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onClickTitle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    // The layout id tvCount feeds the field tvShoppingCartCount; renaming either side must keep
    // this pairing.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxWishList = view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    target.tvSearchKeyword = finder.castView(view, R.id.tvSearchKeyword, "field 'tvSearchKeyword'");
    view = finder.findRequiredView(source, R.id.imvSearch, "field 'imvSearch'");
    target.imvSearch = finder.castView(view, R.id.imvSearch, "field 'imvSearch'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.actionBarSearchView = null;
    target.boxTitle = null;
    target.boxSearchBarResult = null;
    target.tvShoppingCartCount = null;
    target.imvShoppingCart = null;
    target.boxWishList = null;
    target.tvTitle = null;
    target.tvSearchKeyword = null;
    target.imvSearch = null;
  }
}
