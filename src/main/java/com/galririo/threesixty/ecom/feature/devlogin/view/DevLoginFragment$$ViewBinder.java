/*
 * Wires DevLoginFragment's views and click handlers from its layout. bind looks up each required
 * view by id, casts it into the fragment's field, and attaches debounced click listeners that call
 * the login, Facebook and Google handlers. unbind clears the five view fields.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class DevLoginFragment$$ViewBinder<T extends DevLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id bound here must exist there.
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.boxServer, "field 'boxServer'");
    // boxServer is kept as a plain View, so it needs no cast.
    target.boxServer = view;
    view = finder.findRequiredView(source, R.id.spnServer, "field 'spnServer'");
    target.spnServer = finder.castView(view, R.id.spnServer, "field 'spnServer'");
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'processingView'");
    target.processingView = finder.castView(view, R.id.viewProcessing, "field 'processingView'");
    view = finder.findRequiredView(source, R.id.btnLogin, "method 'onClickLogin'");
    // The debouncing listener ignores a second click that comes before the first one has been
    // handled, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.boxLoginFacebook, "method 'onClickLoginWithFacebook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithFacebook();
      }
    });
    view = finder.findRequiredView(source, R.id.boxLoginGoogle, "method 'onClickLoginWithGoogle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLoginWithGoogle();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the views.
    target.edtEmail = null;
    target.edtPassword = null;
    target.boxServer = null;
    target.spnServer = null;
    target.processingView = null;
  }
}
