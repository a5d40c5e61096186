/*
 * Drives a wish list screen. It loads the wish list, edits item notes and quantities, removes
 * items, reloads product details for one item, and moves items into an online or a local shopping
 * cart. Each public method sets parameters on an injected use case and runs it with one of the
 * inner subscribers. Those subscribers' callbacks update the screen through mWishList2View, so
 * setView must run before any other call. State shared across calls is mCartId, which picks a new
 * or an existing cart and is filled by resume's lookup and by every successful online add;
 * mProduct and the two setting models are also kept between calls. The process* helpers copy the
 * user's option choices from a saved product onto freshly loaded product details.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.onlinecart.CartItemSelectionBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.product.ProductMessageEvent;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.SCProductModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.MagentoSettingModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class WishList2PresenterImp extends BasePresenter implements WishList2Presenter {

    /**
     * mProductModelDataMapper converts in both directions. transform2 turns a ProductBaseModel
     * into a ProductBiz, transform with a model gives a CartItemSelectionBiz, and transform with a
     * ProductBiz gives a ProductBaseModel.
     */
    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;
    /**
     * Each use case instance is shared by every call that uses it. Parameters are stored on the
     * instance and then read by execute, so a setParameter call and its execute must stay
     * adjacent.
     */
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mRemoveWishListV2UseCase;
    private final BaseUseCase mUpdateWishListV2UseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mAddToCartUseCase;
    private final BaseUseCase mGetProductDetailsV2UseCase;
    private final WishListModelDataMapper mWishListModelDataMapper;
    private final BaseUseCase mAddItemIntoNewCartUseCase;
    private final BaseUseCase mAddItemIntoExistingCartUseCase;
    private final BaseUseCase mGetLocalStoredCartIdUseCase;
    private final BaseUseCase mUpdateExistingCartUseCase;
    private final BaseUseCase mSaveLocalStoredCartIdUseCase;

    /**
     * Set only by setView. Nearly every method and subscriber dereferences it without a null
     * check.
     */
    private WishList2View mWishList2View;
    /**
     * When null, validateSelection takes the online cart path, as if the online cart were enabled.
     */
    private BusinessSettingModel mSettingModel;
    /**
     * Read only by isEnableProductApiV2. When null, that method reports false.
     */
    private MagentoSettingModel mMagentoSetting;
    /**
     * Written only by ReformatProductDetailsSubscriber.onNext, where it holds the product last
     * prepared for the detail screen.
     */
    private ProductBaseModel mProduct;
    /**
     * -1 sends the next online add to a new cart; any other value is passed as the id of an
     * existing cart. It is replaced by the stored id on each resume and by the id in every
     * CartSubscriber result.
     */
    private int mCartId;

    @Inject
    public WishList2PresenterImp(@Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
                                 @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
                                 @Named("updateWishListV2UseCase") BaseUseCase updateWishListV2UseCase,
                                 @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                 @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
                                 @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                 @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
                                 @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
                                 @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
                                 @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
                                 @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
                                 @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase,
                                 ProductModelDataMapper productModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                 WishListModelDataMapper wishListModelDataMapper) {
        mGetWishListsV2UseCase = getWishListsV2UseCase;
        mRemoveWishListV2UseCase = removeWishListV2UseCase;
        mUpdateWishListV2UseCase = updateWishListV2UseCase;
        mGetUserUseCase = getUserUseCase;
        mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        mAddToCartUseCase = addToCartUseCase;
        mGetProductDetailsV2UseCase = getProductDetailsV2UseCase;
        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
        mWishListModelDataMapper = wishListModelDataMapper;
        mAddItemIntoNewCartUseCase = addItemIntoNewCartUseCase;
        mAddItemIntoExistingCartUseCase = addItemIntoExistingCartUseCase;
        mGetLocalStoredCartIdUseCase = getLocalStoredCartIdUseCase;
        mSaveLocalStoredCartIdUseCase = saveLocalStoredCartIdUseCase;
        mUpdateExistingCartUseCase = updateExistingCartUseCase;
    }

    @Override
    public void setMagentoSettingModel(MagentoSettingModel magentoSetting) {
        this.mMagentoSetting = magentoSetting;
    }

    @Override
    public boolean isEnableProductApiV2() {
        // A missing setting counts as disabled, so callers get false before setMagentoSettingModel
        // has run.
        return mMagentoSetting != null && mMagentoSetting.isEnableProductApiV2();
    }

    @Override
    public void loadProduct(WishList2ItemModel wishList2ItemModel) {
        // The subscriber gets the clone, so setProductBaseModel in
        // ReformatProductDetailsSubscriber.onNext replaces the product on the copy, not on the
        // item held by the list. The product id is read from the original item.
        WishList2ItemModel cloneWishListItem = wishList2ItemModel.clone();

        Map<String, Object> inputData = new LinkedHashMap<>();
        inputData.put("productId",
                wishList2ItemModel.getProductBaseModel().getId());

        // Both callbacks of ReformatProductDetailsSubscriber call hideLoading, so the spinner
        // clears on success and on failure.
        mWishList2View.showLoading();
        mGetProductDetailsV2UseCase.setParameter(inputData);
        mGetProductDetailsV2UseCase.execute(new ReformatProductDetailsSubscriber
                (cloneWishListItem));
    }

    @Override
    public void loadWishList2() {
        // Reads the locally stored list first. ReLoadWishListsV2Subscriber renders it and then
        // starts reloadWishListV2, so a successful local read leads to two renders: the local
        // list, then the server list.
        mGetLocalWishListsV2UseCase.execute(new ReLoadWishListsV2Subscriber());
    }

    @Override
    public void refreshWishList2() {
        // Same request as reloadWishListV2 but paired with the refresh indicator
        // (showRefresh/hideRefresh) rather than the loading spinner.
        refreshWishList();
    }

    @Override
    public void addWishListItem(ProductBaseModel productBaseModel) {

    }

    @Override
    public void addWishListItemToShoppingCart(WishList2ItemModel wishList2ItemModel) {
        // All checks and the choice between the online and local cart happen in validateSelection.
        validateSelection(wishList2ItemModel);
    }

    @Override
    public void updateWishListItemNote(WishList2ItemModel wishList2ItemModel, String note) {
        mWishList2View.showLoading();

        Map<Integer, Object> noteData = new LinkedHashMap<>();
        Map<String, String> descriptions = new LinkedHashMap<>();
        // The map is keyed by the item id, so one item's note is sent per call.
        descriptions.put(wishList2ItemModel.getItemId(), note);
        // Key 0 holds the item descriptions
        noteData.put(0, descriptions);

        mUpdateWishListV2UseCase.setParameter(noteData);
        // The item's description is changed only in UpdateWishNoteListsV2Subscriber.onNext, so a
        // failed update leaves the shown note as it was.
        mUpdateWishListV2UseCase.execute(new UpdateWishNoteListsV2Subscriber(wishList2ItemModel,
                note));
    }

    @Override
    public void updateWishListItemQuantity(WishList2ItemModel wishList2ItemModel, int quantity) {
        mWishList2View.showLoading();

        Map<Integer, Object> noteData = new LinkedHashMap<>();
        Map<String, Integer> quantities = new LinkedHashMap<>();
        // UpdateWishListsV2Subscriber only hides the spinner and logs on success; this presenter
        // does not write the new quantity onto the item model.
        quantities.put(wishList2ItemModel.getItemId(), quantity);
        // Key 1 holds the item quantities
        noteData.put(1, quantities);

        mUpdateWishListV2UseCase.setParameter(noteData);
        mUpdateWishListV2UseCase.execute(new UpdateWishListsV2Subscriber());
    }

    @Override
    public void removeWishListItem(WishList2ItemModel wishList2ItemModel) {
        // The spinner shown here is hidden on error by RemoveWishListsV2Subscriber. On success it
        // is left up until the loadWishList2 chain reaches GetWishListsV2Subscriber, which hides
        // it.
        mWishList2View.showLoading();
        mRemoveWishListV2UseCase.setParameter(wishList2ItemModel.getItemId());
        mRemoveWishListV2UseCase.execute(new RemoveWishListsV2Subscriber());
    }

    @Override
    public void removeWishListItems(List<WishList2ItemModel> wishList2ItemModelList) {

    }

    @Override
    public void checkLoginUser() {
        // The result reaches the view only through isLoggedInUser; GetUserSubscriber ignores
        // errors.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getItemCount() {
        // Counts the locally stored list, not the server list. An error or an empty result both
        // report 0.
        mGetLocalWishListsV2UseCase.execute(new CountLocalWishListsV2Subscriber());
    }

    @Override
    public void loadLocalWishList2() {
        mGetLocalWishListsV2UseCase.execute(new LoadLocalWishListsV2Subscriber());
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel bussinessSettingModel) {
        this.mSettingModel = bussinessSettingModel;
    }

    @Override
    public void resume() {
        // Re-reads the stored cart id each time the screen resumes, so mCartId follows cart
        // changes made elsewhere while this screen was in the background.
        processGetLocalStoredCartId();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribes every use case this presenter holds, twelve in all.
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mUpdateWishListV2UseCase.unsubscribe();
        mRemoveWishListV2UseCase.unsubscribe();
        mGetProductDetailsV2UseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mAddItemIntoExistingCartUseCase.unsubscribe();
        mAddItemIntoNewCartUseCase.unsubscribe();
        mUpdateExistingCartUseCase.unsubscribe();
        mSaveLocalStoredCartIdUseCase.unsubscribe();
        mGetLocalStoredCartIdUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull WishList2View view) {
        this.mWishList2View = view;
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // The view's context is needed to build the message from the exception in the bundle.
        String errorMessage = ErrorMessageFactory.create(mWishList2View.getContext(),
                errorBundle.getException());

        // Show error message
        mWishList2View.showError(errorMessage);
    }

    /**
     * Server fetch that uses the loading spinner. GetWishListsV2Subscriber hides it in both
     * callbacks.
     */
    private void reloadWishListV2() {
        mWishList2View.showLoading();

        // Key 0: page size, key 1: current page
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        // Page size 100 and page 1 are fixed, so a list longer than 100 items shows only its first
        // 100.
        inputData.put(0, 100);
        inputData.put(1, 1);

        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new GetWishListsV2Subscriber());
    }

    private void refreshWishList() {
        mWishList2View.showRefresh();

        // Key 0: page size, key 1: current page
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        // Same fixed paging as reloadWishListV2: 100 items from page 1.
        inputData.put(0, 100);
        inputData.put(1, 1);

        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new RefreshWishListsV2Subscriber());
    }

    /**
     * Entry point for moving a wish list item to the cart. The quantity comes from the wish list
     * item, not from the product model.
     */
    private void validateSelection(WishList2ItemModel wishList2ItemModel) {
        ProductBaseModel productBaseModel = wishList2ItemModel.getProductBaseModel();
        // Check product is selected or not
        if (wishList2ItemModel.isValidOption()) {
            int quantity = wishList2ItemModel.getQty();
            // A null mSettingModel takes the online path, the same as a setting with the online
            // cart enabled.
            if (mSettingModel == null || mSettingModel.isOnlineCartEnabled()) {
                // Add item into online cart
                addItemIntoCart(productBaseModel, quantity, wishList2ItemModel);
            } else {
                // Add item into local cart
                mAddToCartUseCase.setParameter(mShoppingCartModelDataMapper
                        .transformToJmCartItem(productBaseModel, quantity));
                // The local path never calls showLoading, so AddToCartListSubscriber has no
                // spinner to hide.
                mAddToCartUseCase.execute(new AddToCartListSubscriber(wishList2ItemModel));
            }
        } else {
            // Options are not fully selected
            mWishList2View.showConfigMessage();
        }
    }

    private void addItemIntoCart(ProductBaseModel productBaseModel, int quantity,
                                 WishList2ItemModel wishList2ItemModel) {
        mWishList2View.showLoading();

        // Example: after resume reads -1, the first add creates a new cart. CartSubscriber then
        // stores the returned id, say 57, and the next add goes to cart 57.
        if (-1 == mCartId) {
            addItemIntoNewCart(productBaseModel, quantity, wishList2ItemModel);
        } else {
            addItemIntoExitingCart(productBaseModel, quantity, wishList2ItemModel);
        }
    }

    private void addItemIntoNewCart(ProductBaseModel productBaseModel, int quantity,
                                    WishList2ItemModel wishList2ItemModel) {
        // The product is converted twice: once into the ProductBiz describing the item, and once
        // into the CartItemSelectionBiz carrying its selections. The wish list quantity then
        // overwrites the selection's qty.
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        // Add new item into new cart
        mAddItemIntoNewCartUseCase.setParameters(productBiz, cartItemSelectionBiz);
        // CartSubscriber picks up the new cart's id from the result, so a later add from this
        // screen targets the existing cart.
        mAddItemIntoNewCartUseCase.execute(new CartSubscriber(wishList2ItemModel));
    }

    private void addItemIntoExitingCart(ProductBaseModel productBaseModel, int quantity,
                                        WishList2ItemModel wishList2ItemModel) {
        ProductBiz productBiz = mProductModelDataMapper.transform2(productBaseModel);
        CartItemSelectionBiz cartItemSelectionBiz = mProductModelDataMapper.transform(productBaseModel);
        cartItemSelectionBiz.setQty(quantity);

        // Add new item into existing cart
        mAddItemIntoExistingCartUseCase.setParameters(productBiz, cartItemSelectionBiz, mCartId);
        mAddItemIntoExistingCartUseCase.execute(new CartSubscriber(wishList2ItemModel));
    }

    private void processGetLocalStoredCartId() {
        mGetLocalStoredCartIdUseCase.execute(new GetLocalStoredCartIdSubscriber());
    }

    /**
     * Persists the cart id returned after an add. mCartId itself is set by the caller.
     */
    private void processSaveLocalStoredCartId(int cartId) {
        // The save result is only logged, or shown as an error; mCartId does not wait for it.
        mSaveLocalStoredCartIdUseCase.setParameter(cartId);
        mSaveLocalStoredCartIdUseCase.execute(new SaveLocalStoredCartIdSubscriber());
    }

    /**
     * Handles the server fetch started by reloadWishListV2. A null result, a null item list or an
     * empty list all render an empty ArrayList, never null.
     */
    private class GetWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mWishList2View.hideLoading();
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mWishList2View.renderWishList(mWishListModelDataMapper
                        .transform(wishListV2Biz.getItemList()));
            } else {
                mWishList2View.renderWishList(new ArrayList<WishList2ItemModel>());
            }
        }
    }

    /**
     * Handles the server fetch started by refreshWishList. It mirrors GetWishListsV2Subscriber but
     * clears the refresh indicator instead of the spinner.
     */
    private class RefreshWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mWishList2View.hideRefresh();
            mWishList2View.showError(ErrorMessageFactory.create(mWishList2View.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mWishList2View.hideRefresh();
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mWishList2View.renderWishList(mWishListModelDataMapper
                        .transform(wishListV2Biz.getItemList()));
            } else {
                mWishList2View.renderWishList(new ArrayList<WishList2ItemModel>());
            }
        }
    }

    /**
     * Handles the local read from loadWishList2. When the local list is empty it renders null,
     * unlike the server subscribers, so the view must accept a null list.
     */
    private class ReLoadWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mWishList2View.renderWishList(mWishListModelDataMapper
                        .transform(wishListV2Biz.getItemList()));
            } else {
                mWishList2View.renderWishList(null);
            }
            // The server reload runs after a local render, whether the local list was empty or
            // not. An error in the local read skips it.
            reloadWishListV2();
        }
    }

    /**
     * Same rendering as ReLoadWishListsV2Subscriber but with no server reload afterwards, so only
     * the local list is shown.
     */
    private class LoadLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mWishList2View.renderWishList(mWishListModelDataMapper
                        .transform(wishListV2Biz.getItemList()));
            } else {
                mWishList2View.renderWishList(null);
            }
        }
    }

    /**
     * An error is reported as a count of 0, so the view never receives an error from this lookup.
     */
    private class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            mWishList2View.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null && wishListV2Biz.getItemList() != null &&
                    !wishListV2Biz.getItemList().isEmpty()) {
                mWishList2View.showWishListItemCount(wishListV2Biz.getItemList().size());
            } else {
                mWishList2View.showWishListItemCount(0);
            }
        }
    }

    private class RemoveWishListsV2Subscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean isRemoved) {
            // The boolean value is ignored; any onNext reloads the local list and then the server
            // list.
            loadWishList2();
        }
    }

    private class UpdateWishListsV2Subscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean isRemoved) {
            mWishList2View.hideLoading();
            Log.d("UpdateWishListsV2", "update wish list success");
        }
    }

    /**
     * Holds the item and the new note so the local model changes only once the server accepts the
     * update.
     */
    private class UpdateWishNoteListsV2Subscriber extends DefaultSubscriber<Boolean> {

        WishList2ItemModel mWishList2ItemModel;
        String mNote;

        public UpdateWishNoteListsV2Subscriber(WishList2ItemModel wishList2ItemModel, String note) {
            mWishList2ItemModel = wishList2ItemModel;
            mNote = note;
        }

        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean isRemoved) {
            mWishList2View.hideLoading();
            Log.d("UpdateWishListsV2", "update wish list success");
            mWishList2ItemModel.setDescription(mNote);
            // Redraws only this item rather than the whole list.
            mWishList2View.notifyItemChanged(mWishList2ItemModel);
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        WishList2ItemModel mWishList2ItemModel;

        public AddToCartListSubscriber(WishList2ItemModel wishList2ItemModel) {
            mWishList2ItemModel = wishList2ItemModel;
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only logged. The user sees no message, and the item is not marked as in
            // the cart.
            Log.e(getClass().getName(),
                    "add to cart error =>" + e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            String message = mWishList2View.getContext()
                    .getString(R.string.product_message_shopping_cart_add_success);
            mWishList2View.showMessage(message);
            // Broadcasts the add on the default EventBus so that other subscribers to
            // ProductMessageEvent can react.
            EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);

            // Only the local-cart path sets this flag; CartSubscriber on the online path redraws
            // the item without setting it.
            mWishList2ItemModel.setIsOnShoppingCart(true);
            mWishList2View.notifyItemChanged(mWishList2ItemModel);
        }
    }

    /**
     * Receives freshly loaded product details and merges the user's earlier choices from the
     * cloned item into them before opening the detail screen.
     */
    private class ReformatProductDetailsSubscriber extends DefaultSubscriber<ProductBiz> {
        WishList2ItemModel wishList2ItemModel;

        public ReformatProductDetailsSubscriber(WishList2ItemModel wishList2ItemModel) {
            this.wishList2ItemModel = wishList2ItemModel;
        }

        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            mWishList2View.showError(getErrorMessage(mWishList2View.getContext(), e));
        }

        @Override
        public void onNext(ProductBiz productBiz) {
            mWishList2View.hideLoading();

            // The product still on the clone, which carries the selections the user made earlier.
            ProductBaseModel changedProduct = wishList2ItemModel.getProductBaseModel();
            ProductBaseModel newProduct = mProductModelDataMapper.transform(productBiz);

            // Kept in mProduct and also set on the cloned item. When the loaded product lacks its
            // option list, the loaded product is used as it is.
            mProduct = processSelectedItem(changedProduct, newProduct);
            if (mProduct == null) {
                mProduct = newProduct;
            }

            // The clone, now holding the merged product, is what the detail screen receives; the
            // list's own item is left as it was.
            wishList2ItemModel.setProductBaseModel(mProduct);
            mWishList2View.showProductDetail(wishList2ItemModel);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Any non-null user counts as logged in; a null result reports logged out.
            if (userBiz != null) {
                mWishList2View.isLoggedInUser(true);
            } else {
                mWishList2View.isLoggedInUser(false);
            }
        }
    }

    private class CartSubscriber extends DefaultSubscriber<CartBiz> {
        WishList2ItemModel mWishList2ItemModel;

        public CartSubscriber(WishList2ItemModel wishList2ItemModel) {
            mWishList2ItemModel = wishList2ItemModel;
        }

        @Override
        public void onError(Throwable e) {
            mWishList2View.hideLoading();
            mWishList2View.showError(ErrorMessageFactory.create(mWishList2View.getContext(),
                    (Exception) e));
        }

        @Override
        public void onNext(CartBiz cartBiz) {
            // The spinner is cleared before checking the result, so a null CartBiz just ends the
            // request with no message.
            mWishList2View.hideLoading();
            if (cartBiz != null) {
                // Save local stored cart Id
                mCartId = cartBiz.getId();
                processSaveLocalStoredCartId(cartBiz.getId());

                String message = mWishList2View.getContext()
                        .getString(R.string.product_message_shopping_cart_add_success);
                mWishList2View.showMessage(message);
                EventBus.getDefault().post(ProductMessageEvent.ADD_TO_SHOPPING_CART_SUCCESS);
                // Redraws the item, but unlike AddToCartListSubscriber this path does not call
                // setIsOnShoppingCart.
                mWishList2View.notifyItemChanged(mWishList2ItemModel);
                // Asks the view to refresh its online cart badge after a successful add.
                mWishList2View.getOnlineCartCount();
            }
        }
    }

    private class GetLocalStoredCartIdSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            // The superclass handler runs first, then the stack trace is printed and the raw
            // exception message is shown.
            super.onError(e);
            e.printStackTrace();
            mWishList2View.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer integer) {
            super.onNext(integer);

            Log.e("Current cart ID: ", String.valueOf(integer));
            // Overwrites any id kept from an earlier add in this screen. A stored -1 sends the
            // next online add to the new-cart path.
            mCartId = integer;
        }
    }

    private class SaveLocalStoredCartIdSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            // A failed save leaves mCartId set in memory, so adds during this session still target
            // that cart.
            super.onError(e);
            e.printStackTrace();
            mWishList2View.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);

            Log.e("SaveCart", "result = " + result);
        }
    }

    /**
     * Chooses a merge helper by product type and returns the merged product. If no type matches,
     * newProduct comes back unchanged. null comes back only when a helper finds the loaded
     * product's option list missing. Each branch casts both arguments, so both must be of the
     * model class that branch expects.
     */
    private ProductBaseModel processSelectedItem(ProductBaseModel changedProduct,
                                                 ProductBaseModel newProduct) {
        // This branch tests the loaded product's type because the loaded product is an
        // SCProductModel while the saved one is cast as a ConfigurableProductModel. Every other
        // branch tests the saved product's type.
        if (newProduct.getType().equalsIgnoreCase("configurable_scp")) {
            newProduct = processSCPConfigurableProduct((ConfigurableProductModel) changedProduct,
                    (SCProductModel) newProduct);
        } else if (changedProduct.getType().equalsIgnoreCase("grouped")) {
            newProduct = processGroupedProduct((GroupedProductModel) changedProduct,
                    (GroupedProductModel) newProduct);
        } else if (changedProduct.getType().equalsIgnoreCase("configurable")
                || changedProduct.getType().equalsIgnoreCase("configurable_lp")) {
            newProduct = processConfigurableProduct((ConfigurableProductModel) changedProduct,
                    (ConfigurableProductModel) newProduct);
        } else if (changedProduct.getType().equalsIgnoreCase("simple")) {
            newProduct = processSimpleProduct((SimpleProductModel) changedProduct,
                    (SimpleProductModel) newProduct);
        } else if (changedProduct.getType().equalsIgnoreCase("bundle")) {
            newProduct = processBundleProduct((BundleProductModel) changedProduct,
                    (BundleProductModel) newProduct);
        }
        return newProduct;
    }

    /**
     * Copies each saved selected flag onto the matching SC option. Keys join the attribute id and
     * the option id as strings; for example, attribute 93 with option 5 gives "935". Options with
     * no saved key keep the state they were loaded with.
     */
    private ProductBaseModel processSCPConfigurableProduct(ConfigurableProductModel changedProduct,
                                                           SCProductModel newProduct) {
        if (newProduct != null && newProduct.getScAttributeModelList() != null) {
            Map<String, Boolean> mapSelectedValue = getListSelectedConfigItem(changedProduct);
            List<SCAttributeModel> attributeModels = newProduct.getScAttributeModelList();
            // Set optionModel
            for (int i = 0; i < attributeModels.size(); i++) {
                SCAttributeModel attributeModel = attributeModels.get(i);
                List<SCOptionModel> valueModels = attributeModel.getOptionModelList();
                for (int j = 0; j < valueModels.size(); j++) {
                    SCOptionModel valueModel = valueModels.get(j);
                    // The key is built the same way as in
                    // getListSelectedConfigItem(ConfigurableProductModel) so that saved entries
                    // can be found.
                    if (mapSelectedValue.containsKey("" + attributeModel.getId() +
                            valueModel.getId())) {
                        valueModel.setSelected(mapSelectedValue.get("" + attributeModel.getId() +
                                valueModel.getId()));
                        valueModels.set(j, valueModel);
                    }
                }
                attributeModel.setOptionModelList(valueModels);
                attributeModels.set(i, attributeModel);
            }
            newProduct.setScAttributeModelList(attributeModels);
        } else {
            // A null return tells ReformatProductDetailsSubscriber to use the loaded product as it
            // is.
            newProduct = null;
        }
        return newProduct;
    }

    /**
     * Same merge as processSCPConfigurableProduct, but onto associated attributes and their
     * values. The saved product must have a non-null attribute list, since only the loaded
     * product's list is checked here.
     */
    private ProductBaseModel processConfigurableProduct(ConfigurableProductModel changedProduct,
                                                        ConfigurableProductModel newProduct) {
        if (newProduct != null && newProduct.getAssociatedAttributes() != null) {
            Map<String, Boolean> mapSelectedValue = getListSelectedConfigItem(changedProduct);
            List<AssociatedAttributeModel> attributeModels = newProduct.getAssociatedAttributes();
            // Set optionModel
            for (int i = 0; i < attributeModels.size(); i++) {
                AssociatedAttributeModel attributeModel = attributeModels.get(i);
                List<AttributeValueModel> valueModels = attributeModel.getValueList();
                for (int j = 0; j < valueModels.size(); j++) {
                    AttributeValueModel valueModel = valueModels.get(j);
                    if (mapSelectedValue.containsKey("" + attributeModel.getId() + valueModel.getId())) {
                        valueModel.setSelected(mapSelectedValue.get("" + attributeModel.getId() + valueModel.getId()));
                        valueModels.set(j, valueModel);
                    }
                }
                attributeModel.setValueList(valueModels);
                attributeModels.set(i, attributeModel);
            }
            newProduct.setAssociatedAttributes(attributeModels);
        } else {
            newProduct = null;
        }
        return newProduct;
    }

    /**
     * Copies both the selected flag and the input quantity of each saved bundle selection. For
     * example, option 4 with selection 11 is looked up under "411".
     */
    private ProductBaseModel processBundleProduct(BundleProductModel changedProduct,
                                                  BundleProductModel newProduct) {
        if (newProduct != null && newProduct.getBundleOptions() != null) {
            Map<String, BundleSelectionModel> mapSelectedValue = getListSelectedConfigItem(changedProduct);
            List<BundleOptionModel> optionModels = newProduct.getBundleOptions();
            // Set optionModel
            for (int i = 0; i < optionModels.size(); i++) {
                BundleOptionModel optionModel = optionModels.get(i);

                List<BundleSelectionModel> selectionModels = optionModel.getSelections();
                for (int j = 0; j < selectionModels.size(); j++) {
                    BundleSelectionModel selectionModel = selectionModels.get(j);
                    String key = "" + optionModel.getOptionId() + selectionModel.getSelectionId();
                    if (mapSelectedValue.containsKey(key)) {
                        selectionModel.setSelected(mapSelectedValue.get(key).isSelected());
                        selectionModel.setInputQuantity(mapSelectedValue.get(key).getInputQuantity());
                        selectionModels.set(j, selectionModel);
                    }
                }
                optionModel.setSelections(selectionModels);
                optionModels.set(i, optionModel);
            }
            newProduct.setBundleOptions(optionModels);
        } else {
            newProduct = null;
        }
        return newProduct;
    }

    /**
     * Copies the selected flag and the entered input value of each saved selection. The key
     * expression has no "" prefix, but the map is String-keyed, so it joins the two ids as text,
     * the same way getListSelectedOptionItem does.
     */
    private ProductBaseModel processSimpleProduct(SimpleProductModel changedProduct,
                                                  SimpleProductModel newProduct) {
        if (newProduct != null && newProduct.getOptions() != null) {
            Map<String, SimpleSelectionModel> mapSelectedValue = getListSelectedOptionItem(changedProduct);
            List<SimpleOptionModel> optionModels = newProduct.getOptions();
            // Set optionModel
            for (int i = 0; i < optionModels.size(); i++) {
                SimpleOptionModel optionModel = optionModels.get(i);

                List<SimpleSelectionModel> selectionModels = optionModel.getSelections();
                for (int j = 0; j < selectionModels.size(); j++) {
                    SimpleSelectionModel selectionModel = selectionModels.get(j);
                    String key = optionModel.getOptionId() + selectionModel.getValueId();
                    if (mapSelectedValue.containsKey(key)) {
                        selectionModel.setSelected(mapSelectedValue.get(key).isSelected());
                        selectionModel.setInputValue(mapSelectedValue.get(key).getInputValue());
                        selectionModels.set(j, selectionModel);
                    }
                }
                optionModel.setSelections(selectionModels);
                optionModels.set(i, optionModel);
            }
            newProduct.setOptions(optionModels);
        } else {
            newProduct = null;
        }
        return newProduct;
    }

    /**
     * Grouped items are matched by product id, and only the input quantity is copied. For example,
     * a saved item with product id 42 and quantity 3 sets quantity 3 on the loaded item 42.
     */
    private ProductBaseModel processGroupedProduct(GroupedProductModel changedProduct,
                                                   GroupedProductModel newProduct) {
        if (newProduct != null && newProduct.getGroupedItems() != null) {
            List<GroupedItemModel> groupedItemModels = newProduct.getGroupedItems();
            Map<Integer, Integer> mapSelectedValue = getListSelectedGroupItem(changedProduct);

            for (int i = 0; i < groupedItemModels.size(); i++) {
                GroupedItemModel groupedItemModel = groupedItemModels.get(i);
                if (mapSelectedValue.containsKey(groupedItemModel.getProductId())) {
                    groupedItemModel.setInputQuantity(mapSelectedValue
                            .get(groupedItemModel.getProductId()));
                    groupedItemModels.set(i, groupedItemModel);
                }
            }
            newProduct.setGroupedItems(groupedItemModels);
        } else {
            newProduct = null;
        }
        return newProduct;
    }

    /**
     * Records every selection, chosen or not, so the merge restores unchosen states too. If two
     * entries produce the same key, the later one overwrites the earlier.
     */
    private Map<String, SimpleSelectionModel> getListSelectedOptionItem(SimpleProductModel productModel) {
        Map<String, SimpleSelectionModel> selectedValue = new HashMap<>();
        for (SimpleOptionModel optionModel : productModel.getOptions()) {
            for (SimpleSelectionModel selectionModel : optionModel.getSelections()) {
                selectedValue.put(optionModel.getOptionId() + selectionModel.getValueId(),
                        selectionModel);
            }
        }
        return selectedValue;
    }

    /**
     * Overload chosen for bundle products. It keeps the whole selection model, so both its flag
     * and its quantity can be copied.
     */
    private Map<String, BundleSelectionModel> getListSelectedConfigItem(BundleProductModel productModel) {
        Map<String, BundleSelectionModel> selectedValue = new HashMap<>();
        for (BundleOptionModel optionModel : productModel.getBundleOptions()) {
            for (BundleSelectionModel selectionModel : optionModel.getSelections()) {
                selectedValue.put("" + optionModel.getOptionId() + selectionModel.getSelectionId(),
                        selectionModel);
            }
        }
        return selectedValue;
    }

    /**
     * Overload chosen for configurable products, including the saved side of the SCP merge. It
     * keeps only each value's selected flag.
     */
    private Map<String, Boolean> getListSelectedConfigItem(ConfigurableProductModel productModel) {
        Map<String, Boolean> selectedValue = new HashMap<>();
        for (AssociatedAttributeModel attributeModel : productModel.getAssociatedAttributes()) {
            for (AttributeValueModel valueModel : attributeModel.getValueList()) {
                selectedValue.put("" + attributeModel.getId() + valueModel.getId(), valueModel
                        .isSelected());
            }
        }
        return selectedValue;
    }

    /**
     * Maps each grouped item's product id to its input quantity. A repeated product id keeps the
     * last quantity.
     */
    private Map<Integer, Integer> getListSelectedGroupItem(GroupedProductModel productModel) {
        Map<Integer, Integer> selectedValue = new HashMap<>();
        for (GroupedItemModel groupedItemModel : productModel.getGroupedItems()) {
            selectedValue.put(groupedItemModel.getProductId(), groupedItemModel.getInputQuantity());
        }
        return selectedValue;
    }
}
