/*
 * Drives a checkout screen for a server-held shopping cart. It reads a cart from the launching
 * Bundle, renders its addresses, totals, shipping methods, payment methods and coupon into
 * MagentoCheckoutView, and sends each user change (address, shipping method, coupon) through a use
 * case. The subscribers replace mCartModel with the returned cart and render it again. setView and
 * then initDefaultData must run before any other call, because almost every method dereferences
 * mView and galririoCheckoutModel without a null check. Placing an order fetches the cart again
 * and posts a MagentoPlaceOrderEvent on the default EventBus when the cart is still active.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.SuccessModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartAddressModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPaymentModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.AmountModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.GalririoCheckoutModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.PaymentMethodModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.StringUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoOnlineCartCheckoutPresenterImp extends BasePresenter
        implements MagentoOnlineCartCheckoutPresenter {

    /**
     * Each use case is run with one of the inner subscriber classes below, which update the shared
     * fields and the view from the result; destroy unsubscribes all eight.
     */
    private final BaseUseCase mApplyCouponV2UseCase;
    private final BaseUseCase mRemoveCouponV2UseCase;
    private final BaseUseCase mSetShippingAddressV2UseCase;
    private final BaseUseCase setShippingAndBillingAddressUseCase;
    private final BaseUseCase mSetShippingMethodV2UseCase;
    private final BaseUseCase mGetOnlineShoppingCartUseCase;

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetDefaultAddressUseCase;

    private final CheckoutModelDataMapper mCheckoutModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;

    /**
     * Set by setView and used without null checks everywhere, so setView must be called before any
     * other method.
     */
    private MagentoCheckoutView mView;

    /**
     * Starts as an empty list so showPriceView before any prices arrive passes an empty list
     * rather than null; it is replaced only when a non-empty price list is parsed.
     */
    private List<AmountModel> mAmountList = new ArrayList<>();

    /**
     * Request-ready form of the chosen billing address, written by processAddress,
     * processDefaultAddress and parseAddressResponseModel.
     */
    private Address2Biz billingAddress;
    /**
     * Request-ready form of the chosen shipping address; parseAddressResponseModel shadows this
     * name with a local and leaves this field unchanged.
     */
    private Address2Biz shippingAddress;
    /**
     * Payment choice made in the dialog; it is sent only when the order is placed and is cleared
     * whenever shipping or the cart changes.
     */
    private PaymentMethodModel paymentMethodModel;
    /**
     * Source of the checkout type and app type; while it is null the checkout type is 0 and
     * processPlaceOrder uses AppType.MAGENTO.
     */
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Set before the set-shipping request returns, then overwritten from the cart's isSelected
     * flags whenever shipping groups are parsed; also supplies the shipping cost for purchase
     * tracking.
     */
    private CartShippingModel selectedCartShippingMethod;
    /**
     * Created in initDefaultData; keeps the AddressModel forms of the chosen addresses for the
     * guest address dialog and for the guest name and email sent with address requests.
     */
    private GalririoCheckoutModel galririoCheckoutModel;

    /**
     * Both lists stay null until a cart response supplies them, so the dialogs may receive null.
     */
    private List<PaymentMethodModel> mPaymentMethodModels;
    private List<CartShippingGroupModel> mShippingGroupModel;

    /**
     * Replaced by every successful subscriber response, so cart id and coupon code always come
     * from the latest server cart.
     */
    private CartModel mCartModel;
    /**
     * Written only as a side effect of getTitlePrice and reported as transaction revenue in
     * trackTransactionComplete.
     */
    double mGrandTotalPrice;

    /**
     * Only stores the collaborators; no request is made until a public method is called.
     */
    public MagentoOnlineCartCheckoutPresenterImp(BaseUseCase applyCouponV2UseCase,
                                                 BaseUseCase removeCouponV2UseCase,
                                                 BaseUseCase setShippingAddressV2UseCase,
                                                 BaseUseCase setShippingAndBillingAddressUseCase,
                                                 BaseUseCase setShippingMethodV2UseCase,
                                                 BaseUseCase mGetShoppingCartUseCase,
                                                 BaseUseCase mGetUserUseCase,
                                                 BaseUseCase getDefaultAddressUseCase,
                                                 CheckoutModelDataMapper checkoutModelDataMapper,
                                                 UserModelDataMapper userModelDataMapper,
                                                 OnlineCartModelDataMapper onlineCartModelDataMapper) {
        this.mApplyCouponV2UseCase = applyCouponV2UseCase;
        this.mRemoveCouponV2UseCase = removeCouponV2UseCase;
        this.mSetShippingAddressV2UseCase = setShippingAddressV2UseCase;
        this.setShippingAndBillingAddressUseCase = setShippingAndBillingAddressUseCase;
        this.mSetShippingMethodV2UseCase = setShippingMethodV2UseCase;
        this.mGetOnlineShoppingCartUseCase = mGetShoppingCartUseCase;

        this.mGetUserUseCase = mGetUserUseCase;
        this.mGetDefaultAddressUseCase = getDefaultAddressUseCase;

        this.mCheckoutModelDataMapper = checkoutModelDataMapper;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes every use case this presenter runs, so that pending subscriptions are released
     * when the screen is destroyed.
     */
    @Override
    public void destroy() {
        mApplyCouponV2UseCase.unsubscribe();
        mRemoveCouponV2UseCase.unsubscribe();
        mSetShippingAddressV2UseCase.unsubscribe();
        setShippingAndBillingAddressUseCase.unsubscribe();
        mSetShippingMethodV2UseCase.unsubscribe();
        mGetOnlineShoppingCartUseCase.unsubscribe();

        mGetUserUseCase.unsubscribe();
        mGetDefaultAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoCheckoutView view) {
        this.mView = view;
    }

    /**
     * Both selectors start disabled until a cart with shipping groups enables them;
     * selectedCartShippingMethod is not cleared here.
     */
    @Override
    public void initDefaultData() {
        billingAddress = null;
        shippingAddress = null;
        paymentMethodModel = null;
        mView.enableSelectShippingMethodView(false);
        mView.enableSelectPaymentMethodView(false);
        // Must exist before processAddress, processDefaultAddress, processToSelectAddress or the
        // default address response run, since they all dereference it.
        galririoCheckoutModel = new GalririoCheckoutModel();
    }

    /**
     * Besides storing the setting, this switches the view to its one-page layout when the checkout
     * type is 3.
     */
    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mBusinessSettingModel = businessSetting;

        setCheckoutViewType();
    }

    /**
     * The bundle must carry a CartModel under "cart_data"; a null cart makes
     * processCartResponseModel fail on its first getter.
     */
    @Override
    public void processBundleData(Bundle bundle) {
        mCartModel = (CartModel) bundle.getSerializable("cart_data");
        processCartResponseModel(mCartModel);

        // A cart with no addresses yet asks for the user's saved defaults; the response fills in
        // the display and pushes the defaults to the cart.
        if (mCartModel.getAddresses() == null || mCartModel.getAddresses().isEmpty()) {
            initDefaultMagentoAddress();
        }
    }

    /**
     * Passes the current selection so the dialog can mark it; the list is null until a cart with
     * shipping groups has been parsed.
     */
    @Override
    public void displaySelectShippingMethodDialog() {
        mView.showSelectShippingMethodDialog(mShippingGroupModel,
                                             selectedCartShippingMethod);
    }

    @Override
    public void displaySelectPaymentMethodDialog() {
        mView.showSelectPaymentMethodDialog(mPaymentMethodModels,
                                            paymentMethodModel);
    }

    /**
     * Only "select_billing" and "select_shipping" are acted on; any other type is ignored. Unlike
     * processDefaultAddress, this also sends the single address to the cart at once, and
     * SetCartAddressSubscriber renders the updated cart.
     */
    @Override
    public void processAddress(AddressModel addressModel, String addressType) {

        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                                                                 "billing");

            //Set country for address
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);

            setCartAddress(billingAddress);

        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                                                                  "shipping");

            //Set country for address
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);

            setCartAddress(shippingAddress);
        }
    }

    /**
     * Only records the choice locally; nothing is sent until processPlaceOrder posts it with the
     * order event.
     */
    @Override
    public void displaySelectedPaymentMethod(PaymentMethodModel paymentMethodModel) {
        this.paymentMethodModel = paymentMethodModel;
        mView.displayPaymentMethodSelected(paymentMethodModel.getTitle());
    }

    /**
     * Requires mCartModel to be set; ApplyCouponSubscriber hides the coupon spinner on both
     * success and failure.
     */
    @Override
    public void applyCoupon(String couponCode) {
        mView.showLoadingCoupon(true);

        mApplyCouponV2UseCase.setParameters(mCartModel.getId(), couponCode);
        mApplyCouponV2UseCase.execute(new ApplyCouponSubscriber(couponCode));
    }

    /**
     * Sends the coupon code currently on the cart, not one typed by the user.
     */
    @Override
    public void cancelCoupon() {
        mView.showLoadingCoupon(true);

        mRemoveCouponV2UseCase.setParameters(mCartModel.getId(),
                                             mCartModel.getCouponCode());
        mRemoveCouponV2UseCase.execute(new CancelCouponSubscriber());
    }

    /**
     * Only the method code is sent, with the latest cart id.
     */
    @Override
    public void setCartShippingMethod(CartShippingModel cartShippingMethod) {
        mView.showLoading();

        // Stored before the request so the dialog shows the new choice right away; the response
        // may overwrite it from the server's selected flag.
        selectedCartShippingMethod = cartShippingMethod;
        mSetShippingMethodV2UseCase.setParameters(mCartModel.getId(),
                                                  cartShippingMethod.getCode());
        mSetShippingMethodV2UseCase.execute(new SetShippingForCartSubscriber());
    }

    @Override
    public void displayShippingMethodSelected(CartShippingModel cartShippingMethod) {
        mView.displayShippingMethodSelected(getShippingTitleText(cartShippingMethod));
    }

    /**
     * Fetches the cart again instead of trusting mCartModel, so an order is only signalled for a
     * cart the server still reports as active.
     */
    @Override
    public void processPlaceOrder() {
        final int checkoutType = getCheckoutType();
        // Falls back to MAGENTO when no business setting has been supplied.
        JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
        if (mBusinessSettingModel != null) {
            mAppType = mBusinessSettingModel.getAppType();
        }

        mView.showLoading();
        mGetOnlineShoppingCartUseCase.setParameter(mAppType);
        // The checkout type is read now and carried in the subscriber, so the posted event uses
        // the type that was in force when the order was requested.
        mGetOnlineShoppingCartUseCase.execute(new GetOnlineCartToCheckOutSubscriber(checkoutType));
    }

    /**
     * Looks up the current user first; the subscriber treats a null user, or a failed lookup, as a
     * guest and then opens the matching address dialog.
     */
    @Override
    public void showSelectAddress(final String addressType) {
        //Check user type: ActiveMember or Guest
        mGetUserUseCase.execute(new CheckGuestUserSubscriber(addressType));
    }

    @Override
    public void showPriceView() {
        mView.showPriceView(mAmountList);
    }

    @Override
    public void reSubmitShoppingCart() {

    }

    /**
     * Sends nothing when there is no cart. One Product is built per cart item, using the item
     * selection's total price and quantity. The purchase action uses mGrandTotalPrice from the
     * last title shown, the selected method's shipping cost (0 when none is selected) and the cart
     * coupon ("" when none). For example, a two-item cart with no shipping selected reports two
     * products and shipping 0.
     */
    @Override
    public void trackTransactionComplete(String orderId) {

        if (mCartModel != null) {
            List<Product> products = new ArrayList<>();
            for (CartItemModel cartItemModel : mCartModel.getItems()) {
                String variant = ProductDetailsUtils.getSelectedValue(cartItemModel.getProduct());
                String brandName = ProductDetailsUtils.getBrandName(cartItemModel.getProduct().getCatalogDisplay());
                Product product = new Product()
                        .setId(cartItemModel.getProduct().getId())
                        .setName(cartItemModel.getProduct().getTitle())
                        .setCategory(cartItemModel.getProduct().getCategory())
                        .setBrand(brandName)
                        .setVariant(variant)
                        .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                        .setQuantity(cartItemModel.getItemSelection().getQty());

                products.add(product);
            }

            String coupon;
            if (mCartModel != null && mCartModel.getCouponCode() != null) {
                coupon = mCartModel.getCouponCode();
            } else {
                coupon = "";
            }
            // Uses the presenter's selection, which may differ from the cart's flag if a
            // set-shipping request failed.
            double shippingCost = selectedCartShippingMethod == null ? 0 : selectedCartShippingMethod.getShippingCost();
            ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(orderId)
                    .setTransactionRevenue(mGrandTotalPrice)
                    .setTransactionShipping(shippingCost)
                    .setTransactionCouponCode(coupon)
                    .setProductActionList("TRANSACTION");

            GAUtils.getInstance().trackMultipleProduct(products == null ? new ArrayList<Product>() : products,
                                                       productAction);
        }
    }

    /**
     * Uses the cart id as transaction id; with no cart "-1" is passed, but the overload then sends
     * nothing because it checks mCartModel as well.
     */
    @Override
    public void trackTransactionComplete() {
        trackTransactionComplete(String.valueOf(mCartModel != null ? mCartModel.getId() : -1));
    }

    /**
     * Guests get an add-address form prefilled with what they entered before for that type, plus
     * both stored addresses. Members get a picker keyed by the id of the cart address for that
     * mode, or "" when the cart has none.
     */
    private void processToSelectAddress(String addressType, boolean isGuestUser) {
        if (isGuestUser) {
            // Show add new address dialog for Guest User
            AddressModel insertedAddress = galririoCheckoutModel.getShippingAddressModel();
            if (addressType.equals("select_billing")) {
                insertedAddress = galririoCheckoutModel.getBillingAddressModel();
            }
            mView.showAddAddressForGuest(addressType, "", insertedAddress,
                                         galririoCheckoutModel.getBillingAddressModel(),
                                         galririoCheckoutModel.getShippingAddressModel());

        } else {
            // Show select address dialog for active user
            String addressMode = "shipping";
            if (addressType.equals("select_billing")) {
                addressMode = "billing";
            }

            mView.showSelectAddress(getCartAddressByMode(addressMode), addressType);
        }
    }

    /**
     * Each address whose mode equals "billing", ignoring case, updates the billing display and
     * field; every other mode is shown as shipping. getMode must not be null. A null or empty list
     * leaves the display unchanged.
     */
    public void parseAddressResponseModel(List<CartAddressModel> cartAddressModels) {
        if (cartAddressModels != null && !cartAddressModels.isEmpty()) {
            AddressModel billingAddress;
            AddressModel shippingAddress;

            for (CartAddressModel addressModel : cartAddressModels) {

                // Only the billing branch also refreshes the request-ready field; the shipping
                // branch updates the view alone.
                if (addressModel.getMode().equalsIgnoreCase("billing")) {
                    billingAddress = mUserModelDataMapper.transform2AddressModel(addressModel);
                    this.billingAddress = mCheckoutModelDataMapper.transforms(billingAddress, addressModel.getMode());
                    mView.displayBillingSelected(billingAddress);
                } else {
                    shippingAddress = mUserModelDataMapper.transform2AddressModel(addressModel);
                    mView.displayShippingSelected(shippingAddress);
                }
            }
        }
    }

    /**
     * A null or empty list keeps the previous amounts and title, so showPriceView still shows the
     * older figures.
     */
    public void parseAmountResponseModel(List<CartPriceModel> priceModels) {
        if (priceModels != null && !priceModels.isEmpty()) {

            mAmountList = mOnlineCartModelDataMapper.transform(priceModels);

            // Set title price
            displayTitle(mAmountList);
        }
    }

    /**
     * Prefers "grand_total_incl", then "grand_total", then a blank AmountModel. For example, a
     * list holding only "subtotal" and "grand_total" titles the screen with the "grand_total" row.
     * The call also sets mGrandTotalPrice.
     */
    private void displayTitle(List<AmountModel> amountModels) {
        AmountModel amountModel = getAmountModel(amountModels,
                                                 "grand_total_incl");
        if (amountModel == null) {
            amountModel = getAmountModel(amountModels,
                                         "grand_total");
        }
        if (amountModel == null) {
            amountModel = new AmountModel();
        }
        mView.setTitle(getTitlePrice(amountModel));
    }

    /**
     * Returns the first row whose code matches, ignoring case, or null when the list is null,
     * empty or has no match; every code must be non-null.
     */
    private AmountModel getAmountModel(List<AmountModel> amountModels, String code) {
        if (amountModels == null || amountModels.isEmpty()) {
            return null;
        }
        for (AmountModel model : amountModels) {
            if (model.getCode().equalsIgnoreCase(code)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Returns the id of the first cart address whose mode matches, ignoring case, or "" when there
     * is no cart, no addresses or no match.
     */
    private String getCartAddressByMode(String addressMode) {
        String addressId = "";

        if (mCartModel != null && mCartModel.getAddresses() != null
                && !mCartModel.getAddresses().isEmpty()) {
            for (CartAddressModel addressModel : mCartModel.getAddresses()) {
                if (addressModel.getMode().equalsIgnoreCase(addressMode)) {
                    addressId = addressModel.getId();
                    break;
                }
            }
        }

        return addressId;
    }

    /**
     * Only type 3 changes the layout; any other type leaves the view's default checkout.
     */
    private void setCheckoutViewType() {
        int checkoutType = getCheckoutType();

        switch (checkoutType) {
            case 3:
                mView.displayOnePageCheckout();
                break;
        }
    }

    /**
     * Returns 0 unless both the business setting and its Magento setting are present.
     */
    private int getCheckoutType() {
        int checkoutType = 0;

        if (mBusinessSettingModel != null && mBusinessSettingModel.getMagentoSetting() != null) {
            checkoutType = mBusinessSettingModel.getMagentoSetting().getCheckoutType();
        }

        return checkoutType;
    }

    /**
     * With no groups it returns before touching the view, so an earlier enabled state, group list
     * and selection stay as they were.
     */
    private void parseShippingMethodModel(List<CartShippingGroupModel> cartShippingGroupModels) {
        if (cartShippingGroupModels == null || cartShippingGroupModels.isEmpty()) {
            return;
        }

        // The selector is enabled before the selection is known, so a cart with methods but none
        // selected still lets the user choose one.
        mView.enableSelectShippingMethodView(true);
        mShippingGroupModel = cartShippingGroupModels;

        List<CartShippingModel> cartShippingModels = getListCartShippingModel(cartShippingGroupModels);
        selectedCartShippingMethod = findSelectedShippingMethod(cartShippingModels);

        displayShippingMethodResponse(selectedCartShippingMethod);
    }

    /**
     * The first method flagged as selected wins; null when none is flagged.
     */
    private CartShippingModel findSelectedShippingMethod(List<CartShippingModel> cartShippingModels) {

        for (CartShippingModel model : cartShippingModels) {
            if (model.isSelected()) {
                return model;
            }
        }
        return null;
    }

    /**
     * Payment methods are mapped only once the cart has a selected shipping method; otherwise
     * mPaymentMethodModels keeps its earlier value and the view is left as
     * displayShippingMethodResponse set it.
     */
    private void parsePaymentMethodModel(List<CartPaymentModel> cartPaymentModels,
                                         List<CartShippingGroupModel> cartShippingGroupModels) {
        if (cartPaymentModels == null) {
            return;
        }

        // Payment depends on shipping here, which is why processCartResponseModel parses shipping
        // first.
        if (isSelectedShippingMethod(cartShippingGroupModels)) {

            mPaymentMethodModels = mOnlineCartModelDataMapper
                    .transforms2PaymentMethodModels(cartPaymentModels);
            enablePaymentMethodView(mPaymentMethodModels);
        }
    }

    /**
     * True when any method in any group is flagged as selected.
     */
    private boolean isSelectedShippingMethod(List<CartShippingGroupModel> cartShippingGroupModels) {
        boolean mIsExist = false;

        List<CartShippingModel> shippingModels = getListCartShippingModel(cartShippingGroupModels);
        if (shippingModels == null || shippingModels.isEmpty()) {
            return mIsExist;
        }

        for (CartShippingModel cartShippingModel : shippingModels) {
            if (cartShippingModel.isSelected()) {
                mIsExist = true;
                break;
            }
        }

        return mIsExist;
    }

    /**
     * Builds a new flat list of all methods in group order, empty for null or empty input; each
     * group's method list must be non-null.
     */
    private List<CartShippingModel> getListCartShippingModel(List<CartShippingGroupModel>
                                                                     shippingGroupModels) {
        List<CartShippingModel> cartShippingModels = new ArrayList<>();

        if (shippingGroupModels == null || shippingGroupModels.isEmpty()) {
            return cartShippingModels;
        }

        for (CartShippingGroupModel cartShippingGroupModel : shippingGroupModels) {
            if (!cartShippingGroupModel.getShippingMethods().isEmpty()) {
                for (CartShippingModel shippingModel :
                        cartShippingGroupModel.getShippingMethods()) {
                    cartShippingModels.add(shippingModel);
                }
            }
        }

        return cartShippingModels;
    }

    /**
     * Sends one address, with guest identity taken from the stored billing address, to the latest
     * cart id.
     */
    private void setCartAddress(Address2Biz address2Biz) {
        mView.showLoading();

        GuestUserBiz guestUserBiz = createGuestUser();

        int cartId = mCartModel.getId();
        mSetShippingAddressV2UseCase.setParameters(cartId, address2Biz, guestUserBiz);
        mSetShippingAddressV2UseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Sends both addresses in one request and uses the same subscriber as the single-address path.
     */
    private void setBillingShippingAddress(Address2Biz billingAddress, Address2Biz shippingAddress) {
        mView.showLoading();

        GuestUserBiz guestUserBiz = createGuestUser();

        int cartId = mCartModel.getId();
        setShippingAndBillingAddressUseCase.setParameters(cartId, billingAddress,
                                                          shippingAddress, guestUserBiz);
        setShippingAndBillingAddressUseCase.execute(new SetCartAddressSubscriber());
    }

    /**
     * Email and names come only from the stored billing AddressModel; if only a shipping address
     * has been chosen so far, an empty GuestUserBiz is sent.
     */
    private GuestUserBiz createGuestUser() {
        GuestUserBiz guestUserBiz = new GuestUserBiz();

        if (galririoCheckoutModel != null && galririoCheckoutModel.getBillingAddressModel() != null) {
            guestUserBiz.setEmail(galririoCheckoutModel.getBillingAddressModel().getEmail());
            guestUserBiz.setFirstname(galririoCheckoutModel.getBillingAddressModel().getFirstName());
            guestUserBiz.setLastname(galririoCheckoutModel.getBillingAddressModel().getLastName());
        }

        return guestUserBiz;
    }

    /**
     * Order matters. Amounts set mGrandTotalPrice before tracking uses it. Shipping runs before
     * payment, so the payment selector enabled or reset for the shipping state can then be enabled
     * or disabled from the payment list. The coupon comes last, using the parsed price rows.
     */
    private void processCartResponseModel(CartModel cartModel) {
        parseAddressResponseModel(cartModel.getAddresses());
        parseAmountResponseModel(cartModel.getCartPrices());
        parseShippingMethodModel(cartModel.getShippingGroups());
        parsePaymentMethodModel(cartModel.getPaymentMethods(), cartModel.getShippingGroups());
        displayCouponView(cartModel);
    }

    /**
     * Enables the shipping selector only for a non-empty group list.
     */
    private void enableShippingMethodView(List<CartShippingGroupModel> cartShippingGroupModels) {
        if (cartShippingGroupModels != null && cartShippingGroupModels.size() > 0) {
            mView.enableSelectShippingMethodView(true);
        } else {
            mView.enableSelectShippingMethodView(false);
        }
    }

    /**
     * An empty list also clears the chosen payment. The not-selected prompt depends on the
     * checkout type in galririoCheckoutModel's setting, not mBusinessSettingModel; when that
     * setting is absent the prompt is not shown.
     */
    private void enablePaymentMethodView(List<PaymentMethodModel> mPaymentMethodModels) {
        if (mPaymentMethodModels != null && mPaymentMethodModels.size() > 0) {
            mView.enableSelectPaymentMethodView(true);
        } else {
            mView.enableSelectPaymentMethodView(false);
            paymentMethodModel = null;

            //Show the payment-not-selected state except in one page checkout
            if (galririoCheckoutModel != null
                    && galririoCheckoutModel.getMagentoSettingModel() != null
                    && galririoCheckoutModel.getMagentoSettingModel().getCheckoutType() != 3) {
                mView.displayPaymentMethodNotSelected();
            }
        }
    }

    /**
     * A selected method enables payment and shows its title; no selection resets both shipping and
     * payment in the view and clears the chosen payment.
     */
    private void displayShippingMethodResponse(CartShippingModel shippingModel) {
        if (shippingModel != null) {
            mView.enableSelectPaymentMethodView(true);
            displayShippingMethodSelected(shippingModel);
        } else {
            mView.resetShippingMethod();
            resetSelectedPaymentMethod();
        }
    }

    /**
     * Uses the first non-null of title, description and code. For example, a null title,
     * description "Flat Rate" and display price "5.00" give "Flat Rate(5.00)". When all three are
     * null the result is "" and the price is dropped.
     */
    private String getShippingTitleText(CartShippingModel shippingModel) {
        String title = null;
        if (shippingModel.getTitle() != null) {
            title = shippingModel.getTitle();
        } else if (shippingModel.getDescription() != null) {
            title = shippingModel.getDescription();
        } else if (shippingModel.getCode() != null) {
            title = shippingModel.getCode();
        }

        return title != null ? title + "(" + shippingModel.getDisplayPrice() + ")" : "";
    }

    private void resetShippingAndPayment(List<CartShippingGroupModel> cartShippingGroupModels) {
        mShippingGroupModel = cartShippingGroupModels;
        mPaymentMethodModels = null;
        paymentMethodModel = null;
        selectedCartShippingMethod = null;

        enableShippingMethodView(mShippingGroupModel);
        mView.resetShippingMethod();
        mView.displayPaymentMethodNotSelected();
    }

    /**
     * The response is handled by GetDefaultAddressSubscriber; no loading indicator is shown for
     * this request.
     */
    private void initDefaultMagentoAddress() {
        mGetDefaultAddressUseCase.execute(new GetDefaultAddressSubscriber());
    }

    /**
     * Returns the display price of the first "discount" row, ignoring case, or "0.00" when there
     * is none; the list must not be null.
     */
    private String getCouponPrice(List<CartPriceModel> cartPriceModels) {
        for (CartPriceModel cartPriceModel : cartPriceModels) {
            if (cartPriceModel.getCode().equalsIgnoreCase("discount")) {
                return cartPriceModel.getDisplayPrice();
            }
        }

        return "0.00";
    }

    /**
     * Besides building "title displayAmount" (for example "Grand Total $10.00"), this records the
     * numeric amount for purchase tracking.
     */
    private String getTitlePrice(AmountModel amountModel) {
        mGrandTotalPrice = amountModel.getAmount();
        return amountModel.getTitle() + " " + amountModel.getDisplayAmount();
    }

    /**
     * Clears the stored choice and the view's payment display together so they stay in step.
     */
    private void resetSelectedPaymentMethod() {
        paymentMethodModel = null;
        mView.resetPaymentMethod();
    }

    /**
     * Does nothing for a missing or empty coupon code, so after a cancel the apply-coupon view
     * comes from CancelCouponSubscriber instead.
     */
    private void displayCouponView(CartModel cartModel) {
        if (cartModel == null || cartModel.getCouponCode() == null
                || cartModel.getCouponCode().isEmpty()) {
            return;
        }

        String displayCouponPrice = getCouponPrice(cartModel.getCartPrices());
        String couponCode = cartModel.getCouponCode();
        mView.displayCancelCouponView(couponCode, displayCouponPrice);
    }

    /**
     * Success types 1 and 2 both show the server message as a delayed warning; any other type, or
     * a missing success object, shows nothing.
     */
    private void checkCartModel() {
        if (mCartModel == null) {
            return;
        }
        SuccessModel successModel = mCartModel.getSuccess();
        if (successModel == null) {
            return;
        }

        switch (successModel.getType()) {
            case 1:
                mView.displayWarningMessageInDelay(successModel.getMessage());
                break;
            case 2:
                mView.displayWarningMessageInDelay(successModel.getMessage());
                break;
        }
    }

    /**
     * Returns the first default-billing entry and sets its mode to "billing" on that object
     * itself, so the same object in the list is changed.
     */
    private Address2Biz getDefaultBilling(List<Address2Biz> address2Bizs) {
        for (Address2Biz biz : address2Bizs) {
            if (biz.isDefaultBilling()) {
                biz.setMode("billing");
                return biz;
            }
        }
        return null;
    }

    private Address2Biz getDefaultShipping(List<Address2Biz> address2Bizs) {
        for (Address2Biz biz : address2Bizs) {
            if (biz.isDefaultShipping()) {
                biz.setMode("shipping");
                return biz;
            }
        }
        return null;
    }

    /**
     * Same as the address branches of processAddress but without sending a request; the
     * default-address subscriber sends the defaults afterwards in one or two-address form.
     */
    public void processDefaultAddress(AddressModel addressModel, String addressType) {

        if (addressType.equals("select_billing")) {
            galririoCheckoutModel.setBillingAddressModel(addressModel);
            billingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                                                                 "billing");

            //Set country for address
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayBillingSelected(addressModel);

        } else if (addressType.equals("select_shipping")) {
            galririoCheckoutModel.setShippingAddressModel(addressModel);
            shippingAddress = mCheckoutModelDataMapper.transforms(addressModel,
                                                                  "shipping");

            //Set country for address
            if (addressModel.getCountry() == null) {
                addressModel.setCountry(StringUtils.getCountryName(addressModel.getCountryId()));
            }
            mView.displayShippingSelected(addressModel);
        }
    }

    /**
     * The coupon text is kept per request; failures show the server message as an invalid-coupon
     * notice.
     */
    private class ApplyCouponSubscriber extends DefaultSubscriber<CartBiz> {

        String coupon;

        public ApplyCouponSubscriber(String coupon) {
            this.coupon = coupon;
        }

        /**
         * A null exception message becomes "" so the view always receives text.
         */
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
            String message = e.getMessage() == null ? "" : e.getMessage();
            mView.displayInvalidCouponMessage(message);
        }

        /**
         * Shows the success message before the cart is re-parsed, so it appears even if the new
         * cart raises a warning in checkCartModel.
         */
        @Override
        public void onNext(CartBiz response) {
            mView.showLoadingCoupon(false);
            mView.displaySuccessMessage(mView.getContext()
                                                .getString(R.string.checkout_message_coupon_applied));

            mCartModel = mOnlineCartModelDataMapper.transform(response);
            int checkoutType = getCheckoutType();

            // Type 0 re-renders the whole cart and clears the payment choice. Type 3 refreshes
            // only addresses, totals and coupon, leaving shipping and payment untouched. Any other
            // type updates only mCartModel.
            switch (checkoutType) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }

            checkCartModel();
        }
    }

    /**
     * A failed cancel only hides the coupon spinner; no message is shown and the cancel view
     * stays.
     */
    private class CancelCouponSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.showLoadingCoupon(false);
        }

        /**
         * Switches to the apply view first; the following displayCouponView returns early because
         * the returned cart normally has no coupon code.
         */
        @Override
        public void onNext(CartBiz response) {
            mView.showLoadingCoupon(false);

            mView.displayApplyCouponView();

            mCartModel = mOnlineCartModelDataMapper.transform(response);

            int checkoutType = getCheckoutType();

            switch (checkoutType) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }

            checkCartModel();
        }
    }

    /**
     * On failure only the loading indicator is hidden, so selectedCartShippingMethod keeps the
     * method the user picked even though the cart did not change.
     */
    private class SetShippingForCartSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        /**
         * Unlike the other subscribers this runs the full re-render for every checkout type, and
         * clears the payment choice before parsing.
         */
        @Override
        public void onNext(CartBiz response) {

            mView.hideLoading();

            mCartModel = mOnlineCartModelDataMapper.transform(response);
            resetSelectedPaymentMethod();
            processCartResponseModel(mCartModel);
            checkCartModel();
        }
    }

    /**
     * Shared by the single-address and two-address requests; type 3 skips re-parsing shipping and
     * payment, as in the coupon subscribers.
     */
    private class SetCartAddressSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz response) {

            mView.hideLoading();

            mCartModel = mOnlineCartModelDataMapper.transform(response);

            switch (getCheckoutType()) {
                case 0:
                    processCartResponseModel(mCartModel);
                    resetSelectedPaymentMethod();
                    break;
                case 3:
                    parseAddressResponseModel(mCartModel.getAddresses());
                    parseAmountResponseModel(mCartModel.getCartPrices());
                    displayCouponView(mCartModel);
                    break;
            }

            checkCartModel();
        }
    }

    /**
     * The checkout type is fixed when the order is requested.
     */
    private class GetOnlineCartToCheckOutSubscriber extends DefaultSubscriber<CartBiz> {

        int checkoutType;

        public GetOnlineCartToCheckOutSubscriber(int checkoutType) {
            this.checkoutType = checkoutType;
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(CartBiz response) {

            mView.hideLoading();

            mCartModel = mOnlineCartModelDataMapper.transform(response);

            // An active cart posts the event with the chosen payment, or with a new empty
            // PaymentMethodModel when none was chosen. An inactive cart with a success object
            // shows its message; otherwise nothing happens.
            if (mCartModel != null && mCartModel.isActive()) {
                PaymentMethodModel paymentMethod = paymentMethodModel == null ?
                        new PaymentMethodModel() :
                        paymentMethodModel;

                EventBus.getDefault().post(new MagentoPlaceOrderEvent(paymentMethod, checkoutType));
            } else if (mCartModel != null && mCartModel.getSuccess() != null) {
                mView.displayWarningMessage(mCartModel.getSuccess().getMessage());
            }
        }
    }

    /**
     * Carries the requested address type through the user lookup.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        String addressType;

        public CheckGuestUserSubscriber(String addressType) {
            this.addressType = addressType;
        }

        /**
         * A failed lookup falls back to the guest form, so the user can still enter an address.
         */
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            //Continue process if error happens in get guest user
            processToSelectAddress(addressType, true);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            //Check guest user, userBiz is null if this user is guest user
            boolean isGuestUser = userBiz == null;
            // A null user is taken as a guest.
            processToSelectAddress(addressType, isGuestUser);
        }
    }

    /**
     * Failures show the error; the display and the cart are left as they were.
     */
    private class GetDefaultAddressSubscriber extends DefaultSubscriber<List<Address2Biz>> {

        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        /**
         * First updates the display: an address that is default for both is processed as shipping
         * and then as billing. No request is made in this loop.
         */
        @Override
        public void onNext(List<Address2Biz> address2Bizs) {
            List<AddressModel> addressModels = mUserModelDataMapper.transform2JmAddress2(
                    address2Bizs);
            for (AddressModel addressModel : addressModels) {
                if (addressModel.isDefaultShipping() && addressModel.isDefaultBilling()) {
                    // Handle default shipping address
                    processDefaultAddress(addressModel, "select_shipping");
                    // Handle default billing address
                    processDefaultAddress(addressModel, "select_billing");
                } else if (addressModel.isDefaultShipping()) {
                    // Handle default shipping address
                    processDefaultAddress(addressModel, "select_shipping");
                } else if (addressModel.isDefaultBilling()) {
                    // Handle default billing address
                    processDefaultAddress(addressModel, "select_billing");
                }
            }

            // Both lookups search the unmapped list and set the mode on the entries themselves
            // before they are sent.
            Address2Biz defaultBilling = getDefaultBilling(address2Bizs);
            Address2Biz defaultShipping = getDefaultShipping(address2Bizs);

            // Both defaults go in one combined request; a single default uses the one-address
            // request; with no defaults nothing is sent.
            if (defaultBilling != null && defaultShipping != null) {
                setBillingShippingAddress(defaultBilling, defaultShipping);
            } else if (defaultBilling != null) {
                setCartAddress(defaultBilling);
            } else if (defaultShipping != null) {
                setCartAddress(defaultShipping);
            }
        }
    }
}
