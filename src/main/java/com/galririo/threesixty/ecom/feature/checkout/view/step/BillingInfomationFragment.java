/*
 * Presents the billing-address form of the checkout flow inside the shopping cart activity, with
 * validation done by a presenter injected from the shopping cart component. Country and state are
 * picked in separate activities, and their results come back through onActivityResult, which
 * updates the form and then calls getDataFromFields. That method builds an AddressModel from the
 * trimmed fields and passes it to the presenter's validation. The presenter answers through the
 * CreateAddressView callbacks: render methods set the default country, the region behaviour and
 * the settings, and showError methods mark the failing field. The selected country id and name,
 * the chosen region and mPickState are shared between these callbacks and the click handlers.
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

public class BillingInfomationFragment extends BaseFragment
        implements CreateAddressView {

    /**
     * Request codes passed to startActivityForResult so that onActivityResult can tell a country
     * pick from a state pick.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;

    @Bind(R.id.edtFirstName) EditText mEdtFirstName;
    @Bind(R.id.edtLastName) EditText mEdtLastName;
    @Bind(R.id.edtPhone) EditText mEdtPhone;
    @Bind(R.id.edtAddress) EditText mEdtAddress;
    @Bind(R.id.edtCitySuburb) EditText mEdtCitySuburb;
    @Bind(R.id.edtState) EditText mEdtState;
    @Bind(R.id.edtCountry) TextView mEdtCountry;
    @Bind(R.id.edtCompany) EditText mEdtCompany;
    @Bind(R.id.edtPostZipCode) EditText mEdtPostZipCode;
    @Bind(R.id.edtFax) EditText mEdtFax;

    @Bind(R.id.textInputLayoutFirstName) TextInputLayout mWrapperFirstName;
    @Bind(R.id.textInputLayoutLastName) TextInputLayout mWrapperLastName;
    @Bind(R.id.textInputLayoutCountry) TextInputLayout mWrapperCountry;
    @Bind(R.id.textInputLayoutEmailAddress) TextInputLayout mWrapperEmail;
    @Bind(R.id.textInputLayoutCompany) TextInputLayout mWrapperCompany;
    @Bind(R.id.textInputLayoutAddress) TextInputLayout mWrapperAddress;
    @Bind(R.id.textInputLayoutCity) TextInputLayout mWrapperCity;
    @Bind(R.id.textInputLayoutState) TextInputLayout mWrapperState;
    @Bind(R.id.textInputLayoutPostZipCode) TextInputLayout mWrapperPostZipCode;
    @Bind(R.id.textInputLayoutPhone) TextInputLayout mWrapperPhone;
    @Bind(R.id.textInputLayoutFax) TextInputLayout mWrapperFax;

    @Bind(R.id.viewProcessing) ProcessingView viewProcessing;

    @Inject CreateAddressPresenter mPresenter;

    /**
     * Last country and region returned by the pickers; the region is handed back to the state
     * picker when it is reopened.
     */
    CountryModel mCountryModelSelected;
    RegionDataModel.Region mRegionModelSelected;

    /**
     * Id and name of the selected country, set only by onCountrySelected. Both stay null until a
     * country is picked or preselected, and they are what getDataFromFields writes into the
     * address.
     */
    String mCountrySelected;
    String mCountryNameSelected;
    AddressModel mAddressCreating;
    /**
     * Settings last delivered through renderView. The value is null until then, and
     * renderRegionSpinner treats null as always showing the state field.
     */
    GeneralSettingsModel mGeneralSettings;

    /**
     * True while the selected country has a non-empty region list; it decides whether tapping the
     * state field opens the picker.
     */
    boolean mPickState = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_billing_to_checkout;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first because mPresenter is null until the component fills it.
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

    /**
     * Assumes the host is both a ShoppingCartActivity and a BaseActivity; any other host fails the
     * casts with a ClassCastException.
     */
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
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Moves focus to the processing view on every start, away from the edit fields.
        viewProcessing.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled; a cancelled pick, or a result without extras, leaves the form
        // unchanged.
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        mCountryModelSelected =
                                (CountryModel) bundle.getSerializable("com.melridex.ecom.country.key");

                        // The form is revalidated right after the pick, so field errors appear as
                        // soon as a country or state is chosen.
                        onCountrySelected(mCountryModelSelected);

                        getDataFromFields();
                    }
                    break;
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        mRegionModelSelected =
                                (RegionDataModel.Region) bundle
                                        .getSerializable("com.melridex.ecom.region.key");

                        onRegionSelected(mRegionModelSelected);

                        getDataFromFields();
                    }
                    break;
            }
        }
    }

    /**
     * Maps a two-letter region code to a list index by turning the code into a country display
     * name in the default locale and comparing names case-insensitively. For example, with an
     * English default locale, code "FR" gives "France", and a list whose third entry is named
     * "france" returns 2. No match, or a list whose names are in another language, returns -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> mCountryModels,
                                        String code) {
        int position = -1;
        Locale obj = new Locale("", code);
        String target = obj.getDisplayName();
        int i = 0;
        for (CountryModel country : mCountryModels) {
            if (country.getName().compareToIgnoreCase(target) == 0) {
                position = i;
                break;
            }
            i += 1;
        }
        return position;
    }

    /**
     * Preselects the country only when the code is found; on -1 the form keeps whatever country it
     * already had.
     */
    private void setDefaultCountry(List<CountryModel> mCountryModels, String values) {
        int position = getCountryIndexUse2Code(mCountryModels, values);
        if (position != -1) {
            mCountryModelSelected = mCountryModels.get(position);
            onCountrySelected(mCountryModelSelected);
        }
    }

    /**
     * Central country update, used by both the picker result and the default preselection. The
     * state text is cleared because a region for the previous country no longer applies. The
     * presenter is then asked for the new country's regions, and the state and postcode hints are
     * switched between required and optional.
     */
    private void onCountrySelected(CountryModel country) {
        mEdtCountry.setText(country.getName());

        mEdtState.setText("");

        mCountrySelected = country.getId();
        mCountryNameSelected = country.getName();
        mPresenter.getRegion(mCountrySelected);

        //render views depends on country selected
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
        // The region's code, not a display name, goes into the state field and from there into the
        // address region.
        mEdtState.setText(region.getCode());
    }

    @Override
    public void showGuestUI() {

    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success the form is reset, this fragment is removed, the back stack is popped, and
        // REFRESH_ADDRESS is posted on the default EventBus. On failure an error bar is shown and
        // the form stays as it is.
        if (result) {
            resetFields();

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .remove(this)
                    .commit();

            getActivity().getSupportFragmentManager()
                    .popBackStack();

            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void addGuestAddressSuccess(AddressModel addedModel, String addressType) {

    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel generalSettingsModel,
                                     List<CountryModel> countryModels) {
        // A null settings model or an empty default-country code leaves the country unselected.
        if (generalSettingsModel != null && !TextUtils
                .isEmpty(generalSettingsModel.getDefaultCountry())) {
            String params;
            params = generalSettingsModel.getDefaultCountry();
            setDefaultCountry(countryModels, params);
        }
    }

    /**
     * With no settings the state field is shown. With settings it is shown when
     * isShowNotRequiredRegion is true, and otherwise only when the presenter says the selected
     * country requires a state. For example, settings present, the flag false and a country
     * without a required state gives GONE.
     */
    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettingsModel,
                                    List<RegionDataModel.Region> regions) {
        //spinner state
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                if (mPresenter.isStateRequire(mCountrySelected)) {
                    mWrapperState.setVisibility(View.VISIBLE);
                } else {
                    mWrapperState.setVisibility(View.GONE);
                }
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }

        // With a region list the field becomes non-focusable, so taps go to the picker instead of
        // the keyboard; an empty or null list makes it a plain text field again.
        if (regions != null && !regions.isEmpty()) {
            mEdtState.setFocusable(false);
            mEdtState.setFocusableInTouchMode(false);
            mPickState = true;
        } else {
            mEdtState.setFocusable(true);
            mEdtState.setFocusableInTouchMode(true);
            mPickState = false;
        }
    }

    @Override
    public void renderView(GeneralSettingsModel model) {
        // A null model is ignored, so the earlier settings are kept.
        if (model != null) {
            mGeneralSettings = model;
        }
    }

    @Override
    public void showDefault(AddressModel addedModel) {

    }

    @Override
    public void showDefaultSelectedCountry(int mDefaultCountrySelected) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Shows the presenter's message in the error bar under an upper-cased error title.
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(), message);
    }

    @Override
    public void showCheckBoxSameAsBilling() {

    }

    @Override
    public void showCheckBoxSameAsShipping() {

    }

    @Override
    public void displaySelectAddressFragment(String addressType) {

    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isDefaultSameBilling) {

    }

    @Override
    public void resetFields() {

    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Prefills only the names from the user; the other fields are left as they are.
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {

    }

    @Override
    public void displayCountrySelected(CountryModel country) {

    }

    @Override
    public void showErrorMissingFirstName() {
        // Each missing-field callback sets an inline error and moves focus to that field. When
        // several fields fail, whichever call comes last keeps the focus.
        mEdtFirstName.setError(
                getString(R.string.checkout_view_address_create_address_invalid_name));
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
        mEdtPhone.setError(
                getString(R.string.checkout_view_address_create_address_invalid_telephone));
        mEdtPhone.requestFocus();
    }

    @Override
    public void showErrorMissingAddress() {
        mEdtAddress.setError(
                getString(R.string.checkout_view_address_create_address_invalid_address));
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
        // Country has no typed input, so its error is shown in a dialog rather than as an inline
        // error.
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country), null, true, null).show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(
                getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears the inline errors of the seven fields that can receive one; the country never
        // gets an inline error.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
    }

    private void getDataFromFields() {
        // A fresh AddressModel is built on each call, so it reflects only the current field
        // contents.
        mAddressCreating = new AddressModel();

        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        // Country comes from the stored selection rather than from the country view, and it is
        // null if none was chosen.
        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountrySelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mAddressCreating.setCompany(mEdtCompany.getText().toString().trim());

        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Restores the checkout title when the back press comes from the payment processing view;
        // this fragment ignores other back events.
        if (event.views == BackedViews.MAGENTO_PROCESSING_PAYMENT) {
            setTitleBar(getString(R.string.checkout_action_checkout));
        }
    }

    @OnClick(R.id.edtCountry) public void onClickCountry() {
        // The current country id goes to the picker, and it is null if no country has been
        // selected yet.
        Intent intent = SelectCountryForAddressActivity
                .getCallingIntent(getActivity(), mCountrySelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState) public void onClickState() {
        // The picker opens only while the country has a region list; otherwise the state is typed.
        if (mPickState) {
            // Passes the selected country and the last picked region, which is null before the
            // first state pick.
            Intent intent = SelectStateForAddressActivity
                    .getCallingIntent(getActivity(), mCountrySelected, mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    @OnClick(R.id.btnGotoShippingInfomation) public void onClickGotoShipping() {
        // Moving to the shipping step is left to whatever EventBus subscriber handles the plain
        // string GOTO_SHIPPING; this fragment only posts it.
        EventBus.getDefault().post("GOTO_SHIPPING");
    }
}
