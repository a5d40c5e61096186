/*
 * Collects a shipping address inside the cart's checkout flow and passes it to an injected address
 * presenter, which validates it and renders results back into the form. Country and state come
 * from separate picker activities started for result. Each returned choice updates the form, then
 * rebuilds an AddressModel from the fields and sends it for validation. The selected country id
 * drives the state and postcode hints, while the region list the presenter renders decides whether
 * the state is typed or picked, through mPickState. Settings stored by renderView control whether
 * the state wrapper shows, and the continue button only posts an event on the default EventBus.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.step;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shipping information inside shopping cart tab
 */
public class ShippingInfomationFragment extends BaseFragment implements CreateAddressView {

    /**
     * These request codes are matched in onActivityResult to tell a country result from a state
     * result.
     */
    public static final int    REQUEST_SELECT_COUNTRY = 1000;
    public static final int    REQUEST_SELECT_STATE   = 1001;
    /**
     * The view fields are filled by the view binder and are null before binding and after
     * unbinding.
     */
    @Bind(R.id.edtFirstName) EditText           mEdtFirstName;
    @Bind(R.id.edtLastName) EditText            mEdtLastName;
    @Bind(R.id.edtPhone) EditText               mEdtPhone;
    @Bind(R.id.edtAddress) EditText             mEdtAddress;
    @Bind(R.id.edtCitySuburb) EditText          mEdtCitySuburb;
    @Bind(R.id.edtState) EditText               mEdtState;
    /**
     * Country is a TextView, not an EditText; its text is set only through onCountrySelected.
     */
    @Bind(R.id.edtCountry) TextView             mEdtCountry;
    @Bind(R.id.edtCompany) EditText             mEdtCompany;
    @Bind(R.id.edtPostZipCode) EditText         mEdtPostZipCode;
    @Bind(R.id.edtFax) EditText                 mEdtFax;
    @Bind(R.id.textInputLayoutFirstName) TextInputLayout mWrapperFirstName;
    @Bind(R.id.textInputLayoutLastName) TextInputLayout  mWrapperLastName;
    @Bind(R.id.textInputLayoutCountry) TextInputLayout   mWrapperCountry;
    @Bind(R.id.textInputLayoutEmailAddress) TextInputLayout mWrapperEmail;
    @Bind(R.id.textInputLayoutCompany) TextInputLayout      mWrapperCompany;
    @Bind(R.id.textInputLayoutAddress) TextInputLayout      mWrapperAddress;
    @Bind(R.id.textInputLayoutCity) TextInputLayout         mWrapperCity;
    @Bind(R.id.textInputLayoutState) TextInputLayout        mWrapperState;
    @Bind(R.id.textInputLayoutPostZipCode) TextInputLayout  mWrapperPostZipCode;
    @Bind(R.id.textInputLayoutPhone) TextInputLayout        mWrapperPhone;
    @Bind(R.id.textInputLayoutFax) TextInputLayout          mWrapperFax;
    @Bind(R.id.viewProcessing) ProcessingView               viewProcessing;

    /**
     * Usable only after setUpDagger has injected it.
     */
    @Inject
    CreateAddressPresenter mPresenter;

    CountryModel mCountryModelSelected;
    RegionDataModel.Region      mRegionModelSelected;

    /**
     * Replaced by a fresh instance each time getDataFromFields runs.
     */
    AddressModel mAddressCreating;
    /**
     * Holds the selected country's id from getId, not a name; it feeds the presenter queries and
     * both pickers.
     */
    String mCountrySelected;
    /**
     * Copied into the address as its country field.
     */
    String mCountryNameSelected;
    /**
     * True while the current country has a region list, so a tap on the state field opens the
     * state picker.
     */
    boolean mPickState = false;
    /**
     * Set only by renderView; while null, renderRegionSpinner always shows the state wrapper.
     */
    GeneralSettingsModel mGeneralSettings;

    public ShippingInfomationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_shipping_to_checkout;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first, because setView is called on the presenter field that
        // injection fills.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        ((ShoppingCartActivity) getActivity()).showHideActionLeft(true);
        setTitleBar(getString(R.string.checkout_action_checkout));
        viewProcessing.hide();

        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.CHECK_OUT);
    }

    @Override
    protected void initDefaultData() {
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without extras are ignored in both branches, and the
        // previous selection stays.
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mCountryModelSelected =
                            (CountryModel) bundle.getSerializable("com.melridex.ecom.country.key");
                    // Choosing a country clears the state text first, so the validation that
                    // follows sees an empty region.
                    onCountrySelected(mCountryModelSelected);
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    mRegionModelSelected =
                            (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");
                    // The state field receives the region code, and the form is then validated
                    // again with it.
                    onRegionSelected(mRegionModelSelected);
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Moves focus onto the processing view, away from the form fields, each time the fragment
        // starts.
        viewProcessing.requestFocus();
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success, resets the form, removes this fragment, pops the back stack, and then posts
        // a refresh event for address subscribers.
        if (result) {
            resetFields();
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            // Show error message
            MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(),
                                        getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel settings, List<CountryModel> countries) {
        // Runs only when settings carry a non-empty default country; otherwise no country is
        // preselected.
        if (settings != null && !TextUtils.isEmpty(settings.getDefaultCountry())) {
            String defaultCountry = settings.getDefaultCountry();
            setDefaultCountry(countries, defaultCountry);
        }
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel settings, List<RegionDataModel.Region> regions) {
        // The stored mGeneralSettings decides here, not the settings parameter: showing optional
        // regions wins, then whether the current country requires a state.
        if (mGeneralSettings != null) {
            // Check if country have its states
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else if (mPresenter.isStateRequire(mCountrySelected)) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                mWrapperState.setVisibility(View.GONE);
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }

        // State is typed in when there are no regions, otherwise it is picked
        if (regions == null || regions.isEmpty()) {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);
            mPickState = false;
        } else {
            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);
            mPickState = true;
        }
    }

    @Override
    public void renderView(GeneralSettingsModel settings) {
        // A null settings value keeps whatever was stored before.
        if (settings != null) {
            mGeneralSettings = settings;

        }
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Pre-fills only the first and last name from the user.
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
    }

    @Override
    public void showErrorMissingFirstName() {
        // Each missing-field handler sets an inline error and takes focus, so when several are
        // called the last one keeps focus.
        mEdtFirstName.setError(getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtFirstName.requestFocus();
    }

    @Override
    public void showErrorMissingLastName() {
        mEdtLastName.setError(getString(R.string.checkout_view_address_create_address_invalid_name));
        mEdtLastName.requestFocus();
    }

    @Override
    public void showErrorMissingEmail() {

    }

    @Override
    public void showErrorInvalidEmail() {

    }

    @Override
    public void showErrorMissingPhone() {
        mEdtPhone.setError(getString(R.string.checkout_view_address_create_address_invalid_telephone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(getString(R.string.checkout_view_address_create_address_invalid_address));
        mEdtAddress.requestFocus();
    }

    @Override
    public void showErrorMissingCitySuburb() {
        mEdtCitySuburb.setError(getString(R.string.checkout_view_address_create_address_invalid_city));
        mEdtCitySuburb.requestFocus();
    }

    @Override
    public void showErrorMissingState() {
        mEdtState.setError(getString(R.string.checkout_view_address_create_address_invalid_state));
        mEdtState.requestFocus();
    }

    @Override
    public void showErrorMissingCountry() {
        // Country has no inline error, so a dialog reports it instead.
        MessageDialog.newInstance(getActivity(),
                                  getString(R.string.checkout_view_address_create_address_invalid_country),
                                  null, true, null)
                .show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears inline errors on the seven validated edit texts; company and fax are left
        // untouched.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
    }

    @Override
    public void showGuestUI() {

    }

    @Override
    public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {

    }

    @Override
    public void showDefault(AddressModel addressModel) {

    }

    @Override
    public void showDefaultSelectedCountry(int position) {

    }

    @Override
    public void showCheckBoxSameAsBilling() {

    }

    @Override
    public void showCheckBoxSameAsShipping() {

    }

    @Override
    public void displaySelectAddressFragment(String key) {

    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isChecked) {

    }

    @Override
    public void resetFields() {
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {

    }

    @Override
    public void displayCountrySelected(CountryModel countryModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        // Shows the given message in an error bar, with the upper-cased error label as its title.
        MessageBar.showErrorMessage(getActivity(), getString(R.string.common_label_error).toUpperCase(), message);
    }

    @Subscribe()
    public void onEvent(BackPressedEvent event) {
        // Restores the checkout title only when back was pressed from the payment-processing view.
        if (event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
            setTitleBar(getString(R.string.checkout_action_checkout));
        }
    }

    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        // Passes the current country id, which is null before any country is chosen.
        Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountrySelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        // The picker opens only while the country has a region list; otherwise the state is typed.
        if (mPickState) {
            // Passes the current country and region to the picker; the result arrives under
            // REQUEST_SELECT_STATE.
            Intent intent = SelectStateForAddressActivity.getCallingIntent(getActivity(),
                    mCountrySelected, mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    @OnClick(R.id.btnGotoShippingMethod)
    public void onClickGotoShippingMethod() {
        // Go to Shipping Method
        EventBus.getDefault().post("GOTO_SHIPPING_METHOD");
    }

    /**
     * Turns the two-letter code into a country display name through a Locale with empty language,
     * then matches list names case-insensitively; e.g. "AU" becomes "Australia" under an English
     * default locale and matches an item "australia" at position 3, giving 3; no match returns -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> arr, String name) {
        int index = 0;
        // The display name follows the device's default locale, so list names must be in that same
        // language to match.
        name = new Locale("", name).getDisplayName();
        for (CountryModel item : arr) {
            if (item.getName().compareToIgnoreCase(name) == 0) {
                return index;
            }
            index += 1;
        }
        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countryModels, String values) {
        int index = getCountryIndexUse2Code(countryModels, values);
        // An unmatched default country leaves the selection unchanged.
        if (index != -1) {
            mCountryModelSelected = countryModels.get(index);
            onCountrySelected(mCountryModelSelected);
        }
    }

    private void onCountrySelected(CountryModel country) {
        // The state is cleared before the region lookup, so an old region never stays paired with
        // a new country.
        mEdtCountry.setText(country.getName());

        // Reset region when we select another country
        mEdtState.setText("");

        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        // Asks the presenter for the regions of the new country id.
        mPresenter.getRegion(mCountrySelected);

        // Hints mark the state and postcode as required or optional for the new country.
        if (mPresenter.isStateRequire(mCountrySelected)) {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state));
        } else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));
        }

        if (mPresenter.isOptionalPostZipCode(mCountrySelected)) {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        } else {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode));
        }
    }

    private void onRegionSelected(RegionDataModel.Region region) {
        // The field shows the region's code, and that code is what getDataFromFields reads as the
        // region.
        mEdtState.setText(region.getCode());
    }

    /**
     * Builds a new address from trimmed field text plus the selected country name and id, with fax
     * left out, and sends it to the presenter for full validation.
     */
    private void getDataFromFields() {
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountrySelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setCompany(mEdtCompany.getText().toString().trim());

        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

}
