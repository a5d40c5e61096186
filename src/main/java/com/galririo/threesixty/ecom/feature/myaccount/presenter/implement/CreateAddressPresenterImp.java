/*
 * Drives an address form: validates the entered address, then either submits it through a
 * create-address use case for a signed-in user or hands it straight back to the view for a guest.
 * parserBundleData reads the screen arguments and starts a guest check, whose subscriber sets
 * isGuestUser and, for guests, pre-fills the form from the passed shipping or billing address.
 * loadGeneralSettings fills mSettings, which later decides which countries need a state and which
 * may skip a postcode in createAddress, isAllFieldValidate and isStateRequire. Each use case
 * reports to its own inner subscriber, which sets the processing state back to DONE and updates
 * the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class CreateAddressPresenterImp extends BasePresenter
        implements CreateAddressPresenter {

    private static final String TAG = CreateAddressPresenterImp.class.getSimpleName();

    /**
     * Each use case is started with execute and a subscriber below; destroy unsubscribes all five.
     */
    private final BaseUseCase mCreateAddressUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;

    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;

    private CreateAddressView mView;
    /**
     * Null until a settings load maps to a model; while null, isStateRequire returns false for
     * every country and every country needs a postcode.
     */
    private GeneralSettingsModel mSettings;

    /**
     * Filled by GetGeneralSettingsSubscriber, from the allowed countries on success or every ISO
     * country on error, and read by showCountrySelected.
     */
    private List<CountryModel> mCountryModels;
    /**
     * Set only when the same-address checkbox is ticked; displaySelectedCountry does nothing while
     * it is null.
     */
    private AddressModel addressModel;
    /**
     * Shipping and billing come from the bundle; renderGuestUser may copy one into the other when
     * one is missing.
     */
    private AddressModel shippingAddress;
    private AddressModel billingAddress;
    private String addressType;
    private String checkoutType;
    /**
     * Read from the bundle; Bundle.getInt returns 0 for a missing key, so a missing value takes
     * the appType 0 branches.
     */
    private int appType;
    /**
     * Stays false until CheckGuestUserSubscriber answers, so validation run before then treats the
     * user as signed in.
     */
    private boolean isGuestUser = false;

    public CreateAddressPresenterImp(BaseUseCase mCreateAddressUseCase,
            BaseUseCase mGetGeneralSettingUseCase,
            BaseUseCase mGetRegionListUseCase,
            BaseUseCase mGetUserProfileUseCase,
            BaseUseCase mGetUserUseCase,
            UserModelDataMapper UserModelDataMapper,
            AppModelDataMapper appModelDataMapper) {
        this.mCreateAddressUseCase = mCreateAddressUseCase;
        this.mGetGeneralSettingUseCase = mGetGeneralSettingUseCase;
        this.mGetRegionListUseCase = mGetRegionListUseCase;
        this.mGetUserProfileUseCase = mGetUserProfileUseCase;
        this.mGetUserUseCase = mGetUserUseCase;
        this.mUserModelDataMapper = UserModelDataMapper;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * mGetUserUseCase is unsubscribed here too, so a guest check still running cannot reach the
     * view after destroy.
     */
    @Override
    public void destroy() {
        mCreateAddressUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CreateAddressView view) {
        this.mView = view;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        checkoutType = bundle.getString("checkout_type");
        addressType  = bundle.getString("address_type");
        billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
        shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
        appType = bundle.getInt("what_is_app_type");
        // Must run after the fields above are read, because renderGuestUser uses addressType,
        // appType and both addresses.
        checkGuestUser();
    }

    @Override
    public void createAddress(AddressModel addressModel) {
        // Old errors are cleared first; each check below then returns on its first failure, so at
        // most one field error is shown per call.
        mView.resetErrorFields();

        if (TextUtils.isEmpty(addressModel.getFirstName())) {
            mView.showErrorMissingFirstName();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getLastName())) {
            mView.showErrorMissingLastName();
            return;
        }

        // Email is only asked of guests; a guest email must be present and then pass
        // EmailUtils.isEmailValid.
        if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            mView.showErrorMissingEmail();
            return;
        }

        if (isGuestUser && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            mView.showErrorInvalidEmail();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry();
            return;
        }

        // State is needed only for countries in the settings' region-required list; with no
        // settings no state is required.
        if (this.isStateRequire(addressModel.getCountryId()) && TextUtils
                .isEmpty(addressModel.getRegion())) {
            mView.showErrorMissingState();
            return;
        }

        // With a postcode-optional list, a listed country may leave the postcode empty: if the
        // list holds "NZ", an address in "NZ" passes with no postcode while "AU" gets the error.
        // indexOf compares case-sensitively, so "nz" would not match "NZ".
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!this.isOptionalPostZipCode(addressModel.getCountryId(),
                    mSettings.getPostcodeOptionalCountries()) && TextUtils
                    .isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode();
                return;
            }
        } else {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode();
                return;
            }
        }

        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress();
            return;
        }

        if (TextUtils.isEmpty(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone();
            return;
        }

        // Guest addresses are not sent to the server; the view receives the validated model
        // together with addressType.
        if (isGuestUser) {
            mView.addGuestAddressSuccess(addressModel, addressType);
            return;
        }


        // Submission starts only when isReadyToProcess allows; the state is set to PROCESSING
        // before execute and set back to DONE by CreateAddressSubscriber.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            // The presentation model is mapped to the use case's parameter type before execute.
            mCreateAddressUseCase.setParameter(mUserModelDataMapper.transform(addressModel));
            mCreateAddressUseCase.execute(new CreateAddressSubscriber());
        }
    }

    /**
     * Check whether a country requires a state/region
     *
     * @param country
     * @return true if the country is in the region-required list of the settings
     */
    @Override
    public boolean isStateRequire(String country) {
        boolean result = false;
        if (mSettings != null && country != null) {
            // Matches ignore case, so "us" and "US" both count as state-required.
            List<String> stateRequireCountries = mSettings.getRegionRequiredCountries();
            for (int i = 0; i < stateRequireCountries.size(); i++) {
                if (stateRequireCountries.get(i).equalsIgnoreCase(country)) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns false when settings or the optional list are missing, which means the postcode is
     * treated as required.
     */
    @Override
    public boolean isOptionalPostZipCode(String country) {
        return mSettings != null && mSettings.getPostcodeOptionalCountries() != null
                && this.isOptionalPostZipCode(country, mSettings.getPostcodeOptionalCountries());
    }

    @Override
    public void getRegion(String country) {
        // Loading is shown here and hidden by GetRegionListSubscriber on both success and error.
        mView.showLoading();

        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(country);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        // Unlike getRegion, no loading indicator is shown for the settings request.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        // Uses the profile use case, not the guest-check one; GetUserSubscriber pre-fills the form
        // when a profile comes back.
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void onSelectSameBillingAddress(Boolean checked, AddressModel currentAddress) {
        if (checked) {
            addressModel = currentAddress;
            if (billingAddress != null && appType != 0) {
                mView.showDefault(billingAddress);
                this.displaySelectedCountry(billingAddress.getCountryId());
            }
            else if (shippingAddress != null && appType == 0) {
                mView.showDefault(shippingAddress);
                this.displaySelectedCountry(shippingAddress.getCountryId());
            }
        }
        else {
            mView.resetFields();
        }
    }

    @Override
    public void displaySelectAddressFragment() {
        mView.displaySelectAddressFragment(addressType);
    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
        // Runs the same rules as createAddress without showing errors, only to enable or disable
        // the submit control.
        mView.enableDisableCreateAddressView(isAllFieldValidate(addressModel));
    }

    @Override
    public void showCountrySelected(String countryCode) {
        setDefaultCountry(mCountryModels, countryCode);
    }

    /**
     * Delivers the create result; loading is hidden on onNext or onError, while onCompleted only
     * resets the processing state.
     */
    private class CreateAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted: ");
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean response) {
            Log.d(TAG, "result: " + response);
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderCreateAddressResponse(response);
        }
    }

    private class GetRegionListSubscriber extends Subscriber<RegionDataBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A failed region load still renders the spinner, passing null instead of a region
            // list.
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionDataBiz) {

            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();

            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);

            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
        }
    }

    /**
     * Settings result also decides the country list: allowed countries from the settings, or every
     * ISO country if the load fails or maps to null.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            // On error mSettings keeps its previous value, so validation rules stay as they were.
            mCountryModels = CreateAddressPresenterImp.this.loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {

            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel generalSettingsModel = mAppModelDataMapper.transform(
                    generalSettingBiz);

            // Stored before the null check, so a null mapping result also resets mSettings to
            // null.
            mSettings = generalSettingsModel;

            if (generalSettingsModel != null) {
                mCountryModels = CreateAddressPresenterImp.this.loadCountriesSetting(generalSettingsModel);
                mView.renderCountrySpinner(generalSettingsModel, mCountryModels);

            } else {
                mCountryModels = CreateAddressPresenterImp.this.loadCountriesDefault();
                mView.renderCountrySpinner(generalSettingsModel, mCountryModels);
            }

            // render area for view
            mView.renderView(generalSettingsModel);

        }
    }

    /**
     * A null profile is ignored and the form keeps its values; errors only reset the processing
     * state.
     */
    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {

            updateProcessingStatus(ProcessingState.DONE);
            if (userBiz != null) {

                UserModel userModel = mUserModelDataMapper.transform(userBiz);
                CreateAddressPresenterImp.this.mView.renderDefaultValue(userModel);
            }
        }
    }

    /**
     * Builds entries from every ISO 3166 code with names in the default locale, drops codes with
     * an empty display name, and sorts by name with case-sensitive compareTo.
     */
    public List<CountryModel> loadCountriesDefault() {
        String[] locales = Locale.getISOCountries();
        List<CountryModel> countryModels = new ArrayList<>();

        for (String countryCode: locales) {
            Locale obj = new Locale("", countryCode);
            String name = obj.getDisplayCountry();

            if (name.length() > 0) {
                CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        return countryModels;
    }

    /**
     * Returns an empty list when the settings allow no countries; a code whose display name is
     * empty still gets an entry, only without a name set.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel generalSettingsModel){
        List<CountryModel> countryModels = new ArrayList<>();
        List<String> codes =  generalSettingsModel.getAllowedCountries();
        if (codes != null && codes.size() > 0){
            for (String countryCode : codes){
                Locale obj = new Locale("", countryCode);
                String name = obj.getDisplayCountry();
                CountryModel countryModel = new CountryModel();
                countryModel.setId(countryCode);
                if (name.length() > 0){
                    countryModel.setName(name);
                }
                countryModels.add(countryModel);
            }
        }
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        return countryModels;
    }

    /**
     * True only when both addresses exist and each compared shipping field is null or equals the
     * billing field ignoring case; for example a null shipping postcode with all other fields
     * equal gives true, while a non-null shipping field against a null billing field gives false.
     */
    private boolean compareShippingAndBilling(AddressModel shipping, AddressModel billing) {
        boolean result = false;
        if (shipping != null && billing != null) {
            result = (shipping.getCountryId() == null ||
                    shipping.getCountryId().equalsIgnoreCase(billing.getCountryId()))
                    && (shipping.getState() == null ||
                    shipping.getState().equalsIgnoreCase(billing.getState()))
                    && (shipping.getStreetAddress() == null ||
                    shipping.getStreetAddress().equalsIgnoreCase(billing.getStreetAddress()))
                    && (shipping.getPostCode() == null ||
                    shipping.getPostCode().equalsIgnoreCase(billing.getPostCode()))
                    && (shipping.getRegion() == null ||
                    shipping.getRegion().equalsIgnoreCase(billing.getRegion()))
                    && (shipping.getContactNumber() == null ||
                    shipping.getContactNumber().equalsIgnoreCase(billing.getContactNumber()));
        }
        return result;
    }

    private void displaySelectedCountry(String countryId) {
        // Rebuilds the list from settings or ISO codes in the same way the spinner list was built,
        // so positions line up with it.
        List<CountryModel> mCountries = loadCountriesModel();

        if (addressModel != null && mCountries != null) {
            for (int i = 0; i < mCountries.size(); i++) {
                CountryModel country = mCountries.get(i);
                if (country.getId().equalsIgnoreCase(countryId)) {
                    // Reports position i + 1, so the first country in the list is selected as 1.
                    mView.showDefaultSelectedCountry(i + 1);
                    break;
                }
            }
        }
    }

    private boolean isOptionalPostZipCode(String country, List<String> countries) {
        return indexOf(country, countries) != -1;
    }

    /**
     * Exact, case-sensitive match; returns the first matching position or -1.
     */
    private int indexOf(String country, List<String> countries) {
        for (int i = 0; i < countries.size(); i++) {
            String countryList = countries.get(i);
            if (countryList.equals(country)) {
                return i;
            }
        }
        return -1;
    }

    private List<CountryModel> loadCountriesModel() {
        return this.mSettings != null ? this.loadCountriesSetting(this.mSettings) : this.loadCountriesDefault();
    }

    private void checkGuestUser() {
        // Result arrives in CheckGuestUserSubscriber, which decides isGuestUser.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    private void renderGuestUser() {
        mView.showGuestUI();

        // On the billing screen with appType 0, a missing billing address falls back to shipping,
        // and the same-as-shipping box appears only for a "method_delivery" checkout; with appType
        // 1 or 3 the billing address is shown as is.
        if (addressType.equalsIgnoreCase("select_billing")) {

            switch (appType) {
                case 0:
                    if (billingAddress == null) {
                        billingAddress = shippingAddress;
                    }
                    mView.showDefault(billingAddress);
                    if (checkoutType != null && !checkoutType.isEmpty() && checkoutType.equalsIgnoreCase("method_delivery")) {
                        mView.showCheckBoxSameAsShipping();
                    }
                    break;
                case 1:
                case 3:
                    mView.showDefault(billingAddress);
                    break;
            }

        } else if (addressType.equalsIgnoreCase("select_shipping")) {

            // On the shipping screen, appType 1 or 3 falls back to billing when shipping is
            // missing and shows the same-as-billing box; other appType values only get the guest
            // UI and the checkbox state.
            switch (appType) {
                case 0:
                    mView.showDefault(shippingAddress);
                    break;
                case 1:
                case 3:
                    if (shippingAddress == null) {
                        shippingAddress = billingAddress;
                    }
                    mView.showDefault(shippingAddress);
                    mView.showCheckBoxSameAsBilling();
                    break;

            }
        }

        // Runs after any copying above, so when one address was filled from the other both refer
        // to the same object and the box starts ticked.
        mView.initDefaultSameBillingCheckbox(compareShippingAndBilling(shippingAddress, billingAddress));
    }

    /**
     * A failed lookup is treated the same as no user: guest UI is rendered and isGuestUser becomes
     * true; a returned user only sets the flag to false.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
        }

        @Override
        public void onNext(UserBiz user) {
            updateProcessingStatus(ProcessingState.DONE);
            if (user == null) {
                renderGuestUser();
                isGuestUser = true;
            } else {
                isGuestUser = false;
            }
        }
    }

    /**
     * Mirrors the checks in createAddress, except that a guest email only has to be non-empty, not
     * valid in format.
     */
    private boolean isAllFieldValidate(AddressModel addressModel) {
        return !TextUtils.isEmpty(addressModel.getFirstName())
                && !TextUtils.isEmpty(addressModel.getLastName())
                && (!isGuestUser || !TextUtils.isEmpty(addressModel.getEmail()))
                && !TextUtils.isEmpty(addressModel.getCountryId())
                && (!this.isStateRequire(addressModel.getCountryId()) || !TextUtils
                .isEmpty(addressModel.getRegion()))
                && ((mSettings != null && mSettings.getPostcodeOptionalCountries() != null) ?
                (this.isOptionalPostZipCode(addressModel.getCountryId(), mSettings
                        .getPostcodeOptionalCountries())
                        || !TextUtils.isEmpty(addressModel.getPostCode()))
                : !TextUtils.isEmpty(addressModel.getPostCode()))
                && !TextUtils.isEmpty(addressModel.getSuburb())
                && !TextUtils.isEmpty(addressModel.getStreetAddress())
                && !TextUtils.isEmpty(addressModel.getContactNumber());
    }

    /**
     * Get index of current selected country in list countries
     *
     * @param countryModels array object of country
     * @param countryCode string code of country
     * @return index
     */
    private int getCountryIndexUse2Code(List<CountryModel> countryModels, String countryCode) {
        int index = 0;

        // Matches by display name rather than by code: the code is turned into a country-only
        // Locale name in the default locale and compared, ignoring case, with names built the same
        // way in loadCountriesDefault and loadCountriesSetting; -1 means no entry matched.
        Locale locale = new Locale("", countryCode);
        String name = locale.getDisplayName();

        for (CountryModel country : countryModels) {
            if (country.getName().compareToIgnoreCase(name) == 0) {
                return index;
            }

            index++;
        }

        return -1;
    }

    private void setDefaultCountry(List<CountryModel> countryModels, String countryCode) {
        int index = getCountryIndexUse2Code(countryModels, countryCode);

        // When no country matches, the view is left unchanged.
        if (index != -1) {
            CountryModel model = countryModels.get(index);
            mView.displayCountrySelected(model);
        }
    }
}
