/*
 * Runs a checkout screen: it reads a serialized cart from a Bundle, loads the cart totals and the
 * user's default addresses, and sends address, shipping-method and coupon changes to the server
 * through injected use cases. Each use case runs asynchronously and reports to a private
 * subscriber class, which maps the response and updates the fields that hold the current
 * selections, the list of totals and the view. Calls must begin with setView and then
 * processBundleData, which creates the checkout model and parses the cart whose id every later
 * request sends. Shipping methods become selectable only after both addresses are set, and payment
 * methods once the server reports a shipping method. Placing an order posts an event on the
 * EventBus, and a finished purchase is reported through Google Analytics ecommerce tracking.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps the whole checkout state in its fields, so one instance serves one checkout session;
 * processBundleData resets that state for each new cart.
 */
public class MagentoCheckoutPresenterImp extends BasePresenter implements MagentoCheckoutPresenter {

    // use case
    private final BaseUseCase mApplyCouponUseCase;
    private final BaseUseCase mCancelCouponUseCase;
    private final BaseUseCase mSetCartAddressUseCase;
    private final BaseUseCase mSetShippingMethodUseCase;
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;

    // model mapper
    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Mapped shipping address for the cart request; setCartAddress sends addresses only when both
     * this and billingAddress are non-null.
     */
    private Address2Biz shippingAddress;
    private Address2Biz billingAddress;
    private String couponCode;
    /**
     * Cart mapped from the resubmit response; gotoCheckoutView serializes it back to JSON and
     * parses it into mCartResponseModel.
     */
    private CartResponseModel cartResponseModel;
    /**
     * Cart parsed from JSON; its cart id is the first parameter of every coupon, address and
     * shipping-method request.
     */
    private CartResponseModel mCartResponseModel;
    private MagentoCheckoutView mView;
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Numeric grand total, set only by getTitlePrice and sent as transaction revenue by
     * trackTransactionComplete.
     */
    double mGrandTotalPrice;
    /**
     * Holds the chosen address models and the loaded settings; it is created in processBundleData,
     * and processAddress and the subscribers dereference it, so it must exist before any of them
     * run.
     */
    private GalririoCheckoutModel galririoCheckoutModel;
    // model
    private List<ShippingMethodModel> mShippingMethodModels;
    private List<PaymentMethodModel> mPaymentMethodModels;
    private PaymentMethodModel paymentMethodModel;
    /**
     * Set as soon as a method is sent to the server, and later replaced by the default that the
     * address response names.
     */
    private ShippingMethodModel selectedShippingMethod;

    // cart data
    private List<AmountModel> mAmountList = new ArrayList<>();

    /**
     * Takes nine use cases and three mappers; destroy unsubscribes every one of these use cases.
     */
    public MagentoCheckoutPresenterImp(BaseUseCase applyCouponUseCase,
            BaseUseCase cancelCouponUseCase,
            BaseUseCase setCartAddressUseCase,
            BaseUseCase setShippingMethodUseCase,
            BaseUseCase getShoppingCartUseCase,
            BaseUseCase submitCartUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase getDefaultAddressUseCase,
            BaseUseCase getMagentoSettingsUseCase,
            CheckoutModelDataMapper checkoutModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper) {
        this.mApplyCouponUseCase = applyCouponUseCase;
        this.mCancelCouponUseCase = cancelCouponUseCase;
        this.mSetCartAddressUseCase = setCartAddressUseCase;
        this.mSetShippingMethodUseCase = setShippingMethodUseCase;
        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mSubmitCartUseCase = submitCartUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetDefaultAddressUseCase = getDefaultAddressUseCase;
        this.mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        this.mCheckoutModelDataMapper = checkoutModelDataMapper;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribing stops pending callbacks, since every subscriber writes to mView and the
     * presenter fields.
     */
    @Override
    public void destroy() {
        mApplyCouponUseCase.unsubscribe();
        mCancelCouponUseCase.unsubscribe();
        mSetCartAddressUseCase.unsubscribe();
        mSetShippingMethodUseCase.unsubscribe();
        mGetShoppingCartUseCase.unsubscribe();
        mSubmitCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
    }

    /**
     * Must be called before any other method, because almost every path reads mView.
     */
    @Override
    public void setView(@NonNull MagentoCheckoutView view) {
        mView = view;
    }

    @Override
    public void displaySelectShippingMethodDialog() {
        // Either argument can be null, for example before the address response arrives or after a
        // coupon change resets the selection.
        mView.showSelectShippingMethodDialog(mShippingMethodModels, selectedShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels, paymentMethodModel);
    }

    @Override
    public void processAddress(AddressModel addressModel, String addressType) {
        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel, "billing");
            if (addressModel.getCountry() == null) {
                // Fills in a readable country name from the country id when the model lacks one,
                // so the view can show it.
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);
        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel, "shipping");
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
        }

        // Called after each side is set; the request is sent only once both addresses exist, so
        // the first of two calls sends nothing.
        setCartAddress();
    }

    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    @Override
    public void displaySelectedShippingMethod(ShippingMethodModel shippingMethod) {
        // Only updates the label; the server is told about the choice by setShippingMethod.
        mView.displayShippingMethodSelected(getShippingTitleText(shippingMethod));
    }

    @Override
    public void applyCoupon(String couponCode) {
        mView.showLoadingCoupon(true);
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        data.put(1, couponCode);
        mApplyCouponUseCase.setParameter(data);
        mApplyCouponUseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        mCancelCouponUseCase.setParameter(data);
        mCancelCouponUseCase.execute(new CancelCouponSubscriber());
    }

    /**
     * The choice is stored before the server replies and stays stored if the request fails.
     */
    @Override
    public void setShippingMethod(ShippingMethodModel shippingMethod) {
        selectedShippingMethod = shippingMethod;
        mView.showLoading();
        Map<Integer, Object> data = new HashMap<>();
        data.put(0, String.valueOf(mCartResponseModel.getCartId()));
        data.put(1, shippingMethod.getCode());
        mSetShippingMethodUseCase.setParameter(data);
        mSetShippingMethodUseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void processPlaceOrder() {
        // Checkout type 3 places the order with an empty PaymentMethodModel, because that flow
        // does not ask for a payment method. Reloads the settings and returns if they have not
        // loaded yet.
        if (galririoCheckoutModel.getMagentoSettingModel() == null) {
            getCheckoutType();
            return;
        }
        int checkoutType = galririoCheckoutModel.getMagentoSettingModel().getCheckoutType();
        switch (checkoutType) {
            case 3:
                paymentMethodModel = new PaymentMethodModel();
                break;
        }

        // For checkout types other than 3 the event carries whatever payment method the user last
        // picked, which is null if none was picked or it was cleared.
        EventBus.getDefault().post(new MagentoPlaceOrderEvent(paymentMethodModel, checkoutType));
    }

    @Override
    public void showSelectAddress(String addressType) {
        // The user lookup only decides whether the guest form or the saved-address picker opens;
        // see CheckGuestUserSubscriber.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressType));
    }

    @Override
    public void processBundleData(Bundle bundle) {
        // init data default
        shippingAddress = null;
        billingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        galririoCheckoutModel = new GalririoCheckoutModel();

        // The "cart_data" extra must be the JSON form of a CartResponseModel.
        String data = bundle.getString("cart_data");
        parseCartResponseModel(data);
        // Default addresses load in parallel with the cart totals, and their arrival may trigger
        // the cart-address request.
        initDefaultMagentoAddress();
    }

    @Override
    public void getCheckoutType() {
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    @Override
    public void showPriceView() {
        mView.showPriceView(mAmountList);
    }

    public void parseCartResponseModel(String data) {
        // Gson builds the model straight from JSON; a null or empty string yields a null model,
        // and later requests then fail when they read the cart id.
        mCartResponseModel = new Gson().fromJson(data,
                CartResponseModel.class);

        // Loads the full cart separately, both for the initial totals and for the per-item data
        // that transaction tracking needs.
        mGetShoppingCartUseCase.execute(new GetShoppingCartPriceSubscriber());
    }

    /**
     * Clears all selections and submits the cart again with no address and the cart id "-1"; the
     * reply restarts the checkout through gotoCheckoutView.
     */
    @Override
    public void reSubmitShoppingCart() {
        mView.showLoading();
        clearSelectedData();

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("address2", null);
        objectMap.put("cartId", "-1");
        mSubmitCartUseCase.setParameter(objectMap);
        mSubmitCartUseCase.execute(new SubmitMagentoCartSubscriber());
    }

    @Override
    public void trackTransactionComplete(String orderId) {
        if (mShoppingCartModel != null) {
            List<Product> products = new ArrayList<>();
            for (ShoppingCartItemModel cartItemModel : mShoppingCartModel.getShoppingCartItemModels()) {
                String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
                String brandName = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());
                Product product = new Product()
                        .setId(cartItemModel.getProduct().getId())
                        .setName(cartItemModel.getProduct().getTitle())
                        .setCategory(cartItemModel.getProduct().getCategory())
                        .setBrand(brandName)
                        .setVariant(variant)
                        .setPrice(cartItemModel.getTotalPrice())
                        .setQuantity(cartItemModel.getQuantity());

                products.add(product);
            }

            String coupon = couponCode == null ? "" : couponCode;
            double shippingPrice = selectedShippingMethod == null ? 0 : selectedShippingMethod.getPrice();

            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(orderId)
                    .setTransactionRevenue(mGrandTotalPrice)
                    .setTransactionShipping(shippingPrice)
                    .setTransactionCouponCode(coupon)
                    .setProductActionList("TRANSACTION");

            GAUtils.getInstance();
            products = products == null ? new ArrayList<Product>() : products;
            GAUtils.trackMultipleProduct(products, productAction);
        }
    }

    @Override
    public void trackTransactionComplete() {
        trackTransactionComplete(String.valueOf(mCartResponseModel != null ? mCartResponseModel.getCartId() : -1));
    }

    /**
     * Also clears the address models in the checkout model, while the loaded settings stay in
     * place.
     */
    private void clearSelectedData() {
        shippingAddress = null;
        billingAddress = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;
        mShippingMethodModels = null;
        mPaymentMethodModels = null;

        galririoCheckoutModel.setBillingAddressModel(null);
        galririoCheckoutModel.setShippingAddressModel(null);
    }

    /**
     * Title order is method title, then carrier title, then code, followed by the display price in
     * parentheses: a method titled "Express" priced "$5.00" gives "Express($5.00)". A model with
     * all three null gives "", which callers treat as no selection.
     */
    private String getShippingTitleText(ShippingMethodModel shippingMethod) {
        String title = null;
        if (shippingMethod.getMethodTitle() != null) {
            title = shippingMethod.getMethodTitle();
        } else if (shippingMethod.getCarrierTitle() != null) {
            title = shippingMethod.getCarrierTitle();
        } else if (shippingMethod.getCode() != null) {
            title = shippingMethod.getCode();
        }

        return title != null ? title + "(" + shippingMethod.getDisplayPrice() + ")" : "";
    }

    /**
     * The guest name and email are taken from the billing address model. Parameter keys: 0 is the
     * cart id, 1 is the list with shipping first and billing second, 2 is the guest.
     */
    private void setCartAddress() {
        if (shippingAddress != null && billingAddress != null) {
            mView.showLoading();
            List<Address2Biz> address2Bizs = new ArrayList<>();
            GuestUserBiz guestUserBiz = new GuestUserBiz();
            guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
            guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
            guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
            address2Bizs.add(shippingAddress);
            address2Bizs.add(billingAddress);

            Map<Integer, Object> data = new HashMap<>();
            data.put(0, String.valueOf(mCartResponseModel.getCartId()));
            data.put(1, address2Bizs);
            data.put(2, guestUserBiz);
            mSetCartAddressUseCase.setParameter(data);
            mSetCartAddressUseCase.execute(new SetCartAddressSubscriber());
        }
    }

    /**
     * The server reply lists the shipping and payment methods for the new addresses and may name
     * an already applied shipping method. Payment selection is enabled only when that code is
     * present and non-empty.
     */
    private void updateSetCartAddressResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        String shippingMethodCode = cartResponseModel.getShippingMethodCode();
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        // With no matching code this is an empty model, whose title text is "", so
        // displayShippingMethodResponse resets the shipping label.
        selectedShippingMethod = findDefaultShippingMethod(mShippingMethodModels, shippingMethodCode);

        enableShippingMethodView(mShippingMethodModels);
        if (shippingMethodCode != null && !shippingMethodCode.isEmpty()) {
            enablePaymentMethodView(mPaymentMethodModels);
        }
        displayShippingMethodResponse(mShippingMethodModels, selectedShippingMethod);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    /**
     * Takes the new shipping list and totals after a coupon change but leaves the selections
     * alone; the coupon subscribers decide whether to reset them.
     */
    private void updateCouponResponse(CartResponseModel cartResponseModel) {
        mShippingMethodModels = cartResponseModel.getShippingMethodModels();
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    /**
     * A new shipping method can change the available payment methods, so the list is replaced and
     * the payment view enabled or disabled to match.
     */
    private void updateSetShippingMethodResponse(CartResponseModel cartResponseModel) {
        mView.hideLoading();
        mPaymentMethodModels = cartResponseModel.getPaymentMethodModels();
        enablePaymentMethodView(mPaymentMethodModels);
        mView.setTitle(getTitlePrice(cartResponseModel.getAmountModels()));
        mAmountList = cartResponseModel.getAmountModels();
    }

    private void enableShippingMethodView(List<ShippingMethodModel> jmShippingMethodModels) {
        if (jmShippingMethodModels != null && jmShippingMethodModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * An empty or null list also drops the chosen payment method. The "not selected" prompt
     * appears only when settings are loaded and the checkout type is not 3, the type that places
     * orders without a payment method.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> mPaymentMethodModels) {
        if (mPaymentMethodModels != null && mPaymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;
            if (galririoCheckoutModel != null && galririoCheckoutModel.getMagentoSettingModel() != null &&
                    galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    /**
     * Does nothing when there are no methods, so an empty reply leaves the current label as it is.
     */
    private void displayShippingMethodResponse(List<ShippingMethodModel> mShippingMethodModels, ShippingMethodModel selectedShippingMethod) {
        if (mShippingMethodModels != null && mShippingMethodModels.size() > 0) {
            String shippingMethod = getShippingTitleText(selectedShippingMethod);
            if (shippingMethod != null && !shippingMethod.isEmpty()) {
                mView.displayShippingMethodSelected(getShippingTitleText(selectedShippingMethod));
            } else {
                mView.resetShippingMethod();
            }
        }
    }

    /**
     * Matches codes without regard to case, so "FLATRATE" matches "flatrate". A null code or no
     * match returns a new empty model rather than null.
     */
    private ShippingMethodModel findDefaultShippingMethod(List<ShippingMethodModel> mShippingMethodModels, String shippingMethodCode) {
        ShippingMethodModel defaultShippingMethod = new ShippingMethodModel();
        for (ShippingMethodModel shippingMethodModel : mShippingMethodModels) {
            if (shippingMethodModel.getCode().equalsIgnoreCase(shippingMethodCode)) {
                defaultShippingMethod = shippingMethodModel;
                break;
            }
        }
        return defaultShippingMethod;
    }

    /* shipping & payment cannot be identified -> reset/null */
    private void resetShippingAndPayment(List<ShippingMethodModel> shippingMethodModels) {
        mShippingMethodModels = shippingMethodModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedShippingMethod = null;

        enableShippingMethodView(mShippingMethodModels);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    private void initDefaultMagentoAddress() {
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display text of the first negative amount, which is the discount line. For
     * amounts 100, -10 and 90 it returns the text of -10; with no negative entry it returns
     * "0.00".
     */
    private String getCouponPrice(List<AmountModel> amountModels) {
        String displayAmount = "0.00";
        for (AmountModel amountModel : amountModels) {
            if (amountModel.getAmount() < 0) {
                displayAmount = amountModel.getDisplayAmount();
                break;
            }
        }

        return displayAmount;
    }

    /**
     * Treats the last amount as the grand total and also stores its numeric value in
     * mGrandTotalPrice. For a null list it returns "" and leaves the stored total as it was.
     */
    private String getTitlePrice(List<AmountModel> amountModels) {
        String title = "";
        if (amountModels != null) {
            AmountModel amountModel = amountModels.get(amountModels.size() - 1);
            String grandTotalText = mView.getContext().getString(R.string.checkout_label_grand_total);
            title = grandTotalText + " " + amountModel.getDisplayAmount();
            mGrandTotalPrice = amountModel.getAmount();
        }

        return title;
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // ErrorMessageFactory turns the exception into text the user can read, using the view's
        // context.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(errorMessage);
    }

    /**
     * Reloads the checkout from the resubmitted cart and its default addresses.
     */
    private void gotoCheckoutView() {
        // Serializing to JSON and parsing again sends the resubmitted cart down the same path as
        // the Bundle data, which also reloads the totals.
        Gson gson = new Gson();
        parseCartResponseModel(gson.toJson(cartResponseModel));

        initDefaultMagentoAddress();
    }

    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Guests get the add-address form, prefilled with the current model for the requested side
     * (shipping unless the type is "select_billing") and given both current models. Signed-in
     * users get the saved-address picker with the current choice for that side.
     */
    private void processToSelectAddress(String addressType, boolean isGuestUser) {
        if (isGuestUser) {
            AddressModel insertedAddress = galririoCheckoutModel.getShippingAddressModel();
            if (addressType.equals("select_billing")) {
                insertedAddress = galririoCheckoutModel.getBillingAddressModel();
            }
            mView.showAddAddressForGuest(addressType, "", insertedAddress, galririoCheckoutModel.getBillingAddressModel(), galririoCheckoutModel.getShippingAddressModel());
        } else {
            if (addressType.equals("select_billing")) {
                mView.showSelectAddress(galririoCheckoutModel.getBillingAddressModel(), addressType);
            } else {
                mView.showSelectAddress(galririoCheckoutModel.getShippingAddressModel(), addressType);
            }
        }
    }

    /**
     * Receives the resubmitted cart. A null reply shows a fixed error text instead of restarting
     * the checkout.
     */
    private class SubmitMagentoCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz shoppingCartResponseBiz) {
            mView.hideLoading();
            if (shoppingCartResponseBiz != null) {
                cartResponseModel = mShoppingCartModelDataMapper.transform(shoppingCartResponseBiz);
                gotoCheckoutView();
            } else {
                mView.showError("Submit cart has error");
            }
        }
    }

    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(List<Address2Biz> address2Bizs) {
            List<AddressModel> addressModels = mUserModelDataMapper.transform2JmAddress2(address2Bizs);
            for (AddressModel addressModel : addressModels) {
                if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                    processAddress(addressModel, "select_shipping");
                    processAddress(addressModel, "select_billing");
                } else if (addressModel.isDefaultShipping()) {
                    processAddress(addressModel, "select_shipping");
                } else if (addressModel.isDefaultBilling()) {
                    processAddress(addressModel, "select_billing");
                }
            }
        }
    }

    /**
     * Decides whether the current user is a guest before address selection opens.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressType;

        public CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup is treated as a guest, so the guest form still opens.
            updateProcessingStatus(ProcessingState.DONE);
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // No user object means a guest session.
            boolean isGuestUser = userBiz == null;
            processToSelectAddress(addressType, isGuestUser);
        }
    }

    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // The mapped settings are what processPlaceOrder, enablePaymentMethodView and the
            // coupon subscribers read for the checkout type; until this arrives they treat the
            // type as unknown.
            galririoCheckoutModel.setMagentoSettingModel(mCheckoutModelDataMapper.transform(magentoSettingBiz));

            switch (magentoSettingBiz.getCheckoutType()) {
                // Type 3 switches the view to its one-page layout; other types need no change
                // here.
                case 3:
                    mView.displayOnePageCheckout();
                    break;
            }
        }
    }

    private class CancelCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        /**
         * After a cancel the shipping and payment choices are reset unless settings say type 3;
         * unknown settings count as not 3.
         */
        @Override
        public void onNext(ShoppingCartResponseBiz cartResponseBiz) {
            mView.showLoadingCoupon(false);
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(cartResponseBiz);
            updateCouponResponse(cartResponseModel);
            if (galririoCheckoutModel.getMagentoSettingModel() == null
                    || galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayApplyCouponView();
        }
    }

    private class ApplyCouponSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            mView.displayInvalidCouponMessage();
        }

        /**
         * The code is saved only here, after the server accepts it, so trackTransactionComplete
         * reports only accepted coupons. The view then gets the discount text so it can offer
         * cancelling.
         */
        @Override
        public void onNext(ShoppingCartResponseBiz cartResponseBiz) {
            mView.showLoadingCoupon(false);
            couponCode = coupon;
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(cartResponseBiz);
            updateCouponResponse(cartResponseModel);
            String displayCouponPrice = getCouponPrice(cartResponseModel.getAmountModels());
            if (galririoCheckoutModel.getMagentoSettingModel() == null
                    || galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                resetShippingAndPayment(cartResponseModel.getShippingMethodModels());
            }
            mView.displayCancelCouponView(displayCouponPrice);
        }
    }

    private class SetCartAddressSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            // The reply sets the shipping and payment lists and totals, and picks the default
            // shipping method.
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            updateSetCartAddressResponse(cartResponseModel);
        }
    }

    private class SetShippingForCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(ShoppingCartResponseBiz response) {
            CartResponseModel cartResponseModel = mCheckoutModelDataMapper.transforms(response);
            // Clearing the payment method first means a choice made for the old shipping method
            // never goes into the order.
            resetSelectedPaymentMethod(); // reset selected payment method
            updateSetShippingMethodResponse(cartResponseModel);
        }
    }

    private class GetShoppingCartPriceSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showMessage("Error !");
        }

        /**
         * Builds two totals from the one cart display amount, subtotal first and grand total last,
         * matching the order getTitlePrice expects. The numeric grand total is not set here.
         */
        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            // Kept for trackTransactionComplete, which needs the item details.
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);

            List<AmountModel> amountModels = new ArrayList<AmountModel>();

            AmountModel amountModel = new AmountModel();
            amountModel.setTitle(mView.getContext().getString(R.string.checkout_label_grand_total));
            amountModel.setDisplayAmount(shoppingCartBiz.getDisplayAmount());
            amountModels.add(amountModel);
            mView.setTitle(amountModel.getTitle() + " " + amountModel.getDisplayAmount());

            AmountModel subTotalAmount = new AmountModel();
            subTotalAmount.setTitle(mView.getContext().getString(R.string.checkout_label_subtotal));
            subTotalAmount.setDisplayAmount(shoppingCartBiz.getDisplayAmount());

            mAmountList = new ArrayList<AmountModel>();
            mAmountList.add(subTotalAmount);
            mAmountList.add(amountModel);
        }
    }
}
