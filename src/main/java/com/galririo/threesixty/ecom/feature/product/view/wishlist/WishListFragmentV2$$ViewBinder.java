/*
 * Binds the wish-list fragment's four view fields from a root source object and clears them again.
 * bind finds each id with findRequiredView, which fails with the quoted field name when the view
 * is absent. It then casts three of the views to their field types, while tvEmpty stays a plain
 * View. unbind nulls the same four fields.
 */
package com.galririo.threesixty.ecom.feature.product.view.wishlist;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class WishListFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = view;
    view = finder.findRequiredView(source, R.id.rcvWishList, "field 'rcvWishList'");
    target.rcvWishList = finder.castView(view, R.id.rcvWishList, "field 'rcvWishList'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The id here is swrWishList, but the message names the field pullToRefreshLayout, so an error
    // points at the Java field, not the id.
    view = finder.findRequiredView(source, R.id.swrWishList, "field 'pullToRefreshLayout'");
    target.pullToRefreshLayout = finder.castView(view, R.id.swrWishList, "field 'pullToRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvEmpty = null;
    target.rcvWishList = null;
    target.viewProcessing = null;
    target.pullToRefreshLayout = null;
  }
}
