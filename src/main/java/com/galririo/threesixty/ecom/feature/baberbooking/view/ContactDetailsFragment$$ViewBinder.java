/*
 * Looks up each view the contact-details form uses inside the source view hierarchy through
 * ButterKnife's Finder, casts it to the target field's type and stores it on the fragment. It then
 * wires the done button to the fragment's onDoneClick. bind must run before the fragment reads any
 * of these fields, and unbind nulls them again so the fragment no longer holds the views. Every
 * lookup is required: if an id is missing from the layout, findRequiredView fails with an error
 * that quotes the field description passed alongside it.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binds and unbinds the contact form for any ContactDetailsFragment or subclass. The binding works
 * by writing the fragment's fields directly, so they cannot be private.
 */
public class ContactDetailsFragment$$ViewBinder<T extends ContactDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each value is copied into a field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.first_name_edt, "field 'mFirstNameEdt'");
    // castView checks the found view against the field's declared type, here an EditText, and
    // fails with the quoted description if the layout has a different widget under this id.
    target.mFirstNameEdt = finder.castView(view, R.id.first_name_edt, "field 'mFirstNameEdt'");
    view = finder.findRequiredView(source, R.id.middle_name_edt, "field 'mMiddleNameEdt'");
    target.mMiddleNameEdt = finder.castView(view, R.id.middle_name_edt, "field 'mMiddleNameEdt'");
    view = finder.findRequiredView(source, R.id.last_name_edt, "field 'mLastNameEdt'");
    target.mLastNameEdt = finder.castView(view, R.id.last_name_edt, "field 'mLastNameEdt'");
    // The spinners are cast to Spinner and the checkboxes to CheckBox in the same way, so the
    // layout's widget types must match the fragment's field types.
    view = finder.findRequiredView(source, R.id.phone_digit_spi, "field 'mPhoneDigitSpinner'");
    target.mPhoneDigitSpinner = finder.castView(view, R.id.phone_digit_spi, "field 'mPhoneDigitSpinner'");
    view = finder.findRequiredView(source, R.id.mobile_edt, "field 'mMobileEdt'");
    target.mMobileEdt = finder.castView(view, R.id.mobile_edt, "field 'mMobileEdt'");
    view = finder.findRequiredView(source, R.id.email_edt, "field 'mEmailEdt'");
    target.mEmailEdt = finder.castView(view, R.id.email_edt, "field 'mEmailEdt'");
    view = finder.findRequiredView(source, R.id.gender_spi, "field 'mGenderSpinner'");
    target.mGenderSpinner = finder.castView(view, R.id.gender_spi, "field 'mGenderSpinner'");
    view = finder.findRequiredView(source, R.id.is_customer_check, "field 'mIsCustomerCheck'");
    target.mIsCustomerCheck = finder.castView(view, R.id.is_customer_check, "field 'mIsCustomerCheck'");
    view = finder.findRequiredView(source, R.id.is_create_account_check, "field 'mIsCreateAccountCheck'");
    target.mIsCreateAccountCheck = finder.castView(view, R.id.is_create_account_check, "field 'mIsCreateAccountCheck'");
    view = finder.findRequiredView(source, R.id.password_edt, "field 'mPasswordEdt'");
    target.mPasswordEdt = finder.castView(view, R.id.password_edt, "field 'mPasswordEdt'");
    view = finder.findRequiredView(source, R.id.repeat_password_edt, "field 'mRepeatPasswordEdt'");
    target.mRepeatPasswordEdt = finder.castView(view, R.id.repeat_password_edt, "field 'mRepeatPasswordEdt'");
    view = finder.findRequiredView(source, R.id.is_appointment_for_check, "field 'mIsAppointmentForCheck'");
    target.mIsAppointmentForCheck = finder.castView(view, R.id.is_appointment_for_check, "field 'mIsAppointmentForCheck'");
    view = finder.findRequiredView(source, R.id.app_first_name_edt, "field 'mAppFirstNameEdt'");
    target.mAppFirstNameEdt = finder.castView(view, R.id.app_first_name_edt, "field 'mAppFirstNameEdt'");
    view = finder.findRequiredView(source, R.id.app_middle_name_edt, "field 'mAppMiddleNameEdt'");
    target.mAppMiddleNameEdt = finder.castView(view, R.id.app_middle_name_edt, "field 'mAppMiddleNameEdt'");
    view = finder.findRequiredView(source, R.id.app_last_name_edt, "field 'mAppLastNameEdt'");
    target.mAppLastNameEdt = finder.castView(view, R.id.app_last_name_edt, "field 'mAppLastNameEdt'");
    view = finder.findRequiredView(source, R.id.app_phone_digit_spi, "field 'mAppPhoneDigitSpinner'");
    target.mAppPhoneDigitSpinner = finder.castView(view, R.id.app_phone_digit_spi, "field 'mAppPhoneDigitSpinner'");
    view = finder.findRequiredView(source, R.id.app_mobile_edt, "field 'mAppMobileEdt'");
    target.mAppMobileEdt = finder.castView(view, R.id.app_mobile_edt, "field 'mAppMobileEdt'");
    view = finder.findRequiredView(source, R.id.app_email_edt, "field 'mAppEmailEdt'");
    target.mAppEmailEdt = finder.castView(view, R.id.app_email_edt, "field 'mAppEmailEdt'");
    view = finder.findRequiredView(source, R.id.app_gender_spi, "field 'mAppGenderSpinner'");
    target.mAppGenderSpinner = finder.castView(view, R.id.app_gender_spi, "field 'mAppGenderSpinner'");
    view = finder.findRequiredView(source, R.id.comment_edt, "field 'mCommentEdt'");
    target.mCommentEdt = finder.castView(view, R.id.comment_edt, "field 'mCommentEdt'");
    view = finder.findRequiredView(source, R.id.is_receive_check, "field 'mIsReceiveCheck'");
    target.mIsReceiveCheck = finder.castView(view, R.id.is_receive_check, "field 'mIsReceiveCheck'");
    // The two layout containers are assigned as plain View with no cast, so any view type under
    // these ids is accepted.
    view = finder.findRequiredView(source, R.id.password_layout, "field 'mPasswordLayout'");
    target.mPasswordLayout = view;
    view = finder.findRequiredView(source, R.id.appointment_for_layout, "field 'mAppointmentLayout'");
    target.mAppointmentLayout = view;
    // The done button is found only to attach a listener. No field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.done_btn, "method 'onDoneClick'");
    // ButterKnife's debouncing listener turns rapid repeated taps into a single doClick, so
    // onDoneClick is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneClick();
      }
    });
  }

  /**
   * Nulls all 23 fields that bind assigned, so the fragment does not keep references to the view
   * hierarchy after its views go away.
   */
  @Override
  public void unbind(T target) {
    target.mFirstNameEdt = null;
    target.mMiddleNameEdt = null;
    target.mLastNameEdt = null;
    target.mPhoneDigitSpinner = null;
    target.mMobileEdt = null;
    target.mEmailEdt = null;
    target.mGenderSpinner = null;
    target.mIsCustomerCheck = null;
    target.mIsCreateAccountCheck = null;
    target.mPasswordEdt = null;
    target.mRepeatPasswordEdt = null;
    target.mIsAppointmentForCheck = null;
    target.mAppFirstNameEdt = null;
    target.mAppMiddleNameEdt = null;
    target.mAppLastNameEdt = null;
    target.mAppPhoneDigitSpinner = null;
    target.mAppMobileEdt = null;
    target.mAppEmailEdt = null;
    target.mAppGenderSpinner = null;
    target.mCommentEdt = null;
    target.mIsReceiveCheck = null;
    target.mPasswordLayout = null;
    target.mAppointmentLayout = null;
  }
}
