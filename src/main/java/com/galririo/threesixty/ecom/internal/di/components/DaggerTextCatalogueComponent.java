/*
 * Wires the dependency graph for the text catalogue screen, which is a text catalogue activity
 * plus text catalogue, product details and wish list fragments, on top of a parent application
 * component. Builder collects the modules and the parent component, then the constructor runs
 * initialize and then initialize1, which turn every binding into a Provider or MembersInjector
 * field. After that the four inject methods and activity() only read those fields. Repositories,
 * the thread executor and the post-execution thread are fetched from the parent on each request,
 * while mapper chains, use cases and presenters are assembled from module factories here. Bindings
 * wrapped in ScopedProvider keep one instance for the life of this component, so presenters in
 * different fragments share the same scoped use cases.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.CheckItemInWishListUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.TextCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.TextCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.TextCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReformatProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory;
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
import com.galririo.threesixty.ecom.internal.di.modules.TextCatalogueModule;
import com.galririo.threesixty.ecom.internal.di.modules.TextCatalogueModule_ProvideGetTextBaseUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.TextCatalogueModule_ProvideTextCataloguePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddProductToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideCheckItemInWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetMagentoWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveItemFromWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory;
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
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_MembersInjector;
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
 * Holds one field per binding, and each field is assigned exactly once during construction. Later
 * initialization steps and the inject and activity methods only read the fields, so an instance is
 * fully wired as soon as Builder.build() returns it.
 */
public final class DaggerTextCatalogueComponent implements TextCatalogueComponent {
  /**
   * Wrapped in ScopedProvider in initialize, so activity() returns the same Activity from
   * ActivityModule for as long as this component lives.
   */
  private Provider<Activity> activityProvider;

  /**
   * Forwards each get() to the parent component's appRepository(). It is the most widely shared
   * input here, feeding the currency formatter, the theme provider and most use cases.
   */
  private Provider<AppRepository> appRepositoryProvider;

  /**
   * Mapper fields come in injector and provider pairs. The provider's factory builds the mapper
   * and then runs the paired injector to fill its injected members, so each injector field must be
   * assigned before the factory that receives it.
   */
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;

  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;

  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;

  private Provider<AttributeValueMapper> attributeValueMapperProvider;

  /**
   * Fills the members BaseActivity declares. The TextCatalogueActivity injector runs it first, so
   * the activity receives the navigator, common presenter and theme provider before its own cart
   * presenter.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

  private Provider<BundleOptionMapper> bundleOptionMapperProvider;

  /**
   * Forwards to the parent's cachingRepository(). It is consumed by the back-to-dev-app-list and
   * clear-caching-product use cases.
   */
  private Provider<CachingRepository> cachingRepositoryProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;

  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

  private Provider<GroupedItemMapper> groupedItemMapperProvider;

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  /**
   * Forwards to the parent's postExecutionThread(). It is paired with threadExecutorProvider in
   * almost every use case factory below.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;

  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  /**
   * Central mapper of the graph. It is reused by the photo, module, user, shopping cart and wish
   * list mappers and by all three presenters, and its own injector is fed by the simple, grouped,
   * bundle, configurable and SC mapper chains.
   */
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  /**
   * Cart-editing use cases for the product details screen. Only some cart use cases are wrapped in
   * ScopedProvider; the unscoped ones call their module method again on every get().
   */
  private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductToWishListUseCaseProvider;

  private Provider<BaseUseCase> provideAddWishListV2UseCaseProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  /**
   * Typed as CheckItemInWishListUseCase instead of BaseUseCase. Its factory receives only the
   * module and the wish list repository, without the executor pair the other use cases take.
   */
  private Provider<CheckItemInWishListUseCase> provideCheckItemInWishListUseCaseProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  /**
   * Not wrapped in ScopedProvider, so each BaseActivity injection asks SpecialModule for a common
   * presenter again instead of reusing a cached one.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideGetMagentoWishListUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetSimpleConfigurationProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetTextBaseUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideGetWishListItemCountUseCaseProvider;

  private Provider<BaseUseCase> provideGetWishListUseCaseProvider;

  private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;

  private Provider<BaseUseCase> provideReformatProductDetailsUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideRemoveItemFromWishListUseCaseProvider;

  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  private Provider<ShoppingCartUIPresenter> provideShoppingCartUIPresenterProvider;

  /**
   * Scoped, so every TextCatalogueFragment injected through this component receives the same
   * presenter instance, along with the scoped use cases it holds.
   */
  private Provider<TextCataloguePresenter> provideTextCataloguePresenterProvider;

  private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartItemUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateWishListOptionV2UseCaseProvider;

  /**
   * Assigned in initialize1 rather than initialize. It is scoped, so all WishListFragment
   * injections through this component share one presenter.
   */
  private Provider<WishListPresenter> provideWishListPresenterProvider;

  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

  private Provider<SCAttributeMapper> sCAttributeMapperProvider;

  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

  private Provider<SCOptionMapper> sCOptionMapperProvider;

  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

  private Provider<SCProductMapper> sCProductMapperProvider;

  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;

  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;

  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;

  /**
   * Built from the BaseActivity injector and the cart presenter provider. This is the only path by
   * which the activity's inherited members get filled.
   */
  private MembersInjector<TextCatalogueActivity> textCatalogueActivityMembersInjector;

  private MembersInjector<TextCatalogueFragment> textCatalogueFragmentMembersInjector;

  /**
   * Forwards to the parent's threadExecutor() on every get(). The component never caches it, so
   * whatever the parent returns at that moment is used.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Created from the product mapper directly, with no separate members injector. It is passed only
   * to CommonPresenter.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Runs a no-op supertype injector and then sets the scoped wish list presenter.
   */
  private MembersInjector<WishListFragment> wishListFragmentMembersInjector;

  private MembersInjector<WishListModelDataMapper> wishListModelDataMapperMembersInjector;

  private Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private Provider<WishListRepository> wishListRepositoryProvider;

  private DaggerTextCatalogueComponent(Builder builder) {
    assert builder != null;
    // Only Builder.build() can reach this private constructor, and it passes an already validated
    // builder. The two initialize steps must run in this order because initialize1 reads providers
    // that initialize assigns, among them the repositories, the executor pair and
    // provideGetWishListUseCaseProvider. If the order were swapped, those arguments would still be
    // null when the wish list factories capture them.
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Callers must set activityModule and applicationComponent on the returned Builder before
   * build(). Every other module is optional and gets a default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds providers in dependency order. Each create call captures the field values present at
   * that moment, so a provider must be assigned above any statement that passes it on. Moving an
   * assignment below its first use would hand a null to the dependent factory, and that null would
   * only show up later when get() runs.
   */
  private void initialize(final Builder builder) {

    // ActivityModule supplies the Activity. ScopedProvider caches the first result, so later get()
    // calls no longer reach the module.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory
        .create(builder.activityModule));

    // Simple option chain: the selection mapper factory feeds the option mapper's injector, and
    // that injector feeds the option mapper's factory.
    this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector
        .create(SimpleSelectionMapper_Factory.create());

    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory
        .create(simpleOptionMapperMembersInjector);

    // The grouped item mapper is injected with a price mapper factory. The same kind of price
    // factory is also created for the SC product mapper and the product mapper.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector
        .create(PriceMapper_Factory.create());

    this.groupedItemMapperProvider = GroupedItemMapper_Factory
        .create(groupedItemMapperMembersInjector);

    // Bundle chain: the selection mapper feeds the bundle option mapper's injector in the same
    // injector-then-factory pattern as the simple chain.
    this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector
        .create(BundleSelectionMapper_Factory.create());

    this.bundleOptionMapperProvider = BundleOptionMapper_Factory
        .create(bundleOptionMapperMembersInjector);

    // The configurable-product chain is built from the inside out. Attribute values come first,
    // then the associated attribute mapper, which needs both this attribute value provider and an
    // associated product mapper.
    this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector
        .create(AssociatedProductMapper_Factory.create());

    this.attributeValueMapperProvider = AttributeValueMapper_Factory
        .create(attributeValueMapperMembersInjector);

    this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector
        .create(
            attributeValueMapperProvider,
            AssociatedProductMapper_Factory.create());

    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory
        .create(associatedAttributeMapperMembersInjector);

    // The SC chain runs product, then option, then attribute, and each injector takes the provider
    // built just before it. ProductModelDataMapper later needs only the outermost
    // sCAttributeMapperProvider.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector
        .create(PriceMapper_Factory.create());

    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);

    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector
        .create(sCProductMapperProvider);

    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector
        .create(sCOptionMapperProvider);

    this.sCAttributeMapperProvider = SCAttributeMapper_Factory
        .create(sCAttributeMapperMembersInjector);

    // Eight inputs, in the order the product mapper's injector declares them. Four are fresh
    // factories and four are the chains assembled above, so this call must stay below all of those
    // chains.
    this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(
        PriceMapper_Factory.create(),
        simpleOptionMapperProvider,
        SimpleSelectionMapper_Factory.create(),
        groupedItemMapperProvider,
        bundleOptionMapperProvider,
        AssociatedProductMapper_Factory.create(),
        associatedAttributeMapperProvider,
        sCAttributeMapperProvider);

    this.productModelDataMapperProvider = ProductModelDataMapper_Factory
        .create(productModelDataMapperMembersInjector);

    // Layer navigation mapper with its item mapper. It is needed by the module mapper but not by
    // the product mapper.
    this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector
        .create(LayerNavigationItemDataMapper_Factory.create());

    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory
        .create(layerNavigationDataMapperMembersInjector);

    // The photo mapper wraps the product mapper. The module mapper then needs the product, layer
    // navigation and photo mappers, so all three must exist before the module mapper injector is
    // created.
    this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector
        .create(productModelDataMapperProvider);

    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory
        .create(photoModelDataMapperMembersInjector);

    this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(
        productModelDataMapperProvider,
        layerNavigationDataMapperProvider,
        photoModelDataMapperProvider);

    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory
        .create(moduleModelDataMapperMembersInjector);

    // The general setting mapper depends on the module mapper and is consumed only by
    // CommonPresenter. That places it at the end of the mapper chain: product, then photo and
    // layer navigation, then module, then general setting.
    this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector
        .create(moduleModelDataMapperProvider);

    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory
        .create(generalSettingModelDataMapperMembersInjector);

    this.userModelDataMapperProvider = UserModelDataMapper_Factory
        .create(productModelDataMapperProvider);

    // An anonymous Factory forwards to the parent component every time get() runs, with no caching
    // here. A null from the parent surfaces as a NullPointerException at that call rather than at
    // build time. The captured builder stays reachable for as long as this provider does.
    this.appRepositoryProvider = new Factory<AppRepository>() {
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

    // Currency formatter from SpecialModule, fed by the app repository. It is unscoped and shared
    // as a provider by CommonPresenter and ProductDetailsPresenter.
    this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory
        .create(builder.specialModule, appRepositoryProvider);

    // Theme provider built from the app repository and an app model mapper. CommonPresenter and
    // the BaseActivity injector both read it, and because it is unscoped each reader gets whatever
    // the module method returns on that call.
    this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory
        .create(builder.specialModule, appRepositoryProvider, AppModelDataMapper_Factory.create());

    // Same forwarding pattern as the app repository. Most use cases below take this executor
    // together with the post-execution thread.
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

    // Forwards to the parent's moduleRepository(). It is read by the general setting,
    // back-to-dev-app-list, push check, clear-caching, text-base and wish list fetch use cases.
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

    // General setting use case, fed by the executor pair and the app and module repositories. It
    // ends up in CommonPresenter.
    this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            moduleRepositoryProvider);

    // Forwards to the parent's userRepository(). The null check applies on each get(), not once.
    this.userRepositoryProvider = new Factory<UserRepository>() {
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

    // Takes four repositories besides the executor pair: user, app, module and caching. All of
    // them must be assigned above this call.
    this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            cachingRepositoryProvider);

    this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider,
            appRepositoryProvider);

    // Forwards to the parent's deviceRepository(). Within this component its only consumer is the
    // register push notification use case.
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

    // Register push notification use case. It reads the app, user and device repositories, so the
    // device provider has to be set just before it.
    this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);

    // Clear-caching use case, reading the caching and module repositories.
    this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            cachingRepositoryProvider,
            moduleRepositoryProvider);

    // The check and update shake-guide use cases both take only the executor pair and the app
    // repository, and both go to CommonPresenter.
    this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    // UserModule's get-user factory takes the repository before the executor pair, whereas most
    // factories here take it after. The resulting provider is shared by CommonPresenter and
    // ProductDetailsPresenter.
    this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(
        builder.userModule,
        userRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);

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

    // Save recent search use case. It needs the product repository, which is why the product
    // repository provider is assigned just above it.
    this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory
        .create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider);

    // Gathers the general setting and user mappers, the formatter, the theme provider and nine use
    // cases. All of its inputs are built above, and it must precede the BaseActivity injector that
    // receives it.
    this.provideCommonPresenterProvider = SpecialModule_ProvideCommonPresenterFactory.create(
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

    // The first argument is a no-op supertype injector, so nothing above BaseActivity gets filled.
    // The navigator comes from a fresh Navigator factory on each injection.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(
        MembersInjectors.noOp(),
        Navigator_Factory.create(),
        provideCommonPresenterProvider,
        provideGetAppThemeProvider);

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

    // Forwards to the parent's onlineCartRepository(). It feeds the cart UI presenter and the
    // product details cart use cases.
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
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

    // Cart UI presenter, unscoped and used only by the activity injector. It reads the shopping
    // cart, app, user and online cart repositories.
    this.provideShoppingCartUIPresenterProvider = ShoppingCartModule_ProvideShoppingCartUIPresenterFactory
        .create(
            builder.shoppingCartModule,
            shoppingCartRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Chains the BaseActivity injector, so the activity's inherited members are injected before
    // its own cart presenter is set.
    this.textCatalogueActivityMembersInjector = TextCatalogueActivity_MembersInjector.create(
        baseActivityMembersInjector, provideShoppingCartUIPresenterProvider);

    // The shopping cart mapper wraps the product mapper. It is passed to all three presenters.
    this.shoppingCartModelDataMapperMembersInjector = ShoppingCartModelDataMapper_MembersInjector
        .create(productModelDataMapperProvider);

    this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory
        .create(shoppingCartModelDataMapperMembersInjector);

    // Scoped text-base use case, so the single TextCataloguePresenter always works with one
    // instance. It reads the app, product and module repositories.
    this.provideGetTextBaseUseCaseProvider = ScopedProvider
        .create(TextCatalogueModule_ProvideGetTextBaseUseCaseFactory
            .create(
                builder.textCatalogueModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider,
                moduleRepositoryProvider));

    this.wishListRepositoryProvider = new Factory<WishListRepository>() {
      @Override
      public WishListRepository get() {
        WishListRepository provided = builder.applicationComponent.wishListRepository();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // These scoped wish list and cart use cases are shared between presenters. Add-to-wish-list
    // goes to the text catalogue and product details presenters, while remove, add-into-cart and
    // check go to all three presenters, so each screen within this component sees the same
    // instance of each.
    this.provideAddProductToWishListUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideAddProductToWishListUseCaseFactory
            .create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideRemoveItemFromWishListUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideRemoveItemFromWishListUseCaseFactory
            .create(
                builder.wishListModule,
                wishListRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideAddProductIntoCartUseCaseProvider = ScopedProvider
        .create(ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory
            .create(
                builder.shoppingCartModule,
                shoppingCartRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.provideCheckItemInWishListUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideCheckItemInWishListUseCaseFactory
            .create(
                builder.wishListModule,
                wishListRepositoryProvider));

    // Scoped wish list item count. Of the presenters here, only the text catalogue presenter
    // receives it.
    this.provideGetWishListItemCountUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideGetWishListItemCountUseCaseFactory
            .create(
                builder.wishListModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                wishListRepositoryProvider));

    // Depends on three mappers (photo, shopping cart, product) and six use cases, all assembled
    // above. The TextCatalogueFragment injector below needs this field set first.
    this.provideTextCataloguePresenterProvider = ScopedProvider
        .create(TextCatalogueModule_ProvideTextCataloguePresenterFactory.create(
            builder.textCatalogueModule,
            photoModelDataMapperProvider,
            shoppingCartModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGetTextBaseUseCaseProvider,
            provideAddProductToWishListUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider,
            provideGetWishListItemCountUseCaseProvider));

    // No-op supertype injector, so the fragment gets only its scoped presenter.
    this.textCatalogueFragmentMembersInjector = TextCatalogueFragment_MembersInjector.create(
        MembersInjectors.noOp(),
        provideTextCataloguePresenterProvider);

    // The wish list mapper wraps the product mapper. Within this component it is passed only to
    // ProductDetailsPresenter, not to the wish list presenter.
    this.wishListModelDataMapperMembersInjector = WishListModelDataMapper_MembersInjector
        .create(productModelDataMapperProvider);

    this.wishListModelDataMapperProvider = WishListModelDataMapper_Factory
        .create(wishListModelDataMapperMembersInjector);

    // Scoped product details use cases: get, update cart item and reformat. The versioned get, add
    // and update use cases further down follow the same scoped pattern.
    this.provideGetProductDetailsUseCaseProvider = ScopedProvider
        .create(ProductModule_ProvideGetProductDetailsUseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideUpdateShoppingCartItemUseCaseProvider = ScopedProvider
        .create(ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            shoppingCartRepositoryProvider));

    this.provideReformatProductDetailsUseCaseProvider = ScopedProvider
        .create(ProductModule_ProvideReformatProductDetailsUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider));

    this.provideAddWishListV2UseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideAddWishListV2UseCaseFactory.create(
            builder.wishListModule,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideUpdateWishListOptionV2UseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(
            builder.wishListModule,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideGetProductDetailsV2UseCaseProvider = ScopedProvider
        .create(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideGetSimpleConfigurationProductUseCaseProvider = ScopedProvider
        .create(ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // Unlike the scoped cart steps, the add-into-new, add-into-existing, update-quantity,
    // save-cart-id and update-existing-cart use cases are unscoped, so each get() reaches the
    // module method again. All five read the app, user and online cart repositories.
    this.provideAddItemIntoNewCartUseCaseProvider = ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory
        .create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    this.provideAddItemIntoExistingCartUseCaseProvider = ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory
        .create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    this.provideUpdateQuantityItemInCartUseCaseProvider = ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory
        .create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Comes from ProductModule and has the same inputs as the unscoped cart use cases around it,
    // but this one is scoped, so it is created once per component.
    this.provideGetLocalStoredCartIdUseCaseProvider = ScopedProvider
        .create(ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider));

    this.provideSaveCartIdUseCaseProvider = ShoppingCartModule_ProvideSaveCartIdUseCaseFactory
        .create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    this.provideUpdateExistingCartUseCaseProvider = ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory
        .create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Unscoped, so each ProductDetailsFragment injection asks ProductPresenterModule again. The
    // scoped use cases among the eighteen it takes are the same instances the other two presenters
    // receive.
    this.provideProductDetailsPresenterProvider = ProductPresenterModule_ProvideProductDetailsPresenterFactory
        .create(
            builder.productPresenterModule,
            productModelDataMapperProvider,
            shoppingCartModelDataMapperProvider,
            wishListModelDataMapperProvider,
            provideCurrencyFormatterProvider,
            provideGetProductDetailsUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideUpdateShoppingCartItemUseCaseProvider,
            provideAddProductToWishListUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideReformatProductDetailsUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider,
            provideAddWishListV2UseCaseProvider,
            provideUpdateWishListOptionV2UseCaseProvider,
            provideGetUserUseCaseProvider,
            provideGetProductDetailsV2UseCaseProvider,
            provideGetSimpleConfigurationProductUseCaseProvider,
            provideAddItemIntoNewCartUseCaseProvider,
            provideAddItemIntoExistingCartUseCaseProvider,
            provideUpdateQuantityItemInCartUseCaseProvider,
            provideGetLocalStoredCartIdUseCaseProvider,
            provideSaveCartIdUseCaseProvider,
            provideUpdateExistingCartUseCaseProvider);

    this.productDetailsFragmentMembersInjector = ProductDetailsFragment_MembersInjector.create(
        MembersInjectors.noOp(),
        provideProductDetailsPresenterProvider);

    // The last assignment in initialize. initialize1 passes it to the wish list presenter, which
    // is one reason the constructor calls that method second.
    this.provideGetWishListUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideGetWishListUseCaseFactory.create(
            builder.wishListModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            wishListRepositoryProvider,
            moduleRepositoryProvider));
  }

  /**
   * Completes the wish list branch. It reads the executor pair, the repositories, the mappers and
   * the wish list use case set by initialize, so it must run after that method.
   */
  private void initialize1(final Builder builder) {

    // A second scoped wish list fetch use case. Beyond the app, user and wish list repositories it
    // also reads the shopping cart repository.
    this.provideGetMagentoWishListUseCaseProvider = ScopedProvider
        .create(WishListModule_ProvideGetMagentoWishListUseCaseFactory.create(
            builder.wishListModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            shoppingCartRepositoryProvider));

    // Scoped wish list presenter, taking five use cases plus the product and shopping cart
    // mappers. The remove, add-into-cart and check use cases are the scoped instances also held by
    // the other presenters.
    this.provideWishListPresenterProvider = ScopedProvider
        .create(ProductPresenterModule_ProvideWishListPresenterFactory.create(
            builder.productPresenterModule,
            provideGetWishListUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider,
            provideGetMagentoWishListUseCaseProvider,
            productModelDataMapperProvider,
            shoppingCartModelDataMapperProvider));

    // Must be created after the wish list presenter provider it captures.
    this.wishListFragmentMembersInjector = WishListFragment_MembersInjector.create(
        MembersInjectors.noOp(),
        provideWishListPresenterProvider);
  }

  /**
   * Returns the Activity cached by the scoped provider, so repeated calls give the same object.
   */
  @Override
  public Activity activity() {
    return this.activityProvider.get();
  }

  /**
   * One call fills BaseActivity members first and then the cart presenter, both through the
   * chained injector.
   */
  @Override
  public void inject(TextCatalogueActivity activity) {
    this.textCatalogueActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Each call sets the fragment's presenter from the scoped provider, so two fragments injected
   * here share one TextCataloguePresenter.
   */
  @Override
  public void inject(TextCatalogueFragment fragment) {
    this.textCatalogueFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter comes from an unscoped provider, so every fragment injected gets what the module
   * method returns on that call.
   */
  @Override
  public void inject(ProductDetailsFragment fragment) {
    this.productDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * The presenter is scoped, so every WishListFragment injected through this component shares it.
   */
  @Override
  public void inject(WishListFragment fragment) {
    this.wishListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the parent component and the modules. Setters reject null immediately, and build()
   * validates the required values and fills defaults for the rest.
   */
  public static final class Builder {
    /**
     * Required. It is the source of every repository, the thread executor and the post-execution
     * thread.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Required, and it has no default: build() throws if it is still null.
     */
    private ActivityModule activityModule;

    private ProductModule productModule;

    private TextCatalogueModule textCatalogueModule;

    private ProductPresenterModule productPresenterModule;

    private ShoppingCartModule shoppingCartModule;

    private WishListModule wishListModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private MessageModule messageModule;

    private PhotoCatalogModule photoCatalogModule;

    /**
     * Private, so a builder is obtained only through DaggerTextCatalogueComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks run in a fixed order: activityModule first, then defaults for the eleven optional
     * modules, then applicationComponent. If neither required value is set, the exception names
     * activityModule. A module passed earlier is kept, because a default is created only when its
     * field is still null.
     */
    public TextCatalogueComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (textCatalogueModule == null) {
        this.textCatalogueModule = new TextCatalogueModule();
      }
      if (productPresenterModule == null) {
        this.productPresenterModule = new ProductPresenterModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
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
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Each build() call passes this same builder. Calling it twice therefore yields two
      // components with separate scoped instances but the same module objects and parent
      // component.
      return new DaggerTextCatalogueComponent(this);
    }

    /**
     * Null is rejected here, with the parameter name as the message. An unset module can only come
     * from never calling its setter, and a later call replaces an earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional: if this setter is never called, build() creates a default ProductModule.
     */
    public Builder productModule(ProductModule productModule) {
      if (productModule == null) {
        throw new NullPointerException("productModule");
      }
      this.productModule = productModule;
      return this;
    }

    public Builder textCatalogueModule(TextCatalogueModule textCatalogueModule) {
      if (textCatalogueModule == null) {
        throw new NullPointerException("textCatalogueModule");
      }
      this.textCatalogueModule = textCatalogueModule;
      return this;
    }

    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null) {
        throw new NullPointerException("productPresenterModule");
      }
      this.productPresenterModule = productPresenterModule;
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null) {
        throw new NullPointerException("shoppingCartModule");
      }
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      if (wishListModule == null) {
        throw new NullPointerException("wishListModule");
      }
      this.wishListModule = wishListModule;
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
     * Required: build() throws IllegalStateException if this was never called, and passing null
     * throws NullPointerException here.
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
