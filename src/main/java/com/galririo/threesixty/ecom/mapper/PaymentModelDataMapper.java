/*
 * Converts payment data between domain objects and view models in both directions: a
 * merchant-signature model back into a signing object, and payment settings and signature
 * responses from domain objects into models. Every method is an overload of transform, chosen at
 * compile time by the static type of the argument. The settings and response conversions call the
 * private overloads for their nested gateway settings and error. Each overload starts from a newly
 * constructed target and copies fields only when the source is non-null, so a null input yields an
 * empty object rather than null. No state is kept between calls.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.payment.AdyenSettingBiz;
import com.galririo.threesixty.domain.model.payment.BrainTreeSettingBiz;
import com.galririo.threesixty.domain.model.payment.CreditCardGatewaySettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.IcepaySettingBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabSettingBiz;
import com.galririo.threesixty.domain.model.payment.PayPalSettingBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.payment.adyen.AdyenMerchantSignBiz;
import com.galririo.threesixty.ecom.model.ErrorModel2;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.AdyenSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.BrainTreeSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.CreditCardGatewaySettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.IcepaySettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.NabSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PayPalSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;

import javax.inject.Inject;

public class PaymentModelDataMapper {

    @Inject
    public PaymentModelDataMapper() {
    }

    /**
     * Copies the model back into a signing object field by field; the model's country goes into
     * countryCode, the only property whose name changes along the way. A null model returns a
     * signing object with nothing set. Passing a literal null to transform does not compile,
     * because several overloads accept a reference, so cast it or pass a typed variable.
     */
    public AdyenMerchantSignBiz transform(MerchantSignatureResponseModel merchantSignatureResponseModel) {
        AdyenMerchantSignBiz adyenMerchantSignBiz = new AdyenMerchantSignBiz();
        if (merchantSignatureResponseModel != null) {
            adyenMerchantSignBiz.setCurrency(merchantSignatureResponseModel.getCurrency());
            adyenMerchantSignBiz.setTotalPrice(merchantSignatureResponseModel.getTotalPrice());
            adyenMerchantSignBiz.setCountryCode(merchantSignatureResponseModel.getCountry());
            adyenMerchantSignBiz.setLang(merchantSignatureResponseModel.getLang());
            adyenMerchantSignBiz.setMerchantAccount(merchantSignatureResponseModel.getMerchantAccount());
            adyenMerchantSignBiz.setMerchantReference(merchantSignatureResponseModel.getMerchantReference());
            adyenMerchantSignBiz.setMerchantSignature(merchantSignatureResponseModel.getMerchantSignature());
            adyenMerchantSignBiz.setSessionValidity(merchantSignatureResponseModel.getSessionValidity());
            adyenMerchantSignBiz.setShipBeforeDate(merchantSignatureResponseModel.getShipBeforeDate());
            adyenMerchantSignBiz.setSkinCode(merchantSignatureResponseModel.getSkinCode());
        }
        return adyenMerchantSignBiz;
    }

    /**
     * Copies each gateway's enabled flag as is and sends its nested settings through the matching
     * private overload, so a gateway whose settings are null still gets an empty settings object
     * in the model. The flag and the settings are copied independently, so a disabled gateway can
     * still carry settings. Three entries are copied as flags only and have no nested settings.
     */
    public PaymentSettingsModel transform(PaymentSettingBiz jmSettings) {
        PaymentSettingsModel model = new PaymentSettingsModel();

        if (jmSettings != null) {
            model.setAdyenEnabled(jmSettings.isAdyenEnabled());
            // The overload is picked by the getter's declared return type; if that type changes, a
            // different overload is picked, or none is.
            model.setAdyenSettings(transform(jmSettings.getAdyenSettings()));

            model.setAsiaPayEnabled(jmSettings.isAsiaPayEnabled());

            model.setBraintreeEnabled(jmSettings.isBraintreeEnabled());
            model.setBrainTreeSettings(transform(jmSettings.getBrainTreeSettings()));

            model.setCreditCardEnabled(jmSettings.isCreditCardEnabled());
            model.setCreditCardGatewaySettings(transform(jmSettings.getCreditCardGatewaySettings()));

            model.setIcePayEnabled(jmSettings.isIcePayEnabled());
            model.setIcepaySettings(transform(jmSettings.getIcepaySettings()));

            model.setNabEnabled(jmSettings.isNabEnabled());
            model.setNabSettings(transform(jmSettings.getNabSettings()));

            model.setPayPalEnabled(jmSettings.isPayPalEnabled());
            model.setPayPalSettings(transform(jmSettings.getPayPalSettings()));

            model.setIsMultiplePaymentSupported(jmSettings.isMultiplePaymentSupported());

            model.setYuuPayEnabled(jmSettings.isYuuPayEnabled());
        }
        return model;
    }

    /**
     * Copies a signature response into its model almost one to one: the payment method type goes
     * into the what property, and the error goes through the error overload. The secret code,
     * checksum and the completed, error and cancelled URLs are carried over unchanged.
     */
    public MerchantSignatureResponseModel transform(MerchantSignatureResponseBiz jmResponse) {
        MerchantSignatureResponseModel model = new MerchantSignatureResponseModel();
        if (jmResponse != null) {
            model.setWhat(jmResponse.getPaymentMethodType());
            model.setChecksum(jmResponse.getChecksum());
            model.setCountry(jmResponse.getCountry());
            model.setCurrency(jmResponse.getCurrency());
            // When the response is non-null but has no error, the model still gets an ErrorModel2
            // with no code or message set, not null.
            model.setError(transform(jmResponse.getError()));
            model.setLang(jmResponse.getLang());
            model.setMerchantAccount(jmResponse.getMerchantAccount());
            model.setMerchantId(jmResponse.getMerchantId());
            model.setMerchantReference(jmResponse.getMerchantReference());
            model.setMerchantSignature(jmResponse.getMerchantSignature());
            model.setOrderId(jmResponse.getOrderId());
            model.setOrderReference(jmResponse.getOrderReference());
            model.setSecretCode(jmResponse.getSecretCode());
            model.setSessionValidity(jmResponse.getSessionValidity());
            model.setShipBeforeDate(jmResponse.getShipBeforeDate());
            model.setSkinCode(jmResponse.getSkinCode());
            model.setMerchantSignature(jmResponse.getMerchantSignature());
            model.setOriginalReferences(jmResponse.getOriginalReferences());
            model.setTransactionReference(jmResponse.getTransactionReference());
            model.setUrlCompleted(jmResponse.getUrlCompleted());
            model.setUrlError(jmResponse.getUrlError());
            model.setUrlCancelled(jmResponse.getUrlCancelled());
        }
        return model;
    }

    /**
     * Each private settings overload follows the same rule: it always returns a new model and
     * copies fields only from a non-null source, so the public settings transform never stores
     * null for a gateway. Because they are private, they can be reached only through the public
     * transforms.
     */
    private PayPalSettingsModel transform(PayPalSettingBiz payPalSettings) {
        PayPalSettingsModel model = new PayPalSettingsModel();
        if (payPalSettings != null) {
            model.setMethodName(payPalSettings.getMethodName());
            model.setClientId(payPalSettings.getClientId());
            model.setEmailAddress(payPalSettings.getEmailAddress());
            model.setIsUseSandBox(payPalSettings.isUseSandBox());
        }
        return model;
    }

    private NabSettingsModel transform(NabSettingBiz nabSettings) {
        NabSettingsModel model = new NabSettingsModel();
        if (nabSettings != null) {
            model.setTransactionType(nabSettings.getTransactionType());
            model.setMethodName(nabSettings.getMethodName());
            model.setIsUnionPayAccepted(nabSettings.isUnionPayAccepted());
            // The supported card types value is passed on as the same reference; this method makes
            // no copy.
            model.setSupportedCardTypes(nabSettings.getSupportedCardTypes());
        }
        return model;
    }

    private IcepaySettingsModel transform(IcepaySettingBiz icepaySettings) {
        IcepaySettingsModel model = new IcepaySettingsModel();
        if (icepaySettings != null) {
            model.setMethodName(icepaySettings.getMethodName());
            model.setMerchantId(icepaySettings.getMerchantId());
        }
        return model;
    }

    private CreditCardGatewaySettingsModel transform(CreditCardGatewaySettingBiz creditCardGatewaySettings) {
        CreditCardGatewaySettingsModel model = new CreditCardGatewaySettingsModel();
        if (creditCardGatewaySettings != null) {
            model.setGatewayName(creditCardGatewaySettings.getGatewayName());
            model.setIssuer(creditCardGatewaySettings.getIssuer());
            model.setMerchantId(creditCardGatewaySettings.getMerchantId());
            // As with the other card-type field, the same reference is passed on and no copy is
            // made here.
            model.setSupportedCardTypes(creditCardGatewaySettings.getSupportedCardTypes());
        }
        return model;
    }

    private BrainTreeSettingsModel transform(BrainTreeSettingBiz brainTreeSettings) {
        BrainTreeSettingsModel model = new BrainTreeSettingsModel();
        if (brainTreeSettings != null) {
            model.setMethodName(brainTreeSettings.getMethodName());
            model.setIsUseSandBox(brainTreeSettings.isUseSandBox());
        }
        return model;
    }

    private AdyenSettingsModel transform(AdyenSettingBiz adyenSettings) {
        AdyenSettingsModel model = new AdyenSettingsModel();
        if (adyenSettings != null) {
            model.setMerchantId(adyenSettings.getMerchantId());
            model.setMethodName(adyenSettings.getMethodName());
        }
        return model;
    }

    /**
     * Copies the error's code and message; a null error gives an ErrorModel2 whose code and
     * message are left unset.
     */
    private ErrorModel2 transform(ErrorBiz error) {
        ErrorModel2 errorModel = new ErrorModel2();
        if (error != null) {
            errorModel.setCode(error.getCode());
            errorModel.setMessage(error.getMessage());
        }
        return errorModel;
    }
}
