/*
 * Binds the contact-detail dialog's three text fields by id onto the fragment and connects the
 * done button to onClickDoneButton; unbind clears the fields but leaves the button's listener in
 * place.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class ContactDetailDialogFragment$$ViewBinder<T extends  ContactDetailDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nameEditText, "field 'nameEditText'");
    target.nameEditText = (TextView) finder.castView(view, R.id.nameEditText, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.emailEditText, "field 'emailEditText'");
    target.emailEditText = (TextView) finder.castView(view, R.id.emailEditText, "field 'emailEditText'");
    view = finder.findRequiredView(source, R.id.phoneEditText, "field 'phoneEditText'");
    target.phoneEditText = (TextView) finder.castView(view, R.id.phoneEditText, "field 'phoneEditText'");
    view = finder.findRequiredView(source, R.id.contactDetailDoneButton, "method 'onClickDoneButton'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onClickDoneButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDoneButton();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;
  }
}
