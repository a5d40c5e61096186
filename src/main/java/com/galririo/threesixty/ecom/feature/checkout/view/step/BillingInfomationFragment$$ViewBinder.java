/*
 * Binds a BillingInfomationFragment to its layout: bind looks up each view by id in the source,
 * stores it in the matching fragment field, and attaches click handlers to the state field, the
 * country field and the go-to-shipping button. unbind sets the same fields back to null. The
 * fields must already exist on the fragment with these names and types, and bind must run before
 * the fragment touches any of them.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

/**
 * The type parameter lets one binder serve BillingInfomationFragment or a subclass, since every
 * field and handler it touches is declared on that class.
 */
public class BillingInfomationFragment$$ViewBinder<T extends BillingInfomationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView, which fails with the quoted description if the id
   * is absent from the source, and castView then converts it to the field's declared type. A
   * layout missing any of these ids therefore cannot be bound at all.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName'");
    target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName'");
    target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone'");
    target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress'");
    target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    // The state field is both a bound field and a click target, so its description names both, and
    // the same view gets a listener after the cast.
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState' and method 'onClickState'");
    target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
    // The debouncing listener drops clicks that arrive before the main thread has run its pending
    // re-enable step, so a fast double tap opens the state picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickState();
      }
    });
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry' and method 'onClickCountry'");
    target.mEdtCountry = finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    // The country field follows the same pattern and opens the country picker through
    // onClickCountry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickCountry();
      }
    });
    view = finder.findRequiredView(source, R.id.edtCompany, "field 'mEdtCompany'");
    target.mEdtCompany = finder.castView(view, R.id.edtCompany, "field 'mEdtCompany'");
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    view = finder.findRequiredView(source, R.id.edtFax, "field 'mEdtFax'");
    target.mEdtFax = finder.castView(view, R.id.edtFax, "field 'mEdtFax'");
    // The TextInputLayout wrappers are bound separately from the fields they hold; the email
    // wrapper has no edit field bound alongside it here.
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
    view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
    target.viewProcessing = finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    // The shipping button is bound for its click only, so the fragment keeps no field for it and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btnGotoShippingInfomation, "method 'onClickGotoShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClickGotoShipping();
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment stops holding the views; the click listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtCompany = null;
    target.mEdtPostZipCode = null;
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
    target.viewProcessing = null;
  }
}
