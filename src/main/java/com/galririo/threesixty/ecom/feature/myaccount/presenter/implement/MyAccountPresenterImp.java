/*
 * Backs the my-account screen. loadUser and reloadUser fetch the user through use cases, and their
 * subscribers map the result into mUserModel. The open* methods treat that field as the logged-in
 * flag: a null value sends them to openLogin, which picks a login screen by app type from the
 * settings passed to setGeneralSetting. logoutUser runs the logout use case and then clears the
 * recent searches and the saved cart id. setView must come first, because mView is used without a
 * null check.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.onlinecart.CartBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyAccountView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

public class MyAccountPresenterImp extends BasePresenter implements MyAccountPresenter {

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mLogOutUserUseCase;
    private final BaseUseCase mReloadUserProfileUseCase;
    private final BaseUseCase mSaveCartIdUseCase;
    private final BaseUseCase mSaveRecentSearchUseCase;
    private MyAccountView mView;
    /**
     * Null means no user has loaded or the user logged out. Until loadUser delivers a user, every
     * open* call is sent to openLogin.
     */
    private UserModel mUserModel;
    /**
     * While this is unset, openLogin does nothing, so open* calls made before setGeneralSetting
     * have no visible effect.
     */
    private BusinessSettingModel mSettingModel;

    public MyAccountPresenterImp(UserModelDataMapper userModelDataMapper,
                                 BaseUseCase getUserUseCase, BaseUseCase logOutUserUseCase,
                                 BaseUseCase reloadUserProfileUseCase, BaseUseCase saveCartIdUseCase,
                                 BaseUseCase saveRecentSearchUseCase) {
        mUserModelDataMapper = userModelDataMapper;
        mGetUserUseCase = getUserUseCase;
        mLogOutUserUseCase = logOutUserUseCase;
        mReloadUserProfileUseCase = reloadUserProfileUseCase;
        mSaveCartIdUseCase = saveCartIdUseCase;
        mSaveRecentSearchUseCase = saveRecentSearchUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mLogOutUserUseCase.unsubscribe();
        mSaveCartIdUseCase.unsubscribe();
        mSaveRecentSearchUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MyAccountView view) {
        this.mView = view;
    }

    @Override
    public void setGeneralSetting(BusinessSettingModel businessSetting) {
        this.mSettingModel = businessSetting;
        // Renders immediately, which is why the view must already be set.
        mView.renderBusinessSetting(businessSetting);
    }

    @Override
    public void loadUser() {
        // Unlike reloadUser, this shows no loading indicator.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void reloadUser() {
        mView.showLoading();
        mReloadUserProfileUseCase.execute(new ReloadUserSubscriber());
    }

    @Override
    public void openEditProfile() {
        if (mUserModel == null) {
            // User is still not logged in. Show login view
            openLogin();
        } else {
            // User logged in. Show edit profile view
            mView.showEditProfile();
        }
    }

    @Override
    public void openMyOrderList() {
        if (mUserModel == null) {
            // User is still not logged in. Show login view
            openLogin();
        } else {
            // User logged in. Show Order history view
            mView.showOrderListView();
        }
    }

    @Override
    public void openLogin() {
        // Nothing happens when a user is already cached.
        if (mSettingModel != null && mUserModel == null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            // A null app type throws here; GALRIRIO apps get their own login, while MAGENTO and
            // LIGHT_SPEED share the Magento login.
            switch (appType) {
                // App types other than the three listed fall through without calling the view.
                case GALRIRIO:
                    mView.showGalririoLogin();
                    break;

                case MAGENTO:
                case LIGHT_SPEED:
                    mView.showMagentoLogin();
                    break;
            }
        }
    }

    @Override
    public void openAddressList() {
        if (mUserModel == null) {
            openLogin();
        } else {
            mView.showAddressList();
        }
    }

    @Override
    public void logoutUser() {
        mView.showLoading();
        mLogOutUserUseCase.execute(new LogOutSubscriber());
    }

    @Override
    public void clearRecentSearch() {
        // Saving an empty list replaces the stored recent searches.
        List<String> emptyList = new ArrayList<>();
        mSaveRecentSearchUseCase.setParameter(emptyList);
        mSaveRecentSearchUseCase.execute(new ClearRecentSearchSubscriber());
    }

    @Override
    public void openWishList() {
        if (mUserModel == null) {
            openLogin();
        } else {
            mView.showWishList();
        }
    }

    public void clearCartId() {
        // Stores -1 as the cart id; SaveCartIdSubscriber ignores the result.
        mSaveCartIdUseCase.setParameter(-1);
        mSaveCartIdUseCase.execute(new SaveCartIdSubscriber());
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable exception) {
            // The view is cleared, but mUserModel keeps any user cached earlier, so the open*
            // methods still treat that user as logged in.
            mView.renderUser(null);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) exception));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user clears the cache, so later open* calls go to login.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            mView.renderUser(mUserModel);
        }
    }

    private class LogOutSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable exception) {
            // On failure only the cart id is cleared; recent searches and the cached user remain.
            mView.hideLoading();
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) exception));
            clearCartId();
        }

        @Override
        public void onNext(Boolean success) {
            mView.hideLoading();
            // Both clears run before success is checked, so they also happen when logout reports
            // false.
            clearRecentSearch();
            clearCartId();

            if (success) {
                // Clearing the cached user makes later open* calls route to login.
                mUserModel = null;
                mView.onLoggedOut();
            } else {
                mView.showError("Log out failed! Try again please");
            }
        }

    }

    private class ReloadUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable exception) {
            mView.hideLoading();
            mView.renderUser(null);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) exception));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            mView.hideLoading();

            // Same mapping as GetUserSubscriber, but this one also hides the loading indicator
            // that reloadUser showed.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }

            mView.renderUser(mUserModel);
        }
    }

    /**
     * Both callbacks only defer to DefaultSubscriber, so the outcome of clearing recent searches
     * is not reported to the view.
     */
    private class ClearRecentSearchSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
        }
    }

    private class SaveCartIdSubscriber extends DefaultSubscriber<CartBiz> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        /**
         * The saved cart is ignored; clearing the id needs no follow-up.
         */
        @Override
        public void onNext(CartBiz cartBiz) {

        }
    }
}
