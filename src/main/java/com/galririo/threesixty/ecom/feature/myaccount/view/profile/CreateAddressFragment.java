/*
 * Lets the user enter a new address and sends it to a CreateAddressPresenter, which reports back
 * through the CreateAddressView callbacks implemented here. On resume, and on a
 * REFRESH_CREATE_ADDRESS event, it asks the presenter for general settings and the user; the
 * render callbacks fill the country list, preselect the default country and prefill the names.
 * Choosing a country requests its regions and relabels the state and postcode fields, and the
 * region callback swaps between a region spinner and a free-text state field. saveAddress copies
 * the form into an AddressModel for the presenter, and on success the fragment removes itself and
 * posts refresh and navigation events.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class CreateAddressFragment extends BaseFragment implements CreateAddressView {
    private static final String TAG = CreateAddressFragment.class.getSimpleName();

    @Inject
    CreateAddressPresenter mCreateAddressPresenter;

    @Bind(R.id.edtFirstName)
    EditText mEdtFirstName;

    @Bind(R.id.edtLastName)
    EditText mEdtLastName;

    @Bind(R.id.edtPhone)
    EditText mEdtPhone;

    @Bind(R.id.edtAddress)
    EditText mEdtAddress;

    @Bind(R.id.edtCitySuburb)
    EditText mEdtCitySuburb;

    @Bind(R.id.edtState)
    EditText mEdtState;

    @Bind(R.id.spinnerCountry)
    Spinner mSpinnerCountry;

    @Bind(R.id.edtPostZipCode)
    EditText mEdtPostZipCode;

    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Bind(R.id.tvSaveAddress)
    TextView mTvSaveAddress;

    @Bind(R.id.viewStateWrapper)
    View mStateLayout;

    @Bind(R.id.spiState)
    Spinner mSpinnerRegion;

    @Bind(R.id.viewStateEnterTextWrapper)
    View mEdtStateLayout;

    @Bind(R.id.spiStateLayout)
    View mSpiStateLayout;

    @Bind(R.id.post_zip_code_label)
    TextView mPostZipCodeLabel;

    @Bind(R.id.tvStateTitle)
    TextView mStateLabel;

    @Bind(R.id.edtEmailAddress)
    EditText mEdtEmailAddress;

    /**
     * Backing list of the country adapter, shared by reference; after renderCountrySpinner index 0
     * is a placeholder with id "-1", so real countries start at index 1.
     */
    List<CountryModel> mCountries = new ArrayList<>();

    /**
     * Backing list of the region adapter; when filled, index 0 is the "select region" placeholder
     * and real regions start at 1.
     */
    List<RegionDataModel.Region> mRegions = new ArrayList<>();

    AddressModel mAddressCreating;

    GeneralSettingsModel mGeneralSettings;

    RegionAdapter mRegionAdapter;

    CountryAdapter mCountryAdapter;

    /**
     * Id of the chosen country, or null while the placeholder is chosen; saveAddress sends it as
     * the address's country id.
     */
    String mCountrySelected;

    /**
     * Holds a region id from the region listener, the placeholder name from renderRegionSpinner,
     * or a region code from saveAddress; only the value set in saveAddress reaches the address
     * model.
     */
    String mRegionSelected;

    String mCountryNameSelected;

    /**
     * Default country code from the general settings, or an empty string when the settings give
     * none.
     */
    private String mCurrentCountry;

    public CreateAddressFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the country list and name prefill whenever the
        // screen comes back into view.
        mCreateAddressPresenter.loadGeneralSettings();
        mCreateAddressPresenter.loadUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the account title, since onAttach switched the title bar to the add-address
        // text.
        setTitleBar(getString(R.string.my_account_actionbar_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected Presenter getPresenter() {
        return mCreateAddressPresenter;
    }

    /**
     * The adapters wrap mCountries and mRegions directly, so the render callbacks can clear and
     * refill those lists and call notifyDataSetChanged without creating new adapters.
     */
    @Override
    protected void initDefaultData() {
        mCountryAdapter = new CountryAdapter(getActivity(),
                R.layout.cs_country_spinner_dropdown_textview, mCountries);
        mCountryAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
        mSpinnerCountry.setAdapter(mCountryAdapter);

        mSpinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                    long id) {
                // Position 0 is the placeholder; for example position 3 reads the third real
                // country, because the placeholder shifts every country down by one.
                if (position > 0) {
                    mCountrySelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(position))
                            .getId();
                    mCountryNameSelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(
                            position)).getName();
                    // Region data for this country is requested here; renderRegionSpinner then
                    // decides between the region spinner and the free-text state field.
                    mCreateAddressPresenter.getRegion(mCountrySelected);
                    if (mCreateAddressPresenter.isStateRequire(mCountrySelected)) {
                        mStateLabel.setText(getString(R.string.checkout_view_address_create_address_state_required));
                    } else {
                        mStateLabel.setText(getString(R.string.checkout_view_address_create_address_state));
                    }

                    // The postcode labels are chosen the other way round from the state labels: an
                    // optional postcode gets the plain label, otherwise the required one.
                    if (mCreateAddressPresenter.isOptionalPostZipCode(mCountrySelected)) {
                        mPostZipCodeLabel.setText(
                                getString(R.string.checkout_view_address_create_address_postcode));
                    } else {
                        mPostZipCodeLabel.setText(getString(
                                R.string.checkout_view_address_create_address_postcode_required));
                    }
                } else {
                    // Clearing both values means a save with the placeholder chosen sends a null
                    // country name and id.
                    mCountrySelected = null;
                    mCountryNameSelected = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        mRegionAdapter = new RegionAdapter(getActivity(),
                R.layout.cs_country_spinner_dropdown_textview, mRegions);
        mRegionAdapter.setDropDownViewResource(R.layout.cs_country_spinner_dropdown_textview);
        mSpinnerRegion.setAdapter(mRegionAdapter);
        mSpinnerRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                    long id) {
                // Selecting the placeholder leaves mRegionSelected unchanged.
                if (position > 0) {
                    mRegionSelected = ((RegionDataModel.Region) mSpinnerRegion.getItemAtPosition(
                            position)).getRegionId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The presenter gets its view only after both spinners have adapters and listeners, so its
        // callbacks find the lists ready to fill.
        mCreateAddressPresenter.setView(this);
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        if (result) {
            // On success the form is cleared before the fragment is removed, then REFRESH_ADDRESS
            // and OPEN_EDIT_PROFILE are posted for other subscribers; a false result only shows
            // the failure toast and keeps the form.
            resetFields();
            showToastMessage(getString(R.string.text_create_address_create_success));
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
            EventBus.getDefault().post(NavigationEvent.OPEN_EDIT_PROFILE);
        } else {
            showToastMessage(getString(R.string.text_create_address_create_fail));
        }
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel generalSettings,
            List<CountryModel> countries) {
        // The list is rebuilt on each call: placeholder first, then the given countries, so five
        // countries give six entries with country i at index i + 1.
        mCountries.clear();
        CountryModel countryModel = new CountryModel(
                "-1",
                getString(R.string.create_address_please_select)
        );
        mCountries.add(countryModel);
        mCountries.addAll(countries);
        mCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettings,
            List<RegionDataModel.Region> listRegion) {

        // Uses the mGeneralSettings stored by renderView, not the generalSettings argument. With
        // no stored settings the state row shows; otherwise it shows when the settings allow
        // optional regions or when the presenter marks the state required for mCountrySelected.
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mStateLayout.setVisibility(View.VISIBLE);
            } else if (mCreateAddressPresenter.isStateRequire(mCountrySelected)) {
                mStateLayout.setVisibility(View.VISIBLE);
            } else {
                mStateLayout.setVisibility(View.GONE);
            }
        } else {
            mStateLayout.setVisibility(View.VISIBLE);
        }

        // A null or empty region list switches to free-text state entry; any regions switch to the
        // spinner with a fresh placeholder at index 0.
        if (listRegion == null || listRegion.size() <= 0) {
            mSpiStateLayout.setVisibility(View.GONE);
            mEdtStateLayout.setVisibility(View.VISIBLE);
        } else {
            mRegions.clear();

            RegionDataModel.Region regionPleaseSelect = new RegionDataModel.Region();
            regionPleaseSelect.setName(getString(R.string.my_account_address_label_select_region));
            mRegions.add(regionPleaseSelect);
            mRegions.addAll(listRegion);

            mRegionAdapter.notifyDataSetChanged();
            // Position 0 shows the placeholder again, so no previously chosen index stays
            // selected after the list changes.
            mSpinnerRegion.setSelection(0);

            // Stores the placeholder's name; the region listener or saveAddress replaces it once a
            // real region is chosen.
            mRegionSelected = mRegions.get(0).getName();

            mSpiStateLayout.setVisibility(View.VISIBLE);
            mEdtStateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void renderView(GeneralSettingsModel generalSettings) {

        // Without settings there is no default country, so only the free-text state entry is
        // offered.
        if (generalSettings == null) {
            mStateLayout.setVisibility(View.VISIBLE);
            mSpiStateLayout.setVisibility(View.GONE);
            mEdtStateLayout.setVisibility(View.VISIBLE);
        } else {
            mGeneralSettings = generalSettings;
            String country = generalSettings.getDefaultCountry();
            // A non-empty default country code is matched into the spinner; otherwise the
            // placeholder is selected, which makes the country listener clear the chosen country.
            if (!TextUtils.isEmpty(country)) {
                mCurrentCountry = country;
                moveToSelected(mCurrentCountry);
            } else {
                mCurrentCountry = "";
                mSpinnerCountry.setSelection(0, true);
            }
        }
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // Only the first and last names are prefilled from the user; the other fields stay as they
        // are.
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

    /**
     * Both email error hooks leave the form unchanged, so email problems put no marker on
     * mEdtEmailAddress.
     */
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
        // The country is chosen in a spinner, which has no inline error marker, so this error is
        // shown as a dialog instead.
        MessageDialog.newInstance(getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country), null,
                true, null).show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears the markers set by the showErrorMissing methods on the seven text fields; the
        // country error is a dialog and needs no reset.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
    }

    /**
     * These CreateAddressView callbacks have empty bodies, so calls to them change nothing on this
     * screen.
     */
    @Override
    public void showGuestUI() {

    }

    @Override
    public void addGuestAddressSuccess(AddressModel address, String type) {

    }

    @Override
    public void showDefault(AddressModel address) {

    }

    @Override
    public void showDefaultSelectedCountry(int positionDefault) {

    }

    @Override
    public void showCheckBoxSameAsBilling() {

    }

    @Override
    public void showCheckBoxSameAsShipping() {

    }

    @Override
    public void displaySelectAddressFragment(String isBilling) {

    }

    @Override
    public void initDefaultSameBillingCheckbox(boolean isSameAsBilling) {

    }

    @Override
    public void resetFields() {
        // Selecting the country placeholder also clears mCountrySelected and mCountryNameSelected
        // through the country listener; the email field and the region spinner keep their
        // contents.
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mSpinnerCountry.setSelection(0, true);
        mEdtPostZipCode.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean enable) {

    }

    @Override
    public void displayCountrySelected(CountryModel countrySelected) {

    }

    @Override
    public void showLoading() {
        // The save button text doubles as the busy indicator, and hideLoading restores its normal
        // label.
        mProgressBar.setVisibility(View.VISIBLE);
        mTvSaveAddress.setText(getString(R.string.common_message_wait));
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
        mTvSaveAddress.setText(getString(R.string.my_account_action_save_address));
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is not attached.
        return getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the add-address title when attached; onPause switches it back to the account title.
        setTitleBar(getString(R.string.my_account_action_add_new_address));
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.tvSaveAddress)
    public void saveAddress() {
        KeyboardUtils.hideKeyboard(getActivity());
        // The network check comes first, so while offline no model is built and only the
        // no-connection dialog appears.
        if (NetworkUtils.isNetworkIsAvailable(getContext())) {
            mAddressCreating = new AddressModel();
            mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
            mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
            mAddressCreating.setEmail(mEdtEmailAddress.getText().toString().trim());
            mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
            mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
            mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

            //store region code
            if (mSpiStateLayout.getVisibility() == View.VISIBLE) {
                if (mRegions != null && mSpinnerRegion.getSelectedItemPosition() > 0) {
                    mRegionSelected = mRegions.get(mSpinnerRegion.getSelectedItemPosition())
                            .getCode();
                    mAddressCreating.setRegion(mRegionSelected);
                }
            } else if (mEdtState.getVisibility() == View.VISIBLE) {
                mAddressCreating.setRegion(mEdtState.getText().toString().trim());
            }

            // Name and id come from the country listener and moveToSelected, so both may be null
            // when no real country is chosen.
            mAddressCreating.setCountry(mCountryNameSelected);
            mAddressCreating.setCountryId(mCountrySelected);
            mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
            // The presenter receives a new AddressModel on every save; the success or failure path
            // runs in renderCreateAddressResponse.
            mCreateAddressPresenter.createAddress(mAddressCreating);
        } else {
            String message = getString(R.string.exception_message_no_connection);
            MessageDialog.newInstance(getContext(), message, null, true, null).show();
        }
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_CREATE_ADDRESS reloads the form; the REFRESH_ADDRESS event this fragment
        // posts after saving is ignored here.
        if (event == MyAddressEvent.REFRESH_CREATE_ADDRESS) {
            mCreateAddressPresenter.loadGeneralSettings();
            mCreateAddressPresenter.loadUser();
        }
    }

    //    region Support method
    private int getCountryIndexUse2Code(String country_id) {
        // Turns a country code into its display name with Locale("", code).getDisplayName() in the
        // device's default language, e.g. "AU" gives "Australia" in English, and matches it
        // case-insensitively against mCountries names. The index counts the placeholder, so it
        // equals the spinner position; -1 means no name matched.
        int index = 0;
        Locale locale = new Locale("", country_id);
        String country_name = locale.getDisplayName();
        for (CountryModel item : mCountries) {
            if (item.getName().compareToIgnoreCase(country_name) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void moveToSelected(String values) {
        // An unmatched code leaves the selection unchanged; on a match the id is set here
        // directly, while mCountryNameSelected is filled only by the country listener when the
        // selection takes effect.
        int index = getCountryIndexUse2Code(values);
        if (index != -1) {
            mSpinnerCountry.setSelection(index, true);
            mCountrySelected = ((CountryModel) mSpinnerCountry.getItemAtPosition(index)).getId();
        }
    }
    //    endregion
}
