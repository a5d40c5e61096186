/*
 * Dagger module for the developer login flow. It builds four presenters, for login, the app list,
 * app registration and the developer business screen, plus named BaseUseCase bindings for CAS
 * users, social login, Google Plus tokens, branded app settings and shopping cart removal.
 * Presenters request use cases only by @Named string, so each qualifier must match a binding
 * exactly. Several that they request, such as getAppListUseCase or clearCachingUseCase, are not
 * declared here and must come from the included ShoppingCartModule or another module in the same
 * component. Every binding here is @PerActivity.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.SaveBrandedAppSettingUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.RemoveShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.AuthenticateCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.CasGetGooglePlusTokenUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.CasLoginWithSocialNetworkAccountUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.GetGPlusTokenUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.LogoutCasUserUseCase;
import com.galririo.threesixty.domain.interactor.user.cas.SaveServerTypeUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.SaveAuthenticatedUserUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevAppListPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevAppRegistrationPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevBusinessPresenterImp;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.implement.DevLoginPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dependency injection module for Development Feature
 */
@dagger.Module(includes = {ShoppingCartModule.class})
public class DevBusinessModule {

    public DevBusinessModule() {

    }

    // The mapper comes first, then four use cases in the order DevLoginPresenterImp expects:
    // authenticate, save the authenticated user, social network login and Google Plus token fetch.
    // All four are BaseUseCase, so a swapped argument or wrong qualifier would still compile but
    // hand the presenter the wrong behaviour.
    @PerActivity
    @Provides
    public DevLoginPresenter provideDevLoginPresenter(UserModelDataMapper userModelDataMapper
            , @Named("authenticateCasUser") BaseUseCase getAuthenticateCasUserUseCase
            , @Named("saveAuthenticateCasUser") BaseUseCase saveAuthenticatedUserUseCase
            , @Named("loginWithSocialNetworkAccount") BaseUseCase loginWithThirdPartyAccount
            , @Named("getGPlusAccessToken") BaseUseCase getGooglePlusToken) {

        return new DevLoginPresenterImp(userModelDataMapper, getAuthenticateCasUserUseCase, saveAuthenticatedUserUseCase
                , loginWithThirdPartyAccount, getGooglePlusToken);
    }

    // getAppListUseCase and saveAppUseCase are not bound in this module, so this presenter relies
    // on another module of the component; logoutCasUserUseCase and getCasUser come from the
    // methods below.
    @PerActivity
    @Provides
    public DevAppListPresenter provideDevAppListPresenter(AppModelDataMapper appModelDataMapper
            , UserModelDataMapper userModelDataMapper
            , @Named("getAppListUseCase") BaseUseCase getAppListUseCase
            , @Named("saveAppUseCase") BaseUseCase saveAppUseCase
            , @Named("logoutCasUserUseCase") BaseUseCase logoutCasUserUseCase
            , @Named("getCasUser") BaseUseCase getCasUserUseCase) {

        return new DevAppListPresenterImp(appModelDataMapper, userModelDataMapper, getAppListUseCase, saveAppUseCase, logoutCasUserUseCase, getCasUserUseCase);
    }

    // This presenter takes the largest set: eight named use cases plus AppRepository and two
    // mappers. Only saveBrandedAppSettingUseCase and removeShoppingCartUseCase are bound in this
    // module; the other six qualifiers must be satisfied elsewhere.
    @PerActivity
    @Provides
    public DevAppRegistrationPresenter provideDevAppRegistrationPresenter(AppRepository appRepository
            , MenuItemDataMapper menuItemDataMapper
            , GeneralSettingModelDataMapper generalSettingEntityDataMapper
            , @Named("saveBrandedAppSettingUseCase") BaseUseCase saveBrandedAppSettingUseCase
            , @Named("saveAppDataUseCase") BaseUseCase saveAppDataUseCase
            , @Named("registerAppUseCase") BaseUseCase registerAppUseCase
            , @Named("getAppThemeUseCase") BaseUseCase getAppThemeUseCase
            , @Named("getMenuItemUseCase") BaseUseCase getMenuItemUseCase
            , @Named("checkUserAuthenticationUseCase") BaseUseCase checkUserAuthenticationModuleUseCase
            , @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase
            , @Named("removeShoppingCartUseCase") BaseUseCase removeShoppingCartUseCase) {

        return new DevAppRegistrationPresenterImp(appRepository, menuItemDataMapper, generalSettingEntityDataMapper, saveBrandedAppSettingUseCase, saveAppDataUseCase
                , registerAppUseCase, getAppThemeUseCase, getMenuItemUseCase, checkUserAuthenticationModuleUseCase, getGeneralSettingUseCase, removeShoppingCartUseCase);
    }

    // SaveBrandedAppSettingUseCase takes the executors first, followed by the app, user, module
    // and caching repositories, unlike most neighbours, which put the repository first.
    @PerActivity
    @Provides
    @Named("saveBrandedAppSettingUseCase")
    BaseUseCase provideSaveBrandedAppSettingUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , AppRepository appRepository
            , UserRepository userRepository
            , ModuleRepository moduleRepository
            , CachingRepository cachingRepository) {

        return new SaveBrandedAppSettingUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, moduleRepository, cachingRepository);
    }

    // Dagger matches this binding by the qualifier saveServerUseCase, not by the
    // SaveServerTypeUseCase class name.
    @PerActivity
    @Provides
    @Named("saveServerUseCase")
    BaseUseCase provideSaveServerUseCase(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new SaveServerTypeUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Despite the method name, the binding is the qualifier loginWithSocialNetworkAccount, which
    // the login presenter requests, and it yields CasLoginWithSocialNetworkAccountUseCase.
    @PerActivity
    @Provides
    @Named("loginWithSocialNetworkAccount")
    BaseUseCase provideLoginWithFacebookUseCase(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new CasLoginWithSocialNetworkAccountUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Yields CasGetGooglePlusTokenUseCase under loginWithGooglePlus, which is a different
    // qualifier and class from the getGPlusAccessToken binding the login presenter receives.
    @PerActivity
    @Provides
    @Named("loginWithGooglePlus")
    BaseUseCase provideLoginWithGooglePlus(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new CasGetGooglePlusTokenUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // GetGPlusTokenUseCase receives the executors before UserRepository, the reverse of the other
    // user-based use cases here.
    @PerActivity
    @Provides
    @Named("getGPlusAccessToken")
    BaseUseCase provideGetGPlusAccessToken(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , UserRepository userRepository) {

        return new GetGPlusTokenUseCase(threadExecutor, postExecutionThread, userRepository);
    }

    @PerActivity
    @Provides
    @Named("authenticateCasUser")
    BaseUseCase provideAuthenticateCasUserUseCase(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new AuthenticateCasUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // getCasUser is requested by both the app list presenter and the developer business presenter.
    @PerActivity
    @Provides
    @Named("getCasUser")
    BaseUseCase provideGetCasUserUseCase(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new GetCasUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // The qualifier says CAS, but the class built here is SaveAuthenticatedUserUseCase from the
    // normal account social package.
    @PerActivity
    @Provides
    @Named("saveAuthenticateCasUser")
    BaseUseCase provideSaveAuthenticatedUserUseCase(UserRepository userRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new SaveAuthenticatedUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    // Logout is the only CAS use case here that also needs ModuleRepository, passed after
    // UserRepository.
    @PerActivity
    @Provides
    @Named("logoutCasUserUseCase")
    BaseUseCase provideLogoutCasUserUseCase(UserRepository userRepository
            , ModuleRepository moduleRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new LogoutCasUserUseCase(userRepository, moduleRepository, threadExecutor, postExecutionThread);
    }

    // Takes getCasUser from this module, while getAppUseCase and clearCachingUseCase must be bound
    // by another module in the component.
    @PerActivity
    @Provides
    DevBusinessPresenter provideDevelopmentPresenter(@Named("getCasUser") BaseUseCase getCasUserUseCase
            , @Named("getAppUseCase") BaseUseCase getAppUseCase
            , @Named("clearCachingUseCase") BaseUseCase clearCachingUseCase) {
        return new DevBusinessPresenterImp(getCasUserUseCase, getAppUseCase, clearCachingUseCase);
    }

    // Built from ShoppingCartRepository plus the executors, and supplies the registration
    // presenter's last parameter.
    @PerActivity
    @Provides
    @Named("removeShoppingCartUseCase")
    BaseUseCase provideRemoveShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository
            , ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread) {

        return new RemoveShoppingCartUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }
}
