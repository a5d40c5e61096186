/*
 * A form screen that collects a new address during checkout and hands it to
 * CreateAddressPresenter, which validates it and reports back through the CreateAddressView
 * callbacks. initDefaultData asks the presenter for general settings and the user, and those
 * answers arrive through renderView, renderDefaultValue, renderCountrySpinner, renderRegionSpinner
 * and showDefault. Every text change rebuilds an AddressModel from the fields and passes it to
 * checkAllFieldValidate. Country and state are chosen in separate picker activities whose results
 * come back through onActivityResult. On success the fragment removes itself, pops the back stack
 * and posts an EventBus event so the screen underneath can update.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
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
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAddressToCheckoutFragmentV2 extends BaseFragment implements CreateAddressView {

    /**
     * The two request codes let onActivityResult tell the country picker's result from the state
     * picker's, so they must stay distinct.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = 1001;

    @Bind(R.id.create_address_button)
    FloatingActionButton mCreateButton;
    @Bind(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    /**
     * Null until setUpDagger runs; every call on it assumes injection has already happened.
     */
    @Inject
    CreateAddressPresenter mPresenter;
    @Bind(R.id.cboSameAddress)
    CheckBox cboSameAddress;
    @Bind(R.id.textInputLayoutFirstName)
    TextInputLayout mWrapperFirstName;
    @Bind(R.id.textInputLayoutLastName)
    TextInputLayout mWrapperLastName;
    @Bind(R.id.textInputLayoutEmailAddress)
    TextInputLayout mWrapperEmail;
    @Bind(R.id.textInputLayoutPhone)
    TextInputLayout mWrapperPhone;
    @Bind(R.id.textInputLayoutAddress)
    TextInputLayout mWrapperAddress;
    @Bind(R.id.textInputLayoutCity)
    TextInputLayout mWrapperCity;
    @Bind(R.id.textInputLayoutState)
    TextInputLayout mWrapperState;
    @Bind(R.id.textInputLayoutFax)
    TextInputLayout mWrapperFax;
    @Bind(R.id.textInputLayoutCountry)
    TextInputLayout mWrapperCountry;
    @Bind(R.id.textInputLayoutCompany)
    TextInputLayout mWrapperCompany;
    @Bind(R.id.textInputLayoutPostZipCode)
    TextInputLayout mWrapperPostZipCode;
    @Bind(R.id.edtFirstName)
    EditText mEdtFirstName;
    @Bind(R.id.edtLastName)
    EditText mEdtLastName;
    @Bind(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;
    @Bind(R.id.edtCitySuburb)
    EditText mEdtCitySuburb;
    @Bind(R.id.edtState)
    EditText mEdtState;
    @Bind(R.id.edtAddress)
    EditText mEdtAddress;
    @Bind(R.id.edtPhone)
    EditText mEdtPhone;
    @Bind(R.id.edtCountry)
    TextView mEdtCountry;
    @Bind(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;
    @Bind(R.id.edtFax)
    EditText mEdtFax;
    @Bind(R.id.emailAddressLayout)
    LinearLayout emailAddressLayout;

    //For Create
    AddressModel mAddressCreating;
    /**
     * Set only from the country picker result or setDefaultCountry; onClickState reads its id when
     * opening the state picker.
     */
    CountryModel mCountryModelSelected;
    /**
     * Country id shared by the pickers, the presenter's state and postcode rules, and the saved
     * model; onCountrySelected, showDefault and displayCountrySelected write it.
     */
    String mCountrySelected;
    String mCountryNameSelected;
    String mRegionSelected;
    /**
     * Region chosen in the state picker; onCountrySelected clears it so a region from the previous
     * country is never sent.
     */
    RegionDataModel.Region mRegionModelSelected = null;
    /**
     * Replaced only by a non-null settings object in renderView; while it is null,
     * renderRegionSpinner always shows the state field.
     */
    GeneralSettingsModel mGeneralSettings;

    /**
     * True when the current country has a region list: the state field cannot be typed in, taps
     * open the picker, and the region id comes from mRegionModelSelected rather than the typed
     * text.
     */
    boolean mPickState = false;

    /**
     * A cancelled picker or a result without extras changes nothing, so the previous choice stays
     * in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mCountryModelSelected = (CountryModel) extras.getSerializable(
                            "com.melridex.ecom.country.key");
                    onCountrySelected(mCountryModelSelected);
                    // Revalidates the form so the save button reflects the new country.
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mRegionModelSelected = (RegionDataModel.Region)
                            extras.getSerializable("com.melridex.ecom.region.key");
                    onRegionSelected(mRegionModelSelected);
                    // Revalidates the form so the save button reflects the new region.
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set on each start so the title and back button return when this fragment is shown again.
        setTitle(getString(R.string.my_account_address_new_address));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address_v2;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come before setView, because mPresenter is null until inject fills it.
        getComponent(ShoppingCartComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment only posts to the bus and never subscribes.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        emailAddressLayout.setVisibility(View.VISIBLE);

        // Settings come back through renderView, which then passes the arguments on; the user
        // comes back through renderDefaultValue.
        mPresenter.loadGeneralSettings();
        mPresenter.loadUser();
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        if (result) {
            resetFields();
            // Removing the fragment and popping the back stack both run, so this screen is gone
            // whether or not it was added to the back stack.
            getActivity().getSupportFragmentManager().beginTransaction().remove(AddAddressToCheckoutFragmentV2.this).commit();
            getActivity().getSupportFragmentManager().popBackStack();

            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel settingsModel,
                                     List<CountryModel> countryModels) {
        if (settingsModel == null || TextUtils.isEmpty(settingsModel.getDefaultCountry())) {
            return;
        }
        String countryCode = settingsModel.getDefaultCountry();
        setDefaultCountry(countryModels, countryCode);
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettings, List<RegionDataModel.Region>
            regionModels) {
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

        //If there is Region
        if (regionModels != null && !regionModels.isEmpty()) {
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
    public void renderView(GeneralSettingsModel settingsModel) {
        if (settingsModel != null) {
            mGeneralSettings = settingsModel;
        }
        mPresenter.parserBundleData(getArguments());
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
        mEdtEmailAddress.setText(userModel.getEmail());
    }

    @Override
    public void showErrorMissingFirstName() {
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
        mEdtEmailAddress.setError(getString(R.string.checkout_view_address_create_address_missing_email));
        mEdtEmailAddress.requestFocus();
    }

    @Override
    public void showErrorInvalidEmail() {
        mEdtEmailAddress.setError(getString(R.string.checkout_message_contact_detail_missing_email));
        mEdtEmailAddress.requestFocus();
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
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country),
                null,
                true, null)
                .show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
        mEdtEmailAddress.setError(null);
    }

    @Override
    public void showGuestUI() {
    }

    @Override
    public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {
        getActivity().getSupportFragmentManager().beginTransaction().remove(
                AddAddressToCheckoutFragmentV2.this).commit();
        getActivity().getSupportFragmentManager().popBackStack();
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, addressType));
    }

    @Override
    public void showDefault(AddressModel addressModel) {
        if (addressModel != null) {
            enableDisableCreateAddressView(true);

            mEdtFirstName.setText(addressModel.getFirstName());
            mEdtLastName.setText(addressModel.getLastName());
            mEdtEmailAddress.setText(addressModel.getEmail());
            mEdtState.setText(addressModel.getState());
            mEdtPostZipCode.setText(addressModel.getPostCode());
            mEdtCitySuburb.setText(addressModel.getSuburb());
            mEdtAddress.setText(addressModel.getStreetAddress());
            mEdtPhone.setText(addressModel.getContactNumber());

            mCountrySelected = addressModel.getCountryId();
            mCountryNameSelected = addressModel.getCountry();
            mPresenter.showCountrySelected(mCountrySelected);

        } else {
            enableDisableCreateAddressView(false);
        }
    }

    @Override
    public void showDefaultSelectedCountry(int index) {
    }

    @Override
    public void showCheckBoxSameAsBilling() {
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckBoxSameAsShipping() {
        cboSameAddress.setText(getActivity().getString(R.string.checkout_label_same_as_shipping));
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void displaySelectAddressFragment(String tag) {
    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean checked) {
        cboSameAddress.setChecked(checked);
    }

    @Override
    public void resetFields() {
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {
        mCreateButton.setEnabled(enable);
        if (enable) {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6EC113")));
        } else {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ECECEC")));
        }
    }

    @Override
    public void displayCountrySelected(final CountryModel countryModel) {
        mEdtCountry.setText(countryModel.getName());
        mCountrySelected = countryModel.getId();
        mCountryNameSelected = countryModel.getName();
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorMessage) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(),
                errorMessage);
    }

    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountrySelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        // In typed mode a tap does nothing here; in picker mode the current country id and region
        // are passed so the picker can open on them.
        if (mPickState) {
            Intent intent = SelectStateForAddressActivity.getCallingIntent(getActivity(),
                    mCountryModelSelected.getId(), mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    /**
     * Each text watcher below rebuilds the model and revalidates on every change, including
     * changes made from code such as setText during prefill.
     */
    @OnTextChanged(R.id.edtCountry)
    public void onCountryTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtEmailAddress)
    public void onEmailTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtAddress)
    public void onStreetTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtState)
    public void onStateTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence s) {
        getDataFromFields();
    }

    @OnClick(R.id.cboSameAddress)
    public void onClickSameAddress() {
        boolean isCheck = cboSameAddress.isChecked();
        if (isCheck) {
            mAddressCreating = createAddress();
            mPresenter.onSelectSameBillingAddress(true, mAddressCreating);
        } else {
            mPresenter.onSelectSameBillingAddress(false, null);
        }
        // Reapplies the state read at the start, overriding any change made to the box during the
        // presenter call.
        cboSameAddress.setChecked(isCheck);
    }

    /**
     * Editing any address line, postcode, city, state or phone unticks the box, so a copied
     * address is not kept after edits. Text set from code, such as resetFields or showDefault,
     * unticks it too.
     */
    @OnTextChanged(value = {R.id.edtAddress, R.id.edtPostZipCode, R.id.edtCitySuburb, R.id.edtState,
            R.id.edtPhone}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterAddressTextChanged(Editable s) {
        cboSameAddress.setChecked(false);
    }

    @OnClick(R.id.create_address_button)
    public void saveAddress() {
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            mAddressCreating = new AddressModel();

            mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
            mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
            mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());

            mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
            mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
            mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

            if (mPickState) {
                if (mRegionModelSelected != null) {
                    mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
                }
            } else {
                mAddressCreating.setRegion(mEdtState.getText().toString().trim());
            }
            mAddressCreating.setState(mEdtState.getText().toString().trim());

            mAddressCreating.setCountry(mCountryNameSelected);
            mAddressCreating.setCountryId(mCountrySelected);
            mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());

            // The presenter validates and sends the address; the outcome returns through the view
            // callbacks above.
            mPresenter.createAddress(mAddressCreating);

        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    /**
     * The old region and state text are cleared before the new country's regions are requested, so
     * nothing from the previous country survives. The state and postcode hints are then switched
     * between required and optional using the presenter's rules for the new country id.
     */
    private void onCountrySelected(CountryModel countryModel) {
        mEdtCountry.setText(countryModel.getName());
        mRegionModelSelected = null;
        mEdtState.setText("");
        mCountrySelected = countryModel.getId();
        mCountryNameSelected = countryModel.getName();

        mPresenter.getRegion(mCountrySelected);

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

    /**
     * The region name is preferred and the code is the fallback; if both are empty, the state text
     * is left unchanged.
     */
    private void onRegionSelected(RegionDataModel.Region region) {
        if (!TextUtils.isEmpty(region.getName())) {
            mEdtState.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            mEdtState.setText(region.getCode());
        }
    }

    /**
     * Rebuilds the model from scratch on each call, so mAddressCreating always matches the current
     * fields. It only validates and never sends, and unlike saveAddress it does not set the state
     * text.
     */
    private void getDataFromFields() {
        mAddressCreating = new AddressModel();

        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());

        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }

        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountrySelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());

        mPresenter.checkAllFieldValidate(mAddressCreating);
    }

    /**
     * The two-letter code becomes a country name in the device's default locale, and the list is
     * searched case-insensitively by name. For example, "AU" on an English device gives
     * "Australia", which matches "australia" at index 3 and returns 3. The first match wins, and
     * no match returns -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
        String countryName = new Locale("", countryCode).getDisplayName();
        int countryIndex = -1;
        int index = 0;
        for (CountryModel countryModel : countryModels) {
            if (countryModel.getName().compareToIgnoreCase(countryName) == 0) {
                countryIndex = index;
                break;
            }
            index++;
        }
        return countryIndex;
    }

    /**
     * An index of -1 leaves the current selection and the fields untouched.
     */
    private void setDefaultCountry(List<CountryModel> countryModels, String countryCode) {
        int index = getCountryIndexUse2Code(countryModels, countryCode);
        if (index != -1) {
            mCountryModelSelected = countryModels.get(index);
            onCountrySelected(mCountryModelSelected);
        }
    }

    /**
     * Returns a separate model; mAddressCreating is reset to an empty one here and then replaced
     * with the return value by onClickSameAddress.
     */
    private AddressModel createAddress() {
        mAddressCreating = new AddressModel();

        AddressModel addressModel = new AddressModel();
        addressModel.setFirstName(mEdtFirstName.getText().toString().trim());
        addressModel.setLastName(mEdtLastName.getText().toString().trim());
        addressModel.setEmail(mEdtEmailAddress.getText().toString().trim());
        addressModel.setContactNumber(mEdtPhone.getText().toString().trim());
        addressModel.setStreetAddress(mEdtAddress.getText().toString().trim());
        addressModel.setSuburb(mEdtCitySuburb.getText().toString().trim());
        //To ensure sending 1 address has both state text and state id
        addressModel.setState(mEdtState.getText().toString().trim());

        if (mPickState) {
            if (mRegionModelSelected != null) {
                addressModel.setRegion(mRegionModelSelected.getRegionId());
            }
        } else {
            addressModel.setRegion(mEdtState.getText().toString().trim());
        }

        addressModel.setCountry(mCountryNameSelected);
        addressModel.setCountryId(mCountrySelected);
        addressModel.setPostCode(mEdtPostZipCode.getText().toString().trim());

        return addressModel;
    }

    /**
     * The back button is shown only when the host activity is ShoppingCartActivity.
     */
    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
