/*
 * Binds MagentoForgotPasswordFragmentV2 to its layout. bind finds each required view and assigns
 * it to the fragment field. It forwards every text change in the email box to onTextChanged and
 * routes debounced submit taps to onClickSubmitButton. unbind nulls all five fields that bind set.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoForgotPasswordFragmentV2$$ViewBinder<T extends MagentoForgotPasswordFragmentV2> implements ButterKnife.ViewBinder<T> {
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
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    // The loading, loading-layout and blur views are stored as plain View, so they are assigned
    // without castView.
    target.viewLoading = view;
    view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    target.viewLoadingLayout = view;
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    view = finder.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
    target.viewBlur = view;
  }

  @Override public void unbind(T target) {
    target.edtEmail = null;
    target.viewLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
    target.viewBlur = null;
  }
}
