/*
 * Maps business settings from the domain layer to the presentation model. Flags and app type are
 * copied directly, the auth module is handed to the injected ModuleModelDataMapper, and the
 * Magento and ecommerce sub-settings are rebuilt inline. The moduleModelDataMapper field is filled
 * by member injection after construction. An instance therefore has to come through the Dagger
 * factory, or be injected by hand, before transform is called on settings that carry an auth
 * module. A second overload converts a lone MagentoSettingBiz.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;

import javax.inject.Inject;

public class GeneralSettingModelDataMapper {

    /**
     * Set by GeneralSettingModelDataMapper_MembersInjector, not by the constructor, so it stays
     * null on an instance built with plain new.
     */
    @Inject
    ModuleModelDataMapper moduleModelDataMapper;

    @Inject
    public GeneralSettingModelDataMapper() {
    }

    /**
     * Returns null for null input. Otherwise each nested section is optional and is left unset on
     * the model when its Biz counterpart is null.
     */
    public BusinessSettingModel transform(BusinessSettingBiz businessSettingBiz) {
        BusinessSettingModel businessSettingModel = null;
        if (null != businessSettingBiz) {
            businessSettingModel = new BusinessSettingModel();
            businessSettingModel.setAppType(businessSettingBiz.getAppType());

            businessSettingModel.setMyAccountEnabled(businessSettingBiz.isEnabledMyAccount());
            businessSettingModel.setProductOrderingEnabled(businessSettingBiz.isEnabledProductOrdering());
            businessSettingModel.setAllowGuestCheckout(businessSettingBiz.isAllowGuestCheckout());
            businessSettingModel.setShowStockInfo(businessSettingBiz.isShowStockInfo());
            businessSettingModel.setIsQuoteRequest(businessSettingBiz.isQuoteRequest());

            // This is the only place moduleModelDataMapper is used. A missing injection therefore
            // throws a NullPointerException only for settings that include an auth module.
            if (businessSettingBiz.getAuthModuleBiz() != null) {
                businessSettingModel.setAuthModuleModel(
                        moduleModelDataMapper.transformAuthModule(businessSettingBiz.getAuthModuleBiz()));
            }

            // Transform magento
            if (businessSettingBiz.getMagentoSettingBiz() != null) {
                // The two Magento conversions are kept by hand and differ: this inline copy also
                // sets listTracker, which the standalone MagentoSettingBiz overload below does
                // not.
                MagentoSettingBiz magentoSettingBiz = businessSettingBiz.getMagentoSettingBiz();
                MagentoSettingModel magentoSetting = new MagentoSettingModel();
                magentoSetting.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
                magentoSetting.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
                magentoSetting.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
                magentoSetting.setApiKey(magentoSettingBiz.getApiKey());
                magentoSetting.setBaseUrl(magentoSettingBiz.getBaseUrl());
                magentoSetting.setCheckoutType(magentoSettingBiz.getCheckoutType());
                magentoSetting.setUsername(magentoSettingBiz.getUsername());
                magentoSetting.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
                magentoSetting.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
                magentoSetting.setListTracker(magentoSettingBiz.getListTracker());

                businessSettingModel.setMagentoSetting(magentoSetting);
            }

            // Transform ecommerce settings
            if (businessSettingBiz.getEcommSettings() != null) {
                // Only the base URL and the supported APIs are carried over to the ecommerce
                // settings model.
                EcommSettingsBiz ecommSettingsBiz = businessSettingBiz.getEcommSettings();
                EcommSettingsModel ecommSettingsModel = new EcommSettingsModel();
                ecommSettingsModel.setBaseUrl(ecommSettingsBiz.getBaseUrl());
                ecommSettingsModel.setSupportApis(ecommSettingsBiz.getSupportApis());

                businessSettingModel.setEcommSettings(ecommSettingsModel);
            }
        }

        return businessSettingModel;
    }

    /**
     * Unlike the business-setting overload, this never returns null. A null argument yields a
     * MagentoSettingModel with every field left at its default, so callers cannot tell it apart
     * from a setting whose fields are all empty.
     */
    public MagentoSettingModel transform(MagentoSettingBiz magentoSettingBiz) {
        MagentoSettingModel magentoSettingModel = new MagentoSettingModel();

        if (null != magentoSettingBiz) {
            magentoSettingModel.setUsername(magentoSettingBiz.getUsername());
            magentoSettingModel.setBaseUrl(magentoSettingBiz.getBaseUrl());
            magentoSettingModel.setApiKey(magentoSettingBiz.getApiKey());
            magentoSettingModel.setCheckoutType(magentoSettingBiz.getCheckoutType());
            magentoSettingModel.setSupportAutoLogin(magentoSettingBiz.isSupportAutoLogin());
            magentoSettingModel.setUsingBuitInPaymentMethods(magentoSettingBiz.isUsingBuitInPaymentMethods());
            magentoSettingModel.setUsingMagentoPaymentMethods(magentoSettingBiz.isUsingMagentoPaymentMethods());
            magentoSettingModel.setEnableOnlineWishlist(magentoSettingBiz.isEnableOnlineWishlist());
            magentoSettingModel.setEnableProductApiV2(magentoSettingBiz.isEnableProductApiV2());
        }

        return magentoSettingModel;
    }
}
