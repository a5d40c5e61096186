/*
 * Connects the forgot-password fragment to its layout. bind looks up each required view in source
 * and stores it in the matching target field, sends edits of the email field to
 * target.onTextChanged and sends submit clicks to target.onClickSubmitButton. unbind nulls the
 * same six fields, but the two listeners stay attached to their views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalriRioForgotPasswordFragmentV2$$ViewBinder<T extends GalriRioForgotPasswordFragmentV2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'onTextChanged'");
    target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    // The same looked-up view is both stored in btnSubmit and given the click listener below.
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // ButterKnife's debouncing listener ignores further clicks that arrive before the current
    // click has been handled, so one tap sends only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    view = finder.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.viewBlur = view;
    view = finder.findRequiredView(source, R.id.imvEmail, "field 'imvEmail'");
    target.imvEmail = finder.castView(view, R.id.imvEmail, "field 'imvEmail'");
  }

  /**
   * Only the field references are cleared here. The text watcher and click listener set in bind
   * still point at target.
   */
  @Override public void unbind(T target) {
    target.edtEmail = null;
    target.viewLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
    target.viewBlur = null;
    target.imvEmail = null;
  }
}
