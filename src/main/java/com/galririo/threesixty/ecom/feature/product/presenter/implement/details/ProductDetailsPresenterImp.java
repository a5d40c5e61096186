/*
 * Drives a product details screen: it loads a product from one of four sources (a local cart line,
 * an online cart item, a plain product or a wish-list item), may reformat or refetch it through
 * use cases, and renders it through ProductDetailsView. Rendering builds a ProductDetailsBehavior
 * chosen by product type, which then takes the option events and supplies the final product, the
 * final quantity and selection validation. Each load sets mMode, and the mode later decides
 * whether the cart and wish-list actions add or update. Business settings choose between a local
 * and an online cart, and between the reformat path and the product API v2 fetch path. Online-cart
 * calls depend on mCartId, which resume() reads from local storage and which add results
 * overwrite. Asynchronous results come back through inner subscribers that update the view or this
 * presenter's state.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.details;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.product.common.ErrorModel;
import com.galririo.threesixty.ecom.feature.product.common.ProductDetailsUtils;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.builder.ProductDetailsBuilder;
import com.galririo.threesixty.ecom.feature.product.presenter.view.ProductDetailsView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedProductModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;
import com.melridex.common.product.GalriRioProductType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class ProductDetailsPresenterImp extends BasePresenter implements ProductDetailsPresenter {

    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    private final ProductModelDataMapper mProductModelDataMapper;
    private final WishListModelDataMapper mWishListModelDataMapper;

    private final BaseUseCase mProductDetailsUseCase;
    private final CurrencyFormatter mCurrencyFormatter;
    private final BaseUseCase mAddItemToCartUseCase;
    private final BaseUseCase mUpdateShoppingCartItemUseCase;
    private final BaseUseCase mAddItemToWishListUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mReformatProductUseCase;
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;
    private final BaseUseCase mAddAddWishListV2UseCase;
    private final BaseUseCase mUpdateWishListOptionV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final BaseUseCase mGetSimpleConfigurableProductUseCase;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mUpdateQuantityOfItemInCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;

    /**
     * The view must be set through setView before any load or action method runs, because almost
     * every path calls into mView without a null check.
     */
    private ProductDetailsView mView;
    /**
     * Built anew by renderProduct for the loaded product's type and set to null by reset, so the
     * option callbacks and the cart and wish-list actions work only after a render has finished
     * for the current load.
     */
    private ProductDetailsBehavior mProductDetailsBehavior;

    /**
     * The product being shown. ReformatProductDetailsSubscriber replaces it with the reformatted
     * copy, so after that point it is not the same object the caller passed to loadProduct.
     */
    private ProductBaseModel mProduct;
    /**
     * Set only by loadProduct(ShoppingCartItemModel); its hash code identifies the local cart line
     * on update.
     */
    private ShoppingCartItemModel mShoppingCartItemModel;
    /**
     * Set only by loadProduct(WishList2ItemModel); its item id is copied into wish-list updates.
     */
    private WishList2ItemModel mWishList2ItemModel;
    /**
     * Set only by loadProduct(CartItemModel); its id names the online cart line that
     * updateExitingCart changes.
     */
    private CartItemModel mOnlineCartItemModel;
    /**
     * ORIGIN means a fresh product view, UPDATE means editing a cart line, UPDATE_WISH_LIST means
     * editing a wish-list item; each loadProduct overload sets it.
     */
    private ProductDetailsBehavior.Mode mMode = ProductDetailsBehavior.Mode.ORIGIN;

    private BusinessSettingModel mSettingModel;
    private MagentoSettingModel mMagentoSettingModel;
    /**
     * Stays MAGENTO unless a non-null business setting supplies another type; it steers stock,
     * price, cart and label decisions in renderProduct.
     */
    private JmConstants.AppType mAppType = JmConstants.AppType.MAGENTO;

    /**
     * Online cart id; -1 means no cart is stored yet. Read from storage on resume and overwritten
     * when adding creates or returns a cart.
     */
    private int mCartId;
    /**
     * Quantity shown when the screen renders. reset puts it back to 1, and the cart and wish-list
     * loads replace it with the stored quantity.
     */
    private int mDefaultQuantity = 1;

    @Inject
    public ProductDetailsPresenterImp(
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            CurrencyFormatter currencyFormatter,
            @Named("getProductDetailsUseCase") BaseUseCase getProductDetailsUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase,
            @Named("updateShoppingCartItemUseCase") BaseUseCase updateShoppingCartItemUseCase,
            @Named("addProductToWishListUseCase") BaseUseCase addItemToWishListUseCase,
            @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
            @Named("reformatProductUseCase") BaseUseCase reformatProductUseCase,
            CheckItemInWishListUseCase checkItemInWishListUseCase,
            @Named("addAddWishListV2UseCase") BaseUseCase addAddWishListV2UseCase,
            @Named("updateWishListOptionV2UseCase") BaseUseCase updateWishListOptionV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getSimpleConfigurationProductUseCase") BaseUseCase getSimpleConfigurableProductUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateQuantityOfItemInCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUSeCase,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase) {
        this.mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        this.mProductModelDataMapper = productModelDataMapper;
        this.mWishListModelDataMapper = wishListModelDataMapper;
        this.mProductDetailsUseCase = getProductDetailsUseCase;
        this.mCurrencyFormatter = currencyFormatter;
        this.mAddItemToCartUseCase = addItemToCartUseCase;
        this.mUpdateShoppingCartItemUseCase = updateShoppingCartItemUseCase;
        this.mAddItemToWishListUseCase = addItemToWishListUseCase;
        this.mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        this.mReformatProductUseCase = reformatProductUseCase;
        this.mCheckItemInWishListUseCase = checkItemInWishListUseCase;
        this.mAddAddWishListV2UseCase = addAddWishListV2UseCase;
        this.mUpdateWishListOptionV2UseCase = updateWishListOptionV2UseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        this.mGetSimpleConfigurableProductUseCase = getSimpleConfigurableProductUseCase;
        this.mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        this.mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        this.mUpdateQuantityOfItemInCartUseCase = updateQuantityOfItemInCartUseCase;
        this.mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        this.mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUSeCase;
        this.mUpdateExistingCartUseCase = updateExistingCartUseCase;
    }

    @Override
    public void resume() {
        // Re-reads the stored cart id on every resume, so mCartId follows the stored value from
        // the moment that read delivers.
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mProductDetailsUseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mGetSimpleConfigurableProductUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductDetailsView view) {
        // Stores the view; the behavior receives it only later, when renderProduct calls setView
        // on the newly built behavior.
        this.mView = view;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        // A null setting clears mSettingModel but leaves mAppType and mMagentoSettingModel as they
        // were, so an earlier setting's app type and API v2 flag stay in effect.
        this.mSettingModel = businessSetting;
        if (mSettingModel != null) {
            this.mAppType = businessSetting.getAppType();
            this.mMagentoSettingModel = mSettingModel.getMagentoSetting();
        }
    }

    @Override
    public void loadProduct(ShoppingCartItemModel shoppingCartItemModel) {
        // reset drops the previous product, cart models and behavior before the new source is
        // stored, so no state from the last load mixes into this one.
        reset();

        this.mShoppingCartItemModel = shoppingCartItemModel;
        this.mProduct = mShoppingCartItemModel.getProduct();
        this.mMode = ProductDetailsBehavior.Mode.UPDATE;
        // The cart line's quantity becomes the initial quantity, e.g. a line holding 3 units
        // renders with 3 instead of the default 1.
        this.mDefaultQuantity = mShoppingCartItemModel.getQuantity();

        // The reformat use case takes a map keyed by position: 0 holds the product converted to
        // ProductBiz and 1 holds a flag. Among the overloads, only loadProduct(ProductBaseModel)
        // passes true.
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0,
                mProductModelDataMapper.transform2(mProduct));
        inputData.put(1, false);
        mReformatProductUseCase.setParameter(inputData);
        // Cart-line loads always go through the reformat path, whatever the API v2 setting;
        // rendering waits until the reformatted product arrives.
        mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void loadProduct(CartItemModel shoppingCartItemModel) {
        reset();

        this.mOnlineCartItemModel = shoppingCartItemModel;
        this.mProduct = mOnlineCartItemModel.getProduct();
        this.mMode = ProductDetailsBehavior.Mode.UPDATE;
        // The quantity comes from the online item's selection rather than from the item itself.
        this.mDefaultQuantity = mOnlineCartItemModel.getItemSelection().getQty();

        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0,
                mProductModelDataMapper.transform2(mProduct));
        inputData.put(1, false);
        mReformatProductUseCase.setParameter(inputData);
        mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
    }

    @Override
    public void loadProduct(ProductBaseModel productBaseModel) {
        reset();

        this.mProduct = productBaseModel;
        this.mMode = ProductDetailsBehavior.Mode.ORIGIN;

        // Without API v2 the product is reformatted asynchronously before rendering; with API v2
        // it is assumed complete and renders at once, in the same call.
        if (!isEnableProductApiV2()) {
            Map<Integer, Object> inputData = new LinkedHashMap<>();
            inputData.put(0,
                    mProductModelDataMapper.transform2(mProduct));
            inputData.put(1, true);
            mReformatProductUseCase.setParameter(inputData);
            mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    @Override
    public void loadProduct(WishList2ItemModel wishList2ItemModel) {
        reset();

        this.mWishList2ItemModel = wishList2ItemModel;
        this.mMode = ProductDetailsBehavior.Mode.UPDATE_WISH_LIST;
        this.mProduct = wishList2ItemModel.getProductBaseModel();
        this.mDefaultQuantity = wishList2ItemModel.getQty();

        // Same split as the plain-product load, but the flag at key 1 is false, as for the
        // cart-line loads.
        if (!isEnableProductApiV2()) {
            Map<Integer, Object> inputData = new LinkedHashMap<>();
            inputData.put(0,
                    mProductModelDataMapper.transform2(mProduct));
            inputData.put(1, false);
            mReformatProductUseCase.setParameter(inputData);
            mReformatProductUseCase.execute(new ReformatProductDetailsSubscriber());
        } else {
            renderProduct();
        }
    }

    @Override
    public void loadPopUpGallery() {
        // Uses the same ordering and filtering as the main gallery, so the pop-up shows the main
        // image first whenever it is not already among the gallery entries.
        mView.renderPopUpGallery(processGallery(mProduct));
    }

    @Override
    public void onAddOption(Object option) {
        // Option events go straight to the type-specific behavior, which keeps the current
        // selection state; these delegations need a finished render, since reset leaves the
        // behavior null.
        mProductDetailsBehavior.onAddOption(option);
    }

    @Override
    public void onRemoveOption(Object option) {
        mProductDetailsBehavior.onRemoveOption(option);
    }

    @Override
    public void onReplaceOption(Object oldOption, Object newOption) {
        mProductDetailsBehavior.onReplaceOption(oldOption, newOption);
    }

    @Override
    public void onNothingSelected(Object object) {
        mProductDetailsBehavior.onNothingSelected(object);
    }

    @Override
    public void onOptionValueChanged(Object view, Object object) {
        mProductDetailsBehavior.onOptionValueChanged(view, object);
    }

    @Override
    public void addOrUpdateShoppingCart() {
        // With the price label hidden, the add is not attempted and the view is asked to open its
        // login-to-view-price flow instead.
        if (mProduct.isShowPriceLabel()) {
            processAddOrUpdateProductToShoppingCart();
        } else {
            mView.openLoginToViewPrice();
        }
    }

    @Override
    public void addOrRemoveFromWishList() {
        // Only a wish-list load puts the presenter in UPDATE_WISH_LIST; both ORIGIN and UPDATE add
        // a new wish-list entry.
        if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
            updateWishListV2();
        } else {
            addToWishListV2();
        }
    }

    @Override
    public void checkLoginUser() {
        // GetUserSubscriber continues with the wish-list action when a user is returned and asks
        // the view to show login when the result is null.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public boolean isQuoteProduct() {
        // Returns false when no product is loaded, so it can be called before or between loads.
        return mProduct != null && GalriRioProductType.QUOTE == mProduct.getjMangoProductType();
    }

    @Override
    public void loadSCProductDetails(int productId) {
        mView.showLoading();
        Map<String, String> data = new HashMap<>();
        data.put("productId", String.valueOf(productId));
        // The v2 use case takes its parameter as a string map, so the id is sent in decimal form,
        // e.g. 42 becomes "42". It is the same instance that the other fetch methods use, each
        // with its own subscriber.
        mGetProductDetailsV2UseCase.setParameter(data);
        mGetProductDetailsV2UseCase.execute(new GetSCPProductDetailsSubscriber());
    }

    @Override
    public void loadConfigurableLPDetails(AssociatedProductModel associatedProduct) {
        // With API v2 the associated product is refetched in full before the behavior sees it;
        // otherwise the associated model is handed over unchanged.
        if (isEnableProductApiV2()) {
            int productId = associatedProduct.getId();
            mView.showLoading();
            Map<String, String> data = new HashMap<>();
            data.put("productId", String.valueOf(productId));
            mGetProductDetailsV2UseCase.setParameter(data);
            mGetProductDetailsV2UseCase.execute(new GetConfigurableLPDetailsSubscriber());
        } else {
            mProductDetailsBehavior.renderConfigurableLPLoaded(associatedProduct);
        }
    }

    @Override
    public void reloadLPShortDescription() {
        // Falls back to the long description when the short one is null or empty; renderProduct
        // and the configurable fetch use the same rule.
        if (mProduct.getShortDesc() != null && !TextUtils.isEmpty(mProduct.getShortDesc())) {
            mView.renderShortDescription(mProduct.getShortDesc());
        } else {
            mView.renderShortDescription(mProduct.getDescription());
        }
    }

    @Override
    public boolean isEnableProductApiV2() {
        // False when no Magento setting has been supplied, which sends loads down the reformat
        // path.
        return mMagentoSettingModel != null && mMagentoSettingModel.isEnableProductApiV2();
    }

    @Override
    public void reloadProductFromServer() {
        // With API v2 the product is refetched and then passed to loadProduct(ProductBaseModel),
        // which resets state and sets mode to ORIGIN, so any cart or wish-list editing context is
        // left behind and the quantity returns to 1.
        if (isEnableProductApiV2()) {
            mView.showLoading();
            Map<String, String> data = new HashMap<>();
            data.put("productId", String.valueOf(mProduct.getId()));
            mGetProductDetailsV2UseCase.setParameter(data);
            mGetProductDetailsV2UseCase.execute(new ReloadProductDetailsSubscriber());
        } else {
            // Without API v2 the price is revealed locally and the same product is rendered again,
            // which rebuilds the behavior and keeps the current mode.
            mProduct.setShowPriceLabel(true);
            renderProduct();
        }
    }

    @Override
    public void addOrUpdateProductToWishList() {
        // If the price was hidden, it is revealed and the screen re-rendered before the wish-list
        // call is made.
        if (!mProduct.isShowPriceLabel()) {
            mProduct.setShowPriceLabel(true);
            renderProduct();
        }

        if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
            updateWishListV2();
        } else {
            addToWishListV2();
        }
    }

    /**
     * Keeps the gallery order, drops null and blank entries, and puts the main image first only if
     * it is not already present. Example: gallery ["a", " ", null, "b"] with image "c" gives ["c",
     * "a", "b"]; with image "a" it gives ["a", "b"], and a main image found later in the list is
     * not moved to the front.
     */
    public List<String> processGallery(ProductBaseModel product) {
        List<String> setGallery = new ArrayList<>();

        List<String> galleryList = product.getGallery();
        if (galleryList != null && !galleryList.isEmpty()) {
            for (String item : galleryList) {
                if (item != null && !item.trim().isEmpty()) {
                    setGallery.add(item);
                }
            }
        }

        // A null main image adds nothing; an empty main image string is not filtered here, unlike
        // the gallery entries.
        String mainImage = product.getImage();
        if (mainImage != null && !setGallery.contains(mainImage)) {
            List<String> imageList = new ArrayList<>();
            imageList.add(mainImage);
            imageList.addAll(setGallery);
            return imageList;
        } else {
            return setGallery;
        }
    }

    private void processAddOrUpdateProductToShoppingCart() {

        // The final quantity and the validation both come from the behavior, so a render must have
        // run; a non-null ErrorModel stops the add or update and goes to the view instead.
        int finalQuantity = mProductDetailsBehavior.makeFinalQuantity();
        ErrorModel error = mProductDetailsBehavior.validateSelections();
        if (error == null) {
            mView.clearShowError();
            // makeFinalProduct gives the product with the user's current selections, which is what
            // gets sent to the cart.
            ProductBaseModel product = mProductDetailsBehavior.makeFinalProduct();

            // The local cart is used only when a setting is present and has online cart off; with
            // no setting at all, every mode takes the online-cart path.
            switch (mMode) {
                case ORIGIN:
                    // Only the ORIGIN mode records the analytics add event; updates and wish-list
                    // moves do not.
                    trackAddItemToCart(product);

                    if (null != mSettingModel && !mSettingModel.isOnlineCartEnabled()) {
                        ShoppingCartItemBiz shoppingCartItem =
                                mShoppingCartModelDataMapper.transformToJmCartItem(
                                        product, finalQuantity);
                        mAddItemToCartUseCase.setParameter(shoppingCartItem);
                        mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
                    } else {
                        addItemIntoCart(product, finalQuantity);
                    }
                    break;
                case UPDATE:
                    if (null != mSettingModel && !mSettingModel.isOnlineCartEnabled()) {
                        // The local-cart update finds the stored line by the hash code of the cart
                        // item loaded in loadProduct(ShoppingCartItemModel).
                        mUpdateShoppingCartItemUseCase.setParameter(
                                mShoppingCartModelDataMapper.transform(mShoppingCartItemModel.getHashCode(),
                                        mProduct,
                                        finalQuantity));
                        mUpdateShoppingCartItemUseCase.execute(new UpdateShoppingCartItemSubscriber());
                    } else {
                        // The online update needs mOnlineCartItemModel, which only
                        // loadProduct(CartItemModel) sets.
                        updateExitingCart(product, finalQuantity);
                    }
                    break;
                case UPDATE_WISH_LIST:
                    // A wish-list item is added to the cart as a new line, the same way as in
                    // ORIGIN mode, just without the analytics event.
                    if (null != mSettingModel && !mSettingModel.isOnlineCartEnabled()) {
                        mAddItemToCartUseCase.setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(product, finalQuantity));
                        mAddItemToCartUseCase.execute(new AddToCartListSubscriber());
                    } else {
                        addItemIntoCart(product, finalQuantity);
                    }
                    break;
            }
        } else {
            mView.renderError(error);
        }
    }

    private void addToWishListV2() {
        // Loading is shown before the request; AddProductToWishListV2Subscriber hides it on both
        // success and error.
        mView.showLoading();

        int quantity = mProductDetailsBehavior.makeFinalQuantity();

        // The mapper builds the wish-list request from the current product and the quantity the
        // behavior reports.
        WishListItemV2Biz wishListItemV2Biz = mWishListModelDataMapper.transform(mProduct, quantity);
        mAddAddWishListV2UseCase.setParameter(wishListItemV2Biz);
        mAddAddWishListV2UseCase.execute(new AddProductToWishListV2Subscriber());
    }

    private void updateWishListV2() {
        mView.showLoading();

        int quantity = mProductDetailsBehavior.makeFinalQuantity();
        WishListItemV2Biz wishListItemV2Biz = mWishListModelDataMapper.transform(mProduct, quantity);

        // Copying the existing item id makes the request update that wish-list entry; the
        // UPDATE_WISH_LIST mode that leads here is set only together with mWishList2ItemModel.
        if (mWishList2ItemModel != null) {
            wishListItemV2Biz.setItemId(mWishList2ItemModel.getItemId());
        }
        mUpdateWishListOptionV2UseCase.setParameter(wishListItemV2Biz);
        mUpdateWishListOptionV2UseCase.execute(new UpdateWishListOptionV2Subscriber());
    }

    private void renderProduct() {
        // The product type string picks the behavior implementation, which must get mode, view,
        // formatter and product before prepareProductView runs.
        String type = mProduct.getType();

        mProductDetailsBehavior =
                ProductDetailsBuilder.build(type);
        mProductDetailsBehavior.setMode(mMode);
        mProductDetailsBehavior.setView(mView);
        mProductDetailsBehavior.setCurrencyFormatter(mCurrencyFormatter);
        mProductDetailsBehavior.setProduct(mProduct);
        mProductDetailsBehavior.prepareProductView();

        // Process setting
        boolean shoppingCartEnabled =
                ProductDetailsUtils.isShoppingCartEnabled(mAppType, mProduct);
        boolean stockEnabled =
                ProductDetailsUtils.isStockEnabled(mAppType, mSettingModel, mProduct);
        boolean priceEnabled =
                ProductDetailsUtils.isPriceEnabled(mAppType, mProduct);
        boolean inStock =
                ProductDetailsUtils.isInStock(mAppType, mProduct);
        boolean wishListEnabled =
                ProductDetailsUtils.isWishListEnabled(mSettingModel, mProduct);
        // Read once here, so the stock-or-price-disabled rendering below follows the flag as it
        // stood when rendering began.
        boolean showPrice = mProduct.isShowPriceLabel();
        // Passes the field mAppType, which the helper's parameter of the same name shadows.
        String actionLabel = getShoppingCartActionLabel(mAppType, mProduct);
        mView.renderProductSettings(mAppType, shoppingCartEnabled,
                stockEnabled, priceEnabled, inStock, wishListEnabled, actionLabel);

        //Render product
        mView.renderPriceDisplay(ProductDetailsUtils.getPriceDisplayType(mProduct));

        mView.renderGallery(processGallery(mProduct));

        mView.renderCatalogDisplay(ProductDetailsUtils.getCatalogDisplay(mProduct));

        mView.renderProductTitle(mProduct.getTitle());

        mView.renderFullDescription(mProduct.getFullDescription());

        // Falls back to the long description when the short one is null or empty.
        if (mProduct.getShortDesc() != null && !TextUtils.isEmpty(mProduct.getShortDesc())) {
            mView.renderShortDescription(mProduct.getShortDesc());
        } else {
            mView.renderShortDescription(mProduct.getDescription());
        }

        // A visible price lets the behavior render the stock state; a hidden price makes it render
        // its price-disabled state instead.
        if (showPrice) {
            mProductDetailsBehavior.renderOverStock(inStock);
        } else {
            mProductDetailsBehavior.renderShowPriceDisabled();
        }

        // Shows 1 for a fresh product or the stored quantity for a cart or wish-list item, as set
        // by the load.
        mView.renderQuantity(mDefaultQuantity);

        // Signals the view that all render calls for this product are done.
        mView.finishRenderViewData();
    }

    private String getShoppingCartActionLabel(JmConstants.AppType mAppType,
                                              ProductBaseModel product) {
        // Picks the action button text from the app type, the product type and the current mode.
        GalriRioProductType pType = product.getjMangoProductType();
        // Only GALRIRIO apps with a QUOTE product get quote wording. Only UPDATE mode gets "update"
        // wording; UPDATE_WISH_LIST gets the "add" labels.
        if (JmConstants.AppType.GALRIRIO == mAppType && GalriRioProductType.QUOTE == pType) {
            return ProductDetailsBehavior.Mode.UPDATE == mMode ? mView.getContext()
                            .getString(R.string.product_action_update_quote) :
                    mView.getContext()
                            .getString(R.string.product_action_add_to_quote);
        }
        // Example: a MAGENTO app editing a cart line in UPDATE mode gets the update-shopping-cart
        // label, and the same app in ORIGIN mode gets the add-to-cart label.
        return ProductDetailsBehavior.Mode.UPDATE == mMode ? mView.getContext()
                .getString(R.string.product_action_update_shopping_cart) : mView.getContext()
                .getString(R.string.product_action_add_shopping_cart);
    }

    /**
     * Clears the fields tied to a previous load; each loadProduct overload calls this first and
     * then sets its own source, mode and quantity.
     */
    private void reset() {
        this.mProduct = null;
        this.mShoppingCartItemModel = null;
        this.mOnlineCartItemModel = null;
        this.mProductDetailsBehavior = null;
        this.mDefaultQuantity = 1;
    }

    /**
     * Sends an analytics ecommerce "add" event for the product with its selected option value as
     * the variant and its brand as read from the catalog display; a null product sends nothing.
     */
    private void trackAddItemToCart(ProductBaseModel product) {
        if (product != null) {
            String color = ProductDetailsUtils.getSelectedValue(product);
            String brand = ProductDetailsUtils.getBrandName(product.getCatalogDisplay());

            Product mProduct = new Product()
                    .setId(product.getId())
                    .setName(product.getTitle())
                    .setCategory(product.getCategory())
                    .setBrand(brand)
                    .setVariant(color);

            // The action list name marks the event as an add-to-cart from this screen.
            ProductAction productAction = new ProductAction("add")
                    .setProductActionList("ADD_PRODUCT_TO_CART");

            GAUtils.getInstance();
            GAUtils.trackProduct(mProduct, productAction);
        }
    }

    private void addItemIntoCart(ProductBaseModel product, int quantity) {
        mView.showLoading();
        // -1 in mCartId means no online cart id is stored yet, so a new cart is created. Any other
        // value is sent as the existing cart id. mCartId is set when
        // GetLocalStoredCartIdSubscriber delivers on resume() or when an add returns a cart. Until
        // then it holds the int default of 0, so an add before that delivery goes to the
        // existing-cart path with id 0.
        if (-1 == mCartId) {
            addItemIntoNewCart(product, quantity);
        } else {
            addItemIntoExitingCart(product, quantity);
        }
    }

    private void addItemIntoNewCart(ProductBaseModel product, int quantity) {
        // Two conversions are needed: transform2 gives the product payload and transform gives the
        // selection, whose quantity is then replaced by the final quantity, e.g. 3 units picked
        // sends qty 3.
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(product);
        cartItemSelectionBiz.setQty(quantity);

        // A new-cart request carries no cart id; AddCartSubscriber takes the id of the created
        // cart from the result.
        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz);
        mAddItemIntoNewCartUseCase.execute(new AddCartSubscriber());
    }

    private void addItemIntoExitingCart(ProductBaseModel product, int quantity) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(product);
        cartItemSelectionBiz.setQty(quantity);

        // Sends mCartId as the target cart, using whatever value it holds when the add runs.
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId);
        mAddItemIntoExistingCartUseCase.execute(new AddCartSubscriber());
    }

    private void updateExitingCart(ProductBaseModel product, int quantity) {
        mView.showLoading();

        ProductBiz productBiz = mProductModelDataMapper.transform2(product);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(product);
        cartItemSelectionBiz.setQty(quantity);

        // Besides the cart id, the update names the online cart line by the id of the item loaded
        // in loadProduct(CartItemModel).
        mUpdateExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId, mOnlineCartItemModel.getId());
        mUpdateExistingCartUseCase.execute(new UpdateCartSubscriber());
    }

    private void processGetLocalStoredCartId() {
        // The result arrives in GetLocalStoredCartIdSubscriber, which sets mCartId.
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    private void processSaveLocalStoredCartId(int id) {
        // Stores the id so the next resume, here or elsewhere, reads the same cart.
        mSaveLocalStoredCartIdUseCase.setParameter(id);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    private class AddProductToWishListV2Subscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            // A false result only hides loading; the view gets no success callback and no error.
            if (result) {
                mView.onAddWishListItemSuccess();
            }
        }
    }

    private class UpdateWishListOptionV2Subscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            // A false result ends the same way as in the add subscriber: loading hidden and
            // nothing else reported.
            if (result) {
                mView.onUpdateWishListItemSuccess();
            }
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A non-null user means the wish-list action can go ahead; the mode then decides add
            // or update.
            if (userBiz != null) {
                addOrRemoveFromWishList();
            } else {
                mView.showLogin();
            }
        }
    }

    private class GetConfigurableLPDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();

            // The fetched variant's short description, or its long one if empty, replaces the one
            // shown before the behavior renders the variant.
            ProductBaseModel configurableProduct = mProductModelDataMapper.transform(productBiz);
            if (configurableProduct.getShortDesc() != null
                    && !TextUtils.isEmpty(configurableProduct.getShortDesc())) {
                mView.renderShortDescription(configurableProduct.getShortDesc());
            } else {
                mView.renderShortDescription(configurableProduct.getDescription());
            }

            mProductDetailsBehavior.renderConfigurableLPLoaded(configurableProduct);
        }
    }

    private class GetSCPProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();

            // Only the behavior receives the fetched product; mProduct stays the main product.
            ProductBaseModel scProduct = mProductModelDataMapper.transform(productBiz);
            mProductDetailsBehavior.renderSCProductLoaded(scProduct);
        }
    }

    private class ReloadProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            // The price label is forced visible on the fresh copy before it is loaded as a plain
            // product, which resets the screen state and mode.
            ProductBaseModel productBaseModel = mProductModelDataMapper.transform(productBiz);
            productBaseModel.setShowPriceLabel(true);
            loadProduct(productBaseModel);
        }
    }

    private class ReloadProductDetailsSubscriber2 extends DefaultSubscriber<ProductBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mView.hideLoading();
            ProductBaseModel productBaseModel = mProductModelDataMapper.transform(productBiz);
            productBaseModel.setShowPriceLabel(true);
            loadProduct(productBaseModel);
            if (mMode == ProductDetailsBehavior.Mode.UPDATE_WISH_LIST) {
                updateWishListV2();
            } else {
                addToWishListV2();
            }
        }
    }

    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            // The reformatted product replaces mProduct before rendering, so every later step
            // works with the reformatted copy.
            mProduct = mProductModelDataMapper.transform(productBiz);
            renderProduct();
        }
    }

    private class AddProductToWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            if (result) {
                mView.showError(mView.getContext()
                        .getString(R.string.product_message_wish_list_add_success));
            }
        }
    }

    private class RemoveProductFromWishListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            if (result) {
                mView.showError(mView.getContext()
                        .getString(R.string.product_message_wish_list_remove_success));
            }
        }
    }

    private class UpdateShoppingCartItemSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // This error path shows the raw exception message and touches no loading state; the
            // local update path shows none.
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            if (result) {
                mView.onUpdateShoppingCartSuccess();
            }
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // ErrorMessageFactory builds the text from the error; the throwable is cast to
            // Exception for that call.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            if (result) {
                // The view is told about success only when the use case reports true.
                mView.onAddShoppingCartSuccess();
            }
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            // The save result is only logged; success and failure do not change presenter state.
            Log.e("SaveCart", "result = " + result);
        }
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            e.printStackTrace();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer cartId) {
            super.onNext(cartId);
            Log.e("Current cart ID: ", String.valueOf(cartId));
            // From here on, online-cart adds pick the new-cart or existing-cart path from this
            // value.
            mCartId = cartId;
        }
    }

    private class UpdateCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            // A null cart hides loading and does nothing else; otherwise the returned cart id is
            // stored and the view gets the new item count.
            if (cartBiz != null) {
                // Only local storage is updated here; mCartId keeps its current value.
                processSaveLocalStoredCartId(cartBiz.getId());
                mView.onUpdateOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }

    private class AddCartSubscriber extends DefaultSubscriber<CartBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            mView.hideLoading();
            // A null cart ends with loading hidden and no callback to the view.
            if (cartBiz != null) {
                // Creating a new cart returns its id, which is saved here. mCartId is updated too,
                // so later adds on this screen go to the same cart.
                mCartId = cartBiz.getId();
                processSaveLocalStoredCartId(cartBiz.getId());
                // Reports the cart's item count so the view can show how many items the cart now
                // holds.
                mView.onAddOnlineCartSuccess(cartBiz.getItemCount());
            }
        }
    }
}
