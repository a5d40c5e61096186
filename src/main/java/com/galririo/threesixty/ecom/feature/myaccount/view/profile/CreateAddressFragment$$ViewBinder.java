/*
 * Binds every view field of CreateAddressFragment to its view in the given source, and releases
 * those references again. bind looks up each id as a required view, casts it to the field's type
 * and assigns it, then attaches the save click handler to the save button's view. unbind sets the
 * same seventeen fields to null, so it should run after bind once the views are no longer used.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class CreateAddressFragment$$ViewBinder<T extends CreateAddressFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; it only holds the raw view between the
        // find and the cast or assignment.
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
        view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState'");
        target.mEdtState = finder.castView(view, R.id.edtState, "field 'mEdtState'");
        view = finder.findRequiredView(source, R.id.spinnerCountry, "field 'mSpinnerCountry'");
        target.mSpinnerCountry = finder
                .castView(view, R.id.spinnerCountry, "field 'mSpinnerCountry'");
        view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
        target.mEdtPostZipCode = finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        // The description names both the field and the click method, so a missing save button is
        // reported for both uses.
        view = finder.findRequiredView(source, R.id.tvSaveAddress, "field 'mTvSaveAddress' and method 'saveAddress'");
        target.mTvSaveAddress = finder.castView(view, R.id.tvSaveAddress, "field 'mTvSaveAddress'");
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled, so a quick double tap does not start two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        // mStateLayout, mEdtStateLayout and mSpiStateLayout are plain View fields, so they are
        // assigned without a cast; the fragment only toggles their visibility.
        view = finder.findRequiredView(source, R.id.viewStateWrapper, "field 'mStateLayout'");
        target.mStateLayout = view;
        view = finder.findRequiredView(source, R.id.spiState, "field 'mSpinnerRegion'");
        target.mSpinnerRegion = finder
                .castView(view, R.id.spiState, "field 'mSpinnerRegion'");
        view = finder.findRequiredView(source, R.id.viewStateEnterTextWrapper, "field 'mEdtStateLayout'");
        target.mEdtStateLayout = view;
        view = finder.findRequiredView(source, R.id.spiStateLayout, "field 'mSpiStateLayout'");
        target.mSpiStateLayout = view;
        view = finder.findRequiredView(source, R.id.post_zip_code_label, "field 'mPostZipCodeLabel'");
        target.mPostZipCodeLabel = finder
                .castView(view, R.id.post_zip_code_label, "field 'mPostZipCodeLabel'");
        view = finder.findRequiredView(source, R.id.tvStateTitle, "field 'mStateLabel'");
        target.mStateLabel = finder.castView(view, R.id.tvStateTitle, "field 'mStateLabel'");
        view = finder.findRequiredView(source, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
        target.mEdtEmailAddress = finder.castView(view, R.id.edtEmailAddress, "field 'mEdtEmailAddress'");
    }

    @Override
    public void unbind(T target) {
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
        target.mStateLayout = null;
        target.mSpinnerRegion = null;
        target.mEdtStateLayout = null;
        target.mSpiStateLayout = null;
        target.mPostZipCodeLabel = null;
        target.mStateLabel = null;
        target.mEdtEmailAddress = null;
    }
}
