/*
 * Converts between the app's data-layer entities and domain models in both directions, and builds
 * the request bodies for app registration and several payment calls. Most conversions are
 * overloads of transform, and Java picks one by the static type of the argument; the larger ones
 * hand pieces to private overloads. The metadata conversion fans out to theme, pickup-address and
 * payment-setting helpers, and the merchant-signature request passes its order to the injected
 * cart mapper. Null input is handled differently from method to method: some return null, some
 * return an empty object, and some dereference the argument straight away. The only state is the
 * final cart mapper, so the methods can be called in any order.
 */
package com.galririo.threesixty.data.entity.mapper;

import android.util.Log;

import com.galririo.threesixty.data.entity.SuccessEntity;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.app.AppGeneralSettingData;
import com.galririo.threesixty.data.entity.app.AppMetaDataData;
import com.galririo.threesixty.data.entity.app.BarberBookingSettingData;
import com.galririo.threesixty.data.entity.app.EcommSettingsData;
import com.galririo.threesixty.data.entity.app.MagentoSettingData;
import com.galririo.threesixty.data.entity.app.ProductOrderingSettingData;
import com.galririo.threesixty.data.entity.app.ThemeData;
import com.galririo.threesixty.data.entity.barber.ErrorData;
import com.galririo.threesixty.data.entity.barber.UserAuthData;
import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;
import com.galririo.threesixty.data.entity.payment.AdyenSettingsData;
import com.galririo.threesixty.data.entity.payment.BrainTreePaymentRequestData;
import com.galririo.threesixty.data.entity.payment.BrainTreeSettingData;
import com.galririo.threesixty.data.entity.payment.CreditCardGatewaySettingData;
import com.galririo.threesixty.data.entity.payment.GetBrainTreeTokenRequestData;
import com.galririo.threesixty.data.entity.payment.IcepaySettingData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureRequestData;
import com.galririo.threesixty.data.entity.payment.MerchantSignatureResponseData;
import com.galririo.threesixty.data.entity.payment.NabSettingData;
import com.galririo.threesixty.data.entity.payment.NabTransactParametersRequestData;
import com.galririo.threesixty.data.entity.payment.PayPalSettingData;
import com.galririo.threesixty.data.entity.payment.PaymentSettingData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.entity.server.RegisterAppRequestData;
import com.galririo.threesixty.data.entity.user.order.PickupAddressData;
import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.request.RequestRegisterApp;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.metadata.AppThemeBiz;
import com.galririo.threesixty.domain.model.metadata.BarberBookingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.EcommSettingsBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ThemeColorBiz;
import com.galririo.threesixty.domain.model.module.server.AppModuleBiz;
import com.galririo.threesixty.domain.model.module.server.DataItemBiz;
import com.galririo.threesixty.domain.model.payment.AdyenSettingBiz;
import com.galririo.threesixty.domain.model.payment.BrainTreeSettingBiz;
import com.galririo.threesixty.domain.model.payment.CreditCardGatewaySettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.IcepaySettingBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabSettingBiz;
import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per injector; its only field is final and set in the constructor, so every caller
 * can share it without any setup order.
 */
@Singleton
public class AppEntityDataMapper {

    /**
     * Converts the order carried by a merchant-signature request; in this class only the
     * MerchantSignatureRequestBiz overload calls it.
     */
    private final CartEntityDataMapper checkoutEntityDataMapper;

    /**
     * The cart mapper is supplied by the injector and is never replaced afterwards.
     */
    @Inject
    public AppEntityDataMapper(CartEntityDataMapper checkoutEntityDataMapper) {
        this.checkoutEntityDataMapper = checkoutEntityDataMapper;
    }

    /**
     * Copies the five app identity fields one to one. A null AppBiz yields null rather than an
     * empty entity, so callers must check the result before using it.
     */
    public AppEntityData transform(AppBiz appBiz) {
        AppEntityData appEntityData = null;
        if (appBiz != null) {
            appEntityData = new AppEntityData();

            appEntityData.setAppIcon(appBiz.getAppIcon());
            appEntityData.setAppKey(appBiz.getAppKey());
            appEntityData.setAppName(appBiz.getAppName());
            appEntityData.setDeviceKey(appBiz.getDeviceKey());
            appEntityData.setApplicationType(appBiz.getApplicationType());
        }

        return appEntityData;
    }

    /**
     * Reverse of the AppBiz overload, with the same rule: null in gives null out. The collection
     * overload depends on this to know which elements to drop.
     */
    public AppBiz transform(AppEntityData appEntityData) {
        AppBiz appBiz = null;
        if (appEntityData != null) {
            appBiz = new AppBiz();

            appBiz.setAppIcon(appEntityData.getAppIcon());
            appBiz.setAppKey(appEntityData.getAppKey());
            appBiz.setAppName(appEntityData.getAppName());
            appBiz.setDeviceKey(appEntityData.getDeviceKey());
            appBiz.setApplicationType(appEntityData.getApplicationType());
        }

        return appBiz;
    }

    /**
     * Returns null, not an empty list, when the collection is null or empty, so callers must read
     * null as "no apps". Null elements are skipped, so [a, null, b] gives a two-item list in the
     * same order.
     */
    public List<AppBiz> transform(Collection<AppEntityData> appEntityDataCollection) {
        List<AppBiz> appBizList = null;

        if (appEntityDataCollection != null && !appEntityDataCollection.isEmpty()) {
            appBizList = new ArrayList<>();
            for (AppEntityData userEntity : appEntityDataCollection) {
                // This returns null only for a null element, which is the case the check below
                // filters out.
                AppBiz user = transform(userEntity);
                if (user != null) {
                    appBizList.add(user);
                }
            }
        }

        return appBizList;
    }

    /**
     * A null module gives null. The metadata goes through the private DataItemServerData overload,
     * so missing metadata leaves moduleMetaData null rather than holding an empty DataItemBiz.
     */
    public AppModuleBiz transform(ModuleDataServerData moduleDataServerEntity) {
        AppModuleBiz appModuleBiz = null;

        if (moduleDataServerEntity != null) {
            appModuleBiz = new AppModuleBiz();

            appModuleBiz.setEnabled(moduleDataServerEntity.isEnabled());
            appModuleBiz.setId(moduleDataServerEntity.get_id());
            DataItemBiz dataItemBiz = transform(moduleDataServerEntity.getModuleMetaData());
            appModuleBiz.setModuleMetaData(dataItemBiz);
            appModuleBiz.setModuleType(moduleDataServerEntity.getModuleType());
        }

        return appModuleBiz;
    }

    /**
     * Builds the registration body from only the app key and device key, plus a fingerprint of the
     * device; the name, icon and application type are not sent. Neither argument is checked, so
     * both must be non-null.
     */
    public RegisterAppRequestData transform(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz) {
        RegisterAppRequestData registerAppRequestEntity = new RegisterAppRequestData();

        registerAppRequestEntity.setAppKey(appBiz.getAppKey());
        registerAppRequestEntity.setDeviceKey(appBiz.getDeviceKey());

        // A fresh fingerprint object is built for each request, so two requests never share one.
        DeviceFingerprintData
                deviceFingerprintData = transform(deviceInfoBiz);
        registerAppRequestEntity.setDevicefingerprint(deviceFingerprintData);

        return registerAppRequestEntity;
    }

    /**
     * Same mapping as the RegisterAppRequestData overload but produces the network-layer
     * RequestRegisterApp. It needs a different name because the two methods would have identical
     * parameter lists and differ only in return type, which Java does not allow for overloads.
     */
    public RequestRegisterApp transform2(AppBiz appBiz, DeviceInfoBiz deviceInfoBiz) {
        RequestRegisterApp registerAppRequestEntity = new RequestRegisterApp();

        registerAppRequestEntity.setAppKey(appBiz.getAppKey());
        registerAppRequestEntity.setDeviceKey(appBiz.getDeviceKey());

        DeviceFingerprintData deviceFingerprintData = transform(deviceInfoBiz);
        registerAppRequestEntity.setDevicefingerprint(deviceFingerprintData);

        return registerAppRequestEntity;
    }

    /**
     * Copies the manufacturer, version, fingerprint, OS and model unchanged. The argument is
     * dereferenced at once, so it must be non-null; both register-request builders rely on that.
     */
    public DeviceFingerprintData transform(DeviceInfoBiz deviceInfoBiz) {
        DeviceFingerprintData deviceFingerprintData = new DeviceFingerprintData();

        deviceFingerprintData.setManufacturer(deviceInfoBiz.getManufacturer());
        deviceFingerprintData.setVersion(deviceInfoBiz.getVersion());
        deviceFingerprintData.setFingerprint(deviceInfoBiz.getFingerprint());
        deviceFingerprintData.setOs(deviceInfoBiz.getOs());
        deviceFingerprintData.setModel(deviceInfoBiz.getModel());

        return deviceFingerprintData;
    }

    /**
     * Mirror of the DeviceInfoBiz overload. It also dereferences its argument with no null check
     * and always returns a new object.
     */
    public DeviceInfoBiz transform(DeviceFingerprintData deviceFingerprintData) {
        DeviceInfoBiz deviceInfoBiz = new DeviceInfoBiz();

        deviceInfoBiz.setOs(deviceFingerprintData.getOs());
        deviceInfoBiz.setVersion(deviceFingerprintData.getVersion());
        deviceInfoBiz.setFingerprint(deviceFingerprintData.getFingerprint());
        deviceInfoBiz.setManufacturer(deviceFingerprintData.getManufacturer());
        deviceInfoBiz.setModel(deviceFingerprintData.getModel());

        return deviceInfoBiz;
    }

    /**
     * Always returns a non-null AppMetaDataBiz, and a null input yields a default-constructed one,
     * so callers test individual settings rather than the result. Each settings group below is
     * copied only when the server sent it; otherwise that field keeps whatever default
     * AppMetaDataBiz gives it.
     */
    public AppMetaDataBiz transform(AppMetaDataData appMetaDataData) {
        AppMetaDataBiz appMetaDataBiz = new AppMetaDataBiz();

        if (appMetaDataData != null) {
            appMetaDataBiz.setCurrency(appMetaDataData.getCurrency());
            appMetaDataBiz.setEnableProductOrdering(appMetaDataData.isEnableProductOrdering());
            appMetaDataBiz.setWishlistEnabled(appMetaDataData.isEnableProductOrdering());
            appMetaDataBiz.setEnablePayment(appMetaDataData.isEnablePayments());

            // The check is needed because the ThemeData overload dereferences its argument and
            // each of its colour groups without any null test.
            if (appMetaDataData.getTheme() != null) {
                appMetaDataBiz.setAppTheme(transform(appMetaDataData.getTheme()));
            }

            // General settings are copied field by field into a new GeneralSettingBiz: allowed,
            // default, postcode-optional and region-required countries, the timezone and two
            // display flags.
            if (appMetaDataData.getAppGeneralSettingData() != null) {
                AppGeneralSettingData
                        appGeneralSettingData = appMetaDataData.getAppGeneralSettingData();
                GeneralSettingBiz generalSettingBiz = new GeneralSettingBiz();
                Log.e(getClass().getName(),
                      "show stock info => " + appGeneralSettingData.isShowStockInfo());

                generalSettingBiz.setAllowedCountries(
                        appGeneralSettingData.getAllowedCountries());
                generalSettingBiz.setDefaultCountry(
                        appGeneralSettingData.getDefaultCountry());
                generalSettingBiz.setPostcodeOptionalCountries(
                        appGeneralSettingData.getPostcodeOptionalCountries());
                generalSettingBiz.setShowNotRequiredRegion(
                        appGeneralSettingData.isShowNotRequiredRegion());
                generalSettingBiz.setTimezone(
                        appGeneralSettingData.getTimezone());
                generalSettingBiz.setRegionRequiredCountries(
                        appGeneralSettingData.getRegionRequiredCountries());
                generalSettingBiz.setShowStockInfo(appGeneralSettingData.isShowStockInfo());
                appMetaDataBiz.setGeneralSettings(generalSettingBiz);
            }

            // Only the salon id is carried over from the barber booking settings.
            if (appMetaDataData.getBarberBookingSettings() != null) {
                BarberBookingSettingData
                        entity = appMetaDataData.getBarberBookingSettings();
                BarberBookingSettingBiz barberBookingSettingBiz = new BarberBookingSettingBiz();

                barberBookingSettingBiz.setSalonId(entity.getSalonId());

                appMetaDataBiz.setBarberBookingSettings(barberBookingSettingBiz);
            }

            // Ordering settings cover guest checkout, delivery and pickup switches with their time
            // requirements, the success message, the shipping fee and price visibility.
            if (appMetaDataData.getProductOrderingSettings() != null) {
                ProductOrderingSettingData productOrderingSettingData =
                        appMetaDataData.getProductOrderingSettings();
                ProductOrderingSettingBiz productOrderingSettingBiz =
                        new ProductOrderingSettingBiz();

                productOrderingSettingBiz.setAllowGuestCheckout(
                        productOrderingSettingData.isAllowGuestCheckout());
                productOrderingSettingBiz.setDeliveryEnabled(
                        productOrderingSettingData.isDeliveryEnabled());
                productOrderingSettingBiz.setDeliveryTimeRequired(
                        productOrderingSettingData.isDeliveryTimeRequired());
                productOrderingSettingBiz.setOrderSuccessMessage(
                        productOrderingSettingData.getOrderSuccessMessage());
                // transforms turns a null address list into an empty list, so the domain model
                // never holds a null list here once ordering settings exist.
                productOrderingSettingBiz.setPickupAddresses(
                        transforms(
                                productOrderingSettingData.getPickupAddresses()));
                productOrderingSettingBiz.setPickupEnabled(
                        productOrderingSettingData.isPickupEnabled());
                productOrderingSettingBiz.setPickupTimeRequired(
                        productOrderingSettingData.isPickupTimeRequired());
                productOrderingSettingBiz.setShippingFee(
                        productOrderingSettingData.getShippingFee());
                productOrderingSettingBiz.setShowPrices(
                        productOrderingSettingData.isShowPrices());

                appMetaDataBiz.setProductOrderingSettings(productOrderingSettingBiz);
            }

            // Each gateway's enabled flag and its settings are copied separately. The private
            // setting overloads return an empty object when the server omitted a gateway's
            // settings, so every settings field set here is non-null, even for a disabled gateway.
            if (appMetaDataData.getPaymentSettings() != null) {
                PaymentSettingData paymentSettingData = appMetaDataData.getPaymentSettings();
                PaymentSettingBiz paymentSettingBiz = new PaymentSettingBiz();

                paymentSettingBiz.setAdyenEnabled(paymentSettingData.isAdyenEnabled());
                paymentSettingBiz.setAdyenSettings(transform(paymentSettingData.getAdyenSettings()));
                paymentSettingBiz.setAsiaPayEnabled(paymentSettingData.isAsiaPayEnabled());
                paymentSettingBiz.setBraintreeEnabled(paymentSettingData.isBraintreeEnabled());
                paymentSettingBiz
                        .setBrainTreeSettings(transform(paymentSettingData.getBrainTreeSettings()));
                paymentSettingBiz.setCreditCardEnabled(paymentSettingData.isCreditCardEnabled());
                paymentSettingBiz.setCreditCardGatewaySettings(
                        transform(paymentSettingData.getCreditCardGatewaySettingData()));
                paymentSettingBiz.setIcePayEnabled(paymentSettingData.isIcePayEnabled());
                paymentSettingBiz.setIcepaySettings(transform(paymentSettingData.getIcepaySettings()));
                paymentSettingBiz.setNabEnabled(paymentSettingData.isNabEnabled());
                paymentSettingBiz.setNabSettings(transform(paymentSettingData.getNabSettings()));
                paymentSettingBiz.setPayPalEnabled(paymentSettingData.isPayPalEnabled());
                paymentSettingBiz.setPayPalSettings(transform(paymentSettingData.getPayPalSettings()));
                // Copied as is; this mapper does not compare it with how many gateway flags are
                // true.
                paymentSettingBiz.setIsMultiplePaymentSupported(
                        paymentSettingData.isMultiplePaymentSupported());
                paymentSettingBiz.setYuuPayEnabled(paymentSettingData.isYuuPayEnabled());

                appMetaDataBiz.setPaymentSettings(paymentSettingBiz);
            }

            // Magento settings are copied verbatim, including the API key and username, with no
            // checks or defaults applied.
            if (appMetaDataData.getMagentoSettings() != null) {
                MagentoSettingBiz magentoSettingBiz = new MagentoSettingBiz();
                MagentoSettingData magentoData = appMetaDataData.getMagentoSettings();

                magentoSettingBiz.setCheckoutType(magentoData.getCheckoutType());
                magentoSettingBiz.setApiKey(magentoData.getApiKey());
                magentoSettingBiz.setBaseUrl(magentoData.getBaseUrl());
                magentoSettingBiz.setUsername(magentoData.getUsername());
                magentoSettingBiz.setSupportAutoLogin(magentoData.isSupportAutoLogin());
                magentoSettingBiz.setUsingBuitInPaymentMethods(magentoData.isUsingBuitInPaymentMethods());
                magentoSettingBiz.setUsingMagentoPaymentMethods(magentoData.isUsingMagentoPaymentMethods());
                magentoSettingBiz.setEnableOnlineWishlist(magentoData.isEnableOnlineWishlist());
                magentoSettingBiz.setEnableProductApiV2(magentoData.isEnableProductApiV2());

                appMetaDataBiz.setMagentoSettings(magentoSettingBiz);
            }

            // Only the base URL and the supported-API list are mapped for e-commerce settings.
            if (appMetaDataData.getEcommSettings() != null) {
                EcommSettingsBiz ecommSettingsBiz = new EcommSettingsBiz();
                EcommSettingsData ecommData = appMetaDataData.getEcommSettings();

                ecommSettingsBiz.setBaseUrl(ecommData.getBaseUrl());
                ecommSettingsBiz.setSupportApis(ecommData.getSupportApis());

                appMetaDataBiz.setEcommSettings(ecommSettingsBiz);
            }
        }

        return appMetaDataBiz;
    }

    /**
     * Carries the app and device keys and hands the order to the cart mapper. The request biz is
     * dereferenced at once, so it must be non-null.
     */
    public MerchantSignatureRequestData transform(MerchantSignatureRequestBiz
                                                          merchantSignatureRequestBiz) {
        MerchantSignatureRequestData requestEntity = new MerchantSignatureRequestData();
        requestEntity.setAppKey(merchantSignatureRequestBiz.getAppKey());
        requestEntity.setDeviceKey(merchantSignatureRequestBiz.getDeviceKey());
        requestEntity.setOrder(
                checkoutEntityDataMapper.transform(merchantSignatureRequestBiz.getOrder()));

        return requestEntity;
    }

    /**
     * paymentMethodType does not come from the response; the caller passes it in and it is stored
     * as given. The response entity must be non-null, since its getters are called without a
     * check.
     */
    public MerchantSignatureResponseBiz transform(MerchantSignatureResponseData
                                                          merchantSignatureResponseEntity,
                                                  int paymentMethodType) {
        MerchantSignatureResponseBiz responseBiz = new MerchantSignatureResponseBiz();
        responseBiz.setPaymentMethodType(paymentMethodType);
        responseBiz.setChecksum(merchantSignatureResponseEntity.getChecksum());
        responseBiz.setCountry(merchantSignatureResponseEntity.getCountry());
        responseBiz.setCurrency(merchantSignatureResponseEntity.getCurrency());
        // Both error overloads dereference their argument, so the error is mapped only when
        // present; the response entity itself must be non-null.
        if (merchantSignatureResponseEntity.getError() != null) {
            responseBiz.setError(transform(merchantSignatureResponseEntity.getError()));
        }
        responseBiz.setLang(merchantSignatureResponseEntity.getLang());
        responseBiz.setMerchantAccount(merchantSignatureResponseEntity.getMerchantAccount());
        responseBiz.setMerchantId(merchantSignatureResponseEntity.getMerchantId());
        responseBiz.setMerchantReference(merchantSignatureResponseEntity.getMerchantReference());
        responseBiz.setMerchantSignature(merchantSignatureResponseEntity.getMerchantSignature());
        responseBiz.setOrderId(merchantSignatureResponseEntity.getOrderId());
        responseBiz.setOrderReference(merchantSignatureResponseEntity.getOrderReference());
        responseBiz.setSecretCode(merchantSignatureResponseEntity.getSecretCode());
        responseBiz.setSessionValidity(merchantSignatureResponseEntity.getSessionValidity());
        responseBiz.setShipBeforeDate(merchantSignatureResponseEntity.getShipBeforeDate());
        responseBiz.setSkinCode(merchantSignatureResponseEntity.getSkinCode());
        responseBiz.setMerchantSignature(merchantSignatureResponseEntity.getMerchantSignature());
        responseBiz.setOriginalReferences(merchantSignatureResponseEntity.getOriginalReferences());
        responseBiz.setTransactionReference(merchantSignatureResponseEntity.getTransactionReference());
        responseBiz.setUrlCompleted(merchantSignatureResponseEntity.getUrlCompleted());
        responseBiz.setUrlError(merchantSignatureResponseEntity.getUrlError());
        responseBiz.setUrlCancelled(merchantSignatureResponseEntity.getUrlCancelled());

        return responseBiz;
    }

    /**
     * Builds the token request from the three values as given, with no null or empty checks; an
     * order id of null simply ends up in the request.
     */
    public GetBrainTreeTokenRequestData createBrainTreeTokenRequest(String orderId, String appKey,
                                                                    String deviceKey) {
        GetBrainTreeTokenRequestData brainTreeTokenRequest = new GetBrainTreeTokenRequestData();
        brainTreeTokenRequest.setAppKey(appKey);
        brainTreeTokenRequest.setDeviceKey(deviceKey);
        brainTreeTokenRequest.setOrderId(orderId);

        return brainTreeTokenRequest;
    }

    /**
     * Same as the token request plus the payment method nonce; every value is stored unchanged.
     */
    public BrainTreePaymentRequestData createBrainTreePaymentRequest(String orderId,
                                                                     String paymentMethodNonce,
                                                                     String appKey,
                                                                     String deviceKey) {
        BrainTreePaymentRequestData treePaymentRequestEntity = new BrainTreePaymentRequestData();
        treePaymentRequestEntity.setAppKey(appKey);
        treePaymentRequestEntity.setDeviceKey(deviceKey);
        treePaymentRequestEntity.setOrderId(orderId);
        treePaymentRequestEntity.setPaymentMethodNonce(paymentMethodNonce);

        return treePaymentRequestEntity;
    }

    /**
     * A null user still produces a request: the token and username become empty strings, so for
     * userBiz == null the userAuth holds authToken "" and username "". appBiz is dereferenced
     * without a check and must be non-null.
     */
    public NabTransactParametersRequestData createNabTransactRequest(
            UserBiz userBiz, AppBiz appBiz, String orderId) {
        boolean isUserNull = userBiz == null;
        String userAccessToken = isUserNull ? "" : userBiz.getAccessToken();
        String username = isUserNull ? "" : userBiz.getUsername();
        NabTransactParametersRequestData nabTransactParametersRequest
                = new NabTransactParametersRequestData();
        UserAuthData userAuthData = new UserAuthData();
        userAuthData.setAuthToken(userAccessToken);
        userAuthData.setUsername(username);
        nabTransactParametersRequest.setAppKey(appBiz.getAppKey());
        nabTransactParametersRequest.setOrderId(orderId);
        // The user-auth object is always attached, even when both of its values are empty.
        nabTransactParametersRequest.setUserAuth(userAuthData);

        return nabTransactParametersRequest;
    }

    /**
     * Maps a server-side ErrorData to the domain ErrorBiz by copying code and message. The
     * argument must be non-null; the merchant-signature response mapping checks for that before
     * calling.
     */
    public ErrorBiz transform(ErrorData errorData) {
        ErrorBiz error = new ErrorBiz();
        error.setCode(errorData.getCode());
        error.setMessage(errorData.getMessage());

        return error;
    }

    /**
     * Gives network errors the same ErrorBiz shape as ErrorData, so code above this layer sees one
     * error type whichever source produced it. The argument must be non-null.
     */
    public ErrorBiz transform(NetError errorData) {
        ErrorBiz error = new ErrorBiz();
        error.setCode(errorData.getCode());
        error.setMessage(errorData.getMessage());

        return error;
    }

    /**
     * A null entity yields an empty SuccessBiz rather than null, so callers always get an object
     * back.
     */
    public SuccessBiz transform(SuccessEntity successEntity) {
        SuccessBiz successBiz = new SuccessBiz();
        if (successEntity != null) {
            successBiz.setCode(successEntity.getCode());
            successBiz.setMessage(successEntity.getMessage());
            successBiz.setType(successEntity.getType());
        }

        return successBiz;
    }

    /**
     * The list itself must be non-null, because the for-each loop dereferences it. Null elements
     * are kept as null entries, unlike the AppEntityData collection overload, which drops them;
     * for example, [x, null] gives a two-entry list whose second entry is null.
     */
    private List<DataItemBiz> transform(List<DataItemServerData> dataItemServerEntityList) {
        List<DataItemBiz> dataItemBizList = new ArrayList<>();

        for (DataItemServerData dataItemServerEntity : dataItemServerEntityList) {
            DataItemBiz item = transform(dataItemServerEntity);
            dataItemBizList.add(item);
        }

        return dataItemBizList;
    }

    /**
     * Null in gives null out, the same rule as the module overload expects for missing metadata.
     */
    private DataItemBiz transform(DataItemServerData dataItemServerEntity) {
        DataItemBiz dataItemBiz = null;

        if (dataItemServerEntity != null) {
            dataItemBiz = new DataItemBiz();

            dataItemBiz.setChangeStatus(dataItemServerEntity.getChangeStatus());
            dataItemBiz.setData(dataItemServerEntity.getData());
            dataItemBiz.setPosition(dataItemServerEntity.getPosition());
            dataItemBiz.setType(dataItemServerEntity.getType());
            dataItemBiz.setId(dataItemServerEntity.get_id());
        }

        return dataItemBiz;
    }

    /**
     * Like the other gateway-setting helpers below, this returns an empty, default-valued object
     * when the server omitted the settings, never null.
     */
    private PayPalSettingBiz transform(PayPalSettingData payPalSettings) {
        PayPalSettingBiz payPalSettingBiz = new PayPalSettingBiz();
        if (payPalSettings != null) {
            payPalSettingBiz.setMethodName(payPalSettings.getMethodName());
            payPalSettingBiz.setClientId(payPalSettings.getClientId());
            payPalSettingBiz.setEmailAddress(payPalSettings.getEmailAddress());
            // The sandbox flag crosses layers through setIsUseSandBox, which takes the entity's
            // isUseSandBox value.
            payPalSettingBiz.setIsUseSandBox(payPalSettings.isUseSandBox());
        }

        return payPalSettingBiz;
    }

    /**
     * Copies the transaction type, method name, UnionPay acceptance and supported card types, or
     * returns an empty object for null.
     */
    private NabSettingBiz transform(NabSettingData nabSettings) {
        NabSettingBiz nabSettingBiz = new NabSettingBiz();
        if (nabSettings != null) {
            nabSettingBiz.setTransactionType(nabSettings.getTransactionType());
            nabSettingBiz.setMethodName(nabSettings.getMethodName());
            nabSettingBiz.setIsUnionPayAccepted(nabSettings.isUnionPayAccepted());
            nabSettingBiz.setSupportedCardTypes(nabSettings.getSupportedCardTypes());
        }

        return nabSettingBiz;
    }

    /**
     * Only the method name and merchant id exist for this gateway; a null input gives an empty
     * object.
     */
    private IcepaySettingBiz transform(IcepaySettingData icepaySettings) {
        IcepaySettingBiz icepaySettingBiz = new IcepaySettingBiz();
        if (icepaySettings != null) {
            icepaySettingBiz.setMethodName(icepaySettings.getMethodName());
            icepaySettingBiz.setMerchantId(icepaySettings.getMerchantId());
        }

        return icepaySettingBiz;
    }

    /**
     * Copies the gateway name, issuer, merchant id and supported card types; a null input gives an
     * empty object so the payment block can set it unconditionally.
     */
    private CreditCardGatewaySettingBiz transform(CreditCardGatewaySettingData
                                                          creditCardGatewaySettingData) {
        CreditCardGatewaySettingBiz creditCardGatewaySettingBiz
                = new CreditCardGatewaySettingBiz();
        if (creditCardGatewaySettingData != null) {
            creditCardGatewaySettingBiz.setGatewayName(creditCardGatewaySettingData.getGatewayName());
            creditCardGatewaySettingBiz.setIssuer(creditCardGatewaySettingData.getIssuer());
            creditCardGatewaySettingBiz.setMerchantId(creditCardGatewaySettingData.getMerchantId());
            creditCardGatewaySettingBiz.setSupportedCardTypes(
                    creditCardGatewaySettingData.getSupportedCardTypes());
        }

        return creditCardGatewaySettingBiz;
    }

    /**
     * Only the method name and sandbox flag are carried over; a null input gives an empty object.
     */
    private BrainTreeSettingBiz transform(BrainTreeSettingData brainTreeSettings) {
        BrainTreeSettingBiz brainTreeSettingBiz = new BrainTreeSettingBiz();
        if (brainTreeSettings != null) {
            brainTreeSettingBiz.setMethodName(brainTreeSettings.getMethodName());
            brainTreeSettingBiz.setIsUseSandBox(brainTreeSettings.isUseSandBox());
        }

        return brainTreeSettingBiz;
    }

    /**
     * Copies the merchant id and method name, or returns an empty object when the settings are
     * absent.
     */
    private AdyenSettingBiz transform(AdyenSettingsData adyenSettings) {
        AdyenSettingBiz adyenSettingBiz = new AdyenSettingBiz();
        if (adyenSettings != null) {
            adyenSettingBiz.setMerchantId(adyenSettings.getMerchantId());
            adyenSettingBiz.setMethodName(adyenSettings.getMethodName());
        }

        return adyenSettingBiz;
    }

    /**
     * Neither the theme nor its six colour groups are null-checked here or in the ColorGroup
     * overload, so each must be present. The metadata mapping checks only the theme before
     * calling.
     */
    private AppThemeBiz transform(ThemeData themeData) {
        AppThemeBiz appThemeBiz = new AppThemeBiz();
        appThemeBiz.setActionButton(transform(themeData.getActionbutton()));
        appThemeBiz.setInputField(transform(themeData.getInputField()));
        appThemeBiz.setListItem(transform(themeData.getListItem()));
        appThemeBiz.setMainDisplay(transform(themeData.getMainDisplay()));
        appThemeBiz.setNavButton(transform(themeData.getNavbutton()));
        appThemeBiz.setTitleBar(transform(themeData.getTitleBar()));

        return appThemeBiz;
    }

    /**
     * Named transforms because a second transform(List) overload would have the same erasure as
     * the DataItemServerData one and would not compile. A null list gives an empty list; null
     * elements become empty PickupAddressBiz objects, so [a, null] keeps two entries.
     */
    private List<PickupAddressBiz> transforms(List<PickupAddressData> pickupAddressEntities) {
        List<PickupAddressBiz> pickupAddressBizs = new ArrayList<>();

        if (pickupAddressEntities != null) {
            for (PickupAddressData pickupAddressData : pickupAddressEntities) {
                pickupAddressBizs.add(transform(pickupAddressData));
            }
        }

        return pickupAddressBizs;
    }

    /**
     * A null address yields an empty PickupAddressBiz rather than null, which keeps the list
     * positions from transforms intact.
     */
    private PickupAddressBiz transform(PickupAddressData pickupAddressData) {
        PickupAddressBiz pickupAddressBiz = new PickupAddressBiz();

        if (pickupAddressData != null) {
            pickupAddressBiz.setInstruction(pickupAddressData.getInstruction());
            pickupAddressBiz.setAddress(pickupAddressData.getAddress());
            pickupAddressBiz.setPhoneNumber(pickupAddressData.getPhoneNumber());
            pickupAddressBiz.setStoreName(pickupAddressData.getStoreName());
        }

        return pickupAddressBiz;
    }

    /**
     * Copies the background and foreground colour values unchanged; the colour group must be
     * non-null.
     */
    private ThemeColorBiz transform(ThemeData.ColorGroup colorGroup) {
        ThemeColorBiz themeColor = new ThemeColorBiz();
        themeColor.setBgColor(colorGroup.getBgColor());
        themeColor.setFgColor(colorGroup.getFgColor());
        return themeColor;
    }

}
