/*
 * Supplies a catalogue screen with its cart item count, login state and wish-list count by running
 * injected use cases and routing each result through an inner subscriber to the view. setView and
 * setBusinessSetting must come first, because the callbacks call mView and getOnlineCartItemCount
 * reads mSettingModel with no null check. The wish-list count takes two steps: one use case's
 * count is shown first, then a server request for page 1 with page size 100 replaces it with the
 * fetched list size. destroy calls unsubscribe on every use case.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ProductCatalogueUIView;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductCatalogueUIPresenterImp implements ProductCatalogueUIPresenter {
    private ProductCatalogueUIView mView;

    /**
     * Each use case is reused across calls, with a fresh subscriber for each execute; destroy
     * unsubscribes all six.
     */
    private final BaseUseCase mCountShoppingCartItemsUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mGetWishListItemCountUseCase;
    private final BaseUseCase mGetOnlineCartItemUseCase;

    /**
     * Null until setBusinessSetting runs; calling getOnlineCartItemCount before then throws
     * NullPointerException.
     */
    private BusinessSettingModel mSettingModel;

    public ProductCatalogueUIPresenterImp(BaseUseCase countShoppingCartItemsUseCase,
                                          BaseUseCase getUserUseCase,
                                          BaseUseCase getLocalWishListsV2UseCase,
                                          BaseUseCase getWishListsV2UseCase,
                                          BaseUseCase getWishListItemCountUseCase,
                                          BaseUseCase getOnlineCartItemUseCase) {
        this.mCountShoppingCartItemsUseCase = countShoppingCartItemsUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        this.mGetWishListsV2UseCase = getWishListsV2UseCase;
        this.mGetWishListItemCountUseCase = getWishListItemCountUseCase;
        this.mGetOnlineCartItemUseCase = getOnlineCartItemUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel settingModel) {
        this.mSettingModel = settingModel;
    }

    @Override
    public void getOnlineCartItemCount() {
        // When the setting disables the online cart, nothing runs and this call produces no count
        // callback to the view.
        if (mSettingModel.isOnlineCartEnabled()) {
            mGetOnlineCartItemUseCase.execute(new GetItemCountSubscriber());
        }
    }

    @Override
    public void getLocalCartItemCount() {
        // Uses the same GetItemCountSubscriber as the online path, so both sources end in
        // showCartItemCount and the view cannot tell them apart.
        mCountShoppingCartItemsUseCase.execute(new GetItemCountSubscriber());
    }

    @Override
    public void checkLoginUser() {
        // Login state depends on whether the user use case emits a user or null; an error is
        // swallowed and the view gets no answer.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void getWishListItemCount() {
        // First step of the wish-list count: CountLocalWishListSubscriber shows this value, then
        // always starts the server fetch.
        mGetWishListItemCountUseCase.execute(new CountLocalWishListSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mCountShoppingCartItemsUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListItemCountUseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
        mGetOnlineCartItemUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProductCatalogueUIView view) {
        this.mView = view;
        Log.e(getClass().getName(), "set view => " + view);
    }

    /**
     * Shows loading before the request; CountWishListsV2Subscriber hides it in both onNext and
     * onError, so the show and hide stay paired.
     */
    private void getWishListFromServer() {
        mView.showLoading();
        // Get page size and current page
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        inputData.put(0, 100);
        inputData.put(1, 1);
        // Parameters must be set before execute so the request carries page size 100 and page 1.
        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
    }

    private void onShowItemCount(int itemCount) {
        mView.showCartItemCount(itemCount);
    }

    /**
     * Shared by both cart counts: a null count is shown as 0, and an error only prints its stack
     * trace without updating the view.
     */
    private class GetItemCountSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Integer itemCount) {
            onShowItemCount(itemCount == null ? 0 : itemCount);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz != null) {
                mView.isLoggedInUser(true);
            } else {
                mView.isLoggedInUser(false);
            }
        }
    }

    private class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz == null
                    || wishListV2Biz.getItemList() == null
                    || wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(0);
                getWishListFromServer();
            } else {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            }
        }
    }

    /**
     * Shows the count, with null treated as 0, then fetches from the server regardless, so the
     * view gets two counts in a row. For example, it shows 3 here, then 5 if the server list holds
     * five items, or 0 if that request fails. An error here shows 0 before the same fetch.
     */
    private class CountLocalWishListSubscriber extends DefaultSubscriber<Integer> {
        @Override
        public void onError(Throwable e) {
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(Integer total) {
            mView.showWishListItemCount(total == null ? 0 : total);
            getWishListFromServer();
        }
    }

    /**
     * Last step of the wish-list chain: a null result, a null list or an empty list all show 0, as
     * does an error; otherwise the list size is shown.
     */
    private class CountWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mView.hideLoading();
            if (wishListV2Biz == null
                    || wishListV2Biz.getItemList() == null
                    || wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(0);
            } else {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());
            }
        }
    }
}
