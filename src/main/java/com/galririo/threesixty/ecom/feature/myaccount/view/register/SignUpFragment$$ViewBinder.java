/*
 * Binds SignUpFragment's view fields by resource id and sends clicks on the create-account button
 * to onClickCreateAccount. unbind clears the same ten fields so the fragment stops holding views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class SignUpFragment$$ViewBinder<T extends SignUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks the id, and the quoted text names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'edtFirstName'");
    // castView casts to the field's declared type, so a widget of another class fails here rather
    // than later.
    target.edtFirstName = finder.castView(view, R.id.edtFirstName, "field 'edtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'edtLastName'");
    target.edtLastName = finder.castView(view, R.id.edtLastName, "field 'edtLastName'");
    view = finder.findRequiredView(source, R.id.boxEmail, "field 'boxEmail'");
    // boxEmail is a plain View, so no cast is needed.
    target.boxEmail = view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    view = finder.findRequiredView(source, R.id.edtUserName, "field 'edtUserName'");
    target.edtUserName = finder.castView(view, R.id.edtUserName, "field 'edtUserName'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'edtPhone'");
    target.edtPhone = finder.castView(view, R.id.edtPhone, "field 'edtPhone'");
    view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
    target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
    view = finder.findRequiredView(source, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    target.edtRepeatPassword = finder.castView(view, R.id.edtRepeatPassword, "field 'edtRepeatPassword'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    // This one view serves both the field and the click handler, as the description says.
    view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
    target.btnCreateAccount = finder.castView(view, R.id.btnCreateAccount, "field 'btnCreateAccount'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // frame, so a fast double tap calls onClickCreateAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateAccount();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.edtFirstName = null;
    target.edtLastName = null;
    target.boxEmail = null;
    target.edtEmail = null;
    target.edtUserName = null;
    target.edtPhone = null;
    target.edtPassword = null;
    target.edtRepeatPassword = null;
    target.mProgressBar = null;
    target.btnCreateAccount = null;
  }
}
