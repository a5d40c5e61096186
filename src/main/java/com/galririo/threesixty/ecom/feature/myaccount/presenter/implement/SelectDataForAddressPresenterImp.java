/*
 * Backs an address form that lets the user pick a country and then a region. loadGeneralSettings
 * fetches settings and renders the country list, built from the settings' allowed countries or,
 * when settings are missing or the fetch fails, from every ISO country code. getRegion then
 * fetches regions for a country code and renders them together with the settings that the last
 * settings load stored in mSettings. Both requests set the processing state to PROCESSING first,
 * and each subscriber callback sets it back to DONE.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class SelectDataForAddressPresenterImp extends BasePresenter implements SelectDataForAddressPresenter{

    SelectDataForAddressView mView;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private AppModelDataMapper mAppModelDataMapper;
    /**
     * Written only by a settings onNext and read by the region callbacks, so it stays null until a
     * settings load has delivered, and region results are then rendered with null settings.
     */
    private GeneralSettingsModel mSettings;


    public SelectDataForAddressPresenterImp(BaseUseCase getGeneralSettingUseCase,
                                            BaseUseCase getRegionListUseCase,
                                            AppModelDataMapper appModelDataMapper){
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mGetRegionListUseCase = getRegionListUseCase;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Both use cases are unsubscribed so that no callback reaches mView after the screen is
        // gone.
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull SelectDataForAddressView view) {
        this.mView = view;
    }

    @Override
    public void getRegion(String countryCode) {
        updateProcessingStatus(ProcessingState.PROCESSING);
        // The country code must be set before execute, because execute starts the request that
        // uses it.
        mGetRegionListUseCase.setParameter(countryCode);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    /**
     * Get list countries by ISO default
     */
    public List<CountryModel> loadCountriesDefault() {

        // Each code is a two-letter ISO 3166 code; for example "FR" becomes Locale("", "FR"),
        // whose display name in an English default locale is "France".
        String[] locales = Locale.getISOCountries();
        List<CountryModel> countryModels = new ArrayList<>();
        for (String countryCode : locales) {

            Locale locale = new Locale("", countryCode);
            String name = locale.getDisplayCountry();

            // Codes with no display name in the current locale are left out entirely, so the list
            // holds only nameable countries.
            if (name.length() > 0) {
                CountryModel countryModel = new CountryModel(countryCode, name);
                countryModels.add(countryModel);
            }
        }

        //Sort ASC by name
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        return countryModels;
    }

    /**
     * Builds the list from the settings' allowed codes only; a null or empty allowed list yields
     * an empty list, not the default one.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel settings) {

        List<CountryModel> countryModels = new ArrayList<>();

        List<String> allowedCountries = settings.getAllowedCountries();

        if (allowedCountries != null && allowedCountries.size() > 0) {
            for (String countryCode : allowedCountries) {
                Locale locale = new Locale("", countryCode);
                String name = locale.getDisplayCountry();
                CountryModel countryModel = new CountryModel();
                countryModel.setId(countryCode);
                // Unlike the default list, a code without a display name is still added, with its
                // id set and its name left as the model's default.
                if (name.length() > 0) {
                    countryModel.setName(name);
                }
                countryModels.add(countryModel);
            }
        }

        //Sort ASC by name
        Collections.sort(countryModels, (c1, c2) -> c1.getName().compareTo(c2.getName()));

        return countryModels;
    }



    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            // On failure the user still gets a country picker: null settings plus the full ISO
            // list.
            updateProcessingStatus(ProcessingState.DONE);

            mView.renderCountryView(null, loadCountriesDefault());
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {
            // The state is set to DONE here as well as in onCompleted, so DONE is reported even if
            // the stream never completes.
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel settings = mAppModelDataMapper.transform(generalSettingBiz);
            mSettings = settings;

            // The mapper can return null, in which case the full ISO list is used, just as on
            // error.
            if(settings != null){
                mView.renderCountryView(settings, loadCountriesSetting(settings));
            } else {
                mView.renderCountryView(null, loadCountriesDefault());
            }
            // Called after the country view and with whatever the mapper returned, including null.
            mView.renderView(settings);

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
            // A null region list tells the view that no regions were loaded.
            mView.renderRegionView(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionDataBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);
            mView.renderRegionView(mSettings, regionDataModel.getRegions());
        }
    }
}
