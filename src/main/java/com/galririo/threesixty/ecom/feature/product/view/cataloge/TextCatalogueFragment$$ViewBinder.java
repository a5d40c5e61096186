/*
 * Connects the catalogue fragment's fields to the views in its inflated layout and wires four
 * click handlers, then drops those references on unbind. bind looks up each view by id through the
 * Finder, casts it to the field's type and stores it on the target. The sort, wish list,
 * categories and layout-switch views also get a click listener that calls the matching fragment
 * method. unbind nulls the same ten fields, so the fragment holds no views once its layout is
 * gone.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class TextCatalogueFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent, so the layout must
    // contain every id bound here. The same view object then receives both the field assignment
    // and the click listener.
    view = finder.findRequiredView(source, R.id.imvSort, "field 'sortIcon' and method 'onClickSort'");
    target.sortIcon = finder.castView(view, R.id.imvSort, "field 'sortIcon'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a double tap
    // does not run onClickSort twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSort();
        }
      });
    view = finder.findRequiredView(source, R.id.imvWishList, "field 'imvWishList' and method 'onClickToShowWishList'");
    target.imvWishList = finder.castView(view, R.id.imvWishList, "field 'imvWishList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickToShowWishList();
        }
      });
    view = finder.findRequiredView(source, R.id.imvShowCategories, "field 'categoryIcon' and method 'onClickToShowCategories'");
    target.categoryIcon = finder.castView(view, R.id.imvShowCategories, "field 'categoryIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickToShowCategories();
        }
      });
    // bottomLayout is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.boxBottomAction, "field 'bottomLayout'");
    target.bottomLayout = view;
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvSubCategory, "field 'tvSubCategory'");
    target.tvSubCategory = finder.castView(view, R.id.tvSubCategory, "field 'tvSubCategory'");
    view = finder.findRequiredView(source, R.id.rv_products, "field 'rv_products'");
    target.rv_products = finder.castView(view, R.id.rv_products, "field 'rv_products'");
    view = finder.findRequiredView(source, R.id.imvSwitchLayout, "field 'imvSwitchLayout' and method 'onClickSwitchLayout'");
    target.imvSwitchLayout = finder.castView(view, R.id.imvSwitchLayout, "field 'imvSwitchLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSwitchLayout();
        }
      });
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    view = finder.findRequiredView(source, R.id.tvNoProducts, "field 'tvNoProducts'");
    target.tvNoProducts = finder.castView(view, R.id.tvNoProducts, "field 'tvNoProducts'");
  }

  /**
   * Clears exactly the fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.sortIcon = null;
    target.imvWishList = null;
    target.categoryIcon = null;
    target.bottomLayout = null;
    target.viewProcessing = null;
    target.tvSubCategory = null;
    target.rv_products = null;
    target.imvSwitchLayout = null;
    target.tvWishListCount = null;
    target.tvNoProducts = null;
  }
}
