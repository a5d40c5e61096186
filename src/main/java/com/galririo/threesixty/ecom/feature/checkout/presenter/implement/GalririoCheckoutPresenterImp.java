/*
 * Drives a checkout screen: it loads the shopping cart, ordering settings, payment settings, the
 * signed-in user and saved addresses through asynchronous use cases, and collects the results and
 * the user's choices in galririoCheckoutModel and mShoppingCartModel. On place-order it validates
 * those choices and submits a CheckoutBiz. Depending on price and quote mode, it then shows a
 * payment dialog or changes the quote status. The payment paths either post EventBus events
 * (Adyen, IcePay, NAB) or drive the PayPal and Braintree flows through the view. A successful
 * order clears the cart and opens the order-completed screen. processBundleData must run before
 * any method that reads galririoCheckoutModel, and the cart response is what triggers loading of
 * the ordering and payment settings.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.braintreepayments.api.PaymentRequest;
import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.user.order.OrderItemData;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.checkout.ContactDetailBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.payment.ErrorBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureResponseBiz;
import com.galririo.threesixty.domain.model.payment.NabTransactParameterResponseBiz;
import com.galririo.threesixty.domain.model.payment.PaymentSettingBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.order.AddressInfoBiz;
import com.galririo.threesixty.domain.model.user.order.PickupAddressBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.payments.GoToAdyenPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToIcePayPaymentEvent;
import com.galririo.threesixty.ecom.events.payments.GoToNabPayPaymentEvent;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.GalririoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.checkout.NabTransactParametersModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.MerchantSignatureResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PayPalSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.payment.PaymentSettingsModel;
import com.galririo.threesixty.ecom.model.user.ContactDetailModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;
import com.galririo.threesixty.ecom.model.user.order.GalririoOrderModel;
import com.galririo.threesixty.ecom.model.user.order.OrderItemModel;
import com.melridex.common.ProcessingState;
import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GalririoCheckoutPresenterImp extends BasePresenter
        implements GalririoCheckoutPresenter {

    /**
     * Each use case runs asynchronously and reports to one of the private subscriber classes
     * below; all thirteen are unsubscribed together in destroy.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetMerchantSignatureUseCase;
    private final BaseUseCase mGetPaymentSettingsUseCase;
    private final BaseUseCase mBrainTreePaymentsUseCase;
    private final BaseUseCase mGetBrainTreeTokenUseCase;
    private final BaseUseCase mGetNabTransactParameterUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetCurrencySymbolUseCase;
    private final BaseUseCase mGetAddressUseCase;
    private final BaseUseCase mChangeQuoteStatusUseCase;
    private final BaseUseCase mClearShoppingCartUseCase;

    /**
     * Mappers turn domain Biz objects into view models and back; every response passes through one
     * of these before it is stored or shown.
     */
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final PaymentModelDataMapper mPaymentModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Set in setView; most subscribers call into it, so setView has to come before loadDefaultData
     * or any payment call.
     */
    private GalririoCheckoutView mView;
    /**
     * Filled from the cart response; pricing, the item list and the Braintree item count all read
     * it, so those depend on the cart having loaded.
     */
    private ShoppingCartModel mShoppingCartModel;
    /**
     * True when the ordering settings hide prices; computed in processOrderSetting and false until
     * the settings arrive, which affects setTitle and the order type given to the completed
     * screen.
     */
    private boolean isQuoteFeature;
    /**
     * Display form of the store currency, derived by PriceHelper from the code returned after
     * setView.
     */
    private String currencySymbol;
    /**
     * Created anew by processBundleData and mutated by every user choice; null before that call,
     * so the other public methods expect it to have run.
     */
    private GalririoCheckoutModel galririoCheckoutModel;
    /**
     * Built from the first order in a submit or update response; it is what the completed screen
     * receives, and getBrainTreeToken writes the payment method name onto it.
     */
    private GalririoOrderModel galririoOrderModel;
    /**
     * Set when the payment settings response arrives; the Adyen, IcePay, NAB, Braintree and PayPal
     * methods read their provider settings from it.
     */
    private PaymentSettingsModel paymentSettingsModel;
    /**
     * Holds the last merchant signature response; its getWhat value decides which payment event is
     * posted.
     */
    private MerchantSignatureResponseModel signatureResponseModel;

    /**
     * Parameter order differs from field declaration order, for example payment settings comes
     * fourth and merchant signature fifth, and the Braintree token comes before Braintree
     * payments, so callers must match by position, not by field order.
     */
    public GalririoCheckoutPresenterImp(
            BaseUseCase getShoppingCarUseCase,
            BaseUseCase submitShoppingCartUseCase,
            BaseUseCase getOrderingSettingsUseCase,
            BaseUseCase getPaymentSettingsUseCase,
            BaseUseCase getMerchantSignatureUseCase,
            BaseUseCase getBrainTreeTokenUseCase,
            BaseUseCase brainTreePaymentsUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getNabTransactParameterUseCase,
            BaseUseCase getAddressUserCase,
            BaseUseCase changeQuoteStatusUseCase,
            BaseUseCase getCurrencySymbolUseCase,
            BaseUseCase clearShoppingCartUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            PaymentModelDataMapper paymentModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        mGetShoppingCartUseCase = getShoppingCarUseCase;
        mSubmitCartUseCase = submitShoppingCartUseCase;
        mGetProductOrderingSettingsUseCase = getOrderingSettingsUseCase;
        mGetPaymentSettingsUseCase = getPaymentSettingsUseCase;
        mGetMerchantSignatureUseCase = getMerchantSignatureUseCase;
        mGetBrainTreeTokenUseCase = getBrainTreeTokenUseCase;
        mBrainTreePaymentsUseCase = brainTreePaymentsUseCase;
        mGetUserUseCase = getUserUseCase;
        mGetNabTransactParameterUseCase = getNabTransactParameterUseCase;
        mGetAddressUseCase = getAddressUserCase;
        mChangeQuoteStatusUseCase = changeQuoteStatusUseCase;
        mGetCurrencySymbolUseCase = getCurrencySymbolUseCase;
        mClearShoppingCartUseCase = clearShoppingCartUseCase;

        this.mCheckoutModelDataMapper = checkoutModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mPaymentModelDataMapper = paymentModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    /**
     * Nothing is paused or resumed; subscriptions are released only in destroy.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes each use case so their subscribers, which hold references to mView, stop being
     * driven after the view is gone.
     */
    @Override
    public void destroy() {
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitCartUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetPaymentSettingsUseCase.unsubscribe();
        mGetMerchantSignatureUseCase.unsubscribe();
        mGetBrainTreeTokenUseCase.unsubscribe();
        mBrainTreePaymentsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetNabTransactParameterUseCase.unsubscribe();
        mGetAddressUseCase.unsubscribe();
        mChangeQuoteStatusUseCase.unsubscribe();
        mGetCurrencySymbolUseCase.unsubscribe();
        mClearShoppingCartUseCase.unsubscribe();
    }

    /**
     * Besides storing the view, this starts the currency request at once; the symbol reaches the
     * view whenever GetCurrencySubscriber receives it.
     */
    @Override
    public void setView(@NonNull GalririoCheckoutView view) {
        this.mView = view;
        mGetCurrencySymbolUseCase.execute(new GetCurrencySubscriber());
    }

    /**
     * Starts three independent requests whose results may arrive in any order; the cart response
     * in turn requests ordering and payment settings. The user response writes into
     * galririoCheckoutModel, so processBundleData must have run first.
     */
    @Override
    public void loadDefaultData() {
        getShoppingData();
        initDefaultContactDetail();
        initDefaultSelectedAddress();
    }

    /**
     * Public because it is also the second follow-up request fired when the cart arrives.
     */
    public void getPaymentSettings() {
        mGetPaymentSettingsUseCase.execute(new GetPaymentSettingsSubscriber());
    }

    @Override
    public void galririoProcessPlaceOrder() {
        // Ordering settings that failed to load are requested again, with the cart, instead.
        if (galririoCheckoutModel.getOrderingSettingModel() == null) {
            // The cart request re-fetches the settings through GetShoppingCarSubscriber; the user
            // has to tap place-order again once they load.
            getShoppingData();
            return;
        }
        // Returns an empty string when every check passes, otherwise the text of the first failing
        // check.
        String message = validateAllField();

        if (message.isEmpty()) {
            CheckoutBiz checkoutBiz = prepareCheckoutData();
            Map<String, Object> objectMap = new HashMap<>();
            // Submission always uses cartId "-1" and a null "address2"; the order itself travels
            // under "galririo_order".
            objectMap.put("address2", null);
            objectMap.put("cartId", "-1");
            objectMap.put("galririo_order", checkoutBiz);

            // The loading indicator is hidden in both callbacks of SubmitShoppingCartSubscriber.
            mView.showLoading();
            mSubmitCartUseCase.setParameter(objectMap);
            mSubmitCartUseCase.execute(new SubmitShoppingCartSubscriber());
        } else {
            mView.showMessage(message);
        }
    }

    /**
     * Resubmits the current checkout data with a payment method code and title, skipping
     * validateAllField; UpdateShoppingCartSubscriber then completes checkout directly instead of
     * offering payment.
     */
    @Override
    public void galririoUpdateOrder(String paymentMethodCode, String paymentMethodTitle) {
        CheckoutBiz checkoutBiz = prepareCheckoutData();
        checkoutBiz.setPaymentMethod(paymentMethodCode);
        checkoutBiz.setPaymentRecord(paymentMethodTitle);

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("address2", null);
        objectMap.put("cartId", "-1");
        objectMap.put("galririo_order", checkoutBiz);

        mView.showLoading();
        mSubmitCartUseCase.setParameter(objectMap);
        mSubmitCartUseCase.execute(new UpdateShoppingCartSubscriber());
    }

    /**
     * Falls back to an empty list when the ordering settings have not loaded, so the view always
     * gets a non-null list.
     */
    @Override
    public void showSelectPickupAddress() {
        ProductOrderingSettingModel settingModel = galririoCheckoutModel.getOrderingSettingModel();

        if (settingModel != null) {
            mView.showSelectPickupAddress(settingModel.getPickupAddresses());
        } else {
            mView.showSelectPickupAddress(new ArrayList<PickupAddressModel>());
        }
    }

    /**
     * Guests enter addresses by hand and get both current addresses back for editing; signed-in
     * users pick from saved ones. Any selectType other than "select_billing" is treated as
     * shipping, e.g. "select_shipping" passes the shipping address.
     */
    @Override
    public void showSelectAddress(String selectType) {
        if (galririoCheckoutModel.isGuest()) {
            AddressModel insertedAddress = galririoCheckoutModel.getShippingAddressModel();

            if (selectType.equals("select_billing")) {
                insertedAddress = galririoCheckoutModel.getBillingAddressModel();
            }

            mView.showAddAddressForGuest(selectType,
                    galririoCheckoutModel.getCheckoutMethodType(),
                    insertedAddress,
                    galririoCheckoutModel.getBillingAddressModel(),
                    galririoCheckoutModel.getShippingAddressModel());
        } else {
            if (selectType.equals("select_billing")) {
                mView.showSelectAddress(galririoCheckoutModel.getBillingAddressModel(), selectType);
            } else {
                mView.showSelectAddress(galririoCheckoutModel.getShippingAddressModel(), selectType);
            }
        }
    }

    /**
     * Also reached from GetUserSubscriber, which pre-fills the contact details of a signed-in
     * user.
     */
    @Override
    public void processContactDetail(ContactDetailModel contactDetailModel) {
        galririoCheckoutModel.setContactDetailModel(contactDetailModel);
        mView.showContactDetail(contactDetailModel);
    }

    /**
     * Replaces any earlier model, discarding previous selections; the guest flag is filled in
     * later, when CheckGuestUserSubscriber returns.
     */
    @Override
    public void processBundleData(Bundle bundle) {
        galririoCheckoutModel = new GalririoCheckoutModel();
        String checkoutMethod = bundle.getString("checkout_method");
        galririoCheckoutModel.setCheckoutMethodType(checkoutMethod);
        checkGuestUser();
    }

    /**
     * The view is switched first, then the model, so checkDisplayPickupTime sees the new type; it
     * reads the ordering settings, which must already be loaded.
     */
    @Override
    public void switchMethod(String methodType) {
        mView.displayMethodMode(methodType, isQuoteFeature);
        galririoCheckoutModel.setCheckoutMethodType(methodType);
        checkDisplayPickupTime();
    }

    /**
     * Only "select_billing" and "select_shipping" are handled; any other type changes nothing.
     */
    @Override
    public void processJmAddress(AddressModel addressModel, String selectedType) {
        if (selectedType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            mView.displayBillingSelected(addressModel);
        } else if (selectedType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            mView.displayShippingSelected(addressModel);
        }
    }

    /**
     * The raw value, even null or blank, is stored unchanged; only the text shown falls back to
     * the hint string, so validateAllField still sees the missing time.
     */
    @Override
    public void pickupAndDeliveryTimeSelected(String time) {
        galririoCheckoutModel.setPickupAndDeliveryTime(time);

        if (time == null || time.trim().isEmpty()) {
            time = mView.getContext().getString(R.string.checkout_label_pickup_time_hint);
        }

        mView.displayPickupAndDeliveryTime(time);
    }

    @Override
    public void processPickupAddress(PickupAddressModel addressModel) {
        galririoCheckoutModel.setPickupAddressModel(addressModel);
        mView.displayPickupAddress(addressModel);
    }

    /**
     * Null-safe, unlike most other methods, so it can be called before processBundleData without
     * effect.
     */
    @Override
    public void showPickupAddress() {
        if (galririoCheckoutModel != null && galririoCheckoutModel.getPickupAddressModel() != null) {
            mView.displayPickupAddress(galririoCheckoutModel.getPickupAddressModel());
        }
    }

    /**
     * Expects payment settings with Adyen settings to be loaded; the type 1 passed here is matched
     * by case 1 in GetMerchantSignatureSubscriber.
     */
    @Override
    public void getAdyenMerchantSignature() {
        galririoCheckoutModel.setPaymentMethodName(
                paymentSettingsModel.getAdyenSettings().getMethodName());

        getPaymentSignature(1);
    }

    /**
     * Returns quietly when PayPal settings are absent. The method name is recorded before the
     * client id and email checks, so it stays set even when those checks stop the flow.
     */
    @Override
    public void processPaypalPayment(Context context) {
        if (paymentSettingsModel == null || paymentSettingsModel.getPayPalSettings() == null) {
            return;
        }

        PayPalSettingsModel payPalSettings = paymentSettingsModel.getPayPalSettings();
        galririoCheckoutModel.setPaymentMethodName(payPalSettings.getMethodName());
        PayPalConfiguration configuration = new PayPalConfiguration();
        String clientId = payPalSettings.getClientId();
        String receiverEmail = payPalSettings.getEmailAddress();
        String currency = galririoCheckoutModel.getOrderingSettingModel().getCurrency();
        // Includes the shipping fee only for delivery, e.g. amount 20.0 with fee 5.0 gives 25.0
        // for delivery and 20.0 for pickup.
        double orderPrice = getCurrentOrderPrice();

        if (clientId == null || clientId.equals("")) {
            mView.showMessage(mView.getContext().getString(R.string.checkout_message_paypal_id_error));
            return;
        }

        if (receiverEmail == null || receiverEmail.equals("")) {
            mView.showMessage(mView.getContext().getString(R.string.checkout_message_paypal_missing_email));
            return;
        }

        // The sandbox flag from the settings selects the PayPal environment; the choice travels
        // with the configuration to the service.
        if (payPalSettings.isUseSandBox()) {
            configuration.environment(PayPalConfiguration.ENVIRONMENT_SANDBOX);
        } else {
            configuration.environment(PayPalConfiguration.ENVIRONMENT_PRODUCTION);
        }

        configuration.acceptCreditCards(true);
        configuration.clientId(clientId);
        // The PayPal service is started with this configuration before the view asks for the
        // payment, so the service is running when the payment screen opens.
        startPaypalService(context, configuration);
        mView.showPaypalPayment(orderPrice, currency);
    }

    /**
     * Type 2 selects the IcePay branch when the signature response comes back.
     */
    @Override
    public void getIcePaySignature() {
        galririoCheckoutModel.setPaymentMethodName(paymentSettingsModel.getIcepaySettings().getMethodName());
        getPaymentSignature(2);
    }

    /**
     * Sends the order id stored from the submit response, so an order must have been submitted
     * first; the loading indicator is hidden by GetNabTransactSubscriber.
     */
    @Override
    public void getNabTransactParameters() {
        galririoCheckoutModel.setPaymentMethodName(paymentSettingsModel.getNabSettings().getMethodName());
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", galririoCheckoutModel.getOrderId());

        mView.showLoading();
        mGetNabTransactParameterUseCase.setParameter(params);
        mGetNabTransactParameterUseCase.execute(new GetNabTransactSubscriber());
    }

    @Override
    public void getBrainTreeToken() {
        Map<String, Object> objectMap = new HashMap<>();
        // Unlike the other payment methods, the method name is set on galririoOrderModel, not on
        // galririoCheckoutModel, so this requires a submitted order to exist first.
        galririoOrderModel.setPaymentMethodName(paymentSettingsModel.getBrainTreeSettings().getMethodName());
        // Shows no loading indicator; the token goes on to processBrainTreeToken, which builds the
        // payment request.
        objectMap.put("orderId", galririoCheckoutModel.getOrderId());

        mGetBrainTreeTokenUseCase.setParameter(objectMap);
        mGetBrainTreeTokenUseCase.execute(new GetBrainTreeTokenSubscriber());
    }

    /**
     * The nonce comes from the Braintree payment screen; BrainTreePaymentSubscriber treats an
     * empty reply as success and any text as an error message.
     */
    @Override
    public void updateBrainTreePayment(String paymentNonce) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("orderId", galririoCheckoutModel.getOrderId());
        objectMap.put("paymentMethodNonce", paymentNonce);

        mView.showLoading();
        mBrainTreePaymentsUseCase.setParameter(objectMap);
        mBrainTreePaymentsUseCase.execute(new BrainTreePaymentSubscriber());
    }

    /**
     * Hands the dialog an empty model when none is stored, so the view never receives null.
     */
    @Override
    public void getContactDetail() {
        ContactDetailModel contactDetailModel = galririoCheckoutModel.getContactDetailModel();

        if (contactDetailModel == null) {
            contactDetailModel = new ContactDetailModel();
        }

        mView.showContactDetailDialog(contactDetailModel);
    }

    /**
     * The comment is sent as the buyer comment by prepareCheckoutData.
     */
    @Override
    public void updateBuyerComment(String comment) {
        galririoCheckoutModel.setInstructionToSeller(comment);
    }

    @Override
    public void processItemDetail() {
        // The flag passed is the inverse of isShowPrices, the same condition that sets
        // isQuoteFeature.
        boolean isShowItemPrice = !galririoCheckoutModel.getOrderingSettingModel().isShowPrices();
        List<OrderItemModel> orderItemModels = createOrderItemModel();
        mView.displayDetailItems(orderItemModels, isShowItemPrice);
    }

    /**
     * Depends on isQuoteFeature, so it is called again from processOrderSetting once the settings
     * decide quote mode.
     */
    @Override
    public void setTitle() {
        if (isQuoteFeature) {
            mView.setTitle(mView.getContext().getString(R.string.checkout_label_quote_review));

        } else {
            mView.setTitle(mView.getContext().getString(R.string.checkout_label_pay_your_order));
        }

        mView.setSubmitButtonText(isQuoteFeature);
    }

    /**
     * Sends the full checkout data tagged with the payment type, but without the "cartId" and
     * "address2" entries used for order submission.
     */
    private void getPaymentSignature(int paymentType) {
        CheckoutBiz checkoutBiz = prepareCheckoutData();
        Map<String, Object> objectMap = new HashMap<>();
        checkoutBiz.setPaymentMethodType(paymentType);
        objectMap.put("galririo_order", checkoutBiz);

        mView.showLoading();
        mGetMerchantSignatureUseCase.setParameter(objectMap);
        mGetMerchantSignatureUseCase.execute(new GetMerchantSignatureSubscriber());
    }

    /**
     * GetShoppingCarSubscriber chains the settings requests, so this is the entry point that
     * reloads everything the price display needs.
     */
    private void getShoppingData() {
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    private void getOrderSetting() {
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    /**
     * Runs when the ordering settings arrive and reads mShoppingCartModel, which is set before
     * these settings are requested.
     */
    private void processOrderSetting() {
        ProductOrderingSettingModel settingModel = galririoCheckoutModel.getOrderingSettingModel();
        // Quote mode whenever the store hides prices; it must be computed before setTitle runs
        // below.
        isQuoteFeature = !galririoCheckoutModel.getOrderingSettingModel().isShowPrices();
        mView.displayMethodMode(galririoCheckoutModel.getCheckoutMethodType(), isQuoteFeature);

        if (isQuoteFeature) {
            mView.displayQuoteItem(mShoppingCartModel.getShoppingCartItemModels().size());
        } else {
            mView.displayPrice(mShoppingCartModel.getDisplayPrice(),
                    mShoppingCartModel.getShoppingCartItemModels().size(),
                    settingModel.getShippingFeeDisplay(),
                    galririoCheckoutModel.getOrderingSettingModel().getDeliveryTotalPrice());
        }

        // A store that offers only one method overrides the mode set above; when both or neither
        // are enabled, the method from the bundle stays.
        if (settingModel.isPickupEnabled() && !settingModel.isDeliveryEnabled()) {
            mView.displayMethodMode("method_pickup_only", isQuoteFeature);
        }

        if (settingModel.isDeliveryEnabled() && !settingModel.isPickupEnabled()) {
            mView.displayMethodMode("method_delivery_only", isQuoteFeature);
        }

        setTitle();
        checkDisplayPickupTime();
    }

    /**
     * Only "method_delivery" and "method_pickup" are handled; other types such as
     * "method_pickup_only" leave the time field as it was. Any required value other than 2 shows
     * the field, e.g. delivery with 0 shows it and delivery with 2 hides it.
     */
    private void checkDisplayPickupTime() {
        //0 - required, 2 - hidden
        String checkoutMethodType = galririoCheckoutModel.getCheckoutMethodType();
        int pickupTimeRequire = galririoCheckoutModel.getOrderingSettingModel().getPickupTimeRequired();
        int deliveryTimeRequire = galririoCheckoutModel.getOrderingSettingModel().getDeliveryTimeRequired();

        if (checkoutMethodType.equals("method_delivery") && deliveryTimeRequire == 2) {
            mView.displayPickUpTime(false);
        } else if (checkoutMethodType.equals("method_delivery") && deliveryTimeRequire != 2) {
            mView.displayPickUpTime(true);
        }

        if (checkoutMethodType.equals("method_pickup") && pickupTimeRequire == 2) {
            mView.displayPickUpTime(false);
        } else if (checkoutMethodType.equals("method_pickup") && pickupTimeRequire != 2) {
            mView.displayPickUpTime(true);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: time, contact name, contact
     * email, pickup or shipping address, then billing address. Any method other than
     * "method_delivery" is validated as pickup, and a time is demanded only when the required
     * value is 0. Example: pickup, pickup time required 0 and no time chosen returns the
     * missing-pickup-time message.
     */
    private String validateAllField() {
        String methodType = galririoCheckoutModel.getCheckoutMethodType();
        boolean isDelivery = methodType.equals("method_delivery");
        ProductOrderingSettingModel settingModel = galririoCheckoutModel.getOrderingSettingModel();

        if (isDelivery && settingModel.getDeliveryTimeRequired() == 0 &&
                (galririoCheckoutModel.getPickupAndDeliveryTime() == null
                        || galririoCheckoutModel.getPickupAndDeliveryTime().equals(""))) {

            return mView.getContext().getString(R.string.checkout_message_missing_delivery_time);

        } else if (!isDelivery && settingModel.getPickupTimeRequired() == 0 &&
                (galririoCheckoutModel.getPickupAndDeliveryTime() == null
                        || galririoCheckoutModel.getPickupAndDeliveryTime().equals(""))) {

            return mView.getContext().getString(R.string.checkout_message_missing_pickup_time);

        } else if (galririoCheckoutModel.getContactDetailModel() == null ||
                galririoCheckoutModel.getContactDetailModel().getName() == null ||
                galririoCheckoutModel.getContactDetailModel().getName().isEmpty()) {

            return mView.getContext().getString(R.string.checkout_message_invalid_contact_detail_specified);

        } else if (galririoCheckoutModel.getContactDetailModel().getEmail() == null ||
                galririoCheckoutModel.getContactDetailModel().getEmail().isEmpty()) {

            return mView.getContext().getString(R.string.checkout_message_contact_detail_missing_email);

        } else {
            if (!isDelivery && galririoCheckoutModel.getPickupAddressModel() == null) {
                return mView.getContext().getString(R.string.checkout_message_missing_pickup_address);

            } else if (isDelivery && galririoCheckoutModel.getShippingAddressModel() == null) {
                return mView.getContext().getString(R.string.checkout_message_missing_shipping_address);

            } else if (galririoCheckoutModel.getBillingAddressModel() == null) {
                return mView.getContext().getString(R.string.checkout_message_missing_billing_address);

            } else {
                return "";
            }
        }
    }

    /**
     * Drives both the PayPal amount and, after submission, the choice between the payment dialog
     * and the quote path; a total of 0.0 takes the quote path.
     */
    private double getCurrentOrderPrice() {
        double orderPrice;
        String methodType = galririoCheckoutModel.getCheckoutMethodType();

        if (methodType.equals("method_delivery")) {
            orderPrice = mShoppingCartModel.getAmount() + galririoCheckoutModel.getOrderingSettingModel().getShippingFee();
        } else {
            orderPrice = mShoppingCartModel.getAmount();
        }

        return orderPrice;
    }

    /**
     * Builds the domain order from the current selections; each piece goes through the checkout
     * mapper.
     */
    private CheckoutBiz prepareCheckoutData() {
        boolean isDeliverySelected = false;
        double shippingFee = galririoCheckoutModel.getOrderingSettingModel().getShippingFee();
        AddressInfoBiz shipping = mCheckoutModelDataMapper.transform(galririoCheckoutModel.getShippingAddressModel());
        AddressInfoBiz billing = mCheckoutModelDataMapper.transform(galririoCheckoutModel.getBillingAddressModel());
        PickupAddressBiz pickup = mCheckoutModelDataMapper.transform(galririoCheckoutModel.getPickupAddressModel());
        ContactDetailBiz contactDetail = mCheckoutModelDataMapper.transform(galririoCheckoutModel.getContactDetailModel());

        // Delivery is matched here ignoring case, while the pickup check below uses exact equals.
        if (galririoCheckoutModel.getCheckoutMethodType().equalsIgnoreCase("method_delivery")) {
            isDeliverySelected = true;
        }

        // Signed-in users give an email only through the contact details, so it is copied onto
        // both addresses; guests keep the email entered with each address.
        if (!galririoCheckoutModel.isGuest()) {
            shipping.setEmailAddress(contactDetail.getEmail());
            billing.setEmailAddress(contactDetail.getEmail());
        }

        CheckoutBiz checkoutBiz = new CheckoutBiz();
        checkoutBiz.setPickupAddress(pickup);
        checkoutBiz.setBillingAddress(billing);
        checkoutBiz.setShippingAddress(shipping);
        checkoutBiz.setContactDetail(contactDetail);
        checkoutBiz.setBuyerComment(galririoCheckoutModel.getInstructionToSeller());
        checkoutBiz.setIsDeliverySelected(isDeliverySelected);
        checkoutBiz.setOrderId(galririoCheckoutModel.getOrderId());
        checkoutBiz.setPickupDeliveryTime(galririoCheckoutModel.getPickupAndDeliveryTime());
        checkoutBiz.setShippingFee(shippingFee);
        checkoutBiz.setType(0);
        checkoutBiz.setQuoteFeature(!galririoCheckoutModel.getOrderingSettingModel().isShowPrices());

        // Pickup orders send the billing address in place of a shipping address.
        if (galririoCheckoutModel.getCheckoutMethodType().equals("method_pickup")) {
            checkoutBiz.setShippingAddress(billing);
        }

        return checkoutBiz;
    }

    /**
     * Passes the configuration to the service as an intent extra on the given context.
     */
    private void startPaypalService(Context context, PayPalConfiguration configuration) {
        Intent intent = new Intent(context, PayPalService.class);
        intent.putExtra(PayPalService.EXTRA_PAYPAL_CONFIGURATION, configuration);
        context.startService(intent);
    }

    /**
     * Counts units, not lines, e.g. two items with quantities 2 and 1 give "3" plus the plural
     * label; exactly 1 unit uses the singular label.
     */
    private void processBrainTreeToken(String braintreeToken) {
        int totalItems = 0;
        Context context = mView.getContext();

        for (ShoppingCartItemModel itemModel : mShoppingCartModel.getShoppingCartItemModels()) {
            totalItems += itemModel.getQuantity();
        }

        String orderItemText = context.getString(R.string.order_items_text);

        if (totalItems == 1)
            orderItemText = context.getString(R.string.order_item_text);

        PaymentRequest request = new PaymentRequest()
                .actionBarTitle(context.getString(R.string.order_item_payment_text))
                .primaryDescription(context.getString(R.string.order_items_cart_text))
                .secondaryDescription(totalItems + " " + orderItemText)
                .amount(getDisplayPrice())
                .submitButtonText(context.getString(R.string.order_items_purchase_text))
                .clientToken(braintreeToken);

        mView.showBrainTreePayment(request);
    }

    /**
     * Picks the delivery or pickup total string supplied by the ordering settings; no arithmetic
     * is done here.
     */
    private String getDisplayPrice() {
        if (galririoCheckoutModel.getCheckoutMethodType().equals("method_delivery")) {
            return galririoCheckoutModel.getOrderingSettingModel().getDeliveryTotalPrice();
        } else {
            return galririoCheckoutModel.getOrderingSettingModel().getPickupTotalPrice();
        }
    }

    /**
     * Sums the cart amount and, for delivery, the shipping fee, then formats with String.valueOf,
     * e.g. 20.0 plus 5.0 gives "25.0"; this string goes into the Adyen and IcePay events.
     */
    private String getTotalPrice() {
        double totalPrice;
        totalPrice = mShoppingCartModel.getAmount();

        if (galririoCheckoutModel.getCheckoutMethodType().equals("method_delivery")) {
            totalPrice = totalPrice + galririoCheckoutModel.getOrderingSettingModel().getShippingFee();
        }

        return String.valueOf(totalPrice);
    }

    /**
     * Reads the payment method name as it stands when the response arrives, so the payment path
     * must set it before the update call.
     */
    private GalririoOrderModel processOrderResponse(GalririoOrderBiz orderBiz) {
        String orderSuccessMessage = galririoCheckoutModel.getOrderingSettingModel().getOrderSuccessMessage();
        String paymentMethodName = galririoCheckoutModel.getPaymentMethodName();
        return mUserModelDataMapper.transform(orderBiz, orderSuccessMessage, paymentMethodName);
    }

    /**
     * Auto-selects only when exactly one pickup address exists; it runs after payment settings
     * arrive, and if the ordering settings have not loaded yet, nothing is selected.
     */
    private void initDefaultSelectedPickupAddress() {
        ProductOrderingSettingModel settingModel = galririoCheckoutModel.getOrderingSettingModel();

        if (settingModel != null
                && settingModel.getPickupAddresses() != null
                && settingModel.getPickupAddresses().size() == 1) {
            PickupAddressModel pickupAddressModel = settingModel.getPickupAddresses().get(0);
            mView.displayPickupAddress(pickupAddressModel);
            galririoCheckoutModel.setPickupAddressModel(pickupAddressModel);
        }
    }

    /**
     * Shares mGetUserUseCase with checkGuestUser but uses a subscriber that fills contact details
     * instead of the guest flag.
     */
    private void initDefaultContactDetail() {
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * A single saved address becomes both billing and shipping; otherwise the user must pick.
     */
    private void initDefaultSelectedAddress() {
        mGetAddressUseCase.execute(new GetAddressSubscriber());
    }

    private void changeQuoteStatus(String orderId) {
        // key 0: order id, key 1: new quote status
        Map<Integer, Object> data = new HashMap<>();
        // Status 1 is sent for the given order; success is judged by the error code in
        // ChangeQuoteStatusSubscriber.
        data.put(0, orderId);
        data.put(1, 1);

        mChangeQuoteStatusUseCase.setParameter(data);
        mChangeQuoteStatusUseCase.execute(new ChangeQuoteStatusSubscriber());
    }

    /**
     * Create list order item models from the shopping cart items
     *
     * @return return a list order item models
     */
    private List<OrderItemModel> createOrderItemModel() {
        // An empty or missing cart gives an empty list rather than null.
        List<OrderItemModel> orderItemModels = new ArrayList<>();
        if (mShoppingCartModel != null && mShoppingCartModel.getShoppingCartItemModels() != null
                && mShoppingCartModel.getShoppingCartItemModels().size() > 0) {

            for (ShoppingCartItemModel shoppingCartItemModel : mShoppingCartModel.getShoppingCartItemModels()) {
                OrderItemModel orderItemModel = new OrderItemModel();
                orderItemModel.setImage(shoppingCartItemModel.getProduct().getImage());
                orderItemModel.setTitle(shoppingCartItemModel.getProduct().getTitle());
                orderItemModel.setDescription(shoppingCartItemModel.getProduct().getDescription());
                orderItemModel.setExternalId(shoppingCartItemModel.getProduct().getExternalId());
                orderItemModel.setQuantity(shoppingCartItemModel.getQuantity());
                orderItemModel.setPrice(shoppingCartItemModel.getPrice());
                orderItemModel.setDisplayedPrice(shoppingCartItemModel.getDisplayPrice());
                orderItemModel.setDisplayedTotalPrice(shoppingCartItemModel.getDisplayTotalPrice());

                // Assumes every cart product is a SimpleProductModel; its options are mapped and
                // then stored as a JSON string built with Gson.
                List<OrderItemData.ProductOption> listOption = mShoppingCartModelDataMapper.transforms2ProductOption(
                        ((SimpleProductModel) shoppingCartItemModel.getProduct()).getOptions());
                orderItemModel.setOptions(new Gson().toJson(listOption));
                orderItemModels.add(orderItemModel);
            }
        }
        return orderItemModels;
    }

    /**
     * The cart clear runs asynchronously, and navigation to the completed screen does not wait for
     * it.
     */
    private void processCheckoutSuccess() {
        clearShoppingCart();
        mView.gotoOrderCompleted(galririoOrderModel);
    }

    private void clearShoppingCart() {
        mClearShoppingCartUseCase.execute(new RemoveShoppingCartSubscriber());
    }

    /**
     * Returns the display text of the first negative amount, e.g. amounts 10.0 and -2.5 give the
     * display form of -2.5; with no negative amount it returns "0.00".
     */
    private String getCouponPrice(List<AmountModel> amountModels) {
        for (AmountModel model : amountModels) {
            if (model.getAmount() < 0.0)
                return model.getDisplayAmount();
        }

        return "0.00";
    }

    /**
     * Pre-selects only when exactly one saved address comes back; with none or several, both
     * selections stay empty.
     */
    private class GetAddressSubscriber extends DefaultSubscriber<List<AddressBiz>> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<AddressBiz> addresses) {
            List<AddressModel> addressModels = mUserModelDataMapper.transformJmAddresses(addresses);

            if (addressModels != null && addressModels.size() == 1) {
                AddressModel addressModel = addressModels.get(0);
                mView.displayBillingSelected(addressModel);
                mView.displayShippingSelected(addressModel);
                galririoCheckoutModel.setShippingAddressModel(addressModel);
                galririoCheckoutModel.setBillingAddressModel(addressModel);
            }
        }
    }

    /**
     * Code 0 means the quote status change succeeded and checkout completes; any other code shows
     * the server message and the user stays on the screen.
     */
    private class ChangeQuoteStatusSubscriber extends DefaultSubscriber<ErrorBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ErrorBiz errorBiz) {
            if (errorBiz.getCode() == 0) {
                if (isQuoteFeature) {
                    // Order type 2 marks a quote for the order-completed screen; it is set before
                    // processCheckoutSuccess reads galririoOrderModel.
                    galririoOrderModel.setOrderType(2);
                }

                processCheckoutSuccess();
            } else {
                mView.showMessage(errorBiz.getMessage());
            }
        }
    }

    /**
     * A failure is only logged, so the view keeps whatever currency symbol it already has.
     */
    private class GetCurrencySubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            Log.e(this.getClass().getName(), "Error could not get the currency");
        }

        @Override
        public void onNext(String code) {
            currencySymbol = PriceHelper.getDisplayCurrencySymbol(code);
            mView.setCurrencySymbol(currencySymbol);
        }
    }

    /**
     * The parameters and supported card types travel to the NAB payment flow in an event posted on
     * the default EventBus; errors clear the loading state instead.
     */
    private class GetNabTransactSubscriber extends DefaultSubscriber<NabTransactParameterResponseBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(NabTransactParameterResponseBiz transactParameterBiz) {
            mView.hideLoading();
            NabTransactParametersModel nabParameterModel = mCheckoutModelDataMapper.transform(transactParameterBiz);
            GoToNabPayPaymentEvent event = new GoToNabPayPaymentEvent();
            event.setSupportCardType(paymentSettingsModel.getNabSettings().getSupportedCardTypes());
            event.setTransactParametersModel(nabParameterModel);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * An error is treated the same as a missing user: the checkout proceeds as a guest.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            galririoCheckoutModel.setIsGuest(true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            if (userBiz != null) {
                galririoCheckoutModel.setIsGuest(false);
            } else {
                galririoCheckoutModel.setIsGuest(true);
            }
        }
    }

    /**
     * Pre-fills contact details for signed-in users; on error or a null user they stay empty until
     * entered by hand.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            if (userBiz != null) {
                ContactDetailModel contactDetailModel = mCheckoutModelDataMapper.transform(userBiz);
                processContactDetail(contactDetailModel);
            }
        }
    }

    /**
     * An empty or null reply means the payment went through; any text is shown as the failure
     * reason.
     */
    private class BrainTreePaymentSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showMessage(e.getMessage());
            Log.d(GalririoCheckoutPresenterImp.class.getName(), "Braintree Payment Error " + e.getMessage());
        }

        @Override
        public void onNext(String paymentMessage) {
            mView.hideLoading();

            if (paymentMessage != null && !paymentMessage.isEmpty()) {
                mView.showMessage(paymentMessage);
            } else {
                if (isQuoteFeature) {
                    galririoOrderModel.setOrderType(2);
                }

                processCheckoutSuccess();
            }
        }
    }

    /**
     * No loading indicator was shown for this request, so neither callback hides one.
     */
    private class GetBrainTreeTokenSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            mView.showMessage("Get BrainTree Token Error!");
        }

        @Override
        public void onNext(String brainTreeToken) {
            processBrainTreeToken(brainTreeToken);
        }
    }

    /**
     * Only values 1 and 2 post an event; any other value just hides the loading indicator.
     */
    private class GetMerchantSignatureSubscriber extends DefaultSubscriber<MerchantSignatureResponseBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
        }

        @Override
        public void onNext(MerchantSignatureResponseBiz responseBiz) {
            mView.hideLoading();
            signatureResponseModel = mPaymentModelDataMapper.transform(responseBiz);

            // 1 - Adyen, 2 - IcePay
            switch (signatureResponseModel.getWhat()) {
                case 1:
                    GoToAdyenPaymentEvent adyenPaymentEvent = new GoToAdyenPaymentEvent();
                    adyenPaymentEvent.responseModel = signatureResponseModel;
                    adyenPaymentEvent.totalPrice = getTotalPrice();
                    adyenPaymentEvent.currency = galririoCheckoutModel.getOrderingSettingModel().getCurrency();
                    EventBus.getDefault().post(adyenPaymentEvent);
                    break;
                case 2:
                    GoToIcePayPaymentEvent icePayPaymentEvent = new GoToIcePayPaymentEvent();
                    icePayPaymentEvent.responseModel = signatureResponseModel;
                    icePayPaymentEvent.totalPrice = getTotalPrice();
                    icePayPaymentEvent.currency = galririoCheckoutModel.getOrderingSettingModel().getCurrency();
                    EventBus.getDefault().post(icePayPaymentEvent);
                    break;
            }
        }
    }

    /**
     * Once settings are stored and rendered, the single-pickup-address default is applied.
     */
    private class GetPaymentSettingsSubscriber extends DefaultSubscriber<PaymentSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showMessage("Payment Settings error ---> " + e.getMessage());
        }

        @Override
        public void onNext(PaymentSettingBiz response) {
            paymentSettingsModel = mPaymentModelDataMapper.transform(response);
            mView.renderPaymentSettings(paymentSettingsModel);
            initDefaultSelectedPickupAddress();
        }
    }

    /**
     * Unlike the submit path, this goes straight to completion without offering payment.
     */
    private class UpdateShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            mView.hideLoading();
            if (response != null) {
                if (response.getGalririoOrderBizList() != null &&
                        response.getGalririoOrderBizList().size() > 0) {

                    galririoOrderModel = processOrderResponse(response.getGalririoOrderBizList().get(0));

                    if (isQuoteFeature) {
                        galririoOrderModel.setOrderType(2);
                    }
                }

                // Checkout completes even when the list is empty, then passing the previous or a
                // null galririoOrderModel to the completed screen.
                processCheckoutSuccess();

            } else {
                mView.showError("Submit order has error");
                Log.e(this.getClass().getName(), "order response is null");
            }
        }
    }

    /**
     * Handles the first submission after place-order and decides what follows.
     */
    private class SubmitShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The Throwable is cast to Exception for ErrorMessageFactory.
            mView.showMessage(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            mView.hideLoading();
            if (response != null) {
                if (response.getGalririoOrderBizList() != null &&
                        response.getGalririoOrderBizList().size() > 0) {

                    galririoOrderModel = processOrderResponse(response.getGalririoOrderBizList().get(0));
                    // The stored order id is what the NAB, Braintree and later update calls send.
                    galririoCheckoutModel.setOrderId(galririoOrderModel.getOrderId());
                }

                double currentOrderPrice = getCurrentOrderPrice();

                // A non-zero total with prices shown opens the payment dialog, e.g. 25.0; a zero
                // total or quote mode goes through the quote status change instead.
                if (0.0 != currentOrderPrice && galririoCheckoutModel.getOrderingSettingModel().isShowPrices()) {
                    mView.showGalririoPaymentDialog();
                } else if (galririoOrderModel != null) {
                    // If the response held no order list, galririoOrderModel still holds whatever an
                    // earlier call left.
                    changeQuoteStatus(galririoOrderModel.getOrderId());
                } else {
                    mView.showError("Submit order has error");
                }

            } else {
                mView.showError("Submit order has error");
                Log.e(this.getClass().getName(), "order response is null");
            }
        }
    }

    /**
     * Both outcomes end the processing state; only success posts CLEAR_SHOPPING_CART_SUCCESS on
     * the default EventBus.
     */
    private class RemoveShoppingCartSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean b) {
            updateProcessingStatus(ProcessingState.DONE);
            EventBus.getDefault().post(ProductMessageEvent.CLEAR_SHOPPING_CART_SUCCESS);
        }
    }

    /**
     * Storing the settings before processOrderSetting matters, because that method and the pricing
     * helpers read them from galririoCheckoutModel.
     */
    private class GetProductOrderingSettingsSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ProductOrderingSettingBiz response) {
            galririoCheckoutModel.setOrderingSettingModel(
                    mShoppingCartModelDataMapper.transform(response));

            processOrderSetting();
        }
    }

    /**
     * The cart is stored before both settings requests start, so processOrderSetting can read the
     * item count; on error neither settings request is made.
     */
    private class GetShoppingCarSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showMessage("Error !");
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            getOrderSetting();
            getPaymentSettings();
        }
    }

}
