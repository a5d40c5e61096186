/*
 * Drives a WishListView: it loads the wish list, removes entries, adds entries to the cart, and
 * answers whether a product is already saved. Loading maps each stored item's product into a
 * ProductBaseModel and hands the view the whole list, which is empty when nothing is stored.
 * Remove and add-to-cart each set a parameter on their use case and execute it, and they change
 * the view only when the result is true. Any error becomes a message through ErrorMessageFactory
 * using the view's context. setView must run first, since every callback uses mWishListView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.model.wishlist.WishListBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishListView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class WishListPresenterImp implements WishListPresenter {

    private final BaseUseCase mGetAllWishListItemKeyUseCase;
    private final BaseUseCase mRemoveItemFromWishListUseCase;
    private final BaseUseCase mAddToCartUseCase;
    private final CheckItemInWishListUseCase mCheckItemInWishListUseCase;

    private final BaseUseCase mGetWishListsV2UseCase;

    private final ProductModelDataMapper mProductModelDataMapper;
    private final ShoppingCartModelDataMapper mShoppingCartModelDataMapper;

    private WishListView mWishListView;

    @Inject
    public WishListPresenterImp(@Named("getWishListUseCase") BaseUseCase getAllWishListItemKeysUseCase,
                                 @Named("removeItemFromWishListUseCase") BaseUseCase removeItemFromWishListUseCase,
                                 @Named("addItemIntoCartUseCase") BaseUseCase addToCartUseCase,
                                 CheckItemInWishListUseCase checkItemInWishListUseCase,
                                 @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
                                 ProductModelDataMapper productModelDataMapper,
                                 ShoppingCartModelDataMapper shoppingCartModelDataMapper) {

        mGetAllWishListItemKeyUseCase = getAllWishListItemKeysUseCase;
        mRemoveItemFromWishListUseCase = removeItemFromWishListUseCase;
        mAddToCartUseCase = addToCartUseCase;
        mCheckItemInWishListUseCase = checkItemInWishListUseCase;

        mGetWishListsV2UseCase = getWishListsV2UseCase;

        mProductModelDataMapper = productModelDataMapper;
        mShoppingCartModelDataMapper = shoppingCartModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes the three use cases this class starts with execute. The check use case is only
     * called directly, in isInWishList.
     */
    @Override
    public void destroy() {
        mGetAllWishListItemKeyUseCase.unsubscribe();
        mRemoveItemFromWishListUseCase.unsubscribe();
        mAddToCartUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull WishListView view) {
        this.mWishListView = view;
    }

    @Override
    public void getWishList() {
        // The loading indicator is hidden in renderWishList, or in the subscriber's onError before
        // the error is shown.
        mWishListView.showLoading();
        mGetAllWishListItemKeyUseCase.execute(new GetWishListsSubscriber());
    }

    @Override
    public void removeFromWishList(ProductBaseModel modelToRemove) {
        // The use case receives only the product id. The subscriber keeps the whole model so the
        // view can drop that exact entry once removal succeeds.
        mRemoveItemFromWishListUseCase.setParameter(modelToRemove.getId());
        mRemoveItemFromWishListUseCase.execute(new RemoveItemFromWishListSubscriber(modelToRemove));
    }

    @Override
    public void addItemToCart(ProductBaseModel model) {
        // ShoppingCartModelDataMapper converts the model, together with the fixed value 1, into
        // the cart item that becomes the use case parameter.
        mAddToCartUseCase.setParameter(mShoppingCartModelDataMapper.transformToJmCartItem(model, 1));
        mAddToCartUseCase.execute(new AddToCartListSubscriber());
    }

    @Override
    public boolean isInWishList(ProductBaseModel productBaseModel) {
        // Returns its answer directly to the caller, unlike the other operations, which report
        // through subscribers.
        return mCheckItemInWishListUseCase.isItemInWishList(productBaseModel.getId());
    }

    private void showErrorMessage(ErrorBundle errorBundle) {
        // ErrorMessageFactory builds the text from the wrapped exception and the view's context,
        // so a view must still be set when an error arrives.
        String errorMessage = ErrorMessageFactory.create(mWishListView.getContext(),
                errorBundle.getException());
        mWishListView.showError(errorMessage);
    }

    private class GetWishListsSubscriber extends DefaultSubscriber<WishListBiz> {

        @Override
        public void onError(Throwable e) {
            mWishListView.hideLoading();
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(WishListBiz wishList) {
            renderWishList(wishList);
        }
    }

    private class RemoveItemFromWishListSubscriber extends DefaultSubscriber<Boolean> {

        private ProductBaseModel model;

        public RemoveItemFromWishListSubscriber(ProductBaseModel modelToRemove) {
            this.model = modelToRemove;
        }

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean status) {
            // A false status leaves the view unchanged and shows no error. Only onError reports
            // failures.
            if (status) {
                removeItemInWishList(model);
            }
        }
    }

    private class AddToCartListSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            showErrorMessage(new DefaultErrorBundle((Exception) e));
        }

        @Override
        public void onNext(Boolean status) {
            // As with removal, a false result produces neither a success callback nor an error
            // message.
            if (status) {
                addItemToCartSuccess();
            }
        }
    }

    private void renderWishList(WishListBiz wishList) {
        // Example: a list of two items yields two ProductBaseModel entries in the same order. A
        // null list, a null item list or an empty item list all render an empty list instead, so
        // the view always receives a list and never null.
        if (wishList != null && wishList.getItemList() != null
                && !wishList.getItemList().isEmpty()) {
            List<WishListItemBiz> itemList = wishList.getItemList();
            List<ProductBaseModel> productList = new ArrayList<>();
            for (WishListItemBiz item : itemList) {
                ProductBaseModel baseModel = mProductModelDataMapper.transform(item.getProductBiz());
                productList.add(baseModel);
            }
            mWishListView.renderWishList(productList);
        } else {
            mWishListView.renderWishList(new ArrayList<>());
        }
        // Runs after rendering in both branches, so any successful result clears the indicator
        // started in getWishList.
        mWishListView.hideLoading();
    }

    private void removeItemInWishList(ProductBaseModel model) {
        mWishListView.removeItemFromWishList(model);
    }

    private void addItemToCartSuccess() {
        mWishListView.onAddToCartSuccess();
    }
}
