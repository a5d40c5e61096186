/*
 * Wires the views of an inflated catalogue layout into the matching fields of a PhotoBaseFragment
 * and routes taps on three icons and the wishlist button to the fragment's handlers. bind looks
 * each view up by resource id in source, stores it in the target field and, where a field has a
 * narrower type, casts it first. unbind clears only the field references again, so the fragment
 * stops holding views after its layout goes away. The id-to-field pairs here must match the
 * fragment's @Bind and @OnClick annotations.
 */
package com.galririo.threesixty.ecom.feature.product.view.cataloge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class PhotoBaseFragment$$ViewBinder<T extends PhotoBaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted description is
    // what appears in that error message.
    view = finder.findRequiredView(source, R.id.viewMain, "field 'viewMain'");
    target.viewMain = view;
    view = finder.findRequiredView(source, R.id.boxCategoryName, "field 'boxCategoryName'");
    // castView checks the found view against the field type and reports the same description on a
    // mismatch.
    target.boxCategoryName = finder.castView(view, R.id.boxCategoryName, "field 'boxCategoryName'");
    view = finder.findRequiredView(source, R.id.rcvProduct, "field 'rcvProduct'");
    target.rcvProduct = finder.castView(view, R.id.rcvProduct, "field 'rcvProduct'");
    view = finder.findRequiredView(source, R.id.rcvProductSearch, "field 'rcvProductSearch'");
    target.rcvProductSearch = finder.castView(view, R.id.rcvProductSearch, "field 'rcvProductSearch'");
    view = finder.findRequiredView(source, R.id.category_with_photo_pagetitle_strip, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.category_with_photo_pagetitle_strip, "field 'mScrollView'");
    // This view is both stored in a field and given a click handler, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.photo_catalog_view_switcher, "field 'mSwitchImage' and method 'onSwitchClick'");
    target.mSwitchImage = finder.castView(view, R.id.photo_catalog_view_switcher, "field 'mSwitchImage'");
    // DebouncingOnClickListener ignores rapid repeat taps, so the switch handler cannot run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchClick();
      }
    });
    view = finder.findRequiredView(source, R.id.photo_catalog_action_buttons, "field 'mSortImage' and method 'onSortClick'");
    target.mSortImage = finder.castView(view, R.id.photo_catalog_action_buttons, "field 'mSortImage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tvWishListCount, "field 'tvWishListCount'");
    target.tvWishListCount = finder.castView(view, R.id.tvWishListCount, "field 'tvWishListCount'");
    view = finder.findRequiredView(source, R.id.viewSearch, "field 'viewSearch'");
    target.viewSearch = view;
    view = finder.findRequiredView(source, R.id.product_catalog_footer, "field 'mProductCatalogFooterView'");
    target.mProductCatalogFooterView = view;
    view = finder.findRequiredView(source, R.id.tvNoProducts, "field 'tvNoProducts'");
    target.tvNoProducts = finder.castView(view, R.id.tvNoProducts, "field 'tvNoProducts'");
    // The wishlist icon has no field and is only looked up to attach its click listener, which is
    // why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.imvWishList, "method 'onWishlistClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWishlistClick();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.viewMain = null;
    target.boxCategoryName = null;
    target.rcvProduct = null;
    target.rcvProductSearch = null;
    target.mScrollView = null;
    target.mSwitchImage = null;
    target.mSortImage = null;
    target.tvWishListCount = null;
    target.viewSearch = null;
    target.mProductCatalogFooterView = null;
    target.tvNoProducts = null;
  }
}
