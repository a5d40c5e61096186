/*
 * Provides account, address, order, password, social sign-in, payment authorization and a few
 * app-level use cases to Dagger, all typed as BaseUseCase and told apart only by their @Named
 * strings. Each provider builds a new use case from one or more repositories plus the shared
 * ThreadExecutor and PostExecutionThread. Dagger matches a provider's parameters by type, so only
 * the argument order in each constructor call matters, not the order in the signature. Most
 * providers are annotated @PerActivity. The four without it (isUserLoggedIn, getUser, logOutUser,
 * saveRecentSearch) are unscoped, so Dagger calls them again on every injection. The module holds
 * no state; the per-binding factories keep a reference to it and call its provide methods on
 * demand.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.app.GetApplicationTypeUseCase;
import com.galririo.threesixty.domain.interactor.app.GetCurrencySymbolUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.module.GetAuthModuleUseCase;
import com.galririo.threesixty.domain.interactor.module.SendPayPalAuthUseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.EditUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.GetUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.IsUserLoggedInUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LogOutUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.LoginUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.MagentoSubmitForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterMagentoUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.RegisterNormalUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.ReloadUserProfileUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.RegisterWithSocialNetworkUserUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAccessTokenRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterAuthUrlRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterGetUserInfoUse;
import com.galririo.threesixty.domain.interactor.user.normal.account.social.TwitterUserInfoRequestUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.DeleteAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetDefaultAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.GetRegionListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.LoadSaveAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.SaveAddressUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetOrderDetailsUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.GetOrderListUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.order.ViewOrderProductUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ChangePasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.password.ForgotPasswordUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetGeneralSettingUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger module providing account related use cases.
 */
@dagger.Module
public class UserModule {

    /**
     * The constructor takes no arguments and the module keeps no fields, so Dagger can create the
     * module on its own when a component is built without one.
     */
    public UserModule() {
    }

    @PerActivity
    @Provides
    @Named("magentoSubmitForgotPasswordEmailUseCase")
    BaseUseCase provideMagentoSubmitForgotPasswordEmailUseCase(AppRepository appRepository,
                                                               UserRepository userRepository,
                                                               ThreadExecutor threadExecutor,
                                                               PostExecutionThread postExecutionThread) {
        // Repositories are passed before the two executors. Most constructors in this module
        // follow that order; the log-out, recent-search and getTwitterUserInfoUseCase providers
        // are the exceptions.
        return new MagentoSubmitForgotPasswordUseCase(appRepository, userRepository
                , threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("registerMagentoUserUseCase")
    BaseUseCase provideRegisterUserUseCase(AppRepository appRepository, UserRepository userRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        return new RegisterMagentoUserUseCase(appRepository, userRepository
                , threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("isUserLoggedInUseCase")
    BaseUseCase provideIsUserLoggedInUseCase(UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        // This is one of the few account bindings that needs only the UserRepository; it takes no
        // AppRepository, unlike the login and edit providers.
        return new IsUserLoggedInUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getUserUseCase")
    BaseUseCase provideGetUserUseCase(UserRepository userRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        return new GetUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only provider in the module that takes a DeviceRepository, which gives
     * GetOrderListUseCase five constructor arguments.
     */
    @PerActivity
    @Provides
    @Named("getOrderListUseCase")
    BaseUseCase provideGetOrderUseCase(AppRepository appRepository,
                                       UserRepository userRepository,
                                       DeviceRepository deviceRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new GetOrderListUseCase(appRepository, userRepository, deviceRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Login needs both the AppRepository and the UserRepository. Adding a dependency here means
     * adding a parameter to this method and passing it to the constructor; Dagger then supplies it
     * by type.
     */
    @PerActivity
    @Provides
    @Named("loginUserUseCase")
    BaseUseCase provideLoginUserUseCase(AppRepository appRepository,
                                        UserRepository userRepository,
                                        ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread) {
        return new LoginUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getUserProfileUseCase")
    BaseUseCase provideGetUserProfileUseCase(UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        // The class and arguments are the same as for getUserUseCase; only the binding name and
        // the scope differ.
        return new GetUserUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Edit user, reload profile, create address, delete address, change password and forgot
     * password all take the same AppRepository, UserRepository and executor pair, in the same
     * order.
     */
    @PerActivity
    @Provides
    @Named("editUserUseCase")
    BaseUseCase provideEditUserUseCase(AppRepository appRepository,
                                       UserRepository userRepository,
                                       ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread) {
        return new EditUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("reloadUserProfileUseCase")
    BaseUseCase provideReloadUserProfileUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        // The reload provider is built exactly like the edit provider; the two differ only in
        // which use case class they create and which name they are bound under.
        return new ReloadUserProfileUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("createAddressUseCase")
    BaseUseCase provideCreateAddressUseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        // Creating an address takes the AppRepository as well as the UserRepository. The
        // save-address provider further down takes only the UserRepository.
        return new CreateAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The general settings use case is built from the AppRepository alone, with no user
     * repository.
     */
    @PerActivity
    @Provides
    @Named("getGeneralSettingsUseCase")
    BaseUseCase provideGetGeneralSettingsUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetGeneralSettingUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Reading an address needs only the UserRepository. The load variant below also receives the
     * AppRepository.
     */
    @PerActivity
    @Provides
    @Named("getAddressUseCase")
    BaseUseCase provideGetAddressUseCase(UserRepository userRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        return new GetAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("loadAddressUseCase")
    BaseUseCase provideLoadAddressUseCase(AppRepository appRepository,
                                          UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        // LoadAddressUseCase takes the AppRepository as well, which is what separates it from
        // getAddressUseCase above.
        return new LoadAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getDefaultAddressUseCase")
    BaseUseCase provideGetDefaultAddressUseCase(UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        // The default address use case is built from the UserRepository only, like
        // getAddressUseCase.
        return new GetDefaultAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only provider in the module that takes a CheckoutRepository; the region list is
     * resolved from the checkout side, not the user side.
     */
    @PerActivity
    @Provides
    @Named("getRegionListUseCase")
    BaseUseCase provideGetRegionListUseCase(AppRepository appRepository,
                                            CheckoutRepository checkoutRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetRegionListUseCase(appRepository,checkoutRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This provider takes no AppRepository, so SaveAddressUseCase has three constructor arguments
     * where CreateAddressUseCase has four.
     */
    @PerActivity
    @Provides
    @Named("saveAddressUseCase")
    BaseUseCase provideSaveAddressUseCase(UserRepository userRepository,
                                          ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread) {
        return new SaveAddressUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Deleting an address takes the same dependencies as creating one.
     */
    @PerActivity
    @Provides
    @Named("deleteAddressUseCase")
    BaseUseCase provideDeleteAddressUseCase(AppRepository appRepository,
                                            UserRepository userRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new DeleteAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Changing the password and resetting a forgotten one share one signature. They are separate
     * classes under separate names, so each screen injects the one it needs.
     */
    @PerActivity
    @Provides
    @Named("changePasswordUseCase")
    BaseUseCase provideChangePasswordUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new ChangePasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("forgotPasswordUseCase")
    BaseUseCase provideForgotPasswordUseCase(AppRepository appRepository,
                                             UserRepository userRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new ForgotPasswordUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This is the only provider in the module that takes a ModuleRepository. Its factory,
     * UserModule_ProvideGetAuthModuleUseCaseFactory, is shown further on.
     */
    @PerActivity
    @Provides
    @Named("getAuthModuleUseCase")
    BaseUseCase provideGetAuthModuleUseCase(ModuleRepository moduleRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread) {
        return new GetAuthModuleUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The auth URL, access token and user info requests are three separate bindings. Each yields
     * its own instance within the scope, so one instance does not see the others' fields.
     */
    @PerActivity
    @Provides
    @Named("twitterAuthUrlRequestUseCase")
    BaseUseCase provideTwitterAuthUrlRequestUseCase(UserRepository userRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new TwitterAuthUrlRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The access token request takes the same UserRepository and executors as the auth URL
     * request; only the class differs.
     */
    @PerActivity
    @Provides
    @Named("twitterAccessTokenRequestUseCase")
    BaseUseCase provideTwitterAccessTokenRequestUseCase(UserRepository userRepository,
                                                        ThreadExecutor threadExecutor,
                                                        PostExecutionThread postExecutionThread) {
        return new TwitterAccessTokenRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Do not confuse this binding with getTwitterUserInfoUseCase further down: the two use
     * different names and construct different classes.
     */
    @PerActivity
    @Provides
    @Named("twitterUserInfoRequestUseCase")
    BaseUseCase provideTwitterUserInfoRequestUseCase(UserRepository userRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new TwitterUserInfoRequestUseCase(userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Social registration takes the AppRepository as well as the UserRepository, like the regular
     * registration providers.
     */
    @PerActivity
    @Provides
    @Named("registerWithSocialNetworkUserUseCase")
    BaseUseCase provideRegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
                                                            UserRepository userRepository,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread) {
        return new RegisterWithSocialNetworkUserUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Here the UserRepository is declared and passed before the AppRepository. The payment-auth
     * and view-order-product providers keep the same order.
     */
    @PerActivity
    @Provides
    @Named("getOrderDetailsUseCase")
    BaseUseCase provideGetOrderDetailsUseCase(UserRepository userRepository,
                                              AppRepository appRepository,
                                              ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread) {
        // The constructor receives the user repository first, which matches
        // GetOrderDetailsUseCase's parameter order rather than the AppRepository-first order used
        // elsewhere.
        return new GetOrderDetailsUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The payment authorization use case is bound in this user module and built from the
     * UserRepository and AppRepository, in that order.
     */
    @PerActivity
    @Provides
    @Named("sendPayPalAuthUseCase")
    BaseUseCase provideSendPayPalAuthUseCase(UserRepository userRepository,
                                             AppRepository appRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        return new SendPayPalAuthUseCase(userRepository, appRepository, threadExecutor, postExecutionThread);
    }


    /**
     * The application type is resolved from the AppRepository alone.
     * UserModule_ProvideGetApplicationTypeUseCaseFactory wraps this method.
     */
    @PerActivity
    @Provides
    @Named("getApplicationTypeUseCase")
    BaseUseCase provideGetApplicationTypeUseCase(AppRepository appRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new GetApplicationTypeUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The view-order-product provider takes the same dependencies as getOrderDetailsUseCase and
     * passes them in the same order.
     */
    @PerActivity
    @Provides
    @Named("viewOrderProductUseCase")
    BaseUseCase provideViewOrderProductUseCase(UserRepository userRepository,
                                               AppRepository appRepository,
                                               ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread) {
        return new ViewOrderProductUseCase(userRepository, appRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * The signature lists the AppRepository first, but the constructor call below passes the
     * UserRepository first. The signature order is irrelevant to Dagger; the call order must match
     * RegisterNormalUserUseCase.
     */
    @PerActivity
    @Provides
    @Named("registerNormalUserUseCase")
    BaseUseCase provideRegisterNormalUserUseCase(AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        return new RegisterNormalUserUseCase(userRepository, appRepository,
                threadExecutor, postExecutionThread);
    }

    /**
     * Log-out is unscoped, so each request for logOutUserUseCase builds a new instance instead of
     * reusing one per activity.
     */
    @Provides
    @Named("logOutUserUseCase")
    BaseUseCase provideLogOutUserUseCase(UserRepository userRepository,
                                         AppRepository appRepository,
                                         ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread) {
        // LogOutUserUseCase takes both executors first and the repositories after them, the
        // reverse of most constructors in this module.
        return new LogOutUserUseCase(threadExecutor
                , postExecutionThread, userRepository, appRepository);
    }

    /**
     * This provider is unscoped, and it is the only one in the module that takes a
     * ProductRepository. Its parameter list already follows the constructor's executor-first
     * order.
     */
    @Provides
    @Named("saveRecentSearchUseCase")
    BaseUseCase provideSaveRecentSearchUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               ProductRepository productRepository) {
        return new SaveRecentSearchesUseCase(threadExecutor
                , postExecutionThread, appRepository, productRepository);
    }

    /**
     * The currency symbol is resolved from the AppRepository alone.
     * UserModule_ProvideGetCurrencySymbolUseCaseFactory wraps this method.
     */
    @PerActivity
    @Provides
    @Named("getCurrencySymbolUseCase")
    BaseUseCase provideGetCurrencySymbolUseCase(AppRepository appRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        return new GetCurrencySymbolUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    @PerActivity
    @Provides
    @Named("getTwitterUserInfoUseCase")
    BaseUseCase provideGetTwitterUserInfo(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          UserRepository userRepository) {
        // TwitterGetUserInfoUse takes the two executors first and the UserRepository last.
        return new TwitterGetUserInfoUse(threadExecutor, postExecutionThread, userRepository);
    }

    /**
     * The binding name says user address, while the class is LoadSaveAddressUseCase. Injection
     * sites must use loadSaveUserAddressUseCase.
     */
    @PerActivity
    @Provides
    @Named("loadSaveUserAddressUseCase")
    BaseUseCase provideLoadSaveUserAddressUseCase(AppRepository appRepository,
                                                  UserRepository userRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread) {
        return new LoadSaveAddressUseCase(appRepository, userRepository, threadExecutor, postExecutionThread);
    }
}
