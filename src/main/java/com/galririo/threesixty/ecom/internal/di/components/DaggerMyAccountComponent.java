/*
 * Wires the dependency graph for the account, login, address and order screens. A Builder collects
 * modules plus a parent ApplicationComponent, and the private constructor turns them into fields
 * holding providers and members injectors. Repositories and executor objects are fetched from the
 * parent on each request. Use cases are built from those, presenters from use cases and data
 * mappers, and members injectors hand the presenters to fragments and activities. Providers
 * wrapped in ScopedProvider cache their first instance for the life of this component, so screens
 * injected from one component share it; unwrapped providers build a new object on every get().
 * Callers build once, then call an inject method per screen, or activity().
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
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
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectCountryForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SelectStateForAddressActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.LightSpeedForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoForgotPasswordFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MagentoOrderDetailsFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.MyOrderListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.orders.ViewOrderProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.AccountDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ChangePasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.GalriRioChangePasswordFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.SelectDataForAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.SelectDataForAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.ShippingBillingFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.GalriRioSignUpFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.LightSpeedSignUpFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.register.MagentoSignUpFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideChangePasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideEditAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideGetOrderPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLightSpeedRegisterPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyOrderDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideSelectDataForAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideUserProfilePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideViewOrderProductPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderShippingBillingPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule_ProvideGetQuoteOrderListFactory;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule_ProvideIsQuoteOptionModeOnFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideChangePasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideEditUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAuthModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetOrderDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetOrderUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadSaveUserAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLogOutUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterNormalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideReloadUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSendPayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideViewOrderProductUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator_Factory;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements MyAccountComponent by keeping one provider or members injector per binding. Every
 * field is assigned once, during the constructor, and afterwards is only read by activity() and
 * the inject methods. Scoped instances therefore live exactly as long as the component object that
 * holds them.
 */
public final class DaggerMyAccountComponent implements MyAccountComponent {
  /**
   * Holds the Activity from ActivityModule. Because it is wrapped in ScopedProvider, activity()
   * returns the same Activity object on every call for this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Fills BaseActivity's fields. No public inject method uses it directly; it is passed as the
   * supertype injector to the two address-selection activity injectors, so their inherited fields
   * get filled too.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;

  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;

  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

  private Provider<GroupedItemMapper> groupedItemMapperProvider;

  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

  private Provider<BundleOptionMapper> bundleOptionMapperProvider;

  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;

  private Provider<AttributeValueMapper> attributeValueMapperProvider;

  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;

  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;

  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

  private Provider<SCProductMapper> sCProductMapperProvider;

  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

  private Provider<SCOptionMapper> sCOptionMapperProvider;

  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

  private Provider<SCAttributeMapper> sCAttributeMapperProvider;

  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  /**
   * Top-level product mapper and the root of the mapper tree. It is not scoped, so each get()
   * builds a new ProductModelDataMapper, and its field injector in turn asks the option, grouped,
   * bundle and configurable mapper providers for fresh instances.
   */
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Receives the product mapper provider, so user mapping can rely on product mapping. Most
   * presenters in this class take this provider as one of their inputs.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Repository providers of this kind keep nothing themselves: every get() asks the parent
   * component again, so any sharing of repository instances depends on the parent.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Passed, together with postExecutionThreadProvider, to every use-case provider in this class,
   * so all use cases run on the executor objects that the parent supplies.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Not scoped. The MyAccount, CreateAddress, ChangePassword and Common presenters each draw their
   * own GetUser use case when one of those presenters is built.
   */
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BaseUseCase> provideLogOutUserUseCaseProvider;

  private Provider<BaseUseCase> provideReloadUserProfileUseCaseProvider;

  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  /**
   * Comes from ShoppingCartModule and is not scoped; it is the only consumer of the online cart
   * repository.
   */
  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  /**
   * Scoped, so every MyAccountFragment injected from one component receives the same
   * MyAccountPresenter.
   */
  private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

  private MembersInjector<MyAccountFragment> myAccountFragmentMembersInjector;

  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

  private Provider<BaseUseCase> provideEditUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  /**
   * Scoped and handed to both AccountDetailsFragment and EditProfileFragmentV2, so the two screens
   * share one ProfilePresenter within a component.
   */
  private Provider<ProfilePresenter> provideUserProfilePresenterProvider;

  private MembersInjector<AccountDetailsFragment> accountDetailsFragmentMembersInjector;

  private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  /**
   * Scoped and handed to both ShippingBillingFragment and ShippingBillingAddressFragmentV2, so the
   * two share one presenter.
   */
  private Provider<ShippingBillingPresenter> providerShippingBillingPresenterProvider;

  private MembersInjector<ShippingBillingFragment> shippingBillingFragmentMembersInjector;

  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  /**
   * GetGeneralSettings from UserModule, scoped. It is a different binding from
   * provideGetGeneralSettingUseCaseProvider, which comes from SpecialModule and is not scoped; the
   * two names differ by one letter.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  private Provider<CheckoutRepository> checkoutRepositoryProvider;

  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

  /**
   * Not scoped. CreateAddressFragment and CreateAddressFragmentV2 each get a new
   * CreateAddressPresenter on every injection, although the scoped use cases inside it are shared
   * between those presenters.
   */
  private Provider<CreateAddressPresenter> provideCreateAddressPresenterProvider;

  private MembersInjector<CreateAddressFragment> createAddressFragmentMembersInjector;

  private Provider<EditAddressPresenter> provideEditAddressPresenterProvider;

  private MembersInjector<EditAddressFragment> editAddressFragmentMembersInjector;

  private Provider<BaseUseCase> provideChangePasswordUseCaseProvider;

  private Provider<ChangePasswordPresenter> provideChangePasswordPresenterProvider;

  private MembersInjector<ChangePasswordFragment> changePasswordFragmentMembersInjector;

  private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;

  private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

  /**
   * Scoped presenter for TwitterWebFragment, fed by the five Twitter and social-registration use
   * cases.
   */
  private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

  private MembersInjector<TwitterWebFragment> twitterWebFragmentMembersInjector;

  private Provider<BaseUseCase> provideViewOrderProductUseCaseProvider;

  private Provider<ViewOrderProductPresenter> provideViewOrderProductPresenterProvider;

  private MembersInjector<ViewOrderProductFragment> viewOrderProductFragmentMembersInjector;

  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

  private MembersInjector<GalririoViewOrderedProductFragment> galririoViewOrderedProductFragmentMembersInjector;

  private Provider<BaseUseCase> provideMagentoSubmitForgotPasswordEmailUseCaseProvider;

  /**
   * Not scoped, so each MagentoForgotPasswordFragmentV2 injection creates a new presenter around
   * the one shared, scoped submit-email use case.
   */
  private Provider<MagentoForgotPasswordPresenter> provideMagentoForgotPasswordPresenterProvider;

  private MembersInjector<MagentoForgotPasswordFragmentV2> magentoForgotPasswordFragmentV2MembersInjector;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  /**
   * GetGeneralSetting from SpecialModule, not scoped. Both the login presenter and every
   * CommonPresenter built draw their own instance from it.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  private Provider<BaseUseCase> provideLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterNormalUserUseCaseProvider;

  private Provider<BaseUseCase> provideSendPayPalAuthUseCaseProvider;

  private Provider<BaseUseCase> provideLoadSaveUserAddressUseCaseProvider;

  /**
   * Login presenter shared by the Magento and GalriRio login fragments; it is assigned in
   * initialize and reused in initialize1.
   */
  private Provider<LoginPresenter> provideLoginUserPresenterProvider;

  private MembersInjector<MagentoLoginFragmentV2> magentoLoginFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideRegisterUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetAuthModuleUseCaseProvider;

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  /**
   * Register presenter shared by the Magento and GalriRio sign-up fragments; it is assigned in
   * initialize and reused in initialize1.
   */
  private Provider<RegisterPresenter> provideRegisterPresenterProvider;

  private MembersInjector<MagentoSignUpFragmentV2> magentoSignUpFragmentV2MembersInjector;

  private MembersInjector<EditProfileFragmentV2> editProfileFragmentV2MembersInjector;

  private MembersInjector<ShippingBillingAddressFragmentV2> shippingBillingAddressFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideGetOrderDetailsUseCaseProvider;

  private Provider<MyOrderDetailsPresenter> provideMyOrderDetailsPresenterProvider;

  private MembersInjector<MagentoOrderDetailsFragmentV2> magentoOrderDetailsFragmentV2MembersInjector;

  private MembersInjector<CreateAddressFragmentV2> createAddressFragmentV2MembersInjector;

  /**
   * Scoped and handed to SelectDataForAddressFragment and to both address-selection activities, so
   * all three share one presenter within a component.
   */
  private Provider<SelectDataForAddressPresenter> provideSelectDataForAddressPresenterProvider;

  private MembersInjector<SelectDataForAddressFragment> selectDataForAddressFragmentMembersInjector;

  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;

  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * Built from the app repository alone and not scoped; only CommonPresenter consumes it.
   */
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  /**
   * Not scoped. CommonPresenter and BaseActivity's injector each receive their own
   * AppThemeProvider when they are built or injected.
   */
  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  private Provider<CachingRepository> cachingRepositoryProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  /**
   * Not scoped, so each BaseActivity-derived activity injected here gets a newly built
   * CommonPresenter along with fresh copies of its unscoped use cases.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  private MembersInjector<SelectCountryForAddressActivity> selectCountryForAddressActivityMembersInjector;

  private MembersInjector<SelectStateForAddressActivity> selectStateForAddressActivityMembersInjector;

  private Provider<BaseUseCase> provideGetOrderUseCaseProvider;

  private Provider<BaseUseCase> provideIsQuoteOptionModeOnProvider;

  private Provider<BaseUseCase> provideGetQuoteOrderListProvider;

  /**
   * Scoped order-list presenter; it combines the order use case with the two quote use cases.
   */
  private Provider<OrderListPresenter> provideGetOrderPresenterProvider;

  private MembersInjector<MyOrderListFragmentV2> myOrderListFragmentV2MembersInjector;

  private MembersInjector<GalriRioLoginFragmentUI15> galriRioLoginFragmentUI15MembersInjector;

  private Provider<BaseUseCase> provideForgotPasswordUseCaseProvider;

  private Provider<ForgotPasswordPresenter> provideForgotPasswordPresenterProvider;

  private MembersInjector<GalriRioForgotPasswordFragmentV2> galriRioForgotPasswordFragmentV2MembersInjector;

  private MembersInjector<GalriRioSignUpFragmentUI15> galriRioSignUpFragmentUI15MembersInjector;

  private MembersInjector<GalriRioChangePasswordFragmentUI15> galriRioChangePasswordFragmentUI15MembersInjector;

  /**
   * Built from MyAccountModule alone, with no use cases taken from this component.
   */
  private Provider<LightSpeedRegisterPresenter> provideLightSpeedRegisterPresenterProvider;

  private MembersInjector<LightSpeedSignUpFragment> lightSpeedSignUpFragmentMembersInjector;

  private Provider<LightSpeedForgotPasswordPresenter> provideLightSpeedForgotPasswordPresenterProvider;

  private MembersInjector<LightSpeedForgotPasswordFragment> lightSpeedForgotPasswordFragmentMembersInjector;

  /**
   * Runs the two halves of wiring in a fixed order. initialize1 passes along providers that
   * initialize assigns, such as the user mapper, the module mapper, GetUser and the login and
   * register presenters. Running initialize1 first would hand null fields into its factory
   * create() calls.
   */
  private DaggerMyAccountComponent(Builder builder) {
    // Only checked when assertions are enabled. build() always passes itself, so this value is not
    // null on that path.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }
  
  /**
   * Starting point for callers. activityModule and applicationComponent must be set before
   * build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create() call receives the provider objects as
   * they stand at that moment, so a field must be assigned before any line that passes it on. For
   * example, productModelDataMapperProvider is set before the user mapper, photo mapper and module
   * mapper lines that use it.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider caches the first Activity the module factory returns and gives back that same
    // object on every later get().
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // SimpleOptionMapper's only injected dependency is the selection mapper factory. The factory
    // on the next line applies this injector to each mapper it creates.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    // Grouped item mappers get their prices from PriceMapper.
    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(
            PriceMapper_Factory.create());
    this.groupedItemMapperProvider =
        GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    // Bundle option mappers delegate each selection to BundleSelectionMapper.
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider =
        BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    // Attribute values map their associated products through AssociatedProductMapper.
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // Needs attributeValueMapperProvider, so it has to come after the assignment just above; it
    // also takes its own associated product mapper factory.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // Starts the SC chain: product, then option, then attribute. Each injector takes the provider
    // built in the step before it, so these pairs must stay in this order.
    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    // SCOptionMapper receives the SCProductMapper provider from the step before.
    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    // SCAttributeMapper receives the SCOptionMapper provider and completes the chain.
    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // Gathers eight mapper sources: price, simple option, simple selection, grouped, bundle,
    // associated product, associated attribute and SC attribute. Five of them are providers built
    // above, which is why this line sits after all of them.
    this.productModelDataMapperMembersInjector =
        ProductModelDataMapper_MembersInjector.create(
            PriceMapper_Factory.create(),
            simpleOptionMapperProvider,
            SimpleSelectionMapper_Factory.create(),
            groupedItemMapperProvider,
            bundleOptionMapperProvider,
            AssociatedProductMapper_Factory.create(),
            associatedAttributeMapperProvider,
            sCAttributeMapperProvider);
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // Built from the product mapper provider; it is not scoped, so every consumer's get() yields a
    // new UserModelDataMapper.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Forwards to the parent component on each get() and returns its result unchanged. A null
    // result fails here with NullPointerException instead of reaching a use case.
    // builder.applicationComponent is read at call time, not copied when this object is made.
    this.userRepositoryProvider = new Factory<UserRepository>() {
      @Override
      public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same forwarding pattern for the executor; every use case below receives this provider.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override
      public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same forwarding pattern for the post-execution thread object, which is paired with the
    // executor in every use case.
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override
      public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Not scoped and built from the user repository and the two thread objects. Several presenters
    // draw from it, and each presenter built receives its own instance.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Forwards to the parent for AppRepository. This is the most widely shared input in the class
    // and feeds most use cases as well as the currency formatter and theme provider.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override
      public AppRepository get() {
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Not scoped and takes the user repository before the app repository. Arguments follow each
    // factory's own parameter order, which is not the same from one factory to the next.
    this.provideLogOutUserUseCaseProvider =
        UserModule_ProvideLogOutUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Scoped. It takes the app repository first, the reverse of LogOut just above, because it
    // follows its own factory's parameter order.
    this.provideReloadUserProfileUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideReloadUserProfileUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Forwards to the parent for OnlineCartRepository; the save-cart-id use case is its only
    // consumer.
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
      @Override
      public OnlineCartRepository get() {
        OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ShoppingCartModule factory taking five providers: the thread objects first, then the app,
    // user and online-cart repositories.
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Forwards to the parent for ProductRepository; the save-recent-search use case is its only
    // consumer.
    this.productRepositoryProvider = new Factory<ProductRepository>() {
      @Override
      public ProductRepository get() {
        ProductRepository provided = builder.applicationComponent.productRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Not scoped and used by both the MyAccount and the Common presenters.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider);
    // Scoped, so its six inputs are resolved when the first MyAccountFragment is injected. Because
    // of that, the unscoped GetUser, LogOut, SaveCartId and SaveRecentSearch providers are asked
    // only once for this presenter.
    this.provideMyAccountPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideMyAccountPresenterFactory.create(
                builder.myAccountModule,
                userModelDataMapperProvider,
                provideGetUserUseCaseProvider,
                provideLogOutUserUseCaseProvider,
                provideReloadUserProfileUseCaseProvider,
                provideSaveCartIdUseCaseProvider,
                provideSaveRecentSearchUseCaseProvider));
    // Uses a no-op supertype injector, so only the presenter field of MyAccountFragment is filled
    // from here.
    this.myAccountFragmentMembersInjector =
        MyAccountFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMyAccountPresenterProvider);
    // Scoped GetUserProfile. The profile presenter and every CreateAddressPresenter receive this
    // same instance.
    this.provideGetUserProfileUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserProfileUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped edit-user use case; the profile presenter is its only consumer.
    this.provideEditUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideEditUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Needs only the app repository and the thread objects, with no user repository.
    this.provideGetApplicationTypeUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetApplicationTypeUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped profile presenter with four inputs: get-profile, edit-user, application-type and the
    // user mapper.
    this.provideUserProfilePresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideUserProfilePresenterFactory.create(
                builder.myAccountModule,
                provideGetUserProfileUseCaseProvider,
                provideEditUserUseCaseProvider,
                provideGetApplicationTypeUseCaseProvider,
                userModelDataMapperProvider));
    // Gives AccountDetailsFragment the scoped profile presenter; EditProfileFragmentV2 later
    // receives the same one.
    this.accountDetailsFragmentMembersInjector =
        AccountDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideUserProfilePresenterProvider);
    // First of three scoped address use cases that feed the shipping/billing presenter.
    this.provideLoadAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoadAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Reads addresses from the user repository only.
    this.provideGetAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetAddressUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped delete-address use case, shared by the shipping/billing and edit-address presenters.
    this.provideDeleteAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideDeleteAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter combining load, get and delete address with the user mapper.
    this.providerShippingBillingPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProviderShippingBillingPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // ShippingBillingFragment receives the scoped presenter above;
    // ShippingBillingAddressFragmentV2 gets the same one.
    this.shippingBillingFragmentMembersInjector =
        ShippingBillingFragment_MembersInjector.create(
            MembersInjectors.noOp(), providerShippingBillingPresenterProvider);
    // Scoped create-address use case, shared by the create-address and edit-address presenters.
    this.provideCreateAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideCreateAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped UserModule general-settings use case, shared by CreateAddressPresenter and
    // SelectDataForAddressPresenter.
    this.provideGetGeneralSettingsUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetGeneralSettingsUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Forwards to the parent for CheckoutRepository; the region-list use case is its only
    // consumer.
    this.checkoutRepositoryProvider = new Factory<CheckoutRepository>() {
      @Override
      public CheckoutRepository get() {
        CheckoutRepository provided = builder.applicationComponent.checkoutRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Scoped region list that combines the app and checkout repositories; the create-address and
    // select-data presenters share it.
    this.provideGetRegionListUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetRegionListUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not scoped. Each get() builds a new presenter from seven providers plus AppModelDataMapper,
    // while the scoped use cases among them stay shared across those presenters.
    this.provideCreateAddressPresenterProvider =
        MyAccountModule_ProvideCreateAddressPresenterFactory.create(
            builder.myAccountModule,
            provideCreateAddressUseCaseProvider,
            provideGetGeneralSettingsUseCaseProvider,
            provideGetRegionListUseCaseProvider,
            provideGetUserProfileUseCaseProvider,
            provideGetUserUseCaseProvider,
            userModelDataMapperProvider,
            AppModelDataMapper_Factory.create());
    // Because the presenter provider is unscoped, each CreateAddressFragment injection creates a
    // separate presenter.
    this.createAddressFragmentMembersInjector =
        CreateAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    // Scoped edit presenter that reuses the create-address and delete-address use cases.
    this.provideEditAddressPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideEditAddressPresenterFactory.create(
                builder.myAccountModule,
                provideCreateAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    // Gives EditAddressFragment the scoped edit-address presenter.
    this.editAddressFragmentMembersInjector =
        EditAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideEditAddressPresenterProvider);
    // Scoped change-password use case, built from the app and user repositories.
    this.provideChangePasswordUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideChangePasswordUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped. ChangePasswordFragment and GalriRioChangePasswordFragmentUI15 share this presenter.
    this.provideChangePasswordPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideChangePasswordPresenterFactory.create(
                builder.myAccountModule,
                provideGetUserUseCaseProvider,
                provideChangePasswordUseCaseProvider,
                userModelDataMapperProvider));
    // ChangePasswordFragment receives the scoped presenter assigned just above.
    this.changePasswordFragmentMembersInjector =
        ChangePasswordFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideChangePasswordPresenterProvider);
    // First of five scoped Twitter and social use cases. The auth-URL and social-register ones are
    // reused later by the login presenter, so that presenter must be assigned after them.
    this.provideTwitterAccessTokenRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped social-network registration, shared by the Twitter web presenter and the login
    // presenter.
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped Twitter user-info request built from the user repository.
    this.provideTwitterUserInfoRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Its factory takes the thread objects before the user repository, unlike its neighbours.
    this.provideGetTwitterUserInfoProvider =
        ScopedProvider.create(
            UserModule_ProvideGetTwitterUserInfoFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));
    // Scoped auth-URL request, shared by the Twitter web presenter and the login presenter.
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter built from the five use cases above, in this argument order.
    this.provideTwitterWebPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideTwitterWebPresenterFactory.create(
                builder.myAccountModule,
                provideTwitterAccessTokenRequestUseCaseProvider,
                provideRegisterWithSocialNetworkUserUseCaseProvider,
                provideTwitterUserInfoRequestUseCaseProvider,
                provideGetTwitterUserInfoProvider,
                provideTwitterAuthUrlRequestUseCaseProvider));
    // Gives TwitterWebFragment the scoped Twitter presenter.
    this.twitterWebFragmentMembersInjector =
        TwitterWebFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideTwitterWebPresenterProvider);
    // Scoped use case taking the user repository before the app repository.
    this.provideViewOrderProductUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideViewOrderProductUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Uses the product mapper rather than the user mapper, because this screen maps ordered
    // products.
    this.provideViewOrderProductPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideViewOrderProductPresenterFactory.create(
                builder.myAccountModule,
                provideViewOrderProductUseCaseProvider,
                productModelDataMapperProvider));
    // Gives ViewOrderProductFragment the scoped presenter above.
    this.viewOrderProductFragmentMembersInjector =
        ViewOrderProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideViewOrderProductPresenterProvider);
    // ItemsModule price-formatting use case, scoped and built from the app repository.
    this.provideFormatPriceUseCaseProvider =
        ScopedProvider.create(
            ItemsModule_ProvideFormatPriceUseCaseFactory.create(
                builder.itemsModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter whose only input is the format-price use case.
    this.providerOrderItemsDetailPresenterProvider =
        ScopedProvider.create(
            ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(
                builder.itemsModule, provideFormatPriceUseCaseProvider));
    // Gives GalririoViewOrderedProductFragment the scoped order-items presenter.
    this.galririoViewOrderedProductFragmentMembersInjector =
        GalririoViewOrderedProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), providerOrderItemsDetailPresenterProvider);
    // Scoped, so every unscoped Magento forgot-password presenter reuses this one use case.
    this.provideMagentoSubmitForgotPasswordEmailUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideMagentoSubmitForgotPasswordEmailUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Not scoped; each get() builds a new presenter from the shared use case and a new user
    // mapper.
    this.provideMagentoForgotPasswordPresenterProvider =
        MyAccountModule_ProvideMagentoForgotPasswordPresenterFactory.create(
            builder.myAccountModule,
            provideMagentoSubmitForgotPasswordEmailUseCaseProvider,
            userModelDataMapperProvider);
    // Each MagentoForgotPasswordFragmentV2 injection receives a separate presenter.
    this.magentoForgotPasswordFragmentV2MembersInjector =
        MagentoForgotPasswordFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoForgotPasswordPresenterProvider);
    // Forwards to the parent for ModuleRepository. Consumers are the general-setting, auth-module,
    // back-to-dev, push-check and cache-clearing use cases.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override
      public ModuleRepository get() {
        ModuleRepository provided = builder.applicationComponent.moduleRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // SpecialModule factory taking the thread objects first, then the app and module repositories.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            moduleRepositoryProvider);
    // Scoped login use case; the login presenter is its only consumer.
    this.provideLoginUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoginUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped normal registration, shared by the login and register presenters.
    this.provideRegisterNormalUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterNormalUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped PayPal auth use case, taking the user repository before the app repository.
    this.provideSendPayPalAuthUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideSendPayPalAuthUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped load-and-save-address use case used by the login presenter.
    this.provideLoadSaveUserAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoadSaveUserAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped. MagentoLoginFragmentV2 and GalriRioLoginFragmentUI15 share this login presenter. It
    // takes eight dependencies, and all of them must be assigned above it.
    this.provideLoginUserPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideLoginUserPresenterFactory.create(
                builder.myAccountModule,
                userModelDataMapperProvider,
                provideGetGeneralSettingUseCaseProvider,
                provideLoginUserUseCaseProvider,
                provideRegisterNormalUserUseCaseProvider,
                provideTwitterAuthUrlRequestUseCaseProvider,
                provideSendPayPalAuthUseCaseProvider,
                provideRegisterWithSocialNetworkUserUseCaseProvider,
                provideLoadSaveUserAddressUseCaseProvider));
    // Gives MagentoLoginFragmentV2 the scoped login presenter.
    this.magentoLoginFragmentV2MembersInjector =
        MagentoLoginFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);
    // Scoped register-user use case; the register presenter is its only consumer.
    this.provideRegisterUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped auth-module lookup from the module repository, shared by the register and
    // forgot-password presenters.
    this.provideGetAuthModuleUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetAuthModuleUseCaseFactory.create(
                builder.userModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Layer navigation mappers delegate each item to LayerNavigationItemDataMapper.
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(
            LayerNavigationItemDataMapper_Factory.create());
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    // Photo mapping depends on the product mapper, so this must follow its assignment.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // Module mapping needs the product, layer-navigation and photo providers, so all three must be
    // assigned above this line.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // Scoped. MagentoSignUpFragmentV2 and GalriRioSignUpFragmentUI15 share this presenter.
    this.provideRegisterPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideRegisterPresenterFactory.create(
                builder.myAccountModule,
                provideRegisterUserUseCaseProvider,
                provideRegisterNormalUserUseCaseProvider,
                provideGetAuthModuleUseCaseProvider,
                userModelDataMapperProvider,
                moduleModelDataMapperProvider));
    // Gives MagentoSignUpFragmentV2 the scoped register presenter.
    this.magentoSignUpFragmentV2MembersInjector =
        MagentoSignUpFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideRegisterPresenterProvider);
    // Reuses the scoped profile presenter, so this fragment and AccountDetailsFragment share state
    // within a component.
    this.editProfileFragmentV2MembersInjector =
        EditProfileFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideUserProfilePresenterProvider);
    // Reuses the scoped shipping/billing presenter from ShippingBillingFragment.
    this.shippingBillingAddressFragmentV2MembersInjector =
        ShippingBillingAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), providerShippingBillingPresenterProvider);
  }

  /**
   * Second half of wiring. It relies on fields that initialize has already set, such as
   * userModelDataMapperProvider, moduleModelDataMapperProvider, the login and register presenters
   * and the repository forwarders.
   */
  private void initialize1(final Builder builder) {
    // Scoped order-details use case, taking the user repository before the app repository.
    this.provideGetOrderDetailsUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetOrderDetailsUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter built from the order-details use case and the user mapper.
    this.provideMyOrderDetailsPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideMyOrderDetailsPresenterFactory.create(
                builder.myAccountModule,
                provideGetOrderDetailsUseCaseProvider,
                userModelDataMapperProvider));
    // Gives MagentoOrderDetailsFragmentV2 the scoped order-details presenter.
    this.magentoOrderDetailsFragmentV2MembersInjector =
        MagentoOrderDetailsFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideMyOrderDetailsPresenterProvider);
    // Uses the unscoped create-address presenter, so this fragment never shares a presenter with
    // CreateAddressFragment.
    this.createAddressFragmentV2MembersInjector =
        CreateAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    // Scoped presenter built from the shared general-settings and region-list use cases plus
    // AppModelDataMapper.
    this.provideSelectDataForAddressPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideSelectDataForAddressPresenterFactory.create(
                builder.myAccountModule,
                provideGetGeneralSettingsUseCaseProvider,
                provideGetRegionListUseCaseProvider,
                AppModelDataMapper_Factory.create()));
    // Gives SelectDataForAddressFragment the scoped presenter also used by the two selection
    // activities.
    this.selectDataForAddressFragmentMembersInjector =
        SelectDataForAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideSelectDataForAddressPresenterProvider);
    // General-setting mapping takes the module mapper provider; both CommonPresenter and the
    // order-list presenter consume it.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // Not scoped and built from the app repository; each CommonPresenter receives its own
    // formatter.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule, appRepositoryProvider);
    // Not scoped. Theme provider built from the app repository and AppModelDataMapper.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule,
            appRepositoryProvider,
            AppModelDataMapper_Factory.create());
    // Forwards to the parent for CachingRepository; the back-to-dev and clear-caching use cases
    // consume it.
    this.cachingRepositoryProvider = new Factory<CachingRepository>() {
      @Override
      public CachingRepository get() {
        CachingRepository provided = builder.applicationComponent.cachingRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Unscoped use case with seven providers: the thread objects first, then the user, app, module
    // and caching repositories.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            cachingRepositoryProvider);
    // Unscoped push-notification check from the module and app repositories.
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider,
            appRepositoryProvider);
    // Forwards to the parent for DeviceRepository; the push registration, order and
    // quote-order-list use cases consume it.
    this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
      @Override
      public DeviceRepository get() {
        DeviceRepository provided = builder.applicationComponent.deviceRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Unscoped push registration from the app, user and device repositories.
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);
    // Unscoped cache clearing from the caching and module repositories.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            cachingRepositoryProvider,
            moduleRepositoryProvider);
    // Unscoped check; it and the update use case below both need only the app repository.
    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // Unscoped update use case for the same flag that the check above reads.
    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // Not scoped. It takes SpecialModule and thirteen providers, so it must follow every line
    // above that assigns them, in both initialize and initialize1. Each get() builds a new
    // presenter and draws new objects from its unscoped inputs.
    this.provideCommonPresenterProvider =
        SpecialModule_ProvideCommonPresenterFactory.create(
            builder.specialModule,
            generalSettingModelDataMapperProvider,
            userModelDataMapperProvider,
            provideCurrencyFormatterProvider,
            provideGetAppThemeProvider,
            provideGetGeneralSettingUseCaseProvider,
            provideBackToDevAppListUseCaseProvider,
            provideCheckPushNotificationUseCaseProvider,
            provideRegisterPushNotificationUseCaseProvider,
            provideClearCachingProductUseCaseProvider,
            provideCheckShowShakeGuideUseCaseProvider,
            provideUpdateShowShakeGuideUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideSaveRecentSearchUseCaseProvider);
    // BaseActivity gets a navigator, a CommonPresenter and an AppThemeProvider. The last two are
    // unscoped, so each activity injection creates new ones.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            Navigator_Factory.create(),
            provideCommonPresenterProvider,
            provideGetAppThemeProvider);
    // Chains the BaseActivity injector as supertype, so inherited fields are filled along with the
    // shared select-data presenter.
    this.selectCountryForAddressActivityMembersInjector =
        SelectCountryForAddressActivity_MembersInjector.create(
            baseActivityMembersInjector, provideSelectDataForAddressPresenterProvider);
    // Same pattern as the country activity; both activities receive the same scoped select-data
    // presenter.
    this.selectStateForAddressActivityMembersInjector =
        SelectStateForAddressActivity_MembersInjector.create(
            baseActivityMembersInjector, provideSelectDataForAddressPresenterProvider);
    // Scoped order use case built from the app, user and device repositories.
    this.provideGetOrderUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetOrderUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                deviceRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // QuoteModule use case built from the app repository alone.
    this.provideIsQuoteOptionModeOnProvider =
        ScopedProvider.create(
            QuoteModule_ProvideIsQuoteOptionModeOnFactory.create(
                builder.quoteModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped quote order list, taking the user repository first, then the app and device
    // repositories.
    this.provideGetQuoteOrderListProvider =
        ScopedProvider.create(
            QuoteModule_ProvideGetQuoteOrderListFactory.create(
                builder.quoteModule,
                userRepositoryProvider,
                appRepositoryProvider,
                deviceRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter that mixes the order and quote use cases with the user and general-setting
    // mappers.
    this.provideGetOrderPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideGetOrderPresenterFactory.create(
                builder.myAccountModule,
                provideGetOrderUseCaseProvider,
                provideIsQuoteOptionModeOnProvider,
                provideGetQuoteOrderListProvider,
                userModelDataMapperProvider,
                generalSettingModelDataMapperProvider));
    // Gives MyOrderListFragmentV2 the scoped order-list presenter.
    this.myOrderListFragmentV2MembersInjector =
        MyOrderListFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideGetOrderPresenterProvider);
    // Reuses the login presenter from initialize, so both login fragment types share it.
    this.galriRioLoginFragmentUI15MembersInjector =
        GalriRioLoginFragmentUI15_MembersInjector.create(
            MembersInjectors.noOp(), provideLoginUserPresenterProvider);
    // Scoped forgot-password use case from the app and user repositories.
    this.provideForgotPasswordUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideForgotPasswordUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter combining forgot-password with the shared auth-module use case and the
    // module mapper.
    this.provideForgotPasswordPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideForgotPasswordPresenterFactory.create(
                builder.myAccountModule,
                provideForgotPasswordUseCaseProvider,
                provideGetAuthModuleUseCaseProvider,
                moduleModelDataMapperProvider));
    // Gives GalriRioForgotPasswordFragmentV2 the scoped forgot-password presenter.
    this.galriRioForgotPasswordFragmentV2MembersInjector =
        GalriRioForgotPasswordFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideForgotPasswordPresenterProvider);
    // Reuses the register presenter from initialize.
    this.galriRioSignUpFragmentUI15MembersInjector =
        GalriRioSignUpFragmentUI15_MembersInjector.create(
            MembersInjectors.noOp(), provideRegisterPresenterProvider);
    // Reuses the change-password presenter from initialize.
    this.galriRioChangePasswordFragmentUI15MembersInjector =
        GalriRioChangePasswordFragmentUI15_MembersInjector.create(
            MembersInjectors.noOp(), provideChangePasswordPresenterProvider);
    // Scoped presenter whose factory needs only the module instance.
    this.provideLightSpeedRegisterPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideLightSpeedRegisterPresenterFactory.create(builder.myAccountModule));
    // Gives LightSpeedSignUpFragment the scoped LightSpeed register presenter.
    this.lightSpeedSignUpFragmentMembersInjector =
        LightSpeedSignUpFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideLightSpeedRegisterPresenterProvider);
    // Scoped LightSpeed forgot-password presenter, also built from the module alone.
    this.provideLightSpeedForgotPasswordPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideLightSpeedForgotPasswordPresenterFactory.create(
                builder.myAccountModule));
    // Gives LightSpeedForgotPasswordFragment the scoped LightSpeed forgot-password presenter.
    this.lightSpeedForgotPasswordFragmentMembersInjector =
        LightSpeedForgotPasswordFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideLightSpeedForgotPasswordPresenterProvider);
  }

  /**
   * Returns the scoped Activity, the same object on every call for this component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Fills the fragment's presenter field; every MyAccountFragment injected from this component
   * gets the same scoped presenter.
   */
  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    myAccountFragmentMembersInjector.injectMembers(myAccountFragment);
  }

  /**
   * AccountDetailsFragment receives the scoped profile presenter, which EditProfileFragmentV2
   * shares.
   */
  @Override
  public void inject(AccountDetailsFragment accountDetailsFragment) {
    accountDetailsFragmentMembersInjector.injectMembers(accountDetailsFragment);
  }

  /**
   * Fills the presenter shared with ShippingBillingAddressFragmentV2.
   */
  @Override
  public void inject(ShippingBillingFragment shippingBillingFragment) {
    shippingBillingFragmentMembersInjector.injectMembers(shippingBillingFragment);
  }

  /**
   * Each call gives the fragment a newly built CreateAddressPresenter.
   */
  @Override
  public void inject(CreateAddressFragment createAddressFragment) {
    createAddressFragmentMembersInjector.injectMembers(createAddressFragment);
  }

  @Override
  public void inject(EditAddressFragment editAddressFragment) {
    editAddressFragmentMembersInjector.injectMembers(editAddressFragment);
  }

  /**
   * Fills the scoped change-password presenter.
   */
  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    changePasswordFragmentMembersInjector.injectMembers(changePasswordFragment);
  }

  /**
   * Fills the scoped Twitter web presenter.
   */
  @Override
  public void inject(TwitterWebFragment twitterWebFragment) {
    twitterWebFragmentMembersInjector.injectMembers(twitterWebFragment);
  }

  /**
   * Fills the scoped view-order-product presenter.
   */
  @Override
  public void inject(ViewOrderProductFragment orderProductFragment) {
    viewOrderProductFragmentMembersInjector.injectMembers(orderProductFragment);
  }

  @Override
  public void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment) {
    galririoViewOrderedProductFragmentMembersInjector.injectMembers(galririoViewOrderedProductFragment);
  }

  /**
   * Each call gives the fragment a new, unscoped forgot-password presenter.
   */
  @Override
  public void inject(MagentoForgotPasswordFragmentV2 fragment) {
    magentoForgotPasswordFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped login presenter shared with GalriRioLoginFragmentUI15.
   */
  @Override
  public void inject(MagentoLoginFragmentV2 fragment) {
    magentoLoginFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped register presenter shared with GalriRioSignUpFragmentUI15.
   */
  @Override
  public void inject(MagentoSignUpFragmentV2 magentoSignUpFragmentV2) {
    magentoSignUpFragmentV2MembersInjector.injectMembers(magentoSignUpFragmentV2);
  }

  /**
   * Fills the profile presenter shared with AccountDetailsFragment.
   */
  @Override
  public void inject(EditProfileFragmentV2 fragment) {
    editProfileFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the shipping/billing presenter shared with ShippingBillingFragment.
   */
  @Override
  public void inject(ShippingBillingAddressFragmentV2 fragment) {
    shippingBillingAddressFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped order-details presenter.
   */
  @Override
  public void inject(MagentoOrderDetailsFragmentV2 magentoOrderDetailsFragmentV2) {
    magentoOrderDetailsFragmentV2MembersInjector.injectMembers(magentoOrderDetailsFragmentV2);
  }

  /**
   * Each call gives the fragment a newly built CreateAddressPresenter.
   */
  @Override
  public void inject(CreateAddressFragmentV2 fragment) {
    createAddressFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the select-data presenter shared with the two selection activities.
   */
  @Override
  public void inject(SelectDataForAddressFragment fragment) {
    selectDataForAddressFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the BaseActivity fields first through the chained supertype injector, then the shared
   * select-data presenter.
   */
  @Override
  public void inject(SelectCountryForAddressActivity activity) {
    selectCountryForAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Same as the country activity: inherited fields, then the shared presenter.
   */
  @Override
  public void inject(SelectStateForAddressActivity activity) {
    selectStateForAddressActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills the scoped order-list presenter.
   */
  @Override
  public void inject(MyOrderListFragmentV2 fragment) {
    myOrderListFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the same login presenter that MagentoLoginFragmentV2 receives.
   */
  @Override
  public void inject(GalriRioLoginFragmentUI15 fragment) {
    galriRioLoginFragmentUI15MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped GalriRio forgot-password presenter.
   */
  @Override
  public void inject(GalriRioForgotPasswordFragmentV2 fragment) {
    galriRioForgotPasswordFragmentV2MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the same register presenter that MagentoSignUpFragmentV2 receives.
   */
  @Override
  public void inject(GalriRioSignUpFragmentUI15 fragment) {
    galriRioSignUpFragmentUI15MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the same change-password presenter that ChangePasswordFragment receives.
   */
  @Override
  public void inject(GalriRioChangePasswordFragmentUI15 fragment) {
    galriRioChangePasswordFragmentUI15MembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped LightSpeed register presenter.
   */
  @Override
  public void inject(LightSpeedSignUpFragment fragment) {
    lightSpeedSignUpFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Fills the scoped LightSpeed forgot-password presenter.
   */
  @Override
  public void inject(LightSpeedForgotPasswordFragment fragment) {
    lightSpeedForgotPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the inputs for one component. Only activityModule and applicationComponent must be
   * supplied; every other module is created with its no-argument constructor if left unset.
   */
  public static final class Builder {
    /**
     * Required: build() throws IllegalStateException when this is still null, and it has no
     * default.
     */
    private ActivityModule activityModule;

    /**
     * Source of every presenter factory named MyAccountModule; defaults to a new instance.
     */
    private MyAccountModule myAccountModule;

    private ItemsModule itemsModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    /**
     * Source of most use-case factories in the component; defaults to a new instance.
     */
    private UserModule userModule;

    private QuoteModule quoteModule;

    private ShoppingCartModule shoppingCartModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private PhotoCatalogModule photoCatalogModule;

    /**
     * Required. The repository and executor forwarders read this field at each get() call, not
     * once at build time.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so a Builder can only be obtained through DaggerMyAccountComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks and fills in order. With neither required input set, the error names activityModule,
     * because that check runs first. With only applicationComponent missing, the optional defaults
     * are already written into this Builder before the exception is thrown.
     */
    public MyAccountComponent build() {
      // Checked before any defaults are created, so a missing activity module fails first.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (itemsModule == null) {
        this.itemsModule = new ItemsModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (quoteModule == null) {
        this.quoteModule = new QuoteModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      // Checked after the defaults are created; there is no fallback parent component.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Passes this Builder itself into the constructor, so the component's repository forwarders
      // keep referring to it.
      return new DaggerMyAccountComponent(this);
    }

    /**
     * Rejects null with NullPointerException naming the argument, returns this for chaining, and a
     * repeated call replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same null check and chaining; if never called, build() supplies a new MyAccountModule.
     */
    public Builder myAccountModule(MyAccountModule myAccountModule) {
      if (myAccountModule == null) {
        throw new NullPointerException("myAccountModule");
      }
      this.myAccountModule = myAccountModule;
      return this;
    }

    public Builder itemsModule(ItemsModule itemsModule) {
      if (itemsModule == null) {
        throw new NullPointerException("itemsModule");
      }
      this.itemsModule = itemsModule;
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null) {
        throw new NullPointerException("specialModule");
      }
      this.specialModule = specialModule;
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null) {
        throw new NullPointerException("baseModule");
      }
      this.baseModule = baseModule;
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null) {
        throw new NullPointerException("homeModule");
      }
      this.homeModule = homeModule;
      return this;
    }

    /**
     * Same null check and chaining; the value is passed into nearly every use-case factory.
     */
    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    public Builder quoteModule(QuoteModule quoteModule) {
      if (quoteModule == null) {
        throw new NullPointerException("quoteModule");
      }
      this.quoteModule = quoteModule;
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * Rejects null. Because the built component's forwarders read this Builder field on every
     * get(), calling this again after build() also changes where that component fetches
     * repositories and executor objects.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
