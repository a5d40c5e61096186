/*
 * Collects a new postal address in a form, keeps the presenter told of the form's state on every
 * edit, and submits it when the create button is pressed. Setup injects the presenter from
 * whichever component the host activity provides, then loads general settings and the user, whose
 * results come back through the render callbacks: the names are prefilled and a default country
 * may be chosen from a settings country code. Choosing a country clears the state, asks the
 * presenter for that country's regions and adjusts hints, and the region list decides whether the
 * state is typed or picked in a separate activity. Every text change and picker result rebuilds an
 * AddressModel and hands it to the presenter for validation. A successful save removes this
 * fragment, pops the back stack and posts a refresh event for the address list.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateAddressFragmentV2 extends BaseFragment implements CreateAddressView {

    /**
     * Request codes for the two picker activities, 1000 for country and 1001 for state, so
     * onActivityResult can tell which picker returned.
     */
    public static final int REQUEST_SELECT_COUNTRY = 1000;
    public static final int REQUEST_SELECT_STATE = REQUEST_SELECT_COUNTRY + 1;

    @Inject CreateAddressPresenter mPresenter;

    @Bind(R.id.create_address_button) FloatingActionButton mCreateButton;
    @Bind(R.id.viewProcessing) ProcessingView viewProcessing;
    @Bind(R.id.viewSupportLoading) View viewSupportLoading;

    @Bind(R.id.edtFirstName) EditText mEdtFirstName;
    @Bind(R.id.edtLastName) EditText mEdtLastName;
    @Bind(R.id.edtPhone) EditText mEdtPhone;
    @Bind(R.id.edtAddress) EditText mEdtAddress;
    @Bind(R.id.edtCitySuburb) EditText mEdtCitySuburb;
    @Bind(R.id.edtState) EditText mEdtState;
    @Bind(R.id.edtPostZipCode) EditText mEdtPostZipCode;
    @Bind(R.id.edtCountry) TextView mEdtCountry;
    @Bind(R.id.edtFax) EditText mEdtFax;

    @Bind(R.id.textInputLayoutFirstName) TextInputLayout mWrapperFirstName;
    @Bind(R.id.textInputLayoutLastName) TextInputLayout mWrapperLastName;
    @Bind(R.id.textInputLayoutPhone) TextInputLayout mWrapperPhone;
    @Bind(R.id.textInputLayoutAddress) TextInputLayout mWrapperAddress;
    @Bind(R.id.textInputLayoutCity) TextInputLayout mWrapperCity;
    @Bind(R.id.textInputLayoutState) TextInputLayout mWrapperState;
    @Bind(R.id.textInputLayoutFax) TextInputLayout mWrapperFax;
    @Bind(R.id.textInputLayoutCountry) TextInputLayout mWrapperCountry;
    @Bind(R.id.textInputLayoutPostZipCode) TextInputLayout mWrapperPostZipCode;
    @Bind(R.id.textInputLayoutCompany) TextInputLayout mWrapperCompany;
    @Bind(R.id.textInputLayoutEmailAddress) TextInputLayout mWrapperEmail;

    /**
     * Rebuilt from scratch on each edit and on save, so it only ever holds the latest snapshot of
     * the form.
     */
    AddressModel mAddressCreating;
    GeneralSettingsModel mGeneralSettings;

    /**
     * Set only in onCountrySelected; both stay null until a country is chosen by the user or by
     * the settings default, and are copied as-is into each snapshot.
     */
    String mCountryIdSelected;
    String mCountryNameSelected;
    CountryModel mCountryModelSelected;
    RegionDataModel.Region mRegionModelSelected = null;

    /**
     * True when the chosen country has a region list; then the state field is read-only, tapping
     * it opens the state picker, and the region sent is the picked region's id rather than the
     * typed text.
     */
    boolean mPickState = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A country result resets the region and reloads regions before revalidating; a state
        // result only changes the state text and region, so the form is revalidated after either.
        if (requestCode == REQUEST_SELECT_COUNTRY) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mCountryModelSelected = (CountryModel) extras.getSerializable("com.melridex.ecom.country.key");
                    onCountrySelected(mCountryModelSelected);
                    getDataFromFields();
                }
            }
        } else if (requestCode == REQUEST_SELECT_STATE) {
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    mRegionModelSelected = (RegionDataModel.Region) extras.getSerializable("com.melridex.ecom.region.key");
                    onRegionSelected(mRegionModelSelected);
                    getDataFromFields();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.my_account_address_new_address));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The title is restored only when the host is MyAccountActivity; other hosts keep whatever
        // title they set.
        if (getActivity() instanceof MyAccountActivity) {
            this.setTitleBar(getString(R.string.my_account_address_title));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_address_v2;
    }

    @Override
    protected void setUpDagger() {
        // The host activity decides which component supplies the presenter; setView must come
        // after injection because mPresenter is null until then.
        if (getBaseActivity() instanceof ShoppingCartActivity) {
            this.getComponent(ShoppingCartComponent.class).inject(this);
        } else {
            this.getComponent(MyAccountComponent.class).inject(this);
        }

        mPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This fragment only posts MyAddressEvent and never receives events, so it does not
        // register on the bus.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The create button starts disabled and grey; only a call of
        // enableDisableCreateAddressView(true) turns it on.
        this.enableDisableCreateAddressView(false);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.loadGeneralSettings();
        mPresenter.loadUser();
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
    public void showDefaultSelectedCountry(int countryPositionOnSpinner) {
    }

    @Override
    public void renderCreateAddressResponse(Boolean result) {
        // On success the form is cleared, this fragment is removed and the back stack popped, then
        // REFRESH_ADDRESS is posted so subscribers reload the address list. On failure the form
        // stays as filled in and an error bar is shown.
        if (result) {
            resetFields();
            this.getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            this.getActivity().getSupportFragmentManager().popBackStack();
            EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error).toUpperCase(),
                    getString(R.string.text_create_address_create_fail));
        }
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
    public void initDefaultSameBillingCheckbox(boolean isSame) {
    }

    @Override
    public void renderCountrySpinner(GeneralSettingsModel generalSettingsModel, List<CountryModel> countryModels) {
        // A default country is applied only when settings give a non-empty default country code;
        // otherwise the country stays unset until the user picks one.
        if (generalSettingsModel != null && !TextUtils.isEmpty(generalSettingsModel.getDefaultCountry())) {
            String defaultCountry = generalSettingsModel.getDefaultCountry();
            setDefaultCountry(countryModels, defaultCountry);
        }
    }

    @Override
    public void renderRegionSpinner(GeneralSettingsModel generalSettingsModel, List<RegionDataModel.Region> regionModelList) {
        // The state row is hidden only when settings are loaded, do not force optional regions to
        // show, and the presenter says the current country needs no state; with settings still
        // missing it stays visible. This reads the stored mGeneralSettings, not the settings
        // passed in.
        if (mGeneralSettings != null) {
            if (mGeneralSettings.isShowNotRequiredRegion()) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else if (mPresenter.isStateRequire(mCountryIdSelected)) {
                mWrapperState.setVisibility(View.VISIBLE);
            } else {
                mWrapperState.setVisibility(View.GONE);
            }
        } else {
            mWrapperState.setVisibility(View.VISIBLE);
        }
        // With a region list the state is picked from a list instead of typed
        if (regionModelList != null && !regionModelList.isEmpty()) {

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
    public void renderView(GeneralSettingsModel generalSettings) {
        if (generalSettings != null) {
            // A null settings value keeps any settings received earlier.
            mGeneralSettings = generalSettings;
        }
    }

    @Override
    public void renderDefaultValue(UserModel userModel) {
        // setText fires the text-changed handlers, so prefilled names are validated immediately.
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
        // Country is a tap-to-pick label rather than an editable field, so its error is shown as a
        // dialog instead of an inline error.
        MessageDialog.newInstance(
                getActivity(),
                getString(R.string.checkout_view_address_create_address_invalid_country),
                null,
                true,
                null
        ).show();
    }

    @Override
    public void showErrorMissingPostZipCode() {
        mEdtPostZipCode.setError(getString(R.string.checkout_view_address_create_address_invalid_postcode));
        mEdtPostZipCode.requestFocus();
    }

    @Override
    public void resetErrorFields() {
        // Clears the inline errors on the seven fields the showErrorMissing methods mark; country
        // has no inline error to clear.
        mEdtState.setError(null);
        mEdtAddress.setError(null);
        mEdtCitySuburb.setError(null);
        mEdtFirstName.setError(null);
        mEdtLastName.setError(null);
        mEdtPhone.setError(null);
        mEdtPostZipCode.setError(null);
    }

    @Override
    public void resetFields() {
        // Each setText("") fires its text-changed handler, so the form is revalidated after every
        // field is cleared. The country label and selected country are not touched.
        mEdtFirstName.setText("");
        mEdtLastName.setText("");
        mEdtPhone.setText("");
        mEdtAddress.setText("");
        mEdtCitySuburb.setText("");
        mEdtState.setText("");
        mEdtPostZipCode.setText("");
    }

    @Override
    public void enableDisableCreateAddressView(boolean isValid) {
        // Enabled state and tint change together, so the button both blocks clicks and shows that
        // it is disabled.
        mCreateButton.setEnabled(isValid);
        if (isValid) {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6EC113")));
        } else {
            mCreateButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ECECEC")));
        }
    }

    @Override
    public void displayCountrySelected(CountryModel countryModel) {

    }

    @Override
    public void showError(String message) {

        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void showLoading() {
        // The processing indicator and the support overlay are always shown and hidden as a pair.
        viewProcessing.show();
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
        viewSupportLoading.setVisibility(View.GONE);
    }

    @OnClick(R.id.edtCountry)
    public void onClickCountry() {
        // The current country id is passed so the picker can start from the present selection; it
        // is null before any country is chosen.
        Intent intent = SelectCountryForAddressActivity.getCallingIntent(getActivity(), mCountryIdSelected);
        startActivityForResult(intent, REQUEST_SELECT_COUNTRY);
    }

    @OnClick(R.id.edtState)
    public void onClickState() {
        // Taps do nothing in typed mode, where the field is focusable for keyboard entry. Pick
        // mode is set only after regions load for a country chosen through onCountrySelected,
        // which runs only after mCountryModelSelected is set.
        if (mPickState) {
            Intent intent = SelectStateForAddressActivity.getCallingIntent(getActivity(),
                    mCountryModelSelected.getId(), mRegionModelSelected);
            startActivityForResult(intent, REQUEST_SELECT_STATE);
        }
    }

    /**
     * Each handler below rebuilds the snapshot and revalidates; they also fire on programmatic
     * setText, not just on typing.
     */
    @OnTextChanged(R.id.edtCountry)
    public void onCountryTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtFirstName)
    public void onFirstnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtLastName)
    public void onLastnameTextChanged(CharSequence text) {
        getDataFromFields();
    }

    /**
     * The company field is bound here only for change tracking; its text is never copied into the
     * address.
     */
    @OnTextChanged(R.id.edtCompany)
    public void onCompanyTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtAddress)
    public void onStreetTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtCitySuburb)
    public void onCityTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtState)
    public void onStateTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPostZipCode)
    public void onPostCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnTextChanged(R.id.edtPhone)
    public void onPhoneCodeTextChanged(CharSequence text) {
        getDataFromFields();
    }

    @OnClick(R.id.create_address_button)
    public void saveAddress() {
        // Like getDataFromFields, but in pick mode with no region chosen the region is left unset
        // instead of set to an empty string.
        KeyboardUtils.hideKeyboard(getActivity());
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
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
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());
        mPresenter.createAddress(mAddressCreating);
    }

    private void onCountrySelected(CountryModel country) {
        // Setting the country text fires onCountryTextChanged, which revalidates before the ids
        // below are updated; onActivityResult revalidates again afterwards.
        mEdtCountry.setText(country.getName());

        // The previous region belongs to the old country, so both the selection and the state text
        // are cleared.
        mRegionModelSelected = null;
        mEdtState.setText("");

        mCountryIdSelected = country.getId();
        mCountryNameSelected = country.getName();
        // Region loading is requested here; its result reaches renderRegionSpinner, which switches
        // between typed and picked state entry.
        mPresenter.getRegion(mCountryIdSelected);

        // Hints tell the user whether state and post code are required for this country, e.g. a
        // country for which isStateRequire is false gets the optional state hint.
        if (mPresenter.isStateRequire(mCountryIdSelected)) {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state));
        } else {
            mWrapperState.setHint(getString(R.string.my_account_address_hint_state_optional));
        }

        if (mPresenter.isOptionalPostZipCode(mCountryIdSelected)) {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode_optional));
        } else {
            mWrapperPostZipCode.setHint(getString(R.string.my_account_address_hint_postcode));
        }
    }

    private void onRegionSelected(RegionDataModel.Region region) {
        // The region name is shown if present, otherwise its code; with neither the state text is
        // left unchanged. The text is only for display, while the id in mRegionModelSelected is
        // what gets sent.
        if (!TextUtils.isEmpty(region.getName())) {
            mEdtState.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            mEdtState.setText(region.getCode());
        }
    }

    private void getDataFromFields() {
        mAddressCreating = new AddressModel();
        mAddressCreating.setFirstName(mEdtFirstName.getText().toString().trim());
        mAddressCreating.setLastName(mEdtLastName.getText().toString().trim());
        mAddressCreating.setContactNumber(mEdtPhone.getText().toString().trim());
        mAddressCreating.setStreetAddress(mEdtAddress.getText().toString().trim());
        mAddressCreating.setSuburb(mEdtCitySuburb.getText().toString().trim());

        // In pick mode an unpicked region becomes an empty string, so validation sees a missing
        // state rather than stale text.
        if (mPickState) {
            if (mRegionModelSelected != null) {
                mAddressCreating.setRegion(mRegionModelSelected.getRegionId());
            } else {
                mAddressCreating.setRegion("");
            }
        } else {
            mAddressCreating.setRegion(mEdtState.getText().toString().trim());
        }

        mAddressCreating.setCountry(mCountryNameSelected);
        mAddressCreating.setCountryId(mCountryIdSelected);
        mAddressCreating.setPostCode(mEdtPostZipCode.getText().toString().trim());

        // The presenter judges the snapshot; whether the create button is enabled follows from
        // that validation.
        mPresenter.checkAllFieldValidate(mAddressCreating);
    }


    // Matches the country list by the display name of the two-letter country code
    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
        // The code is turned into a country display name in the device's default language, e.g.
        // "FR" gives "France" on an English device, and matched case-insensitively against country
        // names, so a match depends on the device locale. Returns -1 when nothing matches,
        // including for an empty list.
        Locale l = new Locale("", countryCode);
        String country = l.getDisplayName();
        int index = 0;
        for (CountryModel countryModel : countryModels) {
            if (countryModel.getName().compareToIgnoreCase(country) == 0) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countries, String values) {
        // With no match the default is skipped and no country is selected; with a match the full
        // country selection runs, as if the user had picked it.
        int index = getCountryIndexUse2Code(countries, values);
        if (index != -1) {
            CountryModel countryModel = countries.get(index);
            mCountryModelSelected = countryModel;
            onCountrySelected(mCountryModelSelected);
        }
    }


}
