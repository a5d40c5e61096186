/*
 * Presenter for an online shopping cart screen: it loads the cart through use cases, deletes
 * items, changes quantities and drives checkout, pushing every result to an OnlineCartView. Each
 * subscriber that receives a cart hands it to getCartResponse, which maps it into
 * mShoppingCartModel, saves its id, shows it and updates the warning and total price. Removal and
 * quantity updates read the cart id from that cached model, so a cart must be loaded first, and
 * setView must be called before any action that touches the view. Checkout runs as user check,
 * then cart recheck, then analytics tracking and either in-app or web checkout; the GALRIRIO app
 * type asks for an ordering method instead.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import android.support.annotation.NonNull;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.MagentoSettingBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.CartResponseModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.EcommSettingsModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ProductOrderingSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

@PerActivity
public class OnlineCartPresenterImp implements OnlineCartPresenter {

    private final BaseUseCase mGetShoppingCartUseCase;
    private final BaseUseCase mDeleteItemInShoppingCartUseCase;
    private final BaseUseCase mUpdateShoppingCartQuantityUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetProductOrderingSettingsUseCase;
    private final BaseUseCase mGetMagentoSettingsUseCase;
    private final BaseUseCase mSaveCartIdUseCase;

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final OnlineCartModelDataMapper mOnlineCartModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;

    /**
     * Last cart mapped by getCartResponse; it supplies the cart id for delete and update, is
     * redisplayed when a quantity update fails, is handed to in-app checkout and lists the items
     * sent to analytics.
     */
    private CartModel mShoppingCartModel;
    /**
     * Set from the user use case result; checkUserLoggedIn receives it as a parameter of the same
     * name.
     */
    private UserModel mUserModel;
    private MagentoSettingModel mMagentoSettingModel;

    private CartResponseModel mCartResponseModel;
    private BusinessSettingModel mSettingModel;
    private EcommSettingsModel mEcommSettingsModel;

    /**
     * Chooses which backend the cart use cases address and which step follows login; it stays
     * MAGENTO until setGeneralSetting supplies a non-null setting.
     */
    private JmConstants.AppType mAppType;

    private OnlineCartView mView;

    public OnlineCartPresenterImp(ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                  OnlineCartModelDataMapper onlineCartModelDataMapper,
                                  UserModelDataMapper userModelDataMapper,
                                  BaseUseCase getShoppingCartUseCase,
                                  BaseUseCase deleteItemInShoppingCartUseCase,
                                  BaseUseCase updateShoppingCartQuantityUseCase,
                                  BaseUseCase getUserUseCase,
                                  BaseUseCase getProductOrderingSettingsUseCase,
                                  BaseUseCase getMagentoSettingsUseCase,
                                  BaseUseCase saveCartIdUseCase) {
        mAppType = JmConstants.AppType.MAGENTO;

        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mOnlineCartModelDataMapper = onlineCartModelDataMapper;
        this.mGetShoppingCartUseCase = getShoppingCartUseCase;
        this.mDeleteItemInShoppingCartUseCase = deleteItemInShoppingCartUseCase;
        this.mUpdateShoppingCartQuantityUseCase = updateShoppingCartQuantityUseCase;

        this.mGetUserUseCase = getUserUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetProductOrderingSettingsUseCase = getProductOrderingSettingsUseCase;
        this.mGetMagentoSettingsUseCase = getMagentoSettingsUseCase;
        this.mSaveCartIdUseCase = saveCartIdUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Each of the seven use cases is unsubscribed so no subscriber calls back into the view
        // after the screen is gone.
        mGetShoppingCartUseCase.unsubscribe();
        mDeleteItemInShoppingCartUseCase.unsubscribe();
        mUpdateShoppingCartQuantityUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetProductOrderingSettingsUseCase.unsubscribe();
        mGetMagentoSettingsUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull OnlineCartView view) {
        mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        // A null setting keeps every earlier value, including the default MAGENTO app type.
        if (generalSetting != null) {
            mSettingModel = generalSetting;
            mMagentoSettingModel = mSettingModel.getMagentoSetting();
            mEcommSettingsModel = mSettingModel.getEcommSettings();
            mAppType = mSettingModel.getAppType();
        }
    }

    @Override
    public void getShoppingCartList() {
        mView.showLoading();
        // The app type must be set before execute, because the use case reads it as the backend to
        // load the cart from.
        mGetShoppingCartUseCase.setParameter(mAppType);
        mGetShoppingCartUseCase.execute(new GetShoppingCarSubscriber());
    }

    @Override
    public void checkCartBeforeCheckout() {
        mView.showLoading();
        mGetShoppingCartUseCase.setParameter(mAppType);
        // Same use case as getShoppingCartList, but the subscriber goes on to checkout when the
        // fresh cart carries no success notice.
        mGetShoppingCartUseCase.execute(new CheckCartBeforeCheckoutSubscriber());
    }

    @Override
    public void checkLoginUser() {
        mView.showLoading();
        // The subscriber maps the user and lets checkUserLoggedIn choose between checkout and the
        // login screen.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void saveCartId(int cartId) {
        // Called after every cart load; the subscriber ignores the result and leaves errors to the
        // default handling.
        mSaveCartIdUseCase.setParameter(cartId);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    @Override
    public void removeShoppingCartItem(int cartItemId) {
        mView.showLoading();
        // Requires a loaded cart: the cart id comes from mShoppingCartModel, which is null until
        // getCartResponse has run once.
        mDeleteItemInShoppingCartUseCase.setParameters(mShoppingCartModel.getId(),
                cartItemId, mAppType);
        mDeleteItemInShoppingCartUseCase.execute(new DeleteShoppingCartItemSubscriber());
    }

    @Override
    public void updateShoppingCartItemQuantity(int cartItemId, int newQuantity) {
        mView.showLoading();
        // Sends the cart id, item id, new quantity and app type together; the subscriber reloads
        // the screen from the cart the backend returns.
        mUpdateShoppingCartQuantityUseCase.setParameters(mShoppingCartModel.getId(),
                cartItemId, newQuantity, mAppType);
        mUpdateShoppingCartQuantityUseCase.execute(new UpdateShoppingCartQuantitySubscriber());
    }

    @Override
    public void checkOrderMethod() {
        // The result decides whether the user picks delivery or pickup or whether one is chosen
        // for them.
        mGetProductOrderingSettingsUseCase.execute(new GetProductOrderingSettingsSubscriber());
    }

    @Override
    public void orderMethodSelected(String method) {
        // The method string is either picked in the dialog or chosen by
        // displaySelectCheckoutMethodDialog when only one option is enabled.
        mView.showGalririoCheckOut(method);
    }

    @Override
    public void onLoginSuccessToCheckOut() {
        // MAGENTO and LIGHT_SPEED re-check the cart before checkout; GALRIRIO first asks for the
        // ordering method; any other type does nothing after login.
        switch (mAppType) {
            case MAGENTO:
            case LIGHT_SPEED:
                checkCartBeforeCheckout();
                break;
            case GALRIRIO:
                checkOrderMethod();
                break;
            default:
                break;
        }
    }

    @Override
    public void processToCheckout() {
        Gson gson = new Gson();
        // Web checkout needs the general setting and its auth module present with web checkout
        // turned on; otherwise the cached cart goes to the in-app checkout screen.
        boolean isCheckoutOnWeb = isCheckoutOnWeb(mSettingModel);

        if (!isCheckoutOnWeb) {
            mView.showCheckOutActivity(mShoppingCartModel);
        } else {
            //Web checkout
            mView.showCheckoutOnWeb();
        }
    }

    /**
     * Utility function
     */

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The view's context is used so ErrorMessageFactory can turn the exception into a readable
        // message.
        String errorMessage = ErrorMessageFactory.create(mView.getContext(), errorBundle.getException());
        mView.showError(errorMessage);
    }

    private class GetProductOrderingSettingsSubscriber extends DefaultSubscriber<ProductOrderingSettingBiz> {

        @Override
        public void onNext(ProductOrderingSettingBiz productOrderingSettingBiz) {
            // Translate from biz to model
            ProductOrderingSettingModel orderingSettingModel = mShoppingCartModelDataMapper.
                    transform(productOrderingSettingBiz);

            // The mapped setting, not the raw biz object, carries the enabled flags and the
            // shipping fee text the dialog needs.
            displaySelectCheckoutMethodDialog(orderingSettingModel);
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    private void showShoppingCartData(CartModel shoppingCartModel) {
        mView.showShoppingCartData(shoppingCartModel);
    }

    private class DeleteShoppingCartItemSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            // Loading is hidden and the item count updated before the cart is remapped, so the
            // count reflects the cart returned after deletion.
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz cartBiz) {
        }

        @Override
        public void onError(Throwable e) {
            // Errors from saving the cart id go to the default subscriber only and are never shown
            // to the user.
            super.onError(e);
        }
    }

    private class UpdateShoppingCartQuantitySubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
            // Redisplaying the cached cart puts the quantity back to the last loaded value, since
            // the view may already show the value the user entered.
            showShoppingCartData(mShoppingCartModel);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onNext(UserBiz user) {
            mView.hideLoading();
            // The mapped user is kept in mUserModel and also passed straight on for the login
            // decision.
            mUserModel = mUserModelDataMapper.transform(user);

            checkUserLoggedIn(mUserModel);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // A failed user lookup only ends loading; no checkout or login screen follows.
            e.printStackTrace();
        }
    }

    private void checkUserLoggedIn(UserModel mUserModel) {
        // Login is skipped only when settings exist and the account feature is off; with no
        // setting or the feature on, a null user means the login screen. Example: setting null and
        // user present leads to checkout; setting null and user null leads to login.
        if (mSettingModel != null && !mSettingModel.isMyAccountEnabled()) {
            // show check out page
            checkCartBeforeCheckout();
        } else {
            if (mUserModel != null) {
                // show check out page
                checkCartBeforeCheckout();
            } else {
                // show magento login
                mView.showMagentoLogin();
            }
        }
    }

    private class CheckCartBeforeCheckoutSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);

            // A non-null success notice is shown as a warning by getCartResponse and stops
            // checkout here; only a cart without one is tracked and sent on to checkout.
            if (shoppingCartBiz.getSuccess() == null) {
                // track session checkout
                trackingCheckoutSession();

                // Start check out process
                processToCheckout();
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    private void displaySelectCheckoutMethodDialog(ProductOrderingSettingModel orderingSettingModel) {
        // The dialog appears only when both options are enabled. Example: delivery on and pickup
        // off gives "method_delivery"; delivery off gives "method_pickup", whatever the pickup
        // flag says.
        if (orderingSettingModel.isDeliveryEnabled() && orderingSettingModel.isPickupEnabled()) {
            mView.showSelectCheckoutMethodDialog(orderingSettingModel.getShippingFeeDisplay());
        } else {
            orderMethodSelected(orderingSettingModel.isDeliveryEnabled() ?
                    "method_delivery" : "method_pickup");
        }
    }

    private class GetShoppingCarSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onNext(CartBiz shoppingCartBiz) {
            mView.hideLoading();
            // The item count goes to the view before the full cart, which getCartResponse then
            // maps and displays.
            mView.onLoadingShoppingCartSuccess(shoppingCartBiz.getItemCount());
            getCartResponse(shoppingCartBiz);
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }
    }

    private void trackingCheckoutSession() {
        // Analytics waits for the settings result because the checkout type it reports comes from
        // there.
        mGetMagentoSettingsUseCase.execute(new GetMagentoSettingsSubscriber());
    }

    private void trackOnClickCheckout(int checkoutType) {
        if (mShoppingCartModel != null) {
            String checkOutOption = "In-app";
            // A checkout type of 3 is reported as "Web or One-page"; every other value, including
            // 0, is reported as "In-app".
            if (checkoutType == 3) {
                checkOutOption = "Web or One-page";
            }

            List<Product> productList = new ArrayList<>();
            // One analytics product is built per cart item, with price and quantity taken from the
            // item's selection rather than from the product.
            for (CartItemModel cartItemModel : mShoppingCartModel.getItems()) {
                ProductBaseModel productBaseModel = cartItemModel.getProduct();
                String brandName = ProductDetailsUtils.getBrandName(productBaseModel.getCatalogDisplay());
                String variant = ProductDetailsUtils.getSelectedValue(productBaseModel);
                Product product = new Product()
                        .setId(productBaseModel.getId())
                        .setName(productBaseModel.getTitle())
                        .setCategory(productBaseModel.getCategory())
                        .setBrand(brandName)
                        .setVariant(variant)
                        .setPrice(cartItemModel.getItemSelection().getTotalPrice())
                        .setQuantity(cartItemModel.getItemSelection().getQty());
                productList.add(product);
            }
            // All products are sent in one checkout action tagged with the chosen option and the
            // list name "CHECK_OUT_CART".
            ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                    .setCheckoutOptions(checkOutOption)
                    .setProductActionList("CHECK_OUT_CART");
            GAUtils.getInstance();
            // The list is created above and never null, so an empty cart sends an empty product
            // list.
            GAUtils.trackMultipleProduct(productList != null ? productList : new ArrayList<Product>(), productAction);
        }
    }

    private class GetMagentoSettingsSubscriber extends DefaultSubscriber<MagentoSettingBiz> {

        @Override
        public void onNext(MagentoSettingBiz magentoSettingBiz) {
            // A null settings result sends no tracking; nothing is reported for that checkout.
            if (magentoSettingBiz != null) {
                trackOnClickCheckout(magentoSettingBiz.getCheckoutType());
            }
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    private boolean isCheckoutOnWeb(BusinessSettingModel mSettingModel) {
        // Each link is checked in order, so a missing setting or auth module yields false instead
        // of failing.
        return mSettingModel != null &&
                mSettingModel.getAuthModuleModel() != null &&
                mSettingModel.getAuthModuleModel().isWebCheckoutUsed();
    }

    private void getCartResponse(CartBiz shoppingCartBiz) {
        if (shoppingCartBiz != null) {
            // The mapped model replaces the cache every time a cart arrives, so later deletes and
            // updates use this cart's id.
            mShoppingCartModel = mOnlineCartModelDataMapper.transform(shoppingCartBiz);

            //Save cart id here
            saveCartId(shoppingCartBiz.getId());

            showShoppingCartData(mShoppingCartModel);

            // The mapper may return null, so the model is checked before its success notice is
            // read and shown as a warning.
            if (mShoppingCartModel != null && mShoppingCartModel.getSuccess() != null) {
                mView.showWarningMessage(mShoppingCartModel.getSuccess().getMessage());


            }
            // Check if it is quote request app
            if (mSettingModel != null && mSettingModel.isQuoteRequest()) {
                mView.disableTotalPrice();
            } else {
                if (mShoppingCartModel != null) {
                    mView.showTotalPrice(mShoppingCartModel.getDisplayTotalPriceInCart());
                }
            }
        }
    }
}
