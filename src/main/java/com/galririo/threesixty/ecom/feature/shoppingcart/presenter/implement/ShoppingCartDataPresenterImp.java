/*
 * Presenter for the shopping cart screen: it loads the cart, changes item quantities, removes
 * items and runs the checkout flow through injected use cases whose results come back to private
 * subscriber classes. Each subscriber writes shared state (the mapped cart, user and cart
 * response) and drives the view, and some start the next use case, so checkout runs as a chain:
 * user lookup, then a login prompt, cart submission or ordering-settings check, then in-app or web
 * checkout. setGeneralSetting supplies the app type and settings that pick the branch at each
 * step. setView must be called before any call whose result reaches the view, because those
 * callbacks use mView directly.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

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
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * One instance per activity scope holds the state below between the asynchronous callbacks, so
 * later steps read values that earlier callbacks stored.
 */
@PerActivity
public class ShoppingCartDataPresenterImp implements ShoppingCartDataPresenter {

    /**
     * Parameterised use cases get setParameter immediately before execute, and each call creates a
     * fresh subscriber instance.
     */
    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteItemInShoppingCartUseCase;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mSubmitCartUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    /**
     * Used instead of mGetShoppingCartUseCase only when the Magento settings enable product API
     * v2; both report to the same subscriber type.
     */
    private final BaseUseCase mGetShoppingCartV2UseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;

    private ShoppingCartDataView mView;
    /**
     * Defaults to MAGENTO, so until setGeneralSetting receives a non-null model, cart loading and
     * checkout take the MAGENTO branches.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;
    private UserModel mUserModel;
    /**
     * Null until settings arrive. While null, MAGENTO and LIGHT_SPEED checkout requires a
     * logged-in user, the web guest checkout check returns false and the total price is shown.
     */
    private BusinessSettingModel mSettingModel;
    private EcommSettingsModel mEcommSettingsModel;
    private MagentoSettingModel mMagentoSettingModel;
    /**
     * Last cart mapped by GetShoppingCarSubscriber; checkout tracking reads it and does nothing if
     * no cart has loaded yet.
     */
    private ShoppingCartModel mShoppingCartModel;
    /**
     * Set only when a submitted cart goes to in-app checkout; gotoCheckoutView serialises it for
     * the checkout screen.
     */
    private CartResponseModel cartResponseModel;

    @Inject
    public ShoppingCartDataPresenterImp(ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                        UserModelDataMapper userModelDataMapper,
                                        @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
                                        @Named("deleteItemInShoppingCartUseCase") BaseUseCase deleteItemInShoppingCartUseCase,
                                        @Named("updateShoppingCartQuantityUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
                                        @Named("submitShoppingCartUseCase") BaseUseCase submitCartUseCase,
                                        @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                        @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
                                        @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
                                        @Named("getShoppingCartV2UseCase") BaseUseCase getShoppingCartV2UseCase,
                                        @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingsUseCase) {

        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mDeleteItemInShoppingCartUseCase = deleteItemInShoppingCartUseCase;
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;
        this.mSubmitCartUseCase = submitCartUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        this.mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        this.mGetShoppingCartV2UseCase = getShoppingCartV2UseCase;
        this.mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
    }

    /**
     * The lifecycle hooks do nothing here, so no use case is stopped when the screen pauses or is
     * destroyed.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull ShoppingCartDataView view) {
        this.mView = view;
    }

    /**
     * A null model is ignored and the earlier settings and app type stay in place; a non-null
     * model replaces all four fields at once, so the Magento and ecomm settings always come from
     * the same model.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel settingModel) {
        if (settingModel != null) {
            this.mSettingModel = settingModel;
            this.mMagentoSettingModel = mSettingModel.getMagentoSetting();
            this.mEcommSettingsModel = mSettingModel.getEcommSettings();
            this.mAppType = mSettingModel.getAppType();
        }
    }

    /**
     * With no Magento settings loaded the v1 use case is used; either way the app type is the
     * parameter.
     */
    @Override
    public void getShoppingCartList() {
        if (mMagentoSettingModel != null && mMagentoSettingModel.isEnableProductApiV2()) {
            this.mGetShoppingCartV2UseCase.setParameter(mAppType);
            this.mGetShoppingCartV2UseCase.execute(new GetShoppingCarSubscriber());
        } else {
            this.mGetShoppingCartUseCase.setParameter(mAppType);
            this.mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
        }
    }

    /**
     * On a true result the subscriber reloads the whole cart before telling the view the removal
     * succeeded.
     */
    @Override
    public void removeShoppingCartItem(String itemId) {
        this.mDeleteItemInShoppingCartUseCase.setParameter(itemId);
        this.mDeleteItemInShoppingCartUseCase.execute(new DeleteShoppingCartItemSubscriber());
    }

    /**
     * The use case gets a map rather than two arguments; for item "a1" and quantity 3 it receives
     * {id=a1, quantity=3}. A true result reloads the cart.
     */
    @Override
    public void updateShoppingCartItemQuantity(String itemId, int newQuantity) {
        Map<String, Object> data = new HashMap<>();
        data.put("id", itemId);
        data.put("quantity", newQuantity);

        this.mUpdateShoppingCartQuantityUseCase.setParameter(data);
        this.mUpdateShoppingCartQuantityUseCase.execute(new UpdateShoppingCartQuantitySubscriber());
    }

    /**
     * Both calls start asynchronous work and neither waits for the other; the settings result is
     * used only for analytics and its errors are dropped, so tracking never blocks checkout.
     */
    @Override
    public void checkOut() {
        trackingCheckoutSession();
        checkLoginUser();
    }

    /**
     * The result either opens the delivery/pickup dialog or chooses a method directly in
     * displaySelectCheckoutMethodDialog.
     */
    @Override
    public void checkOrderMethod() {
        this.mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    /**
     * Receives "method_delivery" or "method_pickup" from displaySelectCheckoutMethodDialog, or the
     * value the view sends back after its dialog, and passes it on unchanged.
     */
    @Override
    public void orderMethodSelected(String selectedMethod) {
        mView.showGalririoCheckOut(selectedMethod);
    }

    @Override
    public void isGuestCheckout(boolean isGuestCheckout) {
    }

    /**
     * Loading is shown here and hidden by SubmitShoppingCartSubscriber on both success and error.
     * The address2 key is present with a null value.
     */
    @Override
    public void submitShoppingCart() {
        mView.showLoading();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("address2", null);
        objectMap.put("cartId", "-1");
        mSubmitCartUseCase.setParameter(objectMap);
        mSubmitCartUseCase.execute(new SubmitShoppingCartSubscriber());
    }

    /**
     * Called after a login made during checkout, so it skips the user lookup and goes straight to
     * the next step for the app type; other app types do nothing.
     */
    @Override
    public void onLoginSuccessToCheckOut() {
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                submitShoppingCart();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
        }
    }

    /**
     * ErrorMessageFactory needs the view's context to turn the exception into text.
     */
    private void showErrorMessage(ErrorBundle errorBundle) {
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        this.mView.showError(errorMessage);
    }

    private void showShoppingCartData(ShoppingCartModel shoppingCartModel) {
        mView.showShoppingCartData(shoppingCartModel);
    }

    /**
     * The user result reaches checkUserLoggedIn; if the lookup fails, a fixed error text is shown
     * and checkout stops there.
     */
    private void checkLoginUser() {
        this.mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private void checkUserLoggedIn(UserModel userModel) {
        // MAGENTO and LIGHT_SPEED submit straight away when the account feature is switched off,
        // whatever the login state. With the feature on, or with no settings at all, a logged-in
        // user is required, otherwise the Magento login is shown. GALRIRIO always needs a logged-in
        // user before the order method is checked.
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                if (mSettingModel != null && !mSettingModel.isMyAccountEnabled()) {
                    submitShoppingCart();
                } else if (userModel != null) {
                    submitShoppingCart();
                } else {
                    mView.showMagentoLogin();
                }
                break;
            case GALRIRIO:
                if (userModel != null) {
                    checkOrderMethod();
                } else {
                    mView.showGalririoLogin();
                }
                break;
        }
    }

    /**
     * The dialog is shown only when both delivery and pickup are enabled. Otherwise delivery is
     * chosen if enabled and pickup in every other case, so with delivery=false and pickup=false
     * the result is "method_pickup".
     */
    private void displaySelectCheckoutMethodDialog(ProductOrderingSettingModel orderingSettingModel) {
        if (orderingSettingModel.isDeliveryEnabled() && orderingSettingModel.isPickupEnabled()) {
            mView.showSelectCheckoutMethodDialog(orderingSettingModel.getShippingFeeDisplay());
        } else {
            orderMethodSelected(orderingSettingModel.isDeliveryEnabled() ?
                    "method_delivery" : "method_pickup");
        }
    }

    /**
     * Does nothing without a response model; the whole model is sent to the view as a Gson JSON
     * string, together with two empty strings.
     */
    private void gotoCheckoutView() {
        if (cartResponseModel != null) {
            Gson gson = new Gson();
            mView.showCheckOutActivity(gson.toJson(cartResponseModel), "", "");
        }
    }

    private void trackingCheckoutSession() {
        this.mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    /**
     * Checkout type 3 is labelled "Web or One-page" and any other value is labelled "In-app". Each
     * cart item becomes one analytics Product carrying the item's total price and quantity, so a
     * cart of two items sends one checkout action listing two products under the list name
     * "CHECK_OUT_CART".
     */
    private void trackOnClickCheckout(int checkoutType) {
        if (mShoppingCartModel != null) {

            String checkoutOption = "In-app";
            if (checkoutType == 3) {
                checkoutOption = "Web or One-page";
            }

            List<Product> products = new ArrayList<>();
            for (ShoppingCartItemModel cartItemModel : mShoppingCartModel.getShoppingCartItemModels()) {
                ProductBaseModel productBaseModel = cartItemModel.getProduct();

                String brandNameDisplay = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());
                String variant = ProductDetailsUtils.getSelectedValue(productBaseModel);

                Product product = new Product()
                        .setId(productBaseModel.getId())
                        .setName(productBaseModel.getTitle())
                        .setCategory(productBaseModel.getCategory())
                        .setBrand(brandNameDisplay)
                        .setVariant(variant)
                        .setPrice(cartItemModel.getTotalPrice())
                        .setQuantity(cartItemModel.getQuantity());

                products.add(product);
            }

            ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                    .setCheckoutOptions(checkoutOption)
                    .setProductActionList("CHECK_OUT_CART");

            GAUtils.getInstance();
            GAUtils.trackMultipleProduct(products == null ? new ArrayList<Product>() : products,
                    productAction);
        }
    }

    /**
     * Returns true only when the settings, their auth module and its web-checkout flag are all
     * present and set; any missing part gives false, which sends the submitted cart to in-app
     * checkout.
     */
    private boolean checkGuestCheckoutOnWeb(BusinessSettingModel settingModel) {
        return settingModel != null
                && settingModel.getAuthModuleModel() != null
                && settingModel.getAuthModuleModel().isWebCheckoutUsed();
    }

    /**
     * Exists only to feed trackOnClickCheckout; a failed or null settings result just skips
     * tracking.
     */
    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(MagentoSettingBiz settingBiz) {
            if (settingBiz != null) {
                trackOnClickCheckout(settingBiz.getCheckoutType());
            }
        }
    }

    private class GetProductOrderingSettingsSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {

        /**
         * Errors are dropped, so a failed settings load leaves the GALRIRIO checkout without any
         * feedback.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(ProductOrderingSettingBiz productOrderingSettingBiz) {
            // The ordering settings are mapped to the view model before the delivery/pickup
            // decision is made.
            ProductOrderingSettingModel orderingSettingModel = mShoppingCartModelDataMapper.transform(productOrderingSettingBiz);
            displaySelectCheckoutMethodDialog(orderingSettingModel);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // Shows a fixed text instead of going through ErrorMessageFactory, and the checkout
            // chain ends here.
            mView.showError("Check userLoggingIn Error");
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mUserModel = mUserModelDataMapper.transform(userBiz);
            checkUserLoggedIn(mUserModel);
        }
    }

    private class SubmitShoppingCartSubscriber extends DefaultSubscriber<ShoppingCartResponseBiz> {
        @Override
        public void onError(Throwable e) {
            // Loading is hidden before the error is shown, so the spinner from submitShoppingCart
            // never stays on screen.
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ShoppingCartResponseBiz cartResponse) {
            mView.hideLoading();

            // A null response is reported with a fixed message and cartResponseModel is left as it
            // was.
            if (cartResponse != null) {
                boolean isGuestCheckoutOnWeb = checkGuestCheckoutOnWeb(mSettingModel);
                // When web guest checkout is on, the response is not mapped and the view opens the
                // web checkout instead; cartResponseModel keeps any earlier value.
                if (!isGuestCheckoutOnWeb) {
                    cartResponseModel = mShoppingCartModelDataMapper.transform(cartResponse);
                    gotoCheckoutView();
                } else {
                    mView.showCheckoutOnWeb();
                }
            } else {
                mView.showError("Submit cart has error");
            }
        }
    }

    private class UpdateShoppingCartQuantitySubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            // Only true reloads the cart and notifies the view; false gives no feedback. The
            // reload only starts here, and its data arrives later through
            // GetShoppingCarSubscriber.
            if (success) {
                getShoppingCartList();
                mView.onUpdateShoppingCartSuccess();
            }
        }
    }

    private class DeleteShoppingCartItemSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean success) {
            // Same pattern as the quantity update: a reload starts before the success callback,
            // and false is ignored.
            if (success) {
                getShoppingCartList();
                mView.onRemoveShoppingCartSuccess();
            }
        }
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<ShoppingCartBiz> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(ShoppingCartBiz shoppingCartBiz) {
            // The mapped cart is kept for checkout tracking as well as being shown.
            mShoppingCartModel = mShoppingCartModelDataMapper.transformShoppingCart(shoppingCartBiz);
            showShoppingCartData(mShoppingCartModel);

            // With quote requests enabled the total is hidden; with no settings loaded the display
            // price is shown.
            if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
                mView.disableTotalPrice();
            } else {
                mView.showTotalPrice(mShoppingCartModel.getDisplayPrice());
            }
        }
    }
}
