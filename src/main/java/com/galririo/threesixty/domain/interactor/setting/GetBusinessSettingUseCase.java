/*
 * Builds one business settings model from four repository streams: the app, its metadata, the
 * user-auth module and the module of type GA_TRACKERS. Observable.zip waits until each stream has
 * emitted, then combines their values into a BusinessSettingBiz; if any stream completes without a
 * value, nothing is emitted. Metadata fields are copied only when present. The account fields are
 * set from the auth module only for application types 0, 1 and 3. The executors are only passed on
 * to BaseUseCase.
 */
package com.galririo.threesixty.domain.interactor.setting;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class GetBusinessSettingUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;

    @Inject
    public GetBusinessSettingUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        this.mAppRepository = appRepository;
        this.mModuleRepository = moduleRepository;
    }

    /**
     * Takes no input and ignores any parameter, so the result depends only on the repositories.
     */
    @Override
    public void setParameter(Object parameter) {
        // Do nothing
    }

    @Override
    protected Observable buildUseCaseObservable() {
        //Get data for each module
        Observable<AppBiz> appObservable = mAppRepository.getApp();
        Observable<AppMetaDataBiz> appMetaDataObservable = mAppRepository.getAppMetaData();
        Observable<BaseModuleBiz> userAuthObservable = mModuleRepository.getUserAuthModule();
        Observable<BaseModuleBiz> getModule = mModuleRepository.getModuleByType("GA_TRACKERS");

        // zip pairs the first value of each source, in argument order, with the lambda parameters:
        // app, metadata, auth module, tracker module. An error from any source ends the result
        // with that error.
        return Observable.zip(appObservable,
                appMetaDataObservable,
                userAuthObservable,
                getModule,
                (jmApp,
                        jmAppMetaData,
                        baseModule,
                        baseModuleGATracker) -> {
                    //Prepare model
                    BusinessSettingBiz settingModel = new BusinessSettingBiz();
                    // The app value is used without a null check, so the app source must emit a
                    // non-null value.
                    int appType = jmApp.getApplicationType();
                    settingModel.setAppType(appType);
                    if (jmAppMetaData != null) {
                        boolean productOrderingEnabled = jmAppMetaData.isEnableProductOrdering();
                        settingModel.setEnabledProductOrdering(productOrderingEnabled);

                        // Stock info defaults to shown. It is hidden only when general settings
                        // exist and say not to show it.
                        settingModel.setShowStockInfo(jmAppMetaData.getGeneralSettings() == null ||
                                jmAppMetaData.getGeneralSettings().isShowStockInfo());

                        if (jmAppMetaData.getMagentoSettings() != null) {
                            MagentoSettingBiz magentoSettingBiz = jmAppMetaData.getMagentoSettings();
                            // The tracker module must be null or a TrackerModuleBiz, or this cast
                            // throws. A null module yields an empty tracker list.
                            TrackerModuleBiz trackerModule = (TrackerModuleBiz) baseModuleGATracker;
                            // The tracker list is set on the object the metadata getter returned,
                            // and that same object is then placed on the model.
                            magentoSettingBiz.setListTracker(trackerModule == null ? new ArrayList<>()
                                    : trackerModule.getListTracker());
                            settingModel.setMagentoSettingBiz(magentoSettingBiz);
                        }
                        if (jmAppMetaData.getEcommSettings() != null) {
                            EcommSettingsBiz ecommSettingsBiz = jmAppMetaData.getEcommSettings();
                            settingModel.setEcommSettings(ecommSettingsBiz);
                        }

                        // The ordering flags, including the payment flag read from the metadata
                        // itself, are set only when ordering settings exist. Otherwise they keep
                        // the model's initial values.
                        if (jmAppMetaData.getProductOrderingSettings() != null) {
                            settingModel.setAllowGuestCheckout(jmAppMetaData
                                    .getProductOrderingSettings().isAllowGuestCheckout());
                            settingModel.setShowPrices(jmAppMetaData
                                    .getProductOrderingSettings().isShowPrices());
                            settingModel.setDeliveryEnabled(jmAppMetaData
                                    .getProductOrderingSettings().isDeliveryEnabled());
                            settingModel.setPickupEnabled(jmAppMetaData
                                    .getProductOrderingSettings().isPickupEnabled());
                            settingModel.setEnabledPayment(jmAppMetaData
                                    .isEnablePayment());
                            // A quote request means ordering is on but prices are hidden: ordering
                            // true with showPrices false gives true, and showPrices true gives
                            // false.
                            boolean isQuoteRequest = productOrderingEnabled && !jmAppMetaData
                                    .getProductOrderingSettings().isShowPrices();
                            settingModel.setIsQuoteRequest(isQuoteRequest);
                        }
                    }
                    // Only application types 0, 1 and 3 set the account fields; other types leave
                    // them at the model's initial values.
                    switch (appType) {
                        case 0:
                        case 1:
                        case 3:
                            // instanceof also rejects null, so a missing or non-auth module clears
                            // the auth module and disables my account.
                            if (baseModule != null && baseModule instanceof AuthModuleBiz) {
                                AuthModuleBiz authModuleBiz = (AuthModuleBiz) baseModule;
                                settingModel.setAuthModuleBiz(authModuleBiz);
                                settingModel.setEnabledMyAccount(authModuleBiz.isEnabled());
                            } else {
                                settingModel.setAuthModuleBiz(null);
                                settingModel.setEnabledMyAccount(false);
                            }


                            break;
                        default:
                            break;
                    }

                    return settingModel;
                });
    }
}
