/*
 * Wires the address form's views into an AddAddressToCheckoutFragmentV2. bind looks up each
 * required view in source by resource id, stores it in the matching target field, and attaches
 * text watchers and debounced click listeners that forward to the target's handler methods. Phone,
 * address, city, state and post code edits also call the shared onAfterAddressTextChanged after
 * each change. First name, last name, country, email and company report only through their own
 * handler. unbind clears the stored view fields, and bind must run before the target reads any of
 * them.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class AddAddressToCheckoutFragmentV2$$ViewBinder<T extends AddAddressToCheckoutFragmentV2>
    implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the given field and method names when the id
   * is not found in source, so every view listed here must exist in the layout. castView reports
   * the quoted field name if the view cannot be cast to the field's type. The single local view is
   * reused for every lookup, so each listener is attached before the next assignment replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName' and method 'onFirstnameTextChanged'");
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The handler receives the full current text, not just the changed span. start, before and
        // count are dropped, so it cannot tell which characters changed.
        target.onFirstnameTextChanged(s);
      }

      // Left empty because first name forwards only onTextChanged.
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
        // Last name follows the same single-handler pattern as first name, with no shared
        // after-change call.
        target.onLastnameTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Phone has two handlers: onPhoneCodeTextChanged from onTextChanged and
    // onAfterAddressTextChanged from afterTextChanged. Android calls these in that order for each
    // edit, so the field handler sees the new text before the shared handler runs.
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone', method 'onPhoneCodeTextChanged', and method 'onAfterAddressTextChanged'");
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
        // The Editable itself is passed on, and it is mutable. Any change the handler makes to it
        // would trigger this watcher again.
        target.onAfterAddressTextChanged(s);
      }
    });
    // The street address uses the same two-step pattern as phone: the field-specific handler
    // first, then the shared onAfterAddressTextChanged.
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress', method 'onStreetTextChanged', and method 'onAfterAddressTextChanged'");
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
        target.onAfterAddressTextChanged(s);
      }
    });
    // City uses the same pattern, so edits to any of these address fields funnel into the one
    // onAfterAddressTextChanged method.
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb', method 'onCityTextChanged', and method 'onAfterAddressTextChanged'");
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
        target.onAfterAddressTextChanged(s);
      }
    });
    // State has a click listener as well as a watcher. Tapping it calls onClickState, while text
    // set on it, whether typed or set from code, still goes through onStateTextChanged and then
    // onAfterAddressTextChanged.
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState', method 'onClickState', method 'onStateTextChanged', and method 'onAfterAddressTextChanged'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    // DebouncingOnClickListener ignores further clicks until its re-enable post has run on the
    // main thread, so a quick double tap calls onClickState only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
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
        target.onAfterAddressTextChanged(s);
      }
    });
    // Country is the only clickable field whose watcher does not call onAfterAddressTextChanged.
    // Country changes therefore reach only onCountryTextChanged.
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry', method 'onClickCountry', and method 'onCountryTextChanged'");
    target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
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
    // Post code rejoins the two-step pattern, calling onPostCodeTextChanged and then the shared
    // after-change handler.
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode', method 'onPostCodeTextChanged', and method 'onAfterAddressTextChanged'");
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
        target.onAfterAddressTextChanged(s);
      }
    });
    // Email, like first name, last name and company, forwards only through onTextChanged.
    view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress' and method 'onEmailTextChanged'");
    target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEmailTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // Fax is looked up and stored but gets no listener, so the target sees fax text only by
    // reading mEdtFax itself.
    view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
    target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
    // The wrapper views are stored for the target's own use, and none of them gets a listener
    // here. Each still has to exist in the layout or bind fails.
    view = finder.findRequiredView(source, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    target.mWrapperFirstName = finder.castView(view, R.id.textInputLayoutFirstName, "field 'mWrapperFirstName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    target.mWrapperLastName = finder.castView(view, R.id.textInputLayoutLastName, "field 'mWrapperLastName'");
    view = finder.findRequiredView(source, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
    target.mWrapperCountry = finder.castView(view, R.id.textInputLayoutCountry, "field 'mWrapperCountry'");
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
    view = finder.findRequiredView(source, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    target.emailAddressLayout = finder.castView(view, R.id.emailAddressLayout, "field 'emailAddressLayout'");
    // saveAddress is reached only through the debounced listener, so a rapid double tap calls it
    // once.
    view = finder.findRequiredView(source, R.id.create_address_button, "field 'mCreateButton' and method 'saveAddress'");
    target.mCreateButton = finder.castView(view, R.id.create_address_button, "field 'mCreateButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.saveAddress();
        }
      });
    // cboSameAddress reacts to clicks only; no checked-change listener is attached, so state
    // changes made from code do not call onClickSameAddress.
    view = finder.findRequiredView(source, R.id.cboSameAddress, "field 'cboSameAddress' and method 'onClickSameAddress'");
    target.cboSameAddress = finder.castView(view, R.id.cboSameAddress, "field 'cboSameAddress'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickSameAddress();
        }
      });
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
    // viewSupportLoading is stored as a plain View without castView, so any view type is accepted
    // for it.
    target.viewSupportLoading = view;
    // edtCompany gets a watcher but no field. The target sees company text only through
    // onCompanyTextChanged, and unbind has nothing to clear for it.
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
   * Nulls the 26 view fields set in bind and nothing else; the watchers and click listeners stay
   * attached to the views.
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
    target.mEdtEmailAddress = null;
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
    target.emailAddressLayout = null;
    target.mCreateButton = null;
    target.cboSameAddress = null;
    target.viewProcessing = null;
    target.viewSupportLoading = null;
  }
}
