/*
 * Connects the views of an address form to a CreateAddressFragmentV2. bind looks up each view by
 * resource id in the source, stores it in a field of the target, and attaches listeners that pass
 * text changes and clicks to the target's handler methods. unbind later clears the stored view
 * fields. So bind must run before the fragment reads any of those fields, and unbind only after
 * the fragment is done with the layout.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * Every access goes through T, so the same binder works for CreateAddressFragmentV2 and for any
 * subclass of it.
 */
public class CreateAddressFragmentV2$$ViewBinder<T extends CreateAddressFragmentV2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call throws when the id is not found in source, so one missing view
   * aborts the whole bind. The quoted string names the fields and methods that needed the view,
   * for the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup; the raw View is still needed after castView to
    // attach listeners.
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    // castView converts the found view to the field's declared type and throws if the types do not
    // match, reusing the description in the message.
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only onTextChanged forwards anything; the before and after callbacks are empty. The target
      // is therefore told on every change, whether from typing or from a setText call in code.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The handler gets the whole current text, not the changed span described by start, before
        // and count.
        target.onFirstnameTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName' and method 'onLastnameTextChanged'");
    target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onLastnameTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The phone field forwards to onPhoneCodeTextChanged, a handler not named after the field.
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone' and method 'onPhoneCodeTextChanged'");
    target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneCodeTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The address field forwards to onStreetTextChanged.
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress' and method 'onStreetTextChanged'");
    target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onStreetTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb' and method 'onCityTextChanged'");
    target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCityTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // State, like country below, gets both a click listener and a text watcher on the same view.
    // Text written into it by any means still reaches onStateTextChanged.
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', and method 'onStateTextChanged'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    // After one click, DebouncingOnClickListener ignores further clicks until a reset posted to
    // the main thread has run, so a quick double tap calls onClickState only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument is ignored; the handler takes no parameters.
        target.onClickState();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onStateTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
    target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    // The same debouncing as for state, so a double tap calls onClickCountry only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCountryTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // This is the last of the edit texts that get a watcher before the plain field bindings start.
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode' and method 'onPostCodeTextChanged'");
    target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPostCodeTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // From here on, views are only stored in fields and get no listeners, except the create button
    // and the company field.
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    // No castView here, because the field takes a plain View, so a view of any type with this id
    // is accepted.
    target.viewSupportLoading = view;
    // The fax field is stored but has no text watcher, unlike the other address edit texts.
    view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
    target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
    // The TextInputLayout wrappers come next. Only the wrappers are stored, not their inner edit
    // texts.
    view = finder.findRequiredView(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    target.mWrapperFirstName = finder.castView(view, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    target.mWrapperLastName = finder.castView(view, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
    target.mWrapperCountry = finder.castView(view, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
    // An email wrapper is bound, but no email edit text is bound in this method.
    view = finder.findRequiredView(source, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'");
    target.mWrapperEmail = finder.castView(view, R.id.textInputLayoutEmailAddress, "field 'mWrapperEmail'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCompany, "field 'mWrapperCompany'");
    target.mWrapperCompany = finder.castView(view, R.id.textInputLayoutCompany, "field 'mWrapperCompany'");
    view = finder.findRequiredView(source, R.id.textInputLayoutAddress, "field 'mWrapperAddress'");
    target.mWrapperAddress = finder.castView(view, R.id.textInputLayoutAddress, "field 'mWrapperAddress'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCity, "field 'mWrapperCity'");
    target.mWrapperCity = finder.castView(view, R.id.textInputLayoutCity, "field 'mWrapperCity'");
    view = finder.findRequiredView(source, R.id.textInputLayoutState, "field 'mWrapperState'");
    target.mWrapperState = finder.castView(view, R.id.textInputLayoutState, "field 'mWrapperState'");
    view = finder.findRequiredView(source, R.id.textInputLayoutPostZipCode, "field 'mWrapperPostZipCode'");
    target.mWrapperPostZipCode = finder.castView(view, R.id.textInputLayoutPostZipCode, "field 'mWrapperPostZipCode'");
    view = finder.findRequiredView(source, R.id.textInputLayoutPhone, "field 'mWrapperPhone'");
    target.mWrapperPhone = finder.castView(view, R.id.textInputLayoutPhone, "field 'mWrapperPhone'");
    view = finder.findRequiredView(source, R.id.textInputLayoutFax, "field 'mWrapperFax'");
    target.mWrapperFax = finder.castView(view, R.id.textInputLayoutFax, "field 'mWrapperFax'");
    // Create button: because the listener is debouncing, a quick double tap calls saveAddress only
    // once.
    view = finder.findRequiredView(source, R.id.create_address_button, "field 'mCreateButton' and method 'saveAddress'");
    target.mCreateButton = finder.castView(view, R.id.create_address_button, "field 'mCreateButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddress();
      }
    });
    // The company view is watched but stored in no field, so the watcher is its only link to the
    // target, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.edtCompany, "method 'onCompanyTextChanged'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCompanyTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * Sets each field that bind assigned back to null, so the fragment no longer holds the views.
   * The listeners stay attached to the views themselves. Company is not listed because bind gives
   * it no field.
   */
  @Override public void unbind(T target) {
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtPostZipCode = null;
    // The views that only hold references are cleared along with the rest, so none of them can be
    // used after unbind.
    target.viewProcessing = null;
    target.viewSupportLoading = null;
    target.mEdtFax = null;
    target.mWrapperFirstName = null;
    target.mWrapperLastName = null;
    target.mWrapperCountry = null;
    target.mWrapperEmail = null;
    target.mWrapperCompany = null;
    target.mWrapperAddress = null;
    target.mWrapperCity = null;
    target.mWrapperState = null;
    target.mWrapperPostZipCode = null;
    target.mWrapperPhone = null;
    target.mWrapperFax = null;
    target.mCreateButton = null;
  }
}
