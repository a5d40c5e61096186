/*
 * Runs registration as a chain of use cases, and each subscriber starts the next one from its
 * onNext: register the app, fetch the theme, fetch the business settings, check whether login is
 * required, then load the menu. A failure at any step except the theme fetch goes through
 * registrationFailed. The login branch and the menu step end the chain with a call to the view.
 * Every step reports to the one view stored by setView, so setView has to come before
 * startRegistration.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuModel;
import com.melridex.common.exception.ApplicationErrorException;

/**
 * Registers the chosen app and this device, then loads the app's theme, business settings and
 * menu, and tells the view which screen comes first.
 */
@PerActivity
public class DevAppRegistrationPresenterImp extends BasePresenter implements DevAppRegistrationPresenter {

    private final AppRepository mAppRepository;
    private final MenuItemDataMapper mMenuItemDataMapper;
    private final GeneralSettingModelDataMapper mGeneralSettingModelDataMapper;
    private final BaseUseCase mSaveBrandedAppSettingUseCase;
    private final BaseUseCase mSaveAppDataUseCase;
    private final BaseUseCase mRegisterAppUseCase;
    private final BaseUseCase mGetAppThemeUseCase;
    private final BaseUseCase mGetMenuItemUseCase;
    private final BaseUseCase mCheckUserAuthenticationUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;

    /**
     * Set by setView and read by every subscriber in the chain; calling startRegistration before
     * setView would fail at showLoading.
     */
    private DevAppRegistrationView mView;

    public DevAppRegistrationPresenterImp(AppRepository appRepository,
                                          MenuItemDataMapper menuItemDataMapper,
                                          GeneralSettingModelDataMapper generalSettingModelDataMapper,
                                          BaseUseCase saveBrandedAppSettingUseCase,
                                          BaseUseCase saveAppDataUseCase,
                                          BaseUseCase registerAppUseCase,
                                          BaseUseCase getAppThemeUseCase,
                                          BaseUseCase getMenuItemUseCase,
                                          BaseUseCase checkUserAuthenticationUseCase,
                                          BaseUseCase getGeneralSettingUseCase,
                                          BaseUseCase removeShoppingCartUseCase) {
        mAppRepository = appRepository;
        mMenuItemDataMapper = menuItemDataMapper;
        mGeneralSettingModelDataMapper = generalSettingModelDataMapper;
        mSaveBrandedAppSettingUseCase = saveBrandedAppSettingUseCase;
        mSaveAppDataUseCase = saveAppDataUseCase;
        mRegisterAppUseCase = registerAppUseCase;
        mGetAppThemeUseCase = getAppThemeUseCase;
        mGetMenuItemUseCase = getMenuItemUseCase;
        mCheckUserAuthenticationUseCase = checkUserAuthenticationUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mRemoveShoppingCartUseCase = removeShoppingCartUseCase;
    }

    @Override
    public void setView(@NonNull DevAppRegistrationView view) {
        mView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Every use case held here is unsubscribed, whichever step of the registration chain is
        // running at the time.
        mSaveBrandedAppSettingUseCase.unsubscribe();
        mSaveAppDataUseCase.unsubscribe();
        mRegisterAppUseCase.unsubscribe();
        mGetAppThemeUseCase.unsubscribe();
        mGetMenuItemUseCase.unsubscribe();
        mCheckUserAuthenticationUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mRemoveShoppingCartUseCase.unsubscribe();
    }

    @Override
    public void startRegistration() {
        // The loading view stays up across the whole chain. It is hidden only by
        // registrationFailed, the login-required branch or the menu result.
        mView.showLoading();
        // Registers the stored app with this device; the server's answer also syncs the app's
        // modules and metadata.
        mRegisterAppUseCase.execute(new RegisterAppSubscriber());
    }

    @Override
    public void removeShoppingCart() {
        // No step follows this call, and the view is not told whether the cart was removed.
        mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<Boolean>());
    }

    /**
     * Ends the chain on a failure. The loading view is hidden before the message is shown, so the
     * error is not covered by it.
     */
    private void registrationFailed(String message) {
        mView.hideLoading();
        mView.showError(message);
        // Developers go back to their app list to pick again; a branded app has no list.
        if (BuildConfig.APP_LEVEL != 3) {
            mView.openDevAppList();
        }
    }

    /**
     * First link of the chain. A true answer moves on to the theme; false or null is reported as a
     * generic application error.
     */
    private class RegisterAppSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            registrationFailed(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isRegistered) {
            // The null check guards the unboxing, so a null answer counts as not registered
            // instead of throwing.
            if (isRegistered != null && isRegistered) {
                mGetAppThemeUseCase.execute(new GetAppThemeSubscriber());
            } else {
                // A fresh ApplicationErrorException lets getErrorMessage build a generic message
                // when the server only answered no.
                registrationFailed(getErrorMessage(mView.getContext(), new ApplicationErrorException()));
            }
        }
    }

    /**
     * The theme value itself is not used here. Whether the theme call succeeds or fails, the chain
     * goes on with the general settings.
     */
    private class GetAppThemeSubscriber extends DefaultSubscriber<Object> {

        /**
         * A missing theme leaves the default colours, so the flow goes on either way.
         */
        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), "get app theme error => " + e.getMessage());
            mGetGeneralSettingUseCase.execute(new GetGeneralSettingSubscriber());
        }

        @Override
        public void onNext(Object theme) {
            mGetGeneralSettingUseCase.execute(new GetGeneralSettingSubscriber());
        }
    }

    /**
     * Maps the business settings, hands them to the view, and only then checks whether the user
     * must log in.
     */
    private class GetGeneralSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        @Override
        public void onError(Throwable e) {
            registrationFailed(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            BusinessSettingModel settingModel = mGeneralSettingModelDataMapper.transform(businessSettingBiz);
            // The view gets the mapped model even when it is null. Only the tracker setup is
            // skipped for a null model or missing Magento settings.
            mView.onRenderGeneralSetting(settingModel);
            if (settingModel != null && settingModel.getMagentoSetting() != null) {
                mView.instanceTracker(settingModel.getMagentoSetting().getListTracker());
            }

            mCheckUserAuthenticationUseCase.execute(new CheckUserAuthenticationSubscriber());
        }
    }

    /**
     * Chooses the last branch of the chain. A required login ends it with the login prompt;
     * otherwise the menu is loaded.
     */
    private class CheckUserAuthenticationSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            registrationFailed(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isLoginRequired) {
            if (isLoginRequired) {
                // When login is required, the chain stops here with loading hidden, and
                // registerCompleted is never reached.
                mView.hideLoading();
                mView.showLoginToUseApplication();
            } else {
                mGetMenuItemUseCase.execute(new GetMenuItemSubscriber());
            }
        }
    }

    private class GetMenuItemSubscriber extends DefaultSubscriber<MenuBiz> {

        @Override
        public void onError(Throwable e) {
            registrationFailed(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(MenuBiz menuBiz) {
            mView.hideLoading();
            // A null MenuBiz skips the mapper and is treated like an empty menu. For example,
            // items [Home, Shop] send Home to registerCompleted, while zero items call
            // onEmptyItemCase.
            MenuModel menuModel = menuBiz == null ? null : mMenuItemDataMapper.transform(menuBiz);
            // The first menu item is the app's start screen.
            if (menuModel == null || menuModel.getMenuItemModels() == null
                    || menuModel.getMenuItemModels().isEmpty()) {
                mView.onEmptyItemCase();
            } else {
                mView.registerCompleted(menuModel.getMenuItemModels().get(0));
            }
        }
    }
}
