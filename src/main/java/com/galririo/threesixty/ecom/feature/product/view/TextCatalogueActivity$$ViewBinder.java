/*
 * Connects TextCatalogueActivity's view fields to the views in its layout, and later undoes that.
 * bind runs the parent binding first, then looks up each required view by id, casts it to the
 * field's type and assigns it. It also wires clicks on the cart image to onClickShoppingCart.
 * unbind clears the same four fields after the parent's unbind has run.
 */
package com.galririo.threesixty.ecom.feature.product.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchView;

public class TextCatalogueActivity$$ViewBinder<T extends TextCatalogueActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    target.actionBarSearchView = (ActionBarSearchView) finder.castView(view, R.id.actionBarSearchView, "field 'actionBarSearchView'");
    // The layout id tvCount feeds the field tvShoppingCartCount; the quoted text only names the
    // field in lookup errors.
    view = finder.findRequiredView(source, R.id.tvCount, "field 'tvShoppingCartCount'");
    target.tvShoppingCartCount = (TextView) finder.castView(view, R.id.tvCount, "field 'tvShoppingCartCount'");
    view = finder.findRequiredView(source, R.id.imvShoppingCart, "field 'imvShoppingCart' and method 'onClickShoppingCart'");
    target.imvShoppingCart = (ImageView) finder.castView(view, R.id.imvShoppingCart, "field 'imvShoppingCart'");
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a double
    // tap calls onClickShoppingCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClickShoppingCart();
      }
    });
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxWishList = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.actionBarSearchView = null;
    target.tvShoppingCartCount = null;
    target.imvShoppingCart = null;
    target.boxWishList = null;
  }
}
