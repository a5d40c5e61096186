/*
 * Declares how each my-account screen presenter is built: every provider method takes named
 * BaseUseCase bindings and data mappers from the graph and passes them, in order, to one concrete
 * presenter constructor. Dagger picks a method by its return type and qualifiers, not by its name,
 * and fills each @Named parameter only from a binding whose name matches the string exactly. Most
 * methods are @PerActivity scoped. The create-address, register-to-checkout and Magento
 * forgot-password presenters are unscoped, so they are built anew on every injection. The included
 * modules join the same component as this one, which is where the use case and mapper bindings
 * requested here can be supplied.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LightSpeedRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.OrderListPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ViewOrderProductPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ChangePasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.CreateAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.EditAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LightSpeedForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LightSpeedRegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.LoginPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MagentoForgotPasswordPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyAccountPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.MyOrderDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.OrderListPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ProfilePresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.RegisterPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.SelectDataForAddressPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ShippingBillingPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.TwitterWebPresenterImp;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.implement.ViewOrderProductPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.RegisterToCheckoutPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import dagger.Provides;

import javax.inject.Named;

/**
 * Listing these modules in includes installs their bindings in any component that uses
 * MyAccountModule, so such a component does not have to list them separately.
 */
@dagger.Module(includes = {UserModule.class, QuoteModule.class, ShoppingCartModule.class})
public class MyAccountModule {

    // Under @PerActivity, Dagger keeps one MyAccountPresenterImp per scoped component. The
    // "getUserUseCase" binding is also requested by the create-address and change-password
    // presenters. Whether they share one instance depends on how that binding is scoped, which
    // this module does not set.
    @PerActivity
    @Provides
    MyAccountPresenter provideMyAccountPresenter(UserModelDataMapper userModelDataMapper,
                                                        @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                        @Named("logOutUserUseCase") BaseUseCase logoutUseCase,
                                                        @Named("reloadUserProfileUseCase") BaseUseCase reloadUseCase,
                                                        @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
                                                        @Named("saveRecentSearchUseCase") BaseUseCase saveRecentSearchUseCase) {
        // The five use cases share one type, so only argument position matches them to the
        // constructor's slots; the order here must track MyAccountPresenterImp's parameter order.
        return new MyAccountPresenterImp(userModelDataMapper,
                getUserUseCase,
                logoutUseCase,
                reloadUseCase,
                saveCartIdUseCase,
                saveRecentSearchUseCase);
    }


    // "registerMagentoUserUseCase" is also requested by the register-to-checkout presenter, and
    // "registerNormalUserUseCase" by the login presenter. "getAuthModuleUseCase" is shared with
    // the forgot-password presenter, whose ModuleModelDataMapper is likewise requested here.
    @PerActivity
    @Provides
    RegisterPresenter provideRegisterPresenter(@Named("registerMagentoUserUseCase") BaseUseCase magentoUserUseCase,
                                                      @Named("registerNormalUserUseCase") BaseUseCase registerUseCase,
                                                      @Named("getAuthModuleUseCase") BaseUseCase authUseCase,
                                                      UserModelDataMapper userModelDataMapper,
                                                      ModuleModelDataMapper authModuleDataMapper) {
        return new RegisterPresenterImp(magentoUserUseCase,
                registerUseCase,
                authUseCase,
                userModelDataMapper,
                authModuleDataMapper);
    }

    // The method name says "GetOrder" but the return type is OrderListPresenter, and the return
    // type is what Dagger binds. The quote-mode use case and the quote order list are passed
    // alongside the plain order list, together with the general-setting mapper.
    @PerActivity
    @Provides
    OrderListPresenter provideGetOrderPresenter(@Named("getOrderListUseCase") BaseUseCase useCase,
                                                       @Named("isQuoteOptionModeOn") BaseUseCase isQuoteOptionModeOnUseCase,
                                                       @Named("getQuoteOrderList") BaseUseCase getQuoteOrderListUseCase,
                                                       UserModelDataMapper userModelDataMapper,
                                                       GeneralSettingModelDataMapper settingModelDataMapper) {
        return new OrderListPresenterImp(useCase,
                isQuoteOptionModeOnUseCase,
                getQuoteOrderListUseCase,
                userModelDataMapper,
                settingModelDataMapper);
    }

    // Eight dependencies, seven of them BaseUseCase, go in by position. The qualifier text must
    // match a binding exactly: "getGeneralSettingUseCase" here and "getGeneralSettingsUseCase" in
    // the address methods are separate keys. "loadSaveUserAddressUseCase" is likewise separate
    // from the shipping presenter's "loadAddressUseCase".
    @PerActivity
    @Provides
    LoginPresenter provideLoginUserPresenter(UserModelDataMapper userModelDataMapper,
                                                    @Named("getGeneralSettingUseCase") BaseUseCase settingUseCase,
                                                    @Named("loginUserUseCase") BaseUseCase loginUseCase,
                                                    @Named("registerNormalUserUseCase") BaseUseCase registerUseCase,
                                                    @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterUrlRequestUseCase,
                                                    @Named("sendPayPalAuthUseCase") BaseUseCase payPalAuthUseCase,
                                                    @Named("registerWithSocialNetworkUserUseCase") BaseUseCase socialNetworkUserRegisterUseCase,
                                                    @Named("loadSaveUserAddressUseCase") BaseUseCase loadAddressUseCase) {
        return new LoginPresenterImp(userModelDataMapper,
                settingUseCase,
                loginUseCase,
                registerUseCase,
                twitterUrlRequestUseCase,
                payPalAuthUseCase,
                socialNetworkUserRegisterUseCase,
                loadAddressUseCase);
    }

    // The constructor slot named settingUseCase receives the binding named
    // "getApplicationTypeUseCase"; the parameter name has no effect on which binding is chosen,
    // only the @Named string does.
    @PerActivity
    @Provides
    ProfilePresenter provideUserProfilePresenter(@Named("getUserProfileUseCase") BaseUseCase getProfileUseCase,
                                                        @Named("editUserUseCase") BaseUseCase editUserUseCase,
                                                        @Named("getApplicationTypeUseCase") BaseUseCase settingUseCase,
                                                        UserModelDataMapper userModelDataMapper) {
        return new ProfilePresenterImp(getProfileUseCase,
                editUserUseCase,
                settingUseCase,
                userModelDataMapper);
    }

    // With no scope annotation, every injection point that asks for CreateAddressPresenter gets a
    // new CreateAddressPresenterImp, unlike the scoped presenters in this module. Its settings and
    // region-list bindings and AppModelDataMapper are the same keys the select-data presenter asks
    // for.
    @Provides
    CreateAddressPresenter provideCreateAddressPresenter(@Named("createAddressUseCase") BaseUseCase createAddressUseCase,
                                                                @Named("getGeneralSettingsUseCase") BaseUseCase generalSettingUseCase,
                                                                @Named("getRegionListUseCase") BaseUseCase regionListUseCase,
                                                                @Named("getUserProfileUseCase") BaseUseCase userProfileUseCase,
                                                                @Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                                UserModelDataMapper userModelDataMapper,
                                                                AppModelDataMapper appModelDataMapper) {
        return new CreateAddressPresenterImp(createAddressUseCase,
                generalSettingUseCase,
                regionListUseCase,
                userProfileUseCase,
                getUserUseCase,
                userModelDataMapper,
                appModelDataMapper);
    }

    // The method is spelled "provider…", but Dagger binds it by its ShippingBillingPresenter
    // return type. The load, get and delete address use cases are passed in that order.
    @PerActivity
    @Provides
    ShippingBillingPresenter providerShippingBillingPresenter(@Named("loadAddressUseCase") BaseUseCase loadAddressUseCase,
                                                                     @Named("getAddressUseCase") BaseUseCase getAddressUseCase,
                                                                     @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
                                                                     UserModelDataMapper userModelDataMapper) {
        return new ShippingBillingPresenterImp(loadAddressUseCase,
                getAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }


    // Editing reuses the "createAddressUseCase" binding from the create presenter together with
    // "deleteAddressUseCase" from the shipping presenter. This presenter receives no settings or
    // region-list use case.
    @PerActivity
    @Provides
    EditAddressPresenter provideEditAddressPresenter(@Named("createAddressUseCase") BaseUseCase createAddressUseCase,
                                                            @Named("deleteAddressUseCase") BaseUseCase deleteAddressUseCase,
                                                            UserModelDataMapper userModelDataMapper) {
        return new EditAddressPresenterImp(createAddressUseCase,
                deleteAddressUseCase,
                userModelDataMapper);
    }

    // Combines "getUserUseCase" with the change-password use case. The user binding is the same
    // key the my-account and create-address presenters request.
    @PerActivity
    @Provides
    ChangePasswordPresenter provideChangePasswordPresenter(@Named("getUserUseCase") BaseUseCase getUserUseCase,
                                                                  @Named("changePasswordUseCase") BaseUseCase changePasswordUseCase,
                                                                  UserModelDataMapper userModelDataMapper) {
        return new ChangePasswordPresenterImp(getUserUseCase,
                changePasswordUseCase,
                userModelDataMapper);
    }

    // "twitterAuthUrlRequestUseCase" and "registerWithSocialNetworkUserUseCase" are also requested
    // by the login presenter. The five BaseUseCase arguments are matched to the constructor only
    // by position.
    @PerActivity
    @Provides
    TwitterWebPresenter provideTwitterWebPresenter(@Named("twitterAccessTokenRequestUseCase") BaseUseCase accessTokenRequestUseCase,
                                                          @Named("registerWithSocialNetworkUserUseCase") BaseUseCase registerUseCase,
                                                          @Named("twitterUserInfoRequestUseCase") BaseUseCase twitterUserInfoRequestUseCase,
                                                          @Named("getTwitterUserInfoUseCase") BaseUseCase twitterGetUserInfoUseCase,
                                                          @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase) {
        return new TwitterWebPresenterImp(accessTokenRequestUseCase,
                registerUseCase,
                twitterUserInfoRequestUseCase,
                twitterGetUserInfoUseCase,
                twitterAuthUrlRequestUseCase);
    }

    // The generic parameter name baseUseCase holds the "forgotPasswordUseCase" binding. The
    // auth-module use case and its mapper are passed after it.
    @PerActivity
    @Provides
    ForgotPasswordPresenter provideForgotPasswordPresenter(@Named("forgotPasswordUseCase") BaseUseCase baseUseCase,
                                                                  @Named("getAuthModuleUseCase") BaseUseCase moduleUseCase,
                                                                  ModuleModelDataMapper moduleModelDataMapper) {
        return new ForgotPasswordPresenterImp(baseUseCase,
                moduleUseCase,
                moduleModelDataMapper);
    }

    // Takes a single order-details use case plus the user mapper.
    @PerActivity
    @Provides
    MyOrderDetailsPresenter provideMyOrderDetailsPresenter(@Named("getOrderDetailsUseCase") BaseUseCase orderUseCase,
                                                                  UserModelDataMapper userModelDataMapper) {
        return new MyOrderDetailsPresenterImp(orderUseCase, userModelDataMapper);
    }

    // Uses ProductModelDataMapper rather than the user mapper, unlike the other order presenters.
    @PerActivity
    @Provides
    ViewOrderProductPresenter provideViewOrderProductPresenter(@Named("viewOrderProductUseCase") BaseUseCase useCase,
                                                                      ProductModelDataMapper mapper) {
        return new ViewOrderProductPresenterImp(useCase, mapper);
    }

    // This binds a presenter type from the shopping cart package and is unscoped. Each injection
    // builds a new RegisterToCheckoutPresenterImp around the shared "registerMagentoUserUseCase"
    // binding.
    @Provides
    RegisterToCheckoutPresenter provideRegisterToCheckoutPresenter(@Named("registerMagentoUserUseCase") BaseUseCase registerUseCase,
                                                                          UserModelDataMapper userModelDataMapper) {
        return new RegisterToCheckoutPresenterImp(registerUseCase,
                userModelDataMapper);
    }

    // Unscoped, so each request builds a new instance.
    @Provides
    MagentoForgotPasswordPresenter provideMagentoForgotPasswordPresenter(@Named("magentoSubmitForgotPasswordEmailUseCase") BaseUseCase useCase,
                                                                                UserModelDataMapper userModelDataMapper) {
        return new MagentoForgotPasswordPresenterImp(useCase, userModelDataMapper);
    }

    // Requests the same settings, region-list and AppModelDataMapper keys as the create-address
    // presenter, but is scoped per activity.
    @PerActivity
    @Provides
    SelectDataForAddressPresenter provideSelectDataForAddressPresenter(@Named("getGeneralSettingsUseCase") BaseUseCase generalSettingUseCase,
                                                                              @Named("getRegionListUseCase") BaseUseCase regionListUseCase,
                                                                              AppModelDataMapper appModelDataMapper) {
        return new SelectDataForAddressPresenterImp(generalSettingUseCase,
                regionListUseCase,
                appModelDataMapper);
    }

    // Needs nothing from the graph; the scope still makes the component reuse one instance.
    @PerActivity
    @Provides
    LightSpeedRegisterPresenter provideLightSpeedRegisterPresenter() {
        return new LightSpeedRegisterPresenterImp();
    }

    // Takes no dependencies; under @PerActivity, one instance is kept per scoped component.
    @PerActivity
    @Provides
    LightSpeedForgotPasswordPresenter provideLightSpeedForgotPasswordPresenter() {
        return new LightSpeedForgotPasswordPresenterImp();
    }
}
