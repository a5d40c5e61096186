/*
 * Wires the cart, checkout, address, payment, thank-you and Twitter sign-in screens to their
 * presenters, use cases and model mappers for a single activity-level component. The Builder
 * collects module instances and a parent ApplicationComponent, then the constructor runs
 * initialize and initialize1 in that order, each assigning provider fields that later fields take
 * as arguments. Repositories, the thread executor and the post-execution thread come from the
 * parent component on every request; everything else is built from the modules here. Providers
 * wrapped in ScopedProvider hand out one shared object per component, so those use cases and
 * presenters are shared state among every fragment this component injects. Each inject method
 * hands a fragment to a prebuilt members injector that fills its presenter field.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoOnlineCartCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoWebPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.AddAddressToCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BillingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.BillingInfomationFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingInfomationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingInfomationFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.CreateAddressFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.SelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideApplyCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCancelCouponUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideGalririoPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideMagentoWebPaymentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveCouponV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSelectAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetCartAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule_ProvideThankYouPagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProvideFormatPriceUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule_ProviderOrderItemsDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideTwitterWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProviderShippingBillingPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideCreateAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideDeleteAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetApplicationTypeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetCurrencySymbolUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetDefaultAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetGeneralSettingsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetRegionListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetTwitterUserInfoFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideIsUserLoggedInUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLoadAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterUserInfoRequestUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper;
import com.galririo.threesixty.ecom.mapper.CheckoutModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.CommonModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PaymentModelDataMapper_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ShoppingCartComponent. Each instance owns its own set of scoped providers, so two
 * components built from separate builders share nothing except what the parent
 * ApplicationComponent returns.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * ActivityModule's activity, cached by ScopedProvider so activity() gives back the same object
   * on every call for this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Filled by an anonymous Factory that asks the parent component each time. No object is cached
   * here, so any sharing of the repository depends on the parent.
   */
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Scoped, so the Twitter web presenter and anything else using it within this component receive
   * one shared use case object.
   */
  private Provider<BaseUseCase> provideTwitterAccessTokenRequestUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<AppRepository> appRepositoryProvider;

  private Provider<BaseUseCase> provideTwitterUserInfoRequestUseCaseProvider;

  private Provider<BaseUseCase> provideGetTwitterUserInfoProvider;

  private Provider<BaseUseCase> provideTwitterAuthUrlRequestUseCaseProvider;

  private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;

  /**
   * Fills the Twitter sign-in fragment's presenter from the scoped Twitter presenter provider, so
   * every such fragment injected by this component gets the same presenter.
   */
  private MembersInjector<TwitterWebFragment> twitterWebFragmentMembersInjector;

  /**
   * The mapper fields below come in injector/provider pairs. The provider builds the mapper, then
   * runs the paired injector on it to fill its own nested mapper fields. Neither is scoped, so
   * nothing is cached here.
   */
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

  /**
   * Central product mapper. The shopping cart, user, checkout and online cart mappers all take
   * this provider, so a change to its inputs reaches all four.
   */
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private MembersInjector<ShoppingCartModelDataMapper>
      shoppingCartModelDataMapperMembersInjector;

  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Bridged from the parent component. The same lazy null check applies as for the user
   * repository: a null from the parent fails only when a use case first asks for it.
   */
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartQuantityUseCaseProvider;

  private Provider<CheckoutRepository> checkoutRepositoryProvider;

  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;

  /**
   * Not wrapped in ScopedProvider, unlike most use-case fields. A presenter that is itself
   * unscoped may therefore end up with a different get-user instance from the one a scoped
   * presenter captured.
   */
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetMagentoSettingUseCaseProvider;

  /**
   * Unscoped presenter provider: every ShoppingCartFragmentV2 injection asks the module for a
   * presenter, and nothing is cached here.
   */
  private Provider<ShoppingCartDataPresenter> provideShoppingCartListPresenterProvider;

  private MembersInjector<ShoppingCartFragmentV2> shoppingCartFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

  /**
   * Unscoped and consumed by five injectors: billing, shipping, both add-address-to-checkout
   * fragments and CreateAddressFragmentV2. No presenter object is cached or shared through this
   * field.
   */
  private Provider<CreateAddressPresenter> provideCreateAddressPresenterProvider;

  private MembersInjector<BillingInfomationFragment> billingInfomationFragmentMembersInjector;

  private MembersInjector<ShippingInfomationFragment> shippingInfomationFragmentMembersInjector;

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

  private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;

  private MembersInjector<GalririoCheckoutFragment> galririoCheckoutFragmentMembersInjector;

  private Provider<SelectAddressPresenter> provideSelectAddressPresenterProvider;

  private MembersInjector<SelectAddressFragment> selectAddressFragmentMembersInjector;

  private MembersInjector<AddAddressToCheckoutFragment>
      addAddressToCheckoutFragmentMembersInjector;

  private Provider<BaseUseCase> provideFormatPriceUseCaseProvider;

  private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

  private MembersInjector<GalririoViewOrderedProductFragment>
      galririoViewOrderedProductFragmentMembersInjector;

  /**
   * Scoped, and passed to the Adyen, IcePay and Nab injectors, so those three fragment types share
   * one payment presenter within this component.
   */
  private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;

  private MembersInjector<AdyenPaymentFragment> adyenPaymentFragmentMembersInjector;

  private MembersInjector<IcePayPaymentFragment> icePayPaymentFragmentMembersInjector;

  private MembersInjector<NabPaymentFragment> nabPaymentFragmentMembersInjector;

  private Provider<BaseUseCase> provideApplyCouponUseCaseProvider;

  private Provider<BaseUseCase> provideCancelCouponUseCaseProvider;

  private Provider<BaseUseCase> provideSetCartAddressUseCaseProvider;

  private Provider<BaseUseCase> provideSetShippingMethodUseCaseProvider;

  private Provider<BaseUseCase> provideGetDefaultAddressUseCaseProvider;

  private Provider<MagentoCheckoutPresenter> provideMagentoCheckoutPresenterProvider;

  private MembersInjector<MagentoCheckoutFragment> magentoCheckoutFragmentMembersInjector;

  private Provider<BaseUseCase> provideLoadAddressUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteAddressUseCaseProvider;

  private Provider<ShippingBillingPresenter> providerShippingBillingPresenterProvider;

  private MembersInjector<SelectAddressFragmentV2> selectAddressFragmentV2MembersInjector;

  private MembersInjector<CreateAddressFragmentV2> createAddressFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideCreateWebPaymentUrlUseCaseProvider;

  private Provider<BaseUseCase> provideGetAutoLoginUrlUseCaseProvider;

  /**
   * Scoped, and used by both MagentoWebPaymentFragment and MagentoWebPaymentFragmentV2, so the two
   * share one presenter object per component.
   */
  private Provider<MagentoWebPaymentPresenter> provideMagentoWebPaymentPresenterProvider;

  private MembersInjector<MagentoWebPaymentFragment> magentoWebPaymentFragmentMembersInjector;

  private MembersInjector<AddAddressToCheckoutFragmentV2>
      addAddressToCheckoutFragmentV2MembersInjector;

  private MembersInjector<MagentoWebPaymentFragmentV2> magentoWebPaymentFragmentV2MembersInjector;

  private Provider<BaseUseCase> provideIsUserLoggedInUseCaseProvider;

  private Provider<ThankYouPagePresenter> provideThankYouPagePresenterProvider;

  private MembersInjector<ThankYouPageFragmentV2> thankYouPageFragmentV2MembersInjector;

  private MembersInjector<OnlineCartModelDataMapper> onlineCartModelDataMapperMembersInjector;

  private Provider<OnlineCartModelDataMapper> onlineCartModelDataMapperProvider;

  /**
   * Online-cart repository bridged from the parent. The v2 coupon, address and shipping-method use
   * cases and the online cart use cases read it.
   */
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  private Provider<BaseUseCase> provideGetCartUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteItemInCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;

  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

  private Provider<OnlineCartPresenter> provideOnlineCartPresenterProvider;

  private MembersInjector<OnlineCartFragment> onlineCartFragmentMembersInjector;

  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;

  private Provider<BaseUseCase> provideSetCartAddressV2UseCaseProvider;

  private Provider<BaseUseCase> provideSetShippingAndBillingAddressV2UseCaseProvider;

  private Provider<BaseUseCase> provideSetShippingMethodV2UseCaseProvider;

  private Provider<MagentoOnlineCartCheckoutPresenter>
      provideMagentoOnlineCartCheckoutPresenterProvider;

  private MembersInjector<MagentoOnlineCartCheckoutFragment>
      magentoOnlineCartCheckoutFragmentMembersInjector;

  /**
   * Runs the two init methods in a fixed order. initialize1 passes fields that initialize set,
   * such as the product mapper, remove-cart, web-payment-URL and default-address providers.
   * Swapping the calls would hand null providers into those factories. The assert checks the
   * builder only when assertions are enabled.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for callers: set at least activityModule and applicationComponent on the returned
   * Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment copies the current value of earlier fields into the factory it creates, so a
   * field must be assigned before any line that passes it. Moving a line above its dependencies
   * passes null rather than failing at compile time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The ActivityModule instance is read from the builder now. Replacing the module on the
    // builder afterwards does not change this component.
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The anonymous factory keeps a reference to the builder and reads
    // builder.applicationComponent on every get. Changing the builder's applicationComponent after
    // build would therefore change where this component's repositories come from. A null result
    // raises NullPointerException at the first get, not at build time.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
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
    // Same bridge shape as the repository factory. Most use cases below take this executor and the
    // post-execution thread as a pair, so both must exist before any use case provider is
    // assigned.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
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
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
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
    // The create call receives the provider objects, not repository instances. Nothing reaches the
    // parent component until something first calls get, and the ScopedProvider wrapper then keeps
    // the first use case it builds.
    this.provideTwitterAccessTokenRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterAccessTokenRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Must be assigned before its first consumer, the social-network registration use case just
    // below. Many later use cases also read it.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          @Override
          public AppRepository get() {
            AppRepository provided = builder.applicationComponent.appRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Takes the app repository ahead of the user repository. The generic types differ, so swapping
    // these two would not compile, unlike swaps among same-typed use-case providers.
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideTwitterUserInfoRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterUserInfoRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetTwitterUserInfoProvider =
        ScopedProvider.create(
            UserModule_ProvideGetTwitterUserInfoFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider));
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // All five arguments after the module are Provider<BaseUseCase>. Only their position tells the
    // module which Twitter use case is which, so reordering them compiles but mis-wires the
    // presenter.
    this.provideTwitterWebPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProvideTwitterWebPresenterFactory.create(
                builder.myAccountModule,
                provideTwitterAccessTokenRequestUseCaseProvider,
                provideRegisterWithSocialNetworkUserUseCaseProvider,
                provideTwitterUserInfoRequestUseCaseProvider,
                provideGetTwitterUserInfoProvider,
                provideTwitterAuthUrlRequestUseCaseProvider));
    // noOp is passed as the injector for the fragment's supertype, so only the fields this
    // injector knows about, here the presenter, are filled.
    this.twitterWebFragmentMembersInjector =
        TwitterWebFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideTwitterWebPresenterProvider);
    // Simple option mapper gets its nested selection mapper from a fresh SimpleSelectionMapper
    // factory, which is not shared with the product mapper's separate selection mapper factory
    // below.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    // Grouped items, and the SC product mapper further down, each take their own PriceMapper
    // factory. Each create call here produces a separate factory object.
    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // Associated-attribute mapping nests the attribute-value mapper, which itself nests the
    // associated-product mapper. The attribute-value provider therefore has to be assigned first.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // Builds the SC chain bottom-up: the product mapper, then the option mapper holding it, then
    // the attribute mapper holding the option mapper. Each step reads the provider assigned just
    // before it.
    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // The product mapper takes eight nested mappers in a fixed positional order. Five of them are
    // providers built above, and the simple selection, associated product and price mappers come
    // from fresh factories.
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
    this.productModelDataMapperProvider =
        ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    // Shopping cart mapping delegates product conversion to the product mapper, so its provider
    // must follow productModelDataMapperProvider.
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.shoppingCartModelDataMapperProvider =
        ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);
    // Unlike the cart mapper, the user mapper takes the product provider directly through its
    // factory rather than through a members injector.
    this.userModelDataMapperProvider =
        UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.shoppingCartRepositoryProvider =
        new Factory<ShoppingCartRepository>() {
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
    // Scoped: this single get-shopping-cart use case is shared by the shopping cart list
    // presenter, the Galririo checkout presenter and the Magento checkout presenter.
    this.provideGetShoppingCartUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideGetShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Delete and update-quantity list the repository in different positions (first here, last for
    // update). Each call must follow its own factory's parameter order.
    this.provideDeleteShoppingCartUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideDeleteShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideUpdateShoppingCartQuantityUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideUpdateShoppingCartQuantityUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                shoppingCartRepositoryProvider));
    this.checkoutRepositoryProvider =
        new Factory<CheckoutRepository>() {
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
    // Submit needs all four repositories. That is why checkoutRepositoryProvider is assigned just
    // above it rather than with the other bridges.
    this.provideSubmitShoppingCartUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideSubmitShoppingCartUseCaseFactory.create(
                builder.shoppingCartModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                shoppingCartRepositoryProvider,
                checkoutRepositoryProvider));
    // No ScopedProvider wrapper, so each get asks UserModule again. The scoped presenters that
    // take it still capture only the instance they received when they were built.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.provideGetApplicationTypeUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetApplicationTypeUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetProductOrderingSettingsUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideGetProductOrderingSettingsUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetShoppingCartV2UseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideGetShoppingCartV2UseCaseFactory.create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Special-module use case left unscoped. It feeds the shopping cart list, Magento checkout and
    // online cart presenters.
    this.provideGetMagentoSettingUseCaseProvider =
        SpecialModule_ProvideGetMagentoSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // The nine use-case arguments are all Provider<BaseUseCase> and are matched by position: get
    // cart, delete, update quantity, submit, get user, application type, ordering settings, get
    // cart v2, Magento setting. The two mappers come first.
    this.provideShoppingCartListPresenterProvider =
        ShoppingCartModule_ProvideShoppingCartListPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartModelDataMapperProvider,
            userModelDataMapperProvider,
            provideGetShoppingCartUseCaseProvider,
            provideDeleteShoppingCartUseCaseProvider,
            provideUpdateShoppingCartQuantityUseCaseProvider,
            provideSubmitShoppingCartUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetApplicationTypeUseCaseProvider,
            provideGetProductOrderingSettingsUseCaseProvider,
            provideGetShoppingCartV2UseCaseProvider,
            provideGetMagentoSettingUseCaseProvider);
    // Every ShoppingCartFragmentV2 injection calls the unscoped presenter provider. Two fragments
    // injected by one component therefore do not share a presenter through this code.
    this.shoppingCartFragmentV2MembersInjector =
        ShoppingCartFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideShoppingCartListPresenterProvider);
    // Address creation reads both the app and the user repository, as do the load and delete
    // address use cases later on.
    this.provideCreateAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideCreateAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetGeneralSettingsUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetGeneralSettingsUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Region lookup is the only user-module use case here that also takes the checkout repository.
    this.provideGetRegionListUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetRegionListUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetUserProfileUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetUserProfileUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // AppModelDataMapper comes from a fresh factory created inline, so it is not held in any field
    // and no other consumer here shares it.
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
    // Billing and shipping information fragments both receive a presenter from the same unscoped
    // provider, so each injection asks for its own presenter.
    this.billingInfomationFragmentMembersInjector =
        BillingInfomationFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    this.shippingInfomationFragmentMembersInjector =
        ShippingInfomationFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    this.provideGetPaymentSettingsUseCaseProvider =
        ScopedProvider.create(
            ShoppingCartModule_ProvideGetPaymentSettingsUseCaseFactory.create(
                builder.shoppingCartModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Merchant signature is the widest checkout use case here, taking user, app, checkout and
    // shopping cart repositories plus the two threading providers.
    this.provideGetMerchantSignatureUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideGetMerchantSignatureUseCaseFactory.create(
                builder.checkoutModule,
                userRepositoryProvider,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetBrainTreeTokenUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideGetBrainTreeTokenUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideBrainTreePaymentsUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideBrainTreePaymentsUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetNabTransactParameterUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideGetNabTransactParameterUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped and shared: the Galririo checkout presenter, the select-address presenter and the
    // shipping/billing presenter all take this one provider.
    this.provideGetAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetAddressUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideChangeQuoteStatusUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideChangeQuoteStatusUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                userRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetCurrencySymbolUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetCurrencySymbolUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Remove-cart is assigned here in initialize, but initialize1 also passes it to the Magento
    // web payment presenter. It must stay in the first method, or at least above that use.
    this.provideRemoveShoppingCartUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideRemoveShoppingCartUseCaseFactory.create(
                builder.checkoutModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Checkout mapping reuses the product mapper provider. The Galririo, Magento and online-cart
    // checkout presenters all take it.
    this.checkoutModelDataMapperProvider =
        CheckoutModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Seventeen arguments follow the module: thirteen use cases in a fixed order, then the
    // checkout, shopping cart, payment and user mappers. The presenter is scoped, so all
    // GalririoCheckoutFragment injections in one component share it along with its state.
    this.provideGalririoCheckoutPresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideGalririoCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideGetShoppingCartUseCaseProvider,
                provideSubmitShoppingCartUseCaseProvider,
                provideGetProductOrderingSettingsUseCaseProvider,
                provideGetPaymentSettingsUseCaseProvider,
                provideGetMerchantSignatureUseCaseProvider,
                provideGetBrainTreeTokenUseCaseProvider,
                provideBrainTreePaymentsUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetNabTransactParameterUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideChangeQuoteStatusUseCaseProvider,
                provideGetCurrencySymbolUseCaseProvider,
                provideRemoveShoppingCartUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                PaymentModelDataMapper_Factory.create(),
                userModelDataMapperProvider));
    this.galririoCheckoutFragmentMembersInjector =
        GalririoCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGalririoCheckoutPresenterProvider);
    // Left unscoped, so each SelectAddressFragment asks for a new presenter, while the get-address
    // use case inside it is the shared scoped one.
    this.provideSelectAddressPresenterProvider =
        CheckoutModule_ProvideSelectAddressPresenterFactory.create(
            builder.checkoutModule, userModelDataMapperProvider, provideGetAddressUseCaseProvider);
    this.selectAddressFragmentMembersInjector =
        SelectAddressFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideSelectAddressPresenterProvider);
    this.addAddressToCheckoutFragmentMembersInjector =
        AddAddressToCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    this.provideFormatPriceUseCaseProvider =
        ScopedProvider.create(
            ItemsModule_ProvideFormatPriceUseCaseFactory.create(
                builder.itemsModule,
                appRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter whose only dependency is the scoped format-price use case, so
    // ordered-product fragments in one component share both.
    this.providerOrderItemsDetailPresenterProvider =
        ScopedProvider.create(
            ItemsModule_ProviderOrderItemsDetailPresenterFactory.create(
                builder.itemsModule, provideFormatPriceUseCaseProvider));
    this.galririoViewOrderedProductFragmentMembersInjector =
        GalririoViewOrderedProductFragment_MembersInjector.create(
            MembersInjectors.noOp(), providerOrderItemsDetailPresenterProvider);
    // Takes only the checkout module, so whatever state the payment presenter holds comes from the
    // module and is then shared by three payment fragment types.
    this.provideGalririoPaymentPresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideGalririoPaymentPresenterFactory.create(builder.checkoutModule));
    this.adyenPaymentFragmentMembersInjector =
        AdyenPaymentFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGalririoPaymentPresenterProvider);
    this.icePayPaymentFragmentMembersInjector =
        IcePayPaymentFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGalririoPaymentPresenterProvider);
    this.nabPaymentFragmentMembersInjector =
        NabPaymentFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideGalririoPaymentPresenterProvider);
    // Apply and cancel coupon take the same four providers in the same order. They are the v1 pair
    // fed to the Magento checkout presenter, not the online-cart pair assigned in initialize1.
    this.provideApplyCouponUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideApplyCouponUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideCancelCouponUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideCancelCouponUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Set-cart-address also needs the user repository, unlike set-shipping-method just below.
    this.provideSetCartAddressUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideSetCartAddressUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideSetShippingMethodUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideSetShippingMethodUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideGetDefaultAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideGetDefaultAddressUseCaseFactory.create(
                builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Nine use cases in positional order (apply, cancel, set address, set shipping, get cart,
    // submit, get user, default address, Magento setting) precede three mappers. Reordering
    // same-typed use cases compiles but swaps behavior.
    this.provideMagentoCheckoutPresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideMagentoCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponUseCaseProvider,
                provideCancelCouponUseCaseProvider,
                provideSetCartAddressUseCaseProvider,
                provideSetShippingMethodUseCaseProvider,
                provideGetShoppingCartUseCaseProvider,
                provideSubmitShoppingCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                provideGetMagentoSettingUseCaseProvider,
                checkoutModelDataMapperProvider,
                shoppingCartModelDataMapperProvider,
                userModelDataMapperProvider));
    this.magentoCheckoutFragmentMembersInjector =
        MagentoCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoCheckoutPresenterProvider);
    this.provideLoadAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideLoadAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    this.provideDeleteAddressUseCaseProvider =
        ScopedProvider.create(
            UserModule_ProvideDeleteAddressUseCaseFactory.create(
                builder.userModule,
                appRepositoryProvider,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped presenter for SelectAddressFragmentV2, built from load, get and delete address use
    // cases plus the user mapper.
    this.providerShippingBillingPresenterProvider =
        ScopedProvider.create(
            MyAccountModule_ProviderShippingBillingPresenterFactory.create(
                builder.myAccountModule,
                provideLoadAddressUseCaseProvider,
                provideGetAddressUseCaseProvider,
                provideDeleteAddressUseCaseProvider,
                userModelDataMapperProvider));
    this.selectAddressFragmentV2MembersInjector =
        SelectAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), providerShippingBillingPresenterProvider);
    // CreateAddressFragmentV2 reuses the unscoped create-address presenter provider rather than a
    // dedicated one.
    this.createAddressFragmentV2MembersInjector =
        CreateAddressFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    // Last step of initialize. initialize1 reads this provider at its second assignment, so it
    // must be assigned before that method runs.
    this.provideCreateWebPaymentUrlUseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideCreateWebPaymentUrlUseCaseFactory.create(
                builder.checkoutModule,
                appRepositoryProvider,
                checkoutRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
  }

  /**
   * Continues the same assignment sequence and relies on fields set by initialize. The constructor
   * therefore calls it second.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Unscoped auto-login URL use case. The scoped web payment presenter below captures whichever
    // instance it receives on its first build.
    this.provideGetAutoLoginUrlUseCaseProvider =
        SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);
    // Uses providers from both init methods: remove-cart and web-payment-URL from initialize,
    // auto-login from just above.
    this.provideMagentoWebPaymentPresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideMagentoWebPaymentPresenterFactory.create(
                builder.checkoutModule,
                provideRemoveShoppingCartUseCaseProvider,
                provideCreateWebPaymentUrlUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetAutoLoginUrlUseCaseProvider));
    this.magentoWebPaymentFragmentMembersInjector =
        MagentoWebPaymentFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoWebPaymentPresenterProvider);
    // AddAddressToCheckoutFragmentV2 also gets the unscoped create-address presenter, the fifth
    // consumer of that provider.
    this.addAddressToCheckoutFragmentV2MembersInjector =
        AddAddressToCheckoutFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideCreateAddressPresenterProvider);
    this.magentoWebPaymentFragmentV2MembersInjector =
        MagentoWebPaymentFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideMagentoWebPaymentPresenterProvider);
    this.provideIsUserLoggedInUseCaseProvider =
        UserModule_ProvideIsUserLoggedInUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    // Thank-you presenter is scoped, but the logged-in check it takes is not. The presenter keeps
    // the one instance it received at first creation.
    this.provideThankYouPagePresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideThankYouPagePresenterFactory.create(
                builder.checkoutModule, provideIsUserLoggedInUseCaseProvider));
    this.thankYouPageFragmentV2MembersInjector =
        ThankYouPageFragmentV2_MembersInjector.create(
            MembersInjectors.noOp(), provideThankYouPagePresenterProvider);
    // The online cart mapper nests the product mapper and a fresh common mapper factory, so its
    // provider must come after productModelDataMapperProvider.
    this.onlineCartModelDataMapperMembersInjector =
        OnlineCartModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider, CommonModelDataMapper_Factory.create());
    this.onlineCartModelDataMapperProvider =
        OnlineCartModelDataMapper_Factory.create(onlineCartModelDataMapperMembersInjector);
    // Fifth bridge to the parent component. Like the others it fails with NullPointerException
    // only when first asked, if the parent returns null.
    this.onlineCartRepositoryProvider =
        new Factory<OnlineCartRepository>() {
          @Override
          public OnlineCartRepository get() {
            OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The four online-cart use cases share one argument order: executor, post-execution thread,
    // app, user, then online-cart repository. None is scoped.
    this.provideGetCartUseCaseProvider =
        ShoppingCartModule_ProvideGetCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideDeleteItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideUpdateQuantityItemInCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    // Unscoped online cart presenter: three mappers, then seven use cases by position (get cart,
    // delete item, update quantity, get user, ordering settings, Magento setting, save cart id).
    this.provideOnlineCartPresenterProvider =
        ShoppingCartModule_ProvideOnlineCartPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartModelDataMapperProvider,
            onlineCartModelDataMapperProvider,
            userModelDataMapperProvider,
            provideGetCartUseCaseProvider,
            provideDeleteItemInCartUseCaseProvider,
            provideUpdateQuantityItemInCartUseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetProductOrderingSettingsUseCaseProvider,
            provideGetMagentoSettingUseCaseProvider,
            provideSaveCartIdUseCaseProvider);
    this.onlineCartFragmentMembersInjector =
        OnlineCartFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideOnlineCartPresenterProvider);
    // The v2 coupon use cases are scoped, while set-cart-address v2 and set-shipping-and-billing
    // v2 below are not. The checkout presenter that takes them is itself scoped, so in practice
    // each is built once per component.
    this.provideApplyCouponV2UseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideApplyCouponV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideRemoveCouponV2UseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideRemoveCouponV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    this.provideSetCartAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetCartAddressV2UseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideSetShippingAndBillingAddressV2UseCaseProvider =
        CheckoutModule_ProvideSetShippingAndBillingAddressV2UseCaseFactory.create(
            builder.checkoutModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);
    this.provideSetShippingMethodV2UseCaseProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideSetShippingMethodV2UseCaseFactory.create(
                builder.checkoutModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                onlineCartRepositoryProvider));
    // Eight use cases in order (apply v2, remove v2, set address v2, set shipping-and-billing v2,
    // shipping method v2, get cart, get user, default address), then the checkout, user and online
    // cart mappers.
    this.provideMagentoOnlineCartCheckoutPresenterProvider =
        ScopedProvider.create(
            CheckoutModule_ProvideMagentoOnlineCartCheckoutPresenterFactory.create(
                builder.checkoutModule,
                provideApplyCouponV2UseCaseProvider,
                provideRemoveCouponV2UseCaseProvider,
                provideSetCartAddressV2UseCaseProvider,
                provideSetShippingAndBillingAddressV2UseCaseProvider,
                provideSetShippingMethodV2UseCaseProvider,
                provideGetCartUseCaseProvider,
                provideGetUserUseCaseProvider,
                provideGetDefaultAddressUseCaseProvider,
                checkoutModelDataMapperProvider,
                userModelDataMapperProvider,
                onlineCartModelDataMapperProvider));
    this.magentoOnlineCartCheckoutFragmentMembersInjector =
        MagentoOnlineCartCheckoutFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideMagentoOnlineCartCheckoutPresenterProvider);
  }

  /**
   * Returns the cached activity from the scoped provider, and so triggers ActivityModule only on
   * the first call.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * The inject methods that follow only forward to members injectors built during construction.
   * None of them build a provider themselves.
   */
  @Override
  public void inject(TwitterWebFragment fragment) {
    twitterWebFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShoppingCartFragmentV2 fragment) {
    shoppingCartFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BillingInfomationFragment fragment) {
    billingInfomationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShippingInfomationFragment fragment) {
    shippingInfomationFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Uses the no-op injector, so nothing is injected into ShippingMethodFragment by this component.
   */
  @Override
  public void inject(ShippingMethodFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  @Override
  public void inject(GalririoCheckoutFragment fragment) {
    galririoCheckoutFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectAddressFragment selectAddressFragment) {
    selectAddressFragmentMembersInjector.injectMembers(selectAddressFragment);
  }

  @Override
  public void inject(AddAddressToCheckoutFragment addAddressToCheckoutFragment) {
    addAddressToCheckoutFragmentMembersInjector.injectMembers(addAddressToCheckoutFragment);
  }

  @Override
  public void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment) {
    galririoViewOrderedProductFragmentMembersInjector.injectMembers(galririoViewOrderedProductFragment);
  }

  @Override
  public void inject(AdyenPaymentFragment adyenPaymentFragment) {
    adyenPaymentFragmentMembersInjector.injectMembers(adyenPaymentFragment);
  }

  @Override
  public void inject(IcePayPaymentFragment icePayPaymentFragment) {
    icePayPaymentFragmentMembersInjector.injectMembers(icePayPaymentFragment);
  }

  /**
   * AsiaPayPaymentFragment also uses the no-op injector and receives no presenter, unlike the
   * other payment fragments.
   */
  @Override
  public void inject(AsiaPayPaymentFragment asiaPayPaymentFragment) {
    MembersInjectors.noOp().injectMembers(asiaPayPaymentFragment);
  }

  @Override
  public void inject(NabPaymentFragment nabPaymentFragment) {
    nabPaymentFragmentMembersInjector.injectMembers(nabPaymentFragment);
  }

  @Override
  public void inject(MagentoCheckoutFragment fragment) {
    magentoCheckoutFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectAddressFragmentV2 fragment) {
    selectAddressFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreateAddressFragmentV2 fragment) {
    createAddressFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MagentoWebPaymentFragment fragment) {
    magentoWebPaymentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AddAddressToCheckoutFragmentV2 fragment) {
    addAddressToCheckoutFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MagentoWebPaymentFragmentV2 fragment) {
    magentoWebPaymentFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ThankYouPageFragmentV2 fragment) {
    thankYouPageFragmentV2MembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OnlineCartFragment fragment) {
    onlineCartFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MagentoOnlineCartCheckoutFragment fragment) {
    magentoOnlineCartCheckoutFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects modules and the parent component before build. It keeps no reference to a built
   * component, but every built component keeps a reference to it through the repository bridge
   * factories.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private ProductModule productModule;

    private ShoppingCartModule shoppingCartModule;

    private UserModule userModule;

    private MyAccountModule myAccountModule;

    private CheckoutModule checkoutModule;

    private QuoteModule quoteModule;

    private PhotoCatalogModule photoCatalogModule;

    private ItemsModule itemsModule;

    private MessageModule messageModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    /**
     * Read lazily by the bridge factories on every get, not copied at build. This field must
     * therefore stay set to the intended parent for the lifetime of any component built from this
     * builder.
     */
    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {}

    /**
     * Each call returns a new component with its own scoped providers. Modules defaulted on the
     * first call stay set on the builder, so a second build reuses those same module instances.
     */
    public ShoppingCartComponent build() {
      // activityModule has no default and is checked before any defaults are filled in. If both it
      // and applicationComponent are missing, the error names activityModule.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Missing optional modules are created with their no-argument constructors, so callers only
      // need to set a module to supply a custom instance.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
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
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      // Checked after the defaults are filled in. A missing parent therefore throws
      // IllegalStateException even though the optional modules have already been assigned on this
      // builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }

    /**
     * Setters reject null at once with NullPointerException naming the argument, and a later call
     * for the same module replaces the earlier one.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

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

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      if (checkoutModule == null) {
        throw new NullPointerException("checkoutModule");
      }
      this.checkoutModule = checkoutModule;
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

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }

    /**
     * Required before build. Because the bridge factories read this field at each get, calling
     * this setter again after build changes the repository source of components already built.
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
