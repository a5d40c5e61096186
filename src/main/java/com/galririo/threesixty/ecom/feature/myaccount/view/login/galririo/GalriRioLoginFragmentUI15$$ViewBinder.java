/*
 * Connects a login screen's layout to its fragment through ButterKnife. bind looks up each view by
 * its resource ID in source, stores it in the matching field of the target and attaches click
 * handlers, and unbind clears those fields again. bind must run once the layout exists, because
 * every lookup is required and fails when an ID is absent. Each click goes through a
 * DebouncingOnClickListener that forwards to one handler method on the target, so the fragment
 * itself holds no listener code.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Typed on T so the binder also serves subclasses of GalriRioLoginFragmentUI15; it writes the
 * target's fields directly, so they cannot be private.
 */
public class GalriRioLoginFragmentUI15$$ViewBinder<T extends GalriRioLoginFragmentUI15> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is missing from source, and the quoted description names
    // the field in that error; castView casts to the field's declared type, here EditText, and
    // reports a mismatch with the same description.
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    // The field is a plain View, so no cast is needed. The description names both the field and
    // the method because this one lookup serves both.
    view = finder.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut' and method 'onClickGuestCheckOut'");
    target.boxGestCheckOut = view;
    // The debouncing listener drops a quick second tap, so one burst of taps starts guest checkout
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    // The listener is set on the view found here, which is the same object stored in btnLogin
    // after the cast.
    view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
    target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    target.btnCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    target.viewSupportLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    // Each social box gets its own handler on the target, while the text views after it are only
    // stored for the fragment to update.
    view = finder.findRequiredView(source, R.id.boxLoginFacebook, "field 'boxFacebook' and method 'onClickLoginWithFacebook'");
    target.boxFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithFacebook();
      }
    });
    view = finder.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook'");
    target.tvFacebook = finder.castView(view, R.id.tvFacebook, "field 'tvFacebook'");
    view = finder.findRequiredView(source, R.id.boxLoginTwitter, "field 'boxTwitter' and method 'onClickLoginWithTwitter'");
    target.boxTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithTwitter();
      }
    });
    view = finder.findRequiredView(source, R.id.tvTwitter, "field 'tvTwitter'");
    target.tvTwitter = finder.castView(view, R.id.tvTwitter, "field 'tvTwitter'");
    view = finder.findRequiredView(source, R.id.boxLoginPaypal, "field 'boxPaypal' and method 'onClickLoginWithPayPal'");
    target.boxPaypal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithPayPal();
      }
    });
    view = finder.findRequiredView(source, R.id.tvPayPal, "field 'tvPayPal'");
    target.tvPayPal = finder.castView(view, R.id.tvPayPal, "field 'tvPayPal'");
    // boxSocialLogin is stored without a listener, unlike the boxes looked up before it.
    view = finder.findRequiredView(source, R.id.boxSocialLogin, "field 'boxSocialLogin'");
    target.boxSocialLogin = view;
    view = finder.findRequiredView(source, R.id.imvForgotPassword, "field 'imvForgotPassword' and method 'onClickForgotPassword'");
    target.imvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgotPassword();
      }
    });
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail'");
    target.imvEmail = finder.castView(view, R.id.imvEmail, "field 'imvEmail'");
    // This button has no field, only a handler, and it calls the same onClickGuestCheckOut as
    // boxGuestCheckOut, so both controls start guest checkout and unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.btnCheckOutAsGuest, "method 'onClickGuestCheckOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuestCheckOut();
      }
    });
  }

  /**
   * Clears the seventeen fields that bind assigned, so the fragment no longer holds the views. The
   * click listeners stay attached to the views and are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.edtEmail = null;
    target.edtPassword = null;
    target.boxGestCheckOut = null;
    target.viewLoading = null;
    target.btnLogin = null;
    target.btnCreateAccount = null;
    target.viewSupportLoading = null;
    target.viewLoadingLayout = null;
    target.boxFacebook = null;
    target.tvFacebook = null;
    target.boxTwitter = null;
    target.tvTwitter = null;
    target.boxPaypal = null;
    target.tvPayPal = null;
    target.boxSocialLogin = null;
    target.imvForgotPassword = null;
    target.imvEmail = null;
  }
}
