/*
 * Binds ShoppingCartFragmentV2's cart views onto its fields and wires the checkout and
 * continue-shopping buttons to the fragment's click methods. Fields declared as plain View, such
 * as viewTotal, take the found view directly because no narrowing is needed. Typed fields such as
 * tvAmount and viewProcessing go through castView. unbind nulls the seven stored fields, and
 * btnContinueShopping is only listened to, never stored.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * This binder implements ViewBinder directly and has no parent binder to call, so it covers only
 * the ids declared by the fragment itself.
 */
public class ShoppingCartFragmentV2$$ViewBinder<T extends ShoppingCartFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewTotal, "field 'viewTotal'");
    target.viewTotal = view;
    view = finder.findRequiredView(source, R.id.tvAmount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tvAmount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    target.rcvShoppingCart = finder.castView(view, R.id.rcvShoppingCart, "field 'rcvShoppingCart'");
    view = finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'");
    target.viewContent = view;
    view = finder.findRequiredView(source, R.id.viewEmpty, "field 'viewEmpty'");
    target.viewEmpty = view;
    // btnCheckOut is both stored and made clickable. showShoppingCartData later hides it through
    // this stored reference when the cart is empty.
    view = finder.findRequiredView(source, R.id.btnCheckOut, "field 'btnCheckOut' and method 'onClickCheckOut'");
    target.btnCheckOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.btnContinueShopping, "method 'onClickContinueShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueShopping();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.viewTotal = null;
    target.tvAmount = null;
    target.rcvShoppingCart = null;
    target.viewContent = null;
    target.viewEmpty = null;
    target.btnCheckOut = null;
    target.viewProcessing = null;
  }
}
