/*
 * Wires an AddAddressToCheckoutFragment's view fields and callbacks to views found in a layout
 * source through ButterKnife's Finder. bind looks up each required view by id, casts it to its
 * field's type and stores it on the target. Five of the text fields also get a TextWatcher that
 * forwards each finished edit to onAfterAddressTextChanged. The save label and the same-address
 * checkbox get debounced click listeners that call the fragment's handlers. unbind nulls the same
 * nineteen fields that bind sets, so it is meant to follow a bind on the same target.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

/**
 * Binder for the fragment and its subclasses; it reaches the target's fields directly, so those
 * fields cannot be private.
 */
public class AddAddressToCheckoutFragment$$ViewBinder<T extends AddAddressToCheckoutFragment>

        implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per target, after the layout exists; source is whatever the Finder searches for
     * ids. Each step finds the view first and then assigns it, so a missing id fails before any
     * later field is set.
     */
    @Override

    public void bind (final ButterKnife.Finder finder, final T target, Object source) {

        // A single local is reused for every lookup, because each listener attaches to the view
        // found just before it.
        View view;

        // The description string appears in the Finder's error when the id is absent, which is why
        // it names the field and any bound method.
        view = finder.findRequiredView(source,  R.id.edtFirstName, "field 'mEdtFirstName'");

        target.mEdtFirstName = finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");

        view = finder.findRequiredView(source,  R.id.edtLastName, "field 'mEdtLastName'");

        target.mEdtLastName = finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");

        // The phone field is both stored and watched, so its description names both the field and
        // the handler.
        view = finder.findRequiredView(source,  R.id.edtPhone, "field 'mEdtPhone' and method 'onAfterAddressTextChanged'");

        target.mEdtPhone = finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");

        ((TextView) view).addTextChangedListener(new TextWatcher() {

            // Only afterTextChanged does any work; the other two callbacks are left empty.
            public void onTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void beforeTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void afterTextChanged (Editable p0) {

                // The same handler serves phone, address, city, state and post code; it is handed
                // the Editable only, not the view it came from.
                target.onAfterAddressTextChanged(p0);

            }

        });

        view = finder.findRequiredView(source,  R.id.edtAddress, "field 'mEdtAddress' and method 'onAfterAddressTextChanged'");

        target.mEdtAddress = finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");

        ((TextView) view).addTextChangedListener(new TextWatcher() {

            public void onTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void beforeTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void afterTextChanged (Editable p0) {

                target.onAfterAddressTextChanged(p0);

            }

        });

        view = finder.findRequiredView(source,  R.id.edtCitySuburb, "field 'mEdtCitySuburb' and method 'onAfterAddressTextChanged'");

        target.mEdtCitySuburb = finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");

        ((TextView) view).addTextChangedListener(new TextWatcher() {

            public void onTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void beforeTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void afterTextChanged (Editable p0) {

                target.onAfterAddressTextChanged(p0);

            }

        });

        view = finder.findRequiredView(source,  R.id.edtState, "field 'mEdtState' and method 'onAfterAddressTextChanged'");

        target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");

        ((TextView) view).addTextChangedListener(new TextWatcher() {

            public void onTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void beforeTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void afterTextChanged (Editable p0) {

                target.onAfterAddressTextChanged(p0);

            }

        });

        // The country spinner is only stored; no selection listener is attached here.
        view = finder.findRequiredView(source,  R.id.spinnerCountry, "field 'mSpinnerCountry'");

        target.mSpinnerCountry = finder.castView(view, R.id.spinnerCountry, "field 'mSpinnerCountry'");

        view = finder.findRequiredView(source,  R.id.edtPostZipCode, "field 'mEdtPostZipCode' and method 'onAfterAddressTextChanged'");

        target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");

        ((TextView) view).addTextChangedListener(new TextWatcher() {

            public void onTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void beforeTextChanged (CharSequence p0, int p1, int p2, int p3) {

            }

            public void afterTextChanged (Editable p0) {

                target.onAfterAddressTextChanged(p0);

            }

        });

        // First and last name and email get no watcher, so edits to them never reach
        // onAfterAddressTextChanged.
        view = finder.findRequiredView(source,  R.id.progress_bar, "field 'mProgressBar'");

        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");

        view = finder.findRequiredView(source,  R.id.tvSaveAddress, "field 'mTvSaveAddress' and method 'onClickAddNewAddress'");

        target.mTvSaveAddress = finder.castView(view, R.id.tvSaveAddress, "field 'mTvSaveAddress'");

        ((TextView) view).setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick (View p0) {

                target.onClickAddNewAddress();

            }

        });

        // These wrapper views are stored as plain View with no cast, so any view type under that
        // id is accepted.
        view = finder.findRequiredView(source,  R.id.viewStateWrapper, "field 'viewStateWrapper'");

        target.viewStateWrapper = view;

        // The id spiState fills the field spnRegion; errors report the field name, not the id.
        view = finder.findRequiredView(source,  R.id.spiState, "field 'spnRegion'");

        target.spnRegion = finder.castView(view, R.id.spiState, "field 'spnRegion'");

        view = finder.findRequiredView(source,  R.id.viewStateEnterTextWrapper, "field 'viewStateEnterTextWrapper'");

        target.viewStateEnterTextWrapper = view;

        // The id spiStateLayout backs the field viewStateSprinnerWrapper, spelled as the field is
        // declared.
        view = finder.findRequiredView(source,  R.id.spiStateLayout, "field 'viewStateSprinnerWrapper'");

        target.viewStateSprinnerWrapper = view;

        view = finder.findRequiredView(source,  R.id.post_zip_code_label, "field 'mPostZipCodeLabel'");

        target.mPostZipCodeLabel = finder.castView(view, R.id.post_zip_code_label, "field 'mPostZipCodeLabel'");

        view = finder.findRequiredView(source,  R.id.tvStateTitle, "field 'tvStateTitle'");

        target.tvStateTitle = finder.castView(view, R.id.tvStateTitle, "field 'tvStateTitle'");

        view = finder.findRequiredView(source,  R.id.emailAddressLayout, "field 'mEmailAddressLayout'");

        target.mEmailAddressLayout = view;

        view = finder.findRequiredView(source,  R.id.edtEmailAddress, "field 'mEdtEmailAddress'");

        target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");

        // The checkbox uses a click listener, not a checked-change one, so only user taps trigger
        // the handler.
        view = finder.findRequiredView(source,  R.id.cboSameAddress, "field 'cboSameAddress' and method 'onClickSameAddress'");

        target.cboSameAddress = finder.castView(view, R.id.cboSameAddress, "field 'cboSameAddress'");

        ((CheckBox) view).setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick (View p0) {

                // The handler gets no arguments; the checkbox state can be read through the
                // cboSameAddress field set just above.
                target.onClickSameAddress();

            }

        });

    }

    /**
     * Clears the field references so the target stops pointing at the views. The listeners added
     * in bind stay attached to those views.
     */
    @Override

    public void unbind (T target) {

        target.mEdtFirstName = null;

        target.mEdtLastName = null;

        target.mEdtPhone = null;

        target.mEdtAddress = null;

        target.mEdtCitySuburb = null;

        target.mEdtState = null;

        target.mSpinnerCountry = null;

        target.mEdtPostZipCode = null;

        target.mProgressBar = null;

        target.mTvSaveAddress = null;

        target.viewStateWrapper = null;

        target.spnRegion = null;

        target.viewStateEnterTextWrapper = null;

        target.viewStateSprinnerWrapper = null;

        target.mPostZipCodeLabel = null;

        target.tvStateTitle = null;

        target.mEmailAddressLayout = null;

        target.mEdtEmailAddress = null;

        target.cboSameAddress = null;

    }

}
