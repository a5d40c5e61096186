/*
 * Shows a dialog form for entering a new shipping or billing address during checkout, including a
 * guest checkout. It hands the launch arguments to an injected presenter, which calls back into
 * the render and show methods to fill the country and region spinners, prefill fields and report
 * validation errors. Choosing a country asks the presenter for that country's regions and sets the
 * required-field labels. Saving reads the form into an AddressModel and passes it to the
 * presenter. A successful save reopens the address picker, while the guest path posts the address
 * on the EventBus and dismisses. Several spinner and text listeners untick the same-address
 * checkbox whenever the form changes.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddAddressToCheckoutFragment extends BaseDialogFragment
        implements CreateAddressView {

    /**
     * Injected in setUpDagger; initData dereferences it, so injection must have run before
     * initData.
     */
    @Inject
    CreateAddressPresenter mAddAddressPresenter;

    @Bind(R.id.spinnerCountry)
    Spinner mSpinnerCountry;
    @Bind(R.id.edtAddress)
    EditText mEdtAddress;
    @Bind(R.id.edtCitySuburb)
    EditText mEdtCitySuburb;
    @Bind(R.id.edtState)
    EditText mEdtState;
    @Bind(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;
    @Bind(R.id.tvSaveAddress)
    TextView mTvSaveAddress;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.edtFirstName)
    EditText mEdtFirstName;
    @Bind(R.id.edtLastName)
    EditText mEdtLastName;
    @Bind(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;
    @Bind(R.id.edtPhone)
    EditText mEdtPhone;
    @Bind(R.id.cboSameAddress)
    CheckBox cboSameAddress;
    @Bind(R.id.emailAddressLayout)
    View mEmailAddressLayout;
    @Bind(R.id.spiState)
    Spinner spnRegion;
    @Bind(R.id.spiStateLayout)
    View viewStateSprinnerWrapper;
    @Bind(R.id.viewStateEnterTextWrapper)
    View viewStateEnterTextWrapper;
    @Bind(R.id.tvStateTitle)
    TextView tvStateTitle;
    @Bind(R.id.post_zip_code_label)
    TextView mPostZipCodeLabel;

    @Bind(R.id.viewStateWrapper)
    View viewStateWrapper;

    /**
     * Shared with mCountryAdapter, so clearing or refilling it and then calling
     * notifyDataSetChanged redraws the spinner. Index 0 is always the placeholder once
     * renderCountrySpinner has run.
     */
    List<CountryModel> mCountries = new ArrayList<>();
    CountryAdapter mCountryAdapter;
    /**
     * Id of the chosen country, or null while the placeholder is selected. moveToSelected and the
     * country listener both write it.
     */
    String mCountrySelected;
    String mCountryNameSelected;

    RegionAdapter mRegionAdapter;
    /**
     * Backing list of mRegionAdapter; setUpRegionMode puts a placeholder region at index 0 ahead
     * of the loaded regions.
     */
    List<RegionDataModel.Region> mRegions = new ArrayList<>();
    /**
     * setUpRegionMode sets it to the placeholder name, the region listener sets it to a region id,
     * and createAddress sets it to a region code.
     */
    String mRegionSelected;

    /**
     * Address passed to showDefault. When it is set, renderCountrySpinner selects its country and
     * renderView does not apply the default country.
     */
    AddressModel mAddressSelected;
    AddressModel mAddressCreating;
    GeneralSettingsModel mGeneralSettings;

    /**
     * Set by showDefault so that the first spinner callback caused by the prefill does not untick
     * the same-address checkbox. Whichever listener fires first consumes it.
     */
    private boolean isRenderDefault = false;

    /**
     * Chooses how createAddress fills the region: null, the typed state text, or the code of the
     * selected spinner region.
     */
    private RegionMode mRegionMode = RegionMode.NONE;

    /**
     * The bundle keys written here must match the keys the presenter reads in parserBundleData.
     */
    public static AddAddressToCheckoutFragment newInstance(String addressType, boolean isGuestCheckOut,
                                                           AddressModel shippingAddressModel, AddressModel billingAddressModel,
                                                           int appType) {
        AddAddressToCheckoutFragment fragment = new AddAddressToCheckoutFragment();
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        bundle.putBoolean("guest", isGuestCheckOut);
        bundle.putSerializable("shippinging_address_data", shippingAddressModel);
        bundle.putSerializable("billing_address_data", billingAddressModel);
        bundle.putInt("what_is_app_type", appType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUpDagger() {
        // Injection comes before setLifeCyclePresenter because that call passes the injected
        // field.
        getComponent(ShoppingCartComponent.class).inject(this);
        setLifeCyclePresenter(mAddAddressPresenter);
    }

    @Override
    protected void initUI() {
        // Resizes the dialog window when the keyboard opens, so lower fields are not hidden behind
        // it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void initData() {
        mCountryAdapter = new CountryAdapter(getActivity(), R.layout.cs_country_spinner_dropdown_textview,
                mCountries);
        mCountryAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
        mSpinnerCountry.setAdapter(mCountryAdapter);
        mSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // Position 0 is the placeholder with id "-1", so selecting it clears both the
                // country id and the country name.
                if (i > 0) {
                    mCountrySelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(i)).getId();
                    mCountryNameSelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(i)).getName();
                    // The regions arrive asynchronously through renderRegionSpinner.
                    mAddAddressPresenter.getRegion(mCountrySelected);
                    if (mAddAddressPresenter.isStateRequire(mCountrySelected)) {
                        tvStateTitle.setText(getString(R.string.checkout_view_address_create_address_state_required));
                    } else {
                        tvStateTitle.setText(getString(R.string.checkout_view_address_create_address_state));
                    }

                    // The sense is the reverse of the state check above: an optional postcode gets
                    // the plain label, and a required one gets the required label.
                    if (mAddAddressPresenter.isOptionalPostZipCode(mCountrySelected)) {
                        mPostZipCodeLabel.setText(getString(R.string.checkout_view_address_create_address_postcode));
                    } else {
                        mPostZipCodeLabel.setText(getString(R.string.checkout_view_address_create_address_postcode_required));
                    }
                } else {
                    mCountrySelected = null;
                    mCountryNameSelected = null;
                }

                // A prefill selection only clears the flag. A user selection unticks the checkbox,
                // because the form no longer matches the other address.
                if (isRenderDefault) {
                    isRenderDefault = false;
                } else {
                    cboSameAddress.setChecked(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mRegionAdapter = new RegionAdapter(getActivity(),
                R.layout.cs_country_spinner_dropdown_textview, mRegions);
        mRegionAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
        spnRegion.setAdapter(mRegionAdapter);
        spnRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder at position 0 leaves mRegionSelected as it was.
                if (position > 0) {
                    mRegionSelected = ((RegionDataModel.Region) spnRegion.getItemAtPosition(position)).getRegionId();
                }

                if (isRenderDefault) {
                    isRenderDefault = false;
                } else {
                    cboSameAddress.setChecked(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // setView must come first so the presenter can call back into this view. The presenter
        // then reads the arguments, loads the settings and the countries, and loads the user for
        // the name prefill.
        mAddAddressPresenter.setView(this);
        mAddAddressPresenter.parserBundleData(getArguments());
        mAddAddressPresenter.loadGeneralSettings();
        mAddAddressPresenter.loadUser();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address;
    }

    @Override
    protected int getDialogAnimation() {
        return R.style.Dialog_Animation_Right;
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success the fields are reset and this dialog is removed and popped before the
        // presenter opens the address picker. On failure the form stays open.
        KeyboardUtils.hideKeyboard(getActivity());
        if (result) {
            resetFields();
            showToastMessage(getString(R.string.text_create_address_create_success));
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            mAddAddressPresenter.displaySelectAddressFragment();
        } else {
            showToastMessage(getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel generalSettings,
                                     List<CountryModel> countries) {
        // A refill rebuilds the list from scratch. For example, countries [AU, NZ] become
        // [placeholder "-1", AU, NZ], so AU sits at index 1.
        mCountries.clear();
        // Add a default item to the list
        CountryModel defaultCountry = new CountryModel("-1",
                getString(R.string.create_address_please_select));
        mCountries.add(defaultCountry);
        mCountries.addAll(countries);
        mCountryAdapter.notifyDataSetChanged();
        // showDefault may have run before any countries existed, when the lookup returned -1, so
        // the address's country is selected again now that the list is filled.
        if (mAddressSelected != null) {
            moveToSelected(mAddressSelected.getCountryId());
        }
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettings,
                                    List<RegionDataModel.Region> regions) {
        // A region field is shown when no settings were loaded, when the settings show
        // non-required regions, or when the current country requires a state. The check uses the
        // stored mGeneralSettings, not the parameter.
        setUpRegionMode(mGeneralSettings == null
                        || mGeneralSettings.isShowNotRequiredRegion()
                        || mAddAddressPresenter.isStateRequire(mCountrySelected),
                regions);
    }

    @Override
    public void renderView(GeneralSettingsModel generalSettings) {
        // Without settings there is no region list to rely on, so the state falls back to free
        // text entry.
        if (generalSettings == null) {
            viewStateWrapper.setVisibility(View.VISIBLE);
            viewStateSprinnerWrapper.setVisibility(View.GONE);
            viewStateEnterTextWrapper.setVisibility(View.VISIBLE);
        } else {
            mGeneralSettings = generalSettings;
            //Set default country
            if (!TextUtils.isEmpty(generalSettings.getDefaultCountry())
                    && mAddressSelected == null) {
                // moveToSelected finds nothing if the countries have not been loaded yet.
                String currentCountry = generalSettings.getDefaultCountry();
                moveToSelected(currentCountry);
            }
        }
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        //Pre-fill first name and last name
        mEdtFirstName.setText(userModel.getFirstName());
        mEdtLastName.setText(userModel.getLastName());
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
        mEdtEmailAddress.setError(getString(R.string.my_account_error_email_incorrect_message));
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
        // A Spinner has no setError, so a missing country is reported in a message dialog instead.
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country),
                null, true, null).show();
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
    }

    @Override
    public void showGuestUI() {
        mEmailAddressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void addGuestAddressSuccess(AddressModel addressModel, String addressType) {
        // Guest addresses are not saved through renderCreateAddressResponse; subscribers receive
        // the address and its type, and the dialog closes.
        EventBus.getDefault().post(new AddressSelectedEvent(addressModel, addressType));
        dismiss();
    }

    @Override
    public void showDefault(AddressModel addressModel) {
        if (addressModel != null) {
            // Set before any setSelection below, so the listener treats that selection as a
            // prefill.
            isRenderDefault = true;
            mAddressSelected = addressModel;

            // Set default information
            mEdtState.setText(addressModel.getState());
            mEdtEmailAddress.setText(addressModel.getEmail());
            mEdtAddress.setText(addressModel.getStreetAddress());
            mEdtCitySuburb.setText(addressModel.getSuburb());
            mEdtFirstName.setText(addressModel.getFirstName());
            mEdtLastName.setText(addressModel.getLastName());
            mEdtPhone.setText(addressModel.getContactNumber());
            mEdtPostZipCode.setText(addressModel.getPostCode());
            String countryId = addressModel.getCountryId();
            // Returns the index inside mCountries, placeholder included, or -1 while the list does
            // not hold that id yet.
            int countryIndex = getCountryIndexUse2Code(countryId);
            if (-1 != countryIndex) {
                // Passing false selects the row without an animation.
                mSpinnerCountry.setSelection(countryIndex, false);
            }
        }
    }

    @Override
    public void showDefaultSelectedCountry(int defaultCountryIndex) {
        // Passing true animates the move to the row.
        mSpinnerCountry.setSelection(defaultCountryIndex, true);
    }

    @Override
    public void showCheckBoxSameAsBilling() {
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckBoxSameAsShipping() {
        // The text changes only for this variant; showCheckBoxSameAsBilling keeps the layout's own
        // text.
        cboSameAddress.setText(getActivity().getString(R.string.checkout_label_same_as_shipping));
        cboSameAddress.setVisibility(View.VISIBLE);
    }

    @Override
    public void displaySelectAddressFragment(String addressType) {
        displaySelectAddress(addressType);
    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isCheck) {
        cboSameAddress.setChecked(isCheck);
    }

    @Override
    public void displayCountrySelected(CountryModel country) {
    }

    @OnClick(R.id.tvSaveAddress)
    public void onClickAddNewAddress() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Save address
        mAddressCreating = createAddress();
        mAddAddressPresenter.createAddress(mAddressCreating);
    }

    @OnClick(R.id.cboSameAddress)
    public void onClickSameAddress() {
        // The click has already toggled the box, so this is the new state. Ticking sends a
        // snapshot of the current form to the presenter, and unticking sends null.
        boolean isChecked = cboSameAddress.isChecked();
        if (isChecked) {
            mAddressCreating = createAddress();
            mAddAddressPresenter.onSelectSameBillingAddress(true, mAddressCreating);
        } else {
            mAddAddressPresenter.onSelectSameBillingAddress(false, null);

        }
        // Restores the state read before the presenter call, overriding any change made during
        // that call, such as the text listener unticking the box.
        cboSameAddress.setChecked(isChecked);
    }

    @Override
    public void resetFields() {
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        // Selecting the placeholder makes the country listener clear the country id and name.
        mSpinnerCountry.setSelection(0, true);
        mEdtPostZipCode.setText("");
        mEdtEmailAddress.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean isEnable) {

    }

    /**
     * Editing the name, street, city or postcode makes the form differ from the other address, so
     * the checkbox is unticked. Email, phone and the state text are not watched.
     */
    @OnTextChanged(value = {R.id.edtFirstName, R.id.edtLastName, R.id.edtAddress, R.id.edtCitySuburb,
            R.id.edtPostZipCode},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAfterAddressTextChanged(Editable editable) {
        cboSameAddress.setChecked(false);
    }


    /**
     * Sets mRegionMode and the matching views. For example, hasRegion true with an empty list
     * gives ENTER_TEXT, a list of three regions gives SPINNER with four rows, and hasRegion false
     * gives NONE with the state block hidden.
     */
    private void setUpRegionMode(boolean hasRegion, List<RegionDataModel.Region> regions) {
        if (hasRegion) {
            viewStateWrapper.setVisibility(View.VISIBLE);
            // A null region list is handled the same way as an empty one.
            if (regions == null || regions.isEmpty()) {
                mRegionMode = RegionMode.ENTER_TEXT;
                viewStateSprinnerWrapper.setVisibility(View.GONE);
                viewStateEnterTextWrapper.setVisibility(View.VISIBLE);
            } else {

                mRegionMode = RegionMode.SPINNER;
                mRegions.clear();
                // Add 1st default region
                RegionDataModel.Region regionDefault = new RegionDataModel.Region();
                regionDefault.setName(getString(R.string.my_account_address_label_select_region));
                mRegions.add(regionDefault);
                mRegions.addAll(regions);
                mRegionAdapter.notifyDataSetChanged();
                // The selection is reset to the placeholder so no region from a previous country
                // stays selected.
                spnRegion.setSelection(0);
                // Until the user picks a region, this holds the placeholder's display name.
                mRegionSelected = mRegions.get(0).getName();

                viewStateSprinnerWrapper.setVisibility(View.VISIBLE);
                viewStateEnterTextWrapper.setVisibility(View.GONE);
            }
        } else {
            mRegionMode = RegionMode.NONE;
            viewStateWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new model from the current form on each call, with all text trimmed. The state text
     * is always copied, whatever the region mode.
     */
    private AddressModel createAddress() {
        AddressModel addressCreating = new AddressModel();
        addressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        addressCreating.setLastName(mEdtLastName.getText().toString().trim());
        addressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
        addressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        addressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        addressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());
        addressCreating.setState(mEdtState.getText().toString().trim());

        // Set up region
        switch (mRegionMode) {
            case NONE:
                addressCreating.setRegion(null);
                break;
            case ENTER_TEXT:
                addressCreating.setRegion(mEdtState.getText().toString().trim());
                break;
            case SPINNER:
                // The placeholder at position 0 gives a null region. Otherwise the selected
                // position indexes mRegions directly, so position 2 is the second real region, and
                // its code is used.
                if (mRegions == null || spnRegion.getSelectedItemPosition() <= 0) {
                    addressCreating.setRegion(null);
                } else {
                    mRegionSelected = mRegions.get(spnRegion.getSelectedItemPosition()).getCode();
                    addressCreating.setRegion(mRegionSelected);
                }
                break;
        }

        // Both values come from the country listener or moveToSelected, and are null while the
        // placeholder is selected.
        addressCreating.setCountry(mCountryNameSelected);
        addressCreating.setCountryId(mCountrySelected);
        addressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        return addressCreating;
    }

    /**
     * Sets the spinner and the country id at once. The selection listener runs later to fill in
     * the name, load the regions and update the labels.
     */
    private void moveToSelected(String id) {
        int idxCountry = getCountryIndexUse2Code(id);
        if (idxCountry != -1) {
            mSpinnerCountry.setSelection(idxCountry);
            mCountrySelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(idxCountry)).getId();
        }
    }

    /**
     * Linear, case-insensitive match on the country id, so "au" finds "AU". The index counts the
     * placeholder at 0. The code must not be null, since compareToIgnoreCase is called with it.
     */
    private int getCountryIndexUse2Code(String code) {
        int index = 0;
        for (CountryModel country : mCountries) {
            if (country.getId().compareToIgnoreCase(code) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity as this view's context.
        return getActivity();
    }

    /**
     * Opens a fresh SelectAddressFragment as a dialog. It gets the activity as its context and
     * only the address type as its argument.
     */
    private void displaySelectAddress(String addressType) {
        SelectAddressFragment selectAddressFragment = new SelectAddressFragment();
        selectAddressFragment.setContext(getActivity());
        Bundle bundle = new Bundle();
        bundle.putString("address_type", addressType);
        selectAddressFragment.setArguments(bundle);
        selectAddressFragment.show(getFragmentManager(), SelectAddressFragment.class.getName());
    }

    /**
     * NONE hides the state block, SPINNER shows the region list, and ENTER_TEXT shows a free text
     * state field.
     */
    private enum RegionMode {
        NONE, SPINNER, ENTER_TEXT
    }
}
