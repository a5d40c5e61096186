/*
 * Builds and holds the object graph for the checkout screens and the login fragments they open. A
 * Builder collects module instances and a parent ApplicationComponent. The private constructor
 * wires every binding once, first through initialize and then through initialize1. Each inject
 * method later fills the @Inject fields of one activity or fragment type from that wiring.
 * Repositories and the two threading objects are fetched from the ApplicationComponent on each
 * get(), while most presenters and use cases are wrapped in ScopedProvider and live as long as the
 * component. Each provider captures the fields it depends on when it is created, so the
 * assignments must keep their dependency order across both initialize methods.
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
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.CheckoutTypePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.CheckoutActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.CheckoutActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentUI15_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.magento.MagentoLoginFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCheckoutActivityPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSelectAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideThankYouPagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCurrencySymbolUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetDefaultAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadSaveUserAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterNormalUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSendPayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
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
 * Implements CheckoutComponent by keeping one field per binding. These fields are assigned only
 * during construction and are read by the inject methods and by activity(). An instance can only
 * come from Builder.build(), because the constructor is private.
 */
public final class DaggerCheckoutComponent implements CheckoutComponent {
  /**
   * Providers for the eight repository types, and for ThreadExecutor and PostExecutionThread, are
   * anonymous Factory objects. Each one calls the ApplicationComponent on every get(), so this
   * component adds no caching of its own for them.
   */
  private Provider<AppRepository> appRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Mapper bindings come in pairs: a MembersInjector that fills the mapper's injected fields, and
   * a Provider built from that injector. The Provider's get() yields a mapper with those fields
   * already set.
   */
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private MembersInjector<GeneralSettingModelDataMapper>
      generalSettingModelDataMapperMembersInjector;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<ModuleRepository> moduleRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  /**
   * The names are nearly the same but the bindings differ. provideGetGeneralSettingUseCaseProvider
   * comes from SpecialModule and is unscoped, and CommonPresenter and LoginPresenter take it.
   * provideGetGeneralSettingsUseCaseProvider, on the next line, comes from UserModule, is scoped,
   * and goes to CreateAddressPresenter.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;
  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  private Provider<CachingRepository> cachingRepositoryProvider;
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  private Provider<CheckoutRepository> checkoutRepositoryProvider;
  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;
  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;
  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;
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
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  private Provider<SCProductMapper> sCProductMapperProvider;
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  private Provider<DeviceRepository> deviceRepositoryProvider;
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;
  private Provider<CheckoutTypePresenter> provideCheckoutActivityPresenterProvider;
  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;
  /**
   * Scoped, so activity() hands back one Activity object for the whole life of this component.
   */
  private Provider<Activity> activityProvider;
  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;
  private Provider<BaseUseCase> provideGetPaymentSettingsUseCaseProvider;
  private Provider<BaseUseCase> provideGetMerchantSignatureUseCaseProvider;
  private Provider<BaseUseCase> provideGetBrainTreeTokenUseCaseProvider;
  private Provider<BaseUseCase> provideBrainTreePaymentsUseCaseProvider;
  private Provider<BaseUseCase> provideGetNabTransactParameterUseCaseProvider;
  private Provider<BaseUseCase> provideGetAddressUseCaseProvider;
  private Provider<BaseUseCase> provideChangeQuoteStatusUseCaseProvider;
  private Provider<BaseUseCase> provideGetCurrencySymbolUseCaseProvider;
  private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;
  private Provider<CheckoutModelDataMapper> checkoutModelDataMapperProvider;
  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;
  private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;
  private MembersInjector<GalririoCheckoutFragment> galririoCheckoutFragmentMembersInjector;
  private Provider<SelectAddressPresenter> provideSelectAddressPresenterProvider;
  private MembersInjector<SelectAddressFragment> selectAddressFragmentMembersInjector;
  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;
  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;
  private Provider<CreateAddressPresenter> provideCreateAddressPresenterProvider;
  private MembersInjector<AddAddressToCheckoutFragment> addAddressToCheckoutFragmentMembersInjector;
  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;
  private Provider<BaseUseCase> provideGetAutoLoginUrlUseCaseProvider;
  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;
  private MembersInjector<MagentoWebPaymentFragment> magentoWebPaymentFragmentMembersInjector;
  private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;
  private MembersInjector<AdyenPaymentFragment> adyenPaymentFragmentMembersInjector;
  private MembersInjector<IcePayPaymentFragment> icePayPaymentFragmentMembersInjector;
  private MembersInjector<NabPaymentFragment> nabPaymentFragmentMembersInjector;
  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;
  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;
  private MembersInjector<GalririoViewOrderedProductFragment>
      galririoViewOrderedProductFragmentMembersInjector;
  private Provider<BaseUseCase> provideIsUserLoggedInUseCaseProvider;
  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;
  private MembersInjector<ThankYouPageFragment> thankYouPageFragmentMembersInjector;
  private Provider<BaseUseCase> provideLoginUserUseCaseProvider;
  private Provider<BaseUseCase> provideRegisterNormalUserUseCaseProvider;
  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;
  private Provider<BaseUseCase> provideSendPayPalAuthUseCaseProvider;
  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;
  private Provider<BaseUseCase> provideLoadSaveUserAddressUseCaseProvider;
  private Provider<LoginPresenter> provideLoginUserPresenterProvider;
  private MembersInjector<MagentoLoginFragmentV2> magentoLoginFragmentV2MembersInjector;
  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;
  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;
  private Provider<BaseUseCase> provideSetCartAddressUseCaseProvider;
  private Provider<BaseUseCase> provideSetShippingMethodUseCaseProvider;
  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;
  private Provider<BaseUseCase> provideGetMagentoSettingUseCaseProvider;
  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;
  private MembersInjector<MagentoCheckoutFragment> magentoCheckoutFragmentMembersInjector;
  private MembersInjector<GalriRioLoginFragmentUI15> galriRioLoginFragmentUI15MembersInjector;

  /**
   * The two initialize steps must run in this order. initialize1 reads fields that initialize
   * assigns, such as provideRemoveShoppingCartUseCaseProvider, provideGetUserUseCaseProvider, the
   * threading providers and userModelDataMapperProvider. A field read before it is assigned would
   * be passed on as null and stored inside a factory.
   */
  private DaggerCheckoutComponent(Builder builder) {
    // The assert is checked only when Java assertions are enabled. Otherwise a null builder fails
    // with a NullPointerException at the first builder field that initialize reads.
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for construction. The returned Builder has every module unset until build() fills
   * in defaults or rejects missing required values.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns bindings in dependency order: product and related mappers first, then the
   * ApplicationComponent-backed factories, then use cases, presenters, and the member injectors
   * that consume them. Each create call stores the Provider references it receives at that moment.
   * Moving an assignment above the assignment of a field it reads would therefore capture null and
   * fail later, at the first injection.
   */
  private void initialize(final Builder builder) {

    // Wrapped in ScopedProvider so that ActivityModule's activity binding is resolved once and
    // then reused. builder.activityModule cannot be null here, because build() refuses to continue
    // without it.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Leaf mappers come first. The SimpleSelectionMapper factory has no inputs, so
    // SimpleOptionMapper can be wired before anything else.
    this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    
    // GroupedItemMapper gets its own PriceMapper factory. PriceMapper_Factory.create() is called
    // again for SCProductMapper and for ProductModelDataMapper, and each call yields a separate
    // factory object.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    
    this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    
    // AttributeValueMapper must be wired before AssociatedAttributeMapper. The injector on the
    // next assignment takes attributeValueMapperProvider together with an AssociatedProductMapper
    // factory.
    this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    
    this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    
    // The SC mapper chain is built bottom-up. SCProductMapper comes first, then SCOptionMapper,
    // which takes it, then SCAttributeMapper, which takes SCOptionMapper. Swapping any two of
    // these steps would hand a null provider to the next injector.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    
    // ProductModelDataMapper draws on eight providers built above, passed by position: price,
    // simple option, simple selection, grouped, bundle, associated product, associated attribute
    // and SC attribute. It is not scoped, and neither are its children, so each get() builds a new
    // mapper. The photo, module, user, checkout and shopping-cart mappers all take this provider.
    this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // Layer navigation needs only its item mapper factory. It must still be assigned before
    // ModuleModelDataMapper, which takes layerNavigationDataMapperProvider.
    this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
        
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    
    // Photo mapping takes the product mapper, so it has to follow productModelDataMapperProvider.
    this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    
    // Module mapping depends on three providers assigned above, in this order: product, layer
    // navigation and photo. Placing this assignment any earlier would capture at least one null.
    this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    
    // GeneralSettingModelDataMapper needs only the module mapper, which is why it comes after it.
    // Its provider is later passed to CommonPresenter.
    this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    
    // UserModelDataMapper takes the product mapper through its factory directly, with no separate
    // members injector. CommonPresenter and the select-address, create-address, login and both
    // checkout presenters use it.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    
    // Each get() asks the ApplicationComponent again and turns a null answer into a
    // NullPointerException. A missing repository therefore fails at the first injection that needs
    // it, not when build() runs, because creating factories never calls get().
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override
      public AppRepository get() {
        // The anonymous class reads builder.applicationComponent at call time rather than copying
        // it. Calling applicationComponent(...) on the same Builder after build() changes what
        // this component's repository and threading providers return.
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Currency formatting and theme lookup both read AppRepository, so they come after
    // appRepositoryProvider. Both are unscoped. Both go into CommonPresenter, and the theme
    // provider also goes into BaseActivity's injector.
    this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule,
        this.appRepositoryProvider);
    
    this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule,
        this.appRepositoryProvider,
        AppModelDataMapper_Factory.create());
    
    // Every use case factory in both initialize methods takes ThreadExecutor and
    // PostExecutionThread. These two providers must be assigned before the first use case is
    // created.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      @Override
      public ThreadExecutor get() {
        ThreadExecutor provided = builder.applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      @Override
      public PostExecutionThread get() {
        PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    // ModuleRepository is read by the general-setting, back-to-dev-app-list,
    // check-push-notification and clear-caching-product use cases.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
      @Override
      public ModuleRepository get() {
        ModuleRepository provided = builder.applicationComponent.moduleRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Not wrapped in ScopedProvider, so this component caches nothing here. CommonPresenter and
    // LoginPresenter each trigger their own call into SpecialModule.
    this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.appRepositoryProvider,
        this.moduleRepositoryProvider);
        
    // Must be assigned before the create-address, get-user, push-registration and
    // back-to-dev-app-list use cases, all of which read it.
    userRepositoryProvider = new Factory<UserRepository>() {
      @Override
      public UserRepository get() {
        UserRepository provided = builder.applicationComponent.userRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    
    this.productRepositoryProvider = new Factory<ProductRepository>() {
      @Override
      public ProductRepository get() {
        ProductRepository provided = builder.applicationComponent.productRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };


    // Scoped. Every CreateAddressPresenter built for AddAddressToCheckoutFragment shares this one
    // create-address use case, even though the presenter itself is not scoped.
    this.provideCreateAddressUseCaseProvider = ScopedProvider.create(UserModule_ProvideCreateAddressUseCaseFactory.create(builder.userModule,
        this.appRepositoryProvider,
        this.userRepositoryProvider,
        this.threadExecutorProvider,
        postExecutionThreadProvider));
    
    // In this component, only the back-to-dev-app-list and clear-caching-product use cases read
    // the caching repository.
    this.cachingRepositoryProvider = new Factory<CachingRepository>() {
      @Override
      public CachingRepository get() {
        CachingRepository provided = builder.applicationComponent.cachingRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This use case and the next several SpecialModule and UserModule use cases are unscoped and
    // feed CommonPresenter. The component does not cache them, so each CommonPresenter get() asks
    // the modules again.
    this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.userRepositoryProvider,
        this.appRepositoryProvider,
        this.moduleRepositoryProvider,
        this.cachingRepositoryProvider);
        
    this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.moduleRepositoryProvider,
        this.appRepositoryProvider);
        
    // DeviceRepository is read only by the register-push-notification use case below.
    this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
      @Override
      public DeviceRepository get() {
        DeviceRepository provided = builder.applicationComponent.deviceRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This factory takes AppRepository, UserRepository and DeviceRepository in that order, after
    // the threading providers. Arguments of the same Provider type would compile if swapped, so
    // the order must follow the factory.
    this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.appRepositoryProvider,
        this.userRepositoryProvider,
        this.deviceRepositoryProvider);
        
    this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.cachingRepositoryProvider,
        this.moduleRepositoryProvider);
    
    this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.appRepositoryProvider);
        
    this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.appRepositoryProvider);
        
    // Unscoped, but wired into five consumers: CommonPresenter, GalririoCheckoutPresenter,
    // CreateAddressPresenter, MagentoWebPaymentPresenter and MagentoCheckoutPresenter. Each get()
    // asks UserModule anew rather than reusing an earlier result.
    this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule,
        this.userRepositoryProvider,
        this.threadExecutorProvider,
        postExecutionThreadProvider);
        
    this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule,
        this.threadExecutorProvider,
        postExecutionThreadProvider,
        this.appRepositoryProvider,
        this.productRepositoryProvider);
        
    // After the module come thirteen arguments matched by position: two mappers, the currency
    // formatter, the theme provider and nine use cases. The presenter is unscoped, so each
    // BaseActivity injection receives the result of a fresh module call.
    this.provideCommonPresenterProvider = SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule,
        this.generalSettingModelDataMapperProvider,
        this.userModelDataMapperProvider,
        this.provideCurrencyFormatterProvider,
        this.provideGetAppThemeProvider,
        this.provideGetGeneralSettingUseCaseProvider,
        this.provideBackToDevAppListUseCaseProvider,
        this.provideCheckPushNotificationUseCaseProvider,
        this.provideRegisterPushNotificationUseCaseProvider,
        this.provideClearCachingProductUseCaseProvider,
        this.provideCheckShowShakeGuideUseCaseProvider,
        this.provideUpdateShowShakeGuideUseCaseProvider,
        this.provideGetUserUseCaseProvider,
        this.provideSaveRecentSearchUseCaseProvider);
        
    // The no-op supertype slot means injection starts at BaseActivity's own fields. Those fields
    // are filled from a Navigator_Factory, the common presenter provider and the theme provider,
    // in the injector's parameter order.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create(), provideCommonPresenterProvider, provideGetAppThemeProvider);
    
    // Scoped, and read only by the CheckoutTypePresenter binding on the next assignment.
    this.provideGetApplicationTypeUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetApplicationTypeUseCaseFactory
            .create(builder.userModule, this.appRepositoryProvider,
                this.threadExecutorProvider, postExecutionThreadProvider));

    // Scoped, so every CheckoutActivity injected by this component receives the same
    // CheckoutTypePresenter.
    this.provideCheckoutActivityPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideCheckoutActivityPresenterFactory
            .create(builder.checkoutModule, provideGetApplicationTypeUseCaseProvider));

    // Runs baseActivityMembersInjector for the inherited fields, then sets the
    // CheckoutTypePresenter. A CheckoutActivity therefore also receives the navigator, common
    // presenter and theme provider.
    this.checkoutActivityMembersInjector = CheckoutActivity_MembersInjector.create(
            baseActivityMembersInjector,
            this.provideCheckoutActivityPresenterProvider);

    this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
      @Override
      public ShoppingCartRepository get() {
        ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // Scoped, and shared by the Galririo and Magento checkout presenters, so both act on the same
    // GetShoppingCart use case instance.
    this.provideGetShoppingCartUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory
            .create(builder.shoppingCartModule,
                this.shoppingCartRepositoryProvider, this.appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // CheckoutRepository is read by the submit-cart, merchant-signature, quote-status and
    // region-list use cases here. In initialize1 it is read by the web-payment-URL, coupon,
    // cart-address and shipping-method use cases.
    this.checkoutRepositoryProvider = new Factory<CheckoutRepository>() {
      @Override
      public CheckoutRepository get() {
        CheckoutRepository provided = builder.applicationComponent.checkoutRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };


        // The submit use case reads four repositories: app, user, shopping cart and checkout. It
        // must therefore follow checkoutRepositoryProvider. The two scoped settings use cases that
        // follow feed only GalririoCheckoutPresenter.
        this.provideSubmitShoppingCartUseCaseProvider =
            ScopedProvider.create(ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory
                    .create(builder.shoppingCartModule, threadExecutorProvider,
                            postExecutionThreadProvider, this.appRepositoryProvider,
                            this.userRepositoryProvider, this.shoppingCartRepositoryProvider,
                            this.checkoutRepositoryProvider));

    this.provideGetProductOrderingSettingsUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory
            .create(builder.shoppingCartModule, this.appRepositoryProvider,
                this.shoppingCartRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetPaymentSettingsUseCaseProvider =
        ScopedProvider.create(ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory
            .create(builder.shoppingCartModule, this.appRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // The payment-related use cases from here down are scoped. Each exists once per component and
    // is handed to GalririoCheckoutPresenter.
    this.provideGetMerchantSignatureUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory
            .create(builder.checkoutModule, this.userRepositoryProvider,
                this.appRepositoryProvider, this.checkoutRepositoryProvider,
                this.shoppingCartRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetBrainTreeTokenUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideBrainTreePaymentsUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetNabTransactParameterUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, this.userRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider));

    // Scoped, so GalririoCheckoutPresenter and every SelectAddressPresenter share one get-address
    // use case. This holds even though a new select-address presenter is requested on each
    // fragment injection.
    this.provideGetAddressUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetAddressUseCaseFactory
            .create(builder.userModule, this.userRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // The quote-status factory takes the app, user and checkout repositories in that order. All
    // three are Provider types of different repositories, so a swap here would fail to compile,
    // unlike swaps among the use case providers.
    this.provideChangeQuoteStatusUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider,
                this.userRepositoryProvider, this.checkoutRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider));

    this.provideGetCurrencySymbolUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetCurrencySymbolUseCaseFactory
            .create(builder.userModule, this.appRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped, and shared by GalririoCheckoutPresenter and MagentoWebPaymentPresenter. It must be
    // created before either of them, including the use in initialize1.
    this.provideRemoveShoppingCartUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(
                builder.checkoutModule, this.shoppingCartRepositoryProvider,
                threadExecutorProvider, postExecutionThreadProvider));

    // Checkout mapping builds on the product mapper. This provider and the shopping-cart mapper
    // provider below are unscoped, and both are passed to GalririoCheckoutPresenter and
    // MagentoCheckoutPresenter.
    this.checkoutModelDataMapperProvider = CheckoutModelDataMapper_Factory.create(productModelDataMapperProvider);
    
    // The shopping-cart mapper injector takes the product mapper. It must be assigned before
    // shoppingCartModelDataMapperProvider, which wraps it on the next assignment.
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    
    this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);
        
    // There are seventeen ordered arguments, thirteen of them Provider<BaseUseCase>. Order is
    // checked only by type, so a reordering among use cases compiles and silently swaps behaviour.
    // The presenter is scoped, so repeated GalririoCheckoutFragment injections share it.
    this.provideGalririoCheckoutPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideGalririoCheckoutPresenterFactory
            .create(builder.checkoutModule, this.provideGetShoppingCartUseCaseProvider,
                this.provideSubmitShoppingCartUseCaseProvider,
                this.provideGetProductOrderingSettingsUseCaseProvider,
                this.provideGetPaymentSettingsUseCaseProvider,
                this.provideGetMerchantSignatureUseCaseProvider,
                this.provideGetBrainTreeTokenUseCaseProvider,
                this.provideBrainTreePaymentsUseCaseProvider,
                this.provideGetUserUseCaseProvider,
                this.provideGetNabTransactParameterUseCaseProvider,
                this.provideGetAddressUseCaseProvider,
                this.provideChangeQuoteStatusUseCaseProvider,
                this.provideGetCurrencySymbolUseCaseProvider,
                this.provideRemoveShoppingCartUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                PaymentModelDataMapper_Factory.create(), userModelDataMapperProvider));

    // noOp for the supertype: only the presenter field is injected into GalririoCheckoutFragment.
    // The same pattern applies to the other fragment injectors below.
    this.galririoCheckoutFragmentMembersInjector = GalririoCheckoutFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideGalririoCheckoutPresenterProvider);

    // Not scoped. Each SelectAddressFragment injection asks CheckoutModule for a presenter again,
    // while every one of them uses the same scoped get-address use case.
    this.provideSelectAddressPresenterProvider =
        CheckoutModule_ProvideSelectAddressPresenterFactory
            .create(builder.checkoutModule, userModelDataMapperProvider,
                this.provideGetAddressUseCaseProvider);

    this.selectAddressFragmentMembersInjector =
        SelectAddressFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                this.provideSelectAddressPresenterProvider);

    // This is the scoped UserModule general-settings use case. CreateAddressPresenter is its only
    // consumer in this component.
    this.provideGetGeneralSettingsUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetGeneralSettingsUseCaseFactory
            .create(builder.userModule, this.appRepositoryProvider,
                this.threadExecutorProvider,
                postExecutionThreadProvider));

    // Needs both AppRepository and CheckoutRepository, so it must come after
    // checkoutRepositoryProvider.
    this.provideGetRegionListUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetRegionListUseCaseFactory
            .create(builder.userModule, this.appRepositoryProvider,
                this.checkoutRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideGetUserProfileUseCaseProvider =
        ScopedProvider.create(UserModule_ProvideGetUserProfileUseCaseFactory
            .create(builder.userModule, this.userRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // An unscoped presenter with seven inputs after the module, matched by position. They are four
    // scoped use cases (create address, general settings, region list, user profile), the unscoped
    // get-user use case, the user mapper and a new AppModelDataMapper factory.
    this.provideCreateAddressPresenterProvider =
        MyAccountModule_ProvideCreateAddressPresenterFactory
            .create(builder.myAccountModule, this.provideCreateAddressUseCaseProvider,
                this.provideGetGeneralSettingsUseCaseProvider,
                this.provideGetRegionListUseCaseProvider,
                this.provideGetUserProfileUseCaseProvider,
                this.provideGetUserUseCaseProvider, userModelDataMapperProvider,
                AppModelDataMapper_Factory.create());

    // AddAddressToCheckoutFragment is the only target of the create-address presenter binding in
    // this component.
    this.addAddressToCheckoutFragmentMembersInjector = AddAddressToCheckoutFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideCreateAddressPresenterProvider);

  }

  /**
   * The second half of the wiring, run after initialize. It reads appRepositoryProvider,
   * userRepositoryProvider, checkoutRepositoryProvider, the threading providers, the get-cart,
   * submit-cart, remove-cart and get-user use cases, and the mapper providers assigned there, so
   * it cannot run first.
   */
  private void initialize1(final Builder builder) {

    // Scoped, and consumed only by MagentoWebPaymentPresenter a few assignments below.
    this.provideCreateWebPaymentUrlUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider,
                this.checkoutRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // An unscoped SpecialModule use case. Its arguments are the threading providers first and
    // AppRepository last. Only the scoped MagentoWebPaymentPresenter reads it.
    this.provideGetAutoLoginUrlUseCaseProvider =
        SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory
            .create(builder.specialModule, threadExecutorProvider,
                postExecutionThreadProvider, this.appRepositoryProvider);

    // Scoped. It takes the remove-shopping-cart use case assigned in initialize, the
    // web-payment-URL and auto-login use cases just above, and the unscoped get-user use case, in
    // that order.
    this.provideMagentoWebPaymentPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideMagentoWebPaymentPresenterFactory
            .create(builder.checkoutModule, this.provideRemoveShoppingCartUseCaseProvider,
                this.provideCreateWebPaymentUrlUseCaseProvider,
                this.provideGetUserUseCaseProvider,
                this.provideGetAutoLoginUrlUseCaseProvider));

    this.magentoWebPaymentFragmentMembersInjector =
        MagentoWebPaymentFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                this.provideMagentoWebPaymentPresenterProvider);

    // Scoped with no dependencies. The Adyen, IcePay and Nab fragments below all receive this same
    // GalririoPaymentPresenter instance, so state set by one is seen by the others.
    this.provideGalririoPaymentPresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideGalririoPaymentPresenterFactory.create(
            builder.checkoutModule));

    // The AdyenPaymentFragment, IcePayPaymentFragment and NabPaymentFragment injectors differ only
    // in fragment type. Each one sets just the presenter field.
    this.adyenPaymentFragmentMembersInjector = AdyenPaymentFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideGalririoPaymentPresenterProvider);

    this.icePayPaymentFragmentMembersInjector = IcePayPaymentFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideGalririoPaymentPresenterProvider);

    this.nabPaymentFragmentMembersInjector = NabPaymentFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideGalririoPaymentPresenterProvider);

    // Scoped, and read only by the order-items presenter on the next assignment.
    this.provideFormatPriceUseCaseProvider =
        ScopedProvider.create(ItemsModule_ProvideFormatPriceUseCaseFactory
            .create(builder.itemsModule, this.appRepositoryProvider, threadExecutorProvider,
                postExecutionThreadProvider));

    // Scoped, so every GalririoViewOrderedProductFragment injection shares one presenter and one
    // format-price use case.
    this.providerOrderItemsDetailPresenterProvider =
        ScopedProvider.create(ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(
            builder.itemsModule, this.provideFormatPriceUseCaseProvider));

    this.galririoViewOrderedProductFragmentMembersInjector =
        GalririoViewOrderedProductFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                this.providerOrderItemsDetailPresenterProvider);

    // Unscoped, but read only by the scoped ThankYouPagePresenter. Within this component it is
    // requested when that presenter is first made.
    this.provideIsUserLoggedInUseCaseProvider = UserModule_ProvideIsUserLoggedInUseCaseFactory
        .create(builder.userModule, this.userRepositoryProvider, threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped, so every ThankYouPageFragment injected by this component receives the same
    // presenter.
    this.provideThankYouPagePresenterProvider =
        ScopedProvider.create(CheckoutModule_ProvideThankYouPagePresenterFactory
            .create(builder.checkoutModule, this.provideIsUserLoggedInUseCaseProvider));

    this.thankYouPageFragmentMembersInjector = ThankYouPageFragment_MembersInjector.create(
        MembersInjectors.noOp(), this.provideThankYouPagePresenterProvider);

    // The six login and registration use cases that start here are all scoped, and all go into
    // LoginPresenter. Each factory takes the threading providers as its last two arguments.
    this.provideLoginUserUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideLoginUserUseCaseFactory.create(builder.userModule,
            this.appRepositoryProvider,
            this.userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideRegisterNormalUserUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideRegisterNormalUserUseCaseFactory.create(builder.userModule,
            this.appRepositoryProvider,
            this.userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    // Unlike its neighbours, the Twitter auth URL use case reads only UserRepository, not
    // AppRepository.
    this.provideTwitterAuthUrlRequestUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule,
            this.userRepositoryProvider,
            threadExecutorProvider, postExecutionThreadProvider));

    // The argument order here is UserRepository before AppRepository, the reverse of the
    // neighbouring login factories. Both are typed, so a swap would not compile.
    this.provideSendPayPalAuthUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideSendPayPalAuthUseCaseFactory.create(builder.userModule,
            this.userRepositoryProvider,
            this.appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideRegisterWithSocialNetworkUserUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(
            builder.userModule, this.appRepositoryProvider,
            this.userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    this.provideLoadSaveUserAddressUseCaseProvider = ScopedProvider
        .create(UserModule_ProvideLoadSaveUserAddressUseCaseFactory.create(builder.userModule,
            this.appRepositoryProvider,
            this.userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    // Scoped and injected into both MagentoLoginFragmentV2 and GalriRioLoginFragmentUI15, so the two
    // fragments share one LoginPresenter. It takes the unscoped SpecialModule general-setting use
    // case, not the scoped UserModule one.
    this.provideLoginUserPresenterProvider =
        ScopedProvider.create(MyAccountModule_ProvideLoginUserPresenterFactory
            .create(builder.myAccountModule, userModelDataMapperProvider,
                this.provideGetGeneralSettingUseCaseProvider,
                this.provideLoginUserUseCaseProvider,
                this.provideRegisterNormalUserUseCaseProvider,
                this.provideTwitterAuthUrlRequestUseCaseProvider,
                this.provideSendPayPalAuthUseCaseProvider,
                this.provideRegisterWithSocialNetworkUserUseCaseProvider,
                this.provideLoadSaveUserAddressUseCaseProvider));

    this.magentoLoginFragmentV2MembersInjector =
        MagentoLoginFragmentV2_MembersInjector.create(MembersInjectors.noOp(),
            this.provideLoginUserPresenterProvider);


    // These four scoped use cases (apply coupon, cancel coupon, set cart address and set shipping
    // method) are read only by MagentoCheckoutPresenter. Each needs CheckoutRepository from
    // initialize.
    this.provideApplyCouponUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideApplyCouponUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, this.checkoutRepositoryProvider,
                    threadExecutorProvider, postExecutionThreadProvider));

    this.provideCancelCouponUseCaseProvider =
        ScopedProvider.create(CheckoutModule_ProvideCancelCouponUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, this.checkoutRepositoryProvider,
                    threadExecutorProvider, postExecutionThreadProvider));

    // The only one of the four that also reads UserRepository, passed third after AppRepository
    // and CheckoutRepository.
    this.provideSetCartAddressUseCaseProvider =
            ScopedProvider.create(CheckoutModule_ProvideSetCartAddressUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, this.checkoutRepositoryProvider, this.userRepositoryProvider,
                    threadExecutorProvider, postExecutionThreadProvider));

    this.provideSetShippingMethodUseCaseProvider =
            ScopedProvider.create(CheckoutModule_ProvideSetShippingMethodUseCaseFactory
            .create(builder.checkoutModule, this.appRepositoryProvider, this.checkoutRepositoryProvider,
                    threadExecutorProvider, postExecutionThreadProvider));

    // A scoped default-address lookup, used only by MagentoCheckoutPresenter. It is separate from
    // the get-address use case shared by GalririoCheckoutPresenter and SelectAddressPresenter.
    this.provideGetDefaultAddressUseCaseProvider =
            ScopedProvider.create(UserModule_ProvideGetDefaultAddressUseCaseFactory
            .create(builder.userModule, this.userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    // An unscoped SpecialModule use case. Its factory takes the threading providers before
    // AppRepository, so each call must follow its own factory signature rather than a shared
    // pattern.
    this.provideGetMagentoSettingUseCaseProvider =
            SpecialModule_ProvideGetMagentoSettingUseCaseFactory
            .create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, this.appRepositoryProvider);

    // The argument order must match the factory signature. Nine of these are
    // Provider<BaseUseCase>, so only the order tells them apart. It shares the scoped get-cart and
    // submit-cart use cases with GalririoCheckoutPresenter.
    this.provideMagentoCheckoutPresenterProvider = ScopedProvider
        .create(CheckoutModule_ProvideMagentoCheckoutPresenterFactory.create(
            builder.checkoutModule,
                this.provideApplyCouponUseCaseProvider,
                this.provideCancelCouponUseCaseProvider,
                this.provideSetCartAddressUseCaseProvider,
                this.provideSetShippingMethodUseCaseProvider,
                this.provideGetShoppingCartUseCaseProvider,
                this.provideSubmitShoppingCartUseCaseProvider,
                this.provideGetUserUseCaseProvider,
                this.provideGetDefaultAddressUseCaseProvider,
                this.provideGetMagentoSettingUseCaseProvider,
                this.checkoutModelDataMapperProvider,
                this.shoppingCartModelDataMapperProvider,
                userModelDataMapperProvider));

    // Every MagentoCheckoutFragment injected by this component receives the same scoped presenter.
    this.magentoCheckoutFragmentMembersInjector = MagentoCheckoutFragment_MembersInjector
        .create(MembersInjectors.noOp(), this.provideMagentoCheckoutPresenterProvider);

    this.galriRioLoginFragmentUI15MembersInjector =
        GalriRioLoginFragmentUI15_MembersInjector.create(MembersInjectors.noOp(),
            this.provideLoginUserPresenterProvider);
  }

  /**
   * Returns the Activity supplied through ActivityModule. The ScopedProvider makes every call on
   * this component return the same object.
   */
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Fills CheckoutActivity's own field and its inherited BaseActivity fields. Calling it again on
   * the same activity assigns the fields again: scoped bindings give the same objects, and
   * unscoped ones give whatever their modules return next.
   */
  public void inject(CheckoutActivity checkoutActivity) {
    checkoutActivityMembersInjector.injectMembers(checkoutActivity);
  }

  public void inject(GalririoCheckoutFragment galririoCheckoutFragment) {
    galririoCheckoutFragmentMembersInjector.injectMembers(galririoCheckoutFragment);
  }

  /**
   * The select-address presenter binding is unscoped, so each call asks the module for a presenter
   * again.
   */
  public void inject(SelectAddressFragment selectAddressFragment) {
    selectAddressFragmentMembersInjector.injectMembers(selectAddressFragment);
  }

  /**
   * Also unscoped at the presenter level. Each call asks MyAccountModule again, while the scoped
   * address, settings, region and profile use cases stay shared.
   */
  public void inject(AddAddressToCheckoutFragment addAddressToCheckoutFragment) {
    addAddressToCheckoutFragmentMembersInjector.injectMembers(addAddressToCheckoutFragment);
  }

  public void inject(MagentoWebPaymentFragment magentoWebPaymentFragment) {
    magentoWebPaymentFragmentMembersInjector.injectMembers(magentoWebPaymentFragment);
  }

  public void inject(AdyenPaymentFragment adyenPaymentFragment) {
    adyenPaymentFragmentMembersInjector.injectMembers(adyenPaymentFragment);
  }

  public void inject(IcePayPaymentFragment icePayPaymentFragment) {
    icePayPaymentFragmentMembersInjector.injectMembers(icePayPaymentFragment);
  }

  /**
   * AsiaPayPaymentFragment has no injector of its own. The no-op injector leaves every field as it
   * was, so this fragment receives nothing from the component.
   */
  public void inject(AsiaPayPaymentFragment asiaPayPaymentFragment) {
    MembersInjectors.<AsiaPayPaymentFragment>noOp().injectMembers(asiaPayPaymentFragment);
  }

  public void inject(NabPaymentFragment nabPaymentFragment) {
    nabPaymentFragmentMembersInjector.injectMembers(nabPaymentFragment);
  }

  /**
   * Every injected GalririoViewOrderedProductFragment receives the single
   * OrderItemsDetailPresenter held by this component.
   */
  public void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment) {
    galririoViewOrderedProductFragmentMembersInjector.injectMembers(galririoViewOrderedProductFragment);
  }

  public void inject(ThankYouPageFragment thankYouPageFragment) {
    thankYouPageFragmentMembersInjector.injectMembers(thankYouPageFragment);
  }

  public void inject(MagentoLoginFragmentV2 fragment) {
    magentoLoginFragmentV2MembersInjector.injectMembers(fragment);
  }

  public void inject(MagentoCheckoutFragment fragment) {
    magentoCheckoutFragmentMembersInjector.injectMembers(fragment);
  }

  public void inject(GalriRioLoginFragmentUI15 fragment) {
    galriRioLoginFragmentUI15MembersInjector.injectMembers(fragment);
  }

  /**
   * A mutable collector of module instances and the parent ApplicationComponent. Module values are
   * copied into factories during construction. The ApplicationComponent, however, is read through
   * this Builder at every repository or threading get(), so the built component stays tied to this
   * Builder.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private CheckoutModule checkoutModule;

    private ShoppingCartModule shoppingCartModule;

    private MyAccountModule myAccountModule;

    private ItemsModule itemsModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private QuoteModule quoteModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private PhotoCatalogModule photoCatalogModule;

    /**
     * The source of every repository and of both threading objects. build() refuses to finish
     * without it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Only activityModule and applicationComponent are mandatory, and each other module left unset
     * gets a default created with new. For example,
     * builder().activityModule(m).applicationComponent(c).build() succeeds with twelve default
     * modules. Without c, the same call throws IllegalStateException after the defaults have been
     * filled in.
     */
    public CheckoutComponent build() {
      // Checked first, so a builder missing both required values reports activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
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
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      // Checked after the defaults are filled in, so a failed build still leaves default modules
      // stored on this Builder. A later build() after setting the component reuses those defaults.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerCheckoutComponent(this);
    }

    /**
     * Each setter rejects null at once with a NullPointerException that names the module. A field
     * can therefore stay null only if its setter is never called, and build() then either supplies
     * a default or, for this module, refuses.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * A supplied CheckoutModule replaces the default that build() would create. Every
     * CheckoutModule presenter and use case factory in both initialize methods receives this
     * instance.
     */
    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
      return this;
    }

    /**
     * The supplied ShoppingCartModule is passed to the four cart factories: get cart, submit cart,
     * product ordering settings and payment settings.
     */
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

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

    /**
     * Passed to every SpecialModule factory. These are the currency formatter, the theme provider,
     * CommonPresenter and its SpecialModule use cases, plus the auto-login and Magento-setting use
     * cases.
     */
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
     * UserModule backs the user, address, region, profile, currency symbol, application type and
     * login-related use cases in both initialize methods.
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
     * The stored component is read later, by the repository and threading factories at each get().
     * It must stay valid for as long as the built DaggerCheckoutComponent is in use.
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
