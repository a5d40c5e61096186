/*
 * Carries out the CommonPresenter actions by running injected use cases, each with its own private
 * subscriber that turns the result into state changes or CommonView calls. Business settings,
 * whether passed to setBusinessSetting or loaded through the general-setting use case, are stored
 * in mSettingModel, stamped with the build's app level, used to set the static PriceRuleBuilder
 * app type, and then rendered. User lookups keep the mapped user in mUserModel, and openLogin
 * reads it together with the settings to choose a login screen. setView must be called before any
 * action whose callback reports to the view.
 */
package com.galririo.threesixty.ecom.feature.common;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.business.BusinessSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.GCMUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.melridex.common.price.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

public class CommonPresenterImp extends BasePresenter implements CommonPresenter {

    /**
     * Holds the last settings received. It is null until setBusinessSetting runs or a settings
     * load succeeds, and openLogin does nothing while it is null.
     */
    private BusinessSettingModel mSettingModel;
    /**
     * Set by GetUserSubscriber and CheckUserLoginSubscriber; null means no signed-in user, and
     * only then can openLogin show a login screen.
     */
    private UserModel mUserModel;

    /**
     * Assigned only in setView. Most subscriber callbacks use it without checking for null, so
     * setView must come first.
     */
    private CommonView mView;

    // data
    private final UserModelDataMapper mUserModelDataMapper;

    // Use cases
    private final BaseUseCase mClearCachingUseCase;
    private final BaseUseCase mCheckPushNotificationUseCase;
    private final BaseUseCase mRegisterPushNotificationUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mBackToDevAppListUseCase;
    private final CurrencyFormatter mCurrencyFormatter;
    private final AppThemeProvider mAppThemeProvider;
    private final GeneralSettingModelDataMapper mGeneralSettingEntityDataMapper;
    private final BaseUseCase mCheckShakeGuideCountUseCase;
    private final BaseUseCase mUpdateShakeGuideCountUseCase;
    /**
     * Shared by loadUser, checkUserLogin and checkAppRequiredLogin; each of them runs it with a
     * different subscriber, so the same lookup can lead to different outcomes.
     */
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mClearRecentSearchesUseCase;

    public CommonPresenterImp(
            GeneralSettingModelDataMapper generalSettingEntityDataMapper,
            UserModelDataMapper userModelDataMapper,
            CurrencyFormatter currencyFormatter,
            AppThemeProvider mAppThemeProvider,
            BaseUseCase getGeneralSettingUseCase,
            BaseUseCase checkPushNotificationUseCase,
            BaseUseCase registerPushNotificationUseCase,
            BaseUseCase backToDevAppListUseCase,
            BaseUseCase clearCachingUseCase,
            BaseUseCase checkShakeGuideCountUseCase,
            BaseUseCase updateShakeGuideCountUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase clearRecentSearchesUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mClearCachingUseCase = clearCachingUseCase;
        this.mCheckPushNotificationUseCase = checkPushNotificationUseCase;
        this.mRegisterPushNotificationUseCase = registerPushNotificationUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mBackToDevAppListUseCase = backToDevAppListUseCase;
        this.mCurrencyFormatter = currencyFormatter;
        this.mAppThemeProvider = mAppThemeProvider;
        this.mGeneralSettingEntityDataMapper = generalSettingEntityDataMapper;
        this.mCheckShakeGuideCountUseCase = checkShakeGuideCountUseCase;
        this.mUpdateShakeGuideCountUseCase = updateShakeGuideCountUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mClearRecentSearchesUseCase = clearRecentSearchesUseCase;
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        mSettingModel = businessSetting;
        // onCheckGeneralSetting mutates this same object, so the caller's model also receives the
        // app level and, for MAGENTO or LIGHT_SPEED, the my-account flag.
        onCheckGeneralSetting(businessSetting);
    }

    @Override
    public void loadBusinessSetting() {
        // GetSettingSubscriber maps the result and renders it, or shows an error to the view.
        this.mGetGeneralSettingUseCase.execute(new GetSettingSubscriber());
    }

    @Override
    public void reloadBusinessSetting() {
        // Uses the same use case as loadBusinessSetting, but errors are ignored and success ends
        // in reloadRenderBusinessSetting instead.
        this.mGetGeneralSettingUseCase.execute(new ReloadSettingSubscriber());
    }

    @Override
    public void checkPushNotificationModule() {
        // Only a non-blank sender id goes on to registerGCMKey.
        this.mCheckPushNotificationUseCase.execute(new CheckPushNotificationSubscriber());
    }

    @Override
    public void clearProductCaching() {
        this.mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    @Override
    public void backToDevAppList() {
        this.mBackToDevAppListUseCase.setParameter(null);
        // Success and failure both lead to checkOnBackToDevAppList, so the local reset runs
        // whatever the use case reports.
        this.mBackToDevAppListUseCase.execute(new BackToDevAppListSubscriber());
    }

    @Override
    public void checkAppRequiredLogin() {
        // The subscriber shows the login-required screen when no user is returned, and opens the
        // first module otherwise.
        this.mGetUserUseCase.execute(new CheckUserLoginForRequiredLoginSubscriber());
    }

    @Override
    public void checkShakeGuide() {
        this.mCheckShakeGuideCountUseCase.setParameter(null);
        this.mCheckShakeGuideCountUseCase.execute(new CheckShakeGuideSubscriber());
    }

    @Override
    public void updateShakeGuide() {
        this.mUpdateShakeGuideCountUseCase.setParameter(null);
        this.mUpdateShakeGuideCountUseCase.execute(new UpdateShakeGuideCountSubscriber());
    }

    @Override
    public void loadUser() {
        this.mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void checkUserLogin() {
        // The subscriber opens My Account for a signed-in user and otherwise calls openLogin.
        this.mGetUserUseCase.execute(new CheckUserLoginSubscriber());
    }

    @Override
    public void openLogin() {
        // Acts only when settings are known and no user is stored. For example, a GALRIRIO app
        // with mUserModel null shows the GalriRio login, MAGENTO or LIGHT_SPEED shows the Magento
        // login, and any other type does nothing.
        if (mSettingModel != null && mUserModel == null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            switch (appType) {
                case GALRIRIO:
                    mView.showGalririoLogin();
                    break;
                case MAGENTO:
                case LIGHT_SPEED:
                    mView.showMagentoLogin();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Every use case that calls back into mView is unsubscribed here.
        this.mGetGeneralSettingUseCase.unsubscribe();
        this.mCheckPushNotificationUseCase.unsubscribe();
        this.mRegisterPushNotificationUseCase.unsubscribe();
        this.mBackToDevAppListUseCase.unsubscribe();
        this.mGetUserUseCase.unsubscribe();
        this.mCheckShakeGuideCountUseCase.unsubscribe();
        this.mUpdateShakeGuideCountUseCase.unsubscribe();
        this.mClearRecentSearchesUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull CommonView view) {
        this.mView = view;
    }

    private void clearRecentSearches() {
        List<String> list = new ArrayList<>();
        this.mClearRecentSearchesUseCase.setParameter(list);
        this.mClearRecentSearchesUseCase.execute(new ClearRecentSearchSubscriber());
    }

    private void registerGCMKey(String appId) {
        // Registration runs only when GCMUtils.isPlayServicesAvailable returns true for the view's
        // context; otherwise the sender id is not used.
        if (GCMUtils.isPlayServicesAvailable(mView.getContext())) {
            this.mRegisterPushNotificationUseCase.setParameter(appId);
            this.mRegisterPushNotificationUseCase
                    .execute(new RegisterPushNotificationSubscriber());
        }
    }

    /**
     * Stores the settings and stamps BuildConfig.APP_LEVEL on them. It then sets the static
     * PriceRuleBuilder.mAppType: GALRIRIO maps to GALRIRIO, while MAGENTO and LIGHT_SPEED both map
     * to MAGENTO and also take MY_ACCOUNT_ENABLED from the build. Other app types leave
     * PriceRuleBuilder.mAppType unchanged.
     */
    private void onCheckGeneralSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
        this.mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        JmConstants.AppType appType = this.mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                this.mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            default:
                break;
        }

        // Rendering comes after the mutations, so the view sees the app level and the account flag
        // already applied.
        mView.renderBusinessSetting(this.mSettingModel);
    }

    /**
     * Follows the same steps as onCheckGeneralSetting and differs only in ending with
     * reloadRenderBusinessSetting.
     */
    private void onCheckReloadGeneralSetting(BusinessSettingModel businessSettingModel) {
        this.mSettingModel = businessSettingModel;
        this.mSettingModel.setAppLevel(BuildConfig.APP_LEVEL);

        JmConstants.AppType appType = this.mSettingModel.getAppType();
        switch (appType) {
            case GALRIRIO:
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.GALRIRIO;
                break;
            case MAGENTO:
            case LIGHT_SPEED:
                this.mSettingModel.setMyAccountEnabled(BuildConfig.MY_ACCOUNT_ENABLED);
                PriceRuleBuilder.mAppType = PriceRuleBuilder.AppType.MAGENTO;
                break;
            default:
                break;
        }

        mView.reloadRenderBusinessSetting(this.mSettingModel);
    }

    /**
     * Starts clearing recent searches, resets the currency formatter and the theme provider, tells
     * the view to go back, and finally marks processing as DONE.
     */
    private void checkOnBackToDevAppList() {
        clearRecentSearches();
        resetCurrency();
        resetAppTheme();
        // If setView was never called, only the view call is skipped; the resets and the status
        // update still run.
        if (mView != null) {
            mView.backToDevAppList();
        }
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void resetCurrency() {
        mCurrencyFormatter.reset();
    }

    private void resetAppTheme() {
        mAppThemeProvider.reset();
    }

    private class GetSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        /**
         * When loading the setting fails, the view is shown the error instead of a render call.
         */
        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            onCheckGeneralSetting(
                    mGeneralSettingEntityDataMapper.transform(businessSettingBiz));
        }

    }

    private class ReloadSettingSubscriber extends DefaultSubscriber<BusinessSettingBiz> {

        /**
         * A failed reload is dropped: the view is neither shown an error nor re-rendered.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(BusinessSettingBiz businessSettingBiz) {
            onCheckReloadGeneralSetting(
                    mGeneralSettingEntityDataMapper.transform(businessSettingBiz));
        }

    }

    private class CheckPushNotificationSubscriber extends DefaultSubscriber<String> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(String senderId) {
            // Null, empty or whitespace-only sender ids skip registration.
            if (senderId != null && !senderId.trim().isEmpty()) {
                registerGCMKey(senderId);
            }
        }
    }

    private class RegisterPushNotificationSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }

        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "success => " + success);
        }
    }

    private class BackToDevAppListSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            checkOnBackToDevAppList();
        }

        @Override
        public void onError(Throwable e) {
            checkOnBackToDevAppList();
        }
    }

    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "caching clear => " + success);
        }
    }

    private class CheckShakeGuideSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean shouldShow) {
            // The guide appears only when the use case reports true; false leaves the screen
            // unchanged.
            if (shouldShow) {
                mView.showShakeGuide();
            }
        }
    }

    private class UpdateShakeGuideCountSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "update shake count => " + success);
        }
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null result clears mUserModel, so openLogin later treats the user as signed out.
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }
        }
    }

    private class CheckUserLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            // After the error is shown, openLogin runs with whatever mUserModel was stored before
            // the failed lookup.
            openLogin();
        }

        @Override
        public void onNext(UserBiz userBiz) {
            if (userBiz == null) {
                mUserModel = null;
            } else {
                mUserModel = mUserModelDataMapper.transform(userBiz);
            }
            // The check reads mUserModel as just updated above, so a null result always routes to
            // openLogin.
            if (mUserModel != null) {
                mView.showMyAccount();
            } else {
                openLogin();
            }
        }
    }

    private class CheckUserLoginForRequiredLoginSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user blocks the app until login, and any user opens the first module. Unlike
            // the other user subscribers, this one does not update mUserModel.
            if (userBiz == null) {
                mView.showLoginToUseApplication();
            } else {
                mView.openTheFirstModule();
            }
        }
    }

    /**
     * Both callbacks defer to DefaultSubscriber, so clearing recent searches produces no view
     * feedback.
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
}
