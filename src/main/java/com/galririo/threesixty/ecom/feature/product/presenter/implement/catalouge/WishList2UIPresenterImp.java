/*
 * Tells a WishList2View how many items the wish list holds and whether a user is logged in.
 * getItemCount first reads the locally stored wish list, and a non-empty result is shown directly.
 * An empty or null result, or a local error, shows 0 and then asks the server, with a loading
 * indicator around that request. checkLoginUser runs a user lookup and passes on whether it
 * returned a user. setView must be called before either method, since every subscriber writes to
 * mView.
 */
package com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2UIPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.view.WishList2View;

import java.util.LinkedHashMap;
import java.util.Map;

public class WishList2UIPresenterImp implements WishList2UIPresenter {

    private final BaseUseCase mGetLocalWishListsV2UseCase;
    private final BaseUseCase mGetWishListsV2UseCase;
    private final BaseUseCase mGetUserUseCase;

    /**
     * Set only through setView. The subscribers use it without a null check.
     */
    private WishList2View mView;

    public WishList2UIPresenterImp(BaseUseCase getUserUseCase,
                                   BaseUseCase getLocalWishListsV2UseCase,
                                   BaseUseCase getWishListsV2UseCase) {
        this.mGetUserUseCase = getUserUseCase;
        this.mGetLocalWishListsV2UseCase = getLocalWishListsV2UseCase;
        this.mGetWishListsV2UseCase = getWishListsV2UseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes the user lookup and both wish list use cases.
     */
    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mGetLocalWishListsV2UseCase.unsubscribe();
        mGetWishListsV2UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull WishList2View view) {
        this.mView = view;
        Log.e(getClass().getName(), "set view => " + view);
    }

    @Override
    public void getItemCount() {
        // Example: a local list of 3 items shows 3 and stops there. An empty local list shows 0,
        // then the server request runs, and a server list of 5 items replaces it with 5. So the
        // view can receive two counts for one call.
        mGetLocalWishListsV2UseCase.execute(new CountLocalWishListsV2Subscriber());
    }

    /**
     * Calls showLoading; CountWishListsV2Subscriber hides it again on its result or error.
     */
    private void getWishListFromServer() {
        mView.showLoading();

        // Get wish list from the server to update the local DB
        Map<Integer, Object> inputData = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, key 0 then key 1. Both values go to the use case
        // unchanged.
        inputData.put(0, 100);
        inputData.put(1, 1);
        mGetWishListsV2UseCase.setParameter(inputData);
        mGetWishListsV2UseCase.execute(new CountWishListsV2Subscriber());
    }

    @Override
    public void checkLoginUser() {
        // The subscriber sends true for any non-null user and false for null.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    private void onShowItemCount(int itemCount) {
        mView.showWishListItemCount(itemCount);
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        /**
         * A failed user lookup leaves the view without any login state.
         */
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

    private class CountWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            // An error still ends in a visible count of 0 after the loading indicator is hidden,
            // so the view is not left waiting.
            mView.hideLoading();
            mView.showWishListItemCount(0);
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            mView.hideLoading();
            if (wishListV2Biz != null
                    && wishListV2Biz.getItemList() != null
                    && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());

            } else {
                mView.showWishListItemCount(0);
            }
        }
    }

    private class CountLocalWishListsV2Subscriber extends DefaultSubscriber<WishListV2Biz> {

        @Override
        public void onError(Throwable e) {
            // A local error resets the count to 0 and then falls back to the server, the same path
            // as an empty local list.
            mView.showWishListItemCount(0);
            getWishListFromServer();
        }

        @Override
        public void onNext(WishListV2Biz wishListV2Biz) {
            if (wishListV2Biz != null
                    && wishListV2Biz.getItemList() != null
                    && !wishListV2Biz.getItemList().isEmpty()) {
                mView.showWishListItemCount(wishListV2Biz.getItemList().size());

            } else {
                mView.showWishListItemCount(0);
                // Nothing stored locally, fall back to the server
                getWishListFromServer();
            }
        }
    }
}
