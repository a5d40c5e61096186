/*
 * Binds the account screen's views to the fields of a MyAccountFragment and attaches click
 * handlers that call its methods. ButterKnife's Finder looks up each id in the given source. Every
 * lookup is required, so a missing id fails with the quoted text naming the field or method.
 * unbind clears the eleven view fields so the fragment no longer holds the views, but the click
 * listeners stay set on the views themselves.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MyAccountFragment$$ViewBinder<T extends MyAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error carrying the quoted description when the id is absent, and
    // castView casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    // One lookup serves both the field and the click handler, so the listener below is set on this
    // same view.
    view = finder.findRequiredView(source, R.id.tvMyOrder, "field 'tvMyOrder' and method 'onClickMyOrder'");
    target.tvMyOrder = finder.castView(view, R.id.tvMyOrder, "field 'tvMyOrder'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onClickMyOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tvWishList, "field 'tvWishList' and method 'onClickWishlist'");
    target.tvWishList = finder.castView(view, R.id.tvWishList, "field 'tvWishList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickWishlist();
      }
    });
    view = finder.findRequiredView(source, R.id.tvAddressBook, "field 'tvAddressBook' and method 'onClickAddress'");
    target.tvAddressBook = finder.castView(view, R.id.tvAddressBook, "field 'tvAddressBook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    // The layout id is tvLogOut but the field is tvLogout, and the description strings use the
    // field's spelling.
    view = finder.findRequiredView(source, R.id.tvLogOut, "field 'tvLogout' and method 'onClickLogOut'");
    target.tvLogout = finder.castView(view, R.id.tvLogOut, "field 'tvLogout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogOut();
      }
    });
    // The box rows are kept as plain Views, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.boxLogOut, "field 'boxLogOut'");
    target.boxLogOut = view;
    view = finder.findRequiredView(source, R.id.boxChangePassword, "field 'boxChangePassword'");
    target.boxChangePassword = view;
    view = finder.findRequiredView(source, R.id.boxMyOrders, "field 'boxMyOrders'");
    target.boxMyOrders = view;
    view = finder.findRequiredView(source, R.id.boxWishList, "field 'boxWishList'");
    target.boxWishList = view;
    // tvEditProfile and tvChangePassword get only click handlers and no field, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tvEditProfile, "method 'onClickEditProfile'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickEditProfile();
      }
    });
    view = finder.findRequiredView(source, R.id.tvChangePassword, "method 'onClickChangePassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickChangePassword();
      }
    });
  }

  /**
   * Only nulls the fields; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.viewProcessing = null;
    target.tvName = null;
    target.tvEmail = null;
    target.tvMyOrder = null;
    target.tvWishList = null;
    target.tvAddressBook = null;
    target.tvLogout = null;
    target.boxLogOut = null;
    target.boxChangePassword = null;
    target.boxMyOrders = null;
    target.boxWishList = null;
  }
}
