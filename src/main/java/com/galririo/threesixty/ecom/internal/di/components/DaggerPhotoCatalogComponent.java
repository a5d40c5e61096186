/*
 * Assembles the object graph for the photo catalogue activity and its fragments. The Builder
 * collects modules and a parent ApplicationComponent, and build() fills in missing modules before
 * calling the private constructor. The constructor runs initialize and then initialize1, which
 * wire every Provider and MembersInjector into fields. Repositories, the executor and the
 * post-execution thread are fetched from the parent component on request; use cases and presenters
 * come from module factories; data mappers are built from chained factories and members injectors.
 * The inject methods pass a screen object to its members injector, which fills its fields from
 * those providers; ScopedProvider-wrapped bindings hand out one cached instance per component.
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
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.PhotoBasePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoBaseFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GalriRioGlobalSearchResultFragment_MembersInjector;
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
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideGalriRioSearchProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvidePhotoBasePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideReformatProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory;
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
 * Holds one field per binding. The constructor writes every field and nothing writes them
 * afterwards, so activity() and the inject methods read fully wired providers once construction
 * returns.
 */
public final class DaggerPhotoCatalogComponent implements PhotoCatalogComponent {
  /**
   * Wrapped in ScopedProvider, so the Activity supplied by ActivityModule is obtained once and the
   * same instance is returned for the rest of this component's life.
   */
  private Provider<Activity> activityProvider;

  /**
   * Mapper bindings come in pairs: the MembersInjector sets a mapper's injected fields, and the
   * Provider built from it creates a mapper and runs that injector on it. No mapper provider in
   * this class is scoped, so each request yields a new mapper with its own freshly supplied
   * dependencies.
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

  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  /**
   * Built through constructor injection from productModelDataMapperProvider, so unlike the mappers
   * above it has no paired MembersInjector field.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  /**
   * Unscoped bridge to the parent component: each get() asks the parent again, so how long the
   * repository lives is decided by the parent, not by this component.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  /**
   * Many use-case bindings share the BaseUseCase type, so they are told apart only by the field
   * that holds them and the module factory that fills it. Passing the wrong field into a factory
   * or presenter would still compile and would wire the wrong use case.
   */
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  private Provider<CachingRepository> cachingRepositoryProvider;

  /**
   * Together with postExecutionThreadProvider, passed into most use-case factories below; both
   * bridge to the parent component.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;

  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  /**
   * Not scoped, so every injection that asks for a CommonPresenter gets whatever SpecialModule
   * returns on that call rather than a cached instance.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

  /**
   * Not scoped: each PhotoCatalogueActivity injection asks ShoppingCartModule for the presenter
   * again.
   */
  private Provider<ShoppingCartUIPresenter> provideShoppingCartUIPresenterProvider;

  private MembersInjector<PhotoCatalogueActivity> photoCatalogueActivityMembersInjector;

  private Provider<WishListRepository> wishListRepositoryProvider;

  private Provider<BaseUseCase> provideGetWishListUseCaseProvider;

  private Provider<BaseUseCase> provideRemoveItemFromWishListUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductIntoCartUseCaseProvider;

  /**
   * Declared with its concrete type rather than BaseUseCase, matching the only use-case factory
   * below that takes no executor or post-execution thread.
   */
  private Provider<CheckItemInWishListUseCase> provideCheckItemInWishListUseCaseProvider;

  private Provider<BaseUseCase> provideGetMagentoWishListUseCaseProvider;

  private MembersInjector<ShoppingCartModelDataMapper> shoppingCartModelDataMapperMembersInjector;

  private Provider<ShoppingCartModelDataMapper> shoppingCartModelDataMapperProvider;

  /**
   * Scoped, so every WishListFragment injected by this component receives the same presenter
   * instance.
   */
  private Provider<WishListPresenter> provideWishListPresenterProvider;

  private MembersInjector<WishListFragment> wishListFragmentMembersInjector;

  private MembersInjector<WishListModelDataMapper> wishListModelDataMapperMembersInjector;

  private Provider<WishListModelDataMapper> wishListModelDataMapperProvider;

  private Provider<BaseUseCase> provideGetProductDetailsUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartItemUseCaseProvider;

  private Provider<BaseUseCase> provideAddProductToWishListUseCaseProvider;

  private Provider<BaseUseCase> provideReformatProductDetailsUseCaseProvider;

  private Provider<BaseUseCase> provideAddWishListV2UseCaseProvider;

  private Provider<BaseUseCase> provideUpdateWishListOptionV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetSimpleConfigurationProductUseCaseProvider;

  private Provider<BaseUseCase> provideAddItemIntoNewCartUseCaseProvider;

  private Provider<BaseUseCase> provideAddItemIntoExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateQuantityItemInCartUseCaseProvider;

  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;

  /**
   * Unlike the other fragment presenters this one is not scoped, so each ProductDetailsFragment
   * injection gets a new presenter, even though most of the use cases inside it are shared scoped
   * instances.
   */
  private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;

  private MembersInjector<ProductDetailsFragment> productDetailsFragmentMembersInjector;

  private Provider<BaseUseCase> provideGetPhotoBaseUseCaseProvider;

  private Provider<BaseUseCase> provideGetWishListItemCountUseCaseProvider;

  /**
   * Scoped, so all PhotoBaseFragment instances injected by this component share one presenter.
   */
  private Provider<PhotoBasePresenter> providePhotoBasePresenterProvider;

  private MembersInjector<PhotoBaseFragment> photoBaseFragmentMembersInjector;

  private Provider<BaseUseCase> provideGalriRioSearchProductUseCaseProvider;

  /**
   * Scoped, so repeated search-result fragment injections in this component share one presenter.
   */
  private Provider<GalriRioGlobalSearchPresenter> provideGalriRioGlobalSearchPresenterProvider;

  private MembersInjector<GalriRioGlobalSearchResultFragment>
      galriRioGlobalSearchResultFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked the required inputs. The
   * assert only runs when assertions are enabled. initialize must run before initialize1, because
   * the second method reads providers the first one assigns.
   */
  private DaggerPhotoCatalogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for callers; the component can only be created through the returned builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order. Each create() call reads the fields it is given at that
   * moment, so a field must be assigned before any line that passes it on. Moving a line above its
   * dependencies would pass null into the factory or injector. Module instances such as
   * builder.specialModule are also read here, once, at construction.
   */
  private void initialize(final Builder builder) {

    // The only scoped binding that comes straight from ActivityModule; ActivityModule's factory is
    // consulted only on the first request.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // SimpleSelectionMapper's factory is unscoped, so each SimpleOptionMapper that this injector
    // fills gets its own selection mapper.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());

    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

    // GroupedItemMapper needs only a price mapper. SCProductMapper below is wired the same way,
    // and each injection asks the price-mapper provider again.
    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.groupedItemMapperProvider =
        GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

    // Bundle options depend on bundle selections, mirroring the simple option and selection pair
    // above.
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());

    this.bundleOptionMapperProvider =
        BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

    // AttributeValueMapper gets an AssociatedProductMapper provider; AssociatedAttributeMapper
    // below needs both this mapper and an associated-product provider, so this pair has to be set
    // first.
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());

    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

    // Reads attributeValueMapperProvider, assigned just above; swapping these two steps would hand
    // the injector a null provider.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider, AssociatedProductMapper_Factory.create());

    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

    // Start of a three-level chain built bottom-up: SCProductMapper (price), then SCOptionMapper
    // (SC product), then SCAttributeMapper (SC option). Each level reads the provider created by
    // the level before.
    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.sCProductMapperProvider =
        SCProductMapper_Factory.create(sCProductMapperMembersInjector);

    // Depends on sCProductMapperProvider, so it must come after that assignment.
    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);

    this.sCOptionMapperProvider =
        SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

    // Last link of the SC chain, consumed by ProductModelDataMapper below.
    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);

    this.sCAttributeMapperProvider =
        SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

    // The widest mapper. It takes providers for price, simple options and selections, grouped
    // items, bundle options, associated products and attributes, and SC attributes, so every one
    // of those must already be assigned. Photo, module, user, shopping-cart and wish-list mappers
    // and several presenters all take productModelDataMapperProvider, so changing what it needs
    // affects all of them.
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

    // Constructor-injected rather than members-injected; it receives the product mapper provider
    // directly.
    this.userModelDataMapperProvider =
        UserModelDataMapper_Factory.create(productModelDataMapperProvider);

    // Bridges to the parent component. get() calls appRepository() on builder.applicationComponent
    // when a value is requested, not when the component is built. If the parent returns null,
    // get() throws NullPointerException, because the binding is not marked nullable. The same
    // bridge pattern repeats below for every repository, the executor and the post-execution
    // thread.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          @Override
          public AppRepository get() {
            // builder is captured by this anonymous class, so the builder stays reachable while
            // this provider is, and the parent read here is whichever applicationComponent the
            // builder holds at request time.
            AppRepository provided = builder.applicationComponent.appRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Unscoped: each request runs SpecialModule's method with a repository obtained through the
    // bridge above. Both CommonPresenter and ProductDetailsPresenter take this provider.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule, appRepositoryProvider);

    // AppModelDataMapper comes from its own factory here and is not kept in a field, because
    // nothing else in this component requests it. The resulting theme provider feeds both
    // CommonPresenter and the BaseActivity injector.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule, appRepositoryProvider, AppModelDataMapper_Factory.create());

    // Set before the first use-case factory, because almost every use case below takes this and
    // postExecutionThreadProvider as a pair.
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

    // Shared by the general-setting, back-to-dev, push-check, clear-caching, wish-list, photo-base
    // and search use cases.
    this.moduleRepositoryProvider =
        new Factory<ModuleRepository>() {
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

    // The first use case in the graph; it needs the executor pair plus the app and module
    // repositories, all assigned above.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            moduleRepositoryProvider);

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

    // Declared near the top of the class but assigned here; only the order of assignments matters,
    // not the order of field declarations.
    this.cachingRepositoryProvider =
        new Factory<CachingRepository>() {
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

    // Needs four repositories. That is why the user and caching repository bridges are created
    // immediately before it.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            cachingRepositoryProvider);

    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            moduleRepositoryProvider,
            appRepositoryProvider);

    // Only the push-registration use case below consumes the device repository.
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

    // Create() arguments are positional; for this factory the three repositories follow the
    // executor pair in the order app, user, device.
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);

    // Field declared earlier in the class, but assigned only once cachingRepositoryProvider and
    // moduleRepositoryProvider exist.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            cachingRepositoryProvider,
            moduleRepositoryProvider);

    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider);

    // UserModule's factory takes the repository before the executor pair, unlike the SpecialModule
    // factories. The order must match the factory's own parameter order, since only types, not
    // names, are checked.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Assigned just before its first consumer, the recent-search use case; product details, photo
    // base and search use cases read it later.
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

    // The last use case CommonPresenter needs. After this, only the general-setting mapper chain
    // remains before the presenter can be built.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider);

    // LayerNavigationDataMapper takes an unscoped item mapper factory, so each navigation mapper
    // gets its own item mapper.
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());

    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

    // PhotoModelDataMapper depends on the product mapper. It is reused by ModuleModelDataMapper,
    // PhotoBasePresenter and the search presenter.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

    // Combines the product, layer-navigation and photo mappers, so all three providers must be
    // assigned above.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);

    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

    // Top of the settings mapper chain: general settings → module → (product, layer navigation,
    // photo → product).
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);

    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);

    // Collects everything initialize has built so far: the general-setting and user mappers,
    // currency formatter, theme provider, and the SpecialModule and UserModule use cases. It is
    // unscoped, so each BaseActivity injection asks SpecialModule again, while the use-case
    // providers passed in are themselves unscoped.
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

    // noOp means BaseActivity's own supertypes contribute no injected fields. This injector sets a
    // navigator, the common presenter and the theme provider, and is reused as the supertype step
    // for PhotoCatalogueActivity.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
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

    // OnlineCartRepository is consumed by the cart presenter and by the online-cart use cases
    // built for product details.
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

    // The ShoppingCartModule factory takes the cart repository first, then the executor pair, then
    // the app, user and online-cart repositories.
    this.provideShoppingCartUIPresenterProvider =
        ShoppingCartModule_ProvideShoppingCartUIPresenterFactory.create(
            builder.shoppingCartModule,
            shoppingCartRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Chains baseActivityMembersInjector for the inherited fields, so injecting the activity also
    // sets its navigator, common presenter and theme provider along with the cart presenter.
    this.photoCatalogueActivityMembersInjector =
        PhotoCatalogueActivity_MembersInjector.create(
            baseActivityMembersInjector, provideShoppingCartUIPresenterProvider);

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

    // Scoped: the first request builds the use case and later requests within this component reuse
    // it.
    this.provideGetWishListUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideGetWishListUseCaseFactory.create(
            builder.wishListModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            wishListRepositoryProvider,
            moduleRepositoryProvider));

    // Scoped and shared by the wish-list, product-details and photo-base presenters, so all three
    // screens see the same instance within this component.
    this.provideRemoveItemFromWishListUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideRemoveItemFromWishListUseCaseFactory.create(
            builder.wishListModule,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // Same sharing as the removal use case above: one add-to-cart instance serves the wish-list,
    // product-details and photo-base presenters.
    this.provideAddProductIntoCartUseCaseProvider = ScopedProvider.create(
        ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(
            builder.shoppingCartModule,
            shoppingCartRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // The only use-case factory here that receives neither the executor nor the post-execution
    // thread, only the wish-list repository.
    this.provideCheckItemInWishListUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideCheckItemInWishListUseCaseFactory.create(
            builder.wishListModule, wishListRepositoryProvider));

    // Needs both the wish-list and shopping-cart repositories, so it is assigned after both
    // bridges exist.
    this.provideGetMagentoWishListUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideGetMagentoWishListUseCaseFactory.create(
            builder.wishListModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            shoppingCartRepositoryProvider));

    // Wraps the product mapper; consumed by the wish-list, product-details and photo-base
    // presenters.
    this.shoppingCartModelDataMapperMembersInjector =
        ShoppingCartModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.shoppingCartModelDataMapperProvider =
        ShoppingCartModelDataMapper_Factory.create(shoppingCartModelDataMapperMembersInjector);

    // All seven inputs are assigned above; the presenter is scoped, so its use cases and mappers
    // are resolved once, when the presenter is first requested.
    this.provideWishListPresenterProvider = ScopedProvider.create(
        ProductPresenterModule_ProvideWishListPresenterFactory.create(
            builder.productPresenterModule,
            provideGetWishListUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider,
            provideGetMagentoWishListUseCaseProvider,
            productModelDataMapperProvider,
            shoppingCartModelDataMapperProvider));

    // The fragment's supertype adds no injected fields, so only the presenter is set.
    this.wishListFragmentMembersInjector =
        WishListFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideWishListPresenterProvider);

    this.wishListModelDataMapperMembersInjector =
        WishListModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    // Only ProductDetailsPresenter consumes this mapper.
    this.wishListModelDataMapperProvider =
        WishListModelDataMapper_Factory.create(wishListModelDataMapperMembersInjector);

    // This and the following scoped product and wish-list use cases each keep one instance per
    // component after the first request.
    this.provideGetProductDetailsUseCaseProvider = ScopedProvider.create(
        ProductModule_ProvideGetProductDetailsUseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideUpdateShoppingCartItemUseCaseProvider = ScopedProvider.create(
        ShoppingCartModule_ProvideUpdateShoppingCartItemUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            shoppingCartRepositoryProvider));

    // Shared by the product-details and photo-base presenters.
    this.provideAddProductToWishListUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideAddProductToWishListUseCaseFactory.create(
            builder.wishListModule,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideReformatProductDetailsUseCaseProvider = ScopedProvider.create(
        ProductModule_ProvideReformatProductDetailsUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider));

    // The V2 add and update wish-list use cases take the same repository set: app, user and
    // wish-list, then the executor pair.
    this.provideAddWishListV2UseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideAddWishListV2UseCaseFactory.create(
            builder.wishListModule,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideUpdateWishListOptionV2UseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(
            builder.wishListModule,
            appRepositoryProvider,
            userRepositoryProvider,
            wishListRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    this.provideGetProductDetailsV2UseCaseProvider = ScopedProvider.create(
        ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // The last scoped product use case before the online-cart group.
    this.provideGetSimpleConfigurationProductUseCaseProvider = ScopedProvider.create(
        ProductModule_ProvideGetSimpleConfigurationProductUseCaseFactory.create(
            builder.productModule,
            productRepositoryProvider,
            appRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // Unlike most product-screen use cases, this and the add-to-existing-cart, update-quantity,
    // save-cart-id and update-existing-cart use cases are not scoped, so each request builds a new
    // instance.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(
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

    // Scoped, unlike the neighbouring cart use cases, even though it takes the same repository
    // set.
    this.provideGetLocalStoredCartIdUseCaseProvider = ScopedProvider.create(
        ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(
            builder.productModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider));

    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    this.provideUpdateExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideUpdateExistingCartUseCaseFactory.create(
            builder.shoppingCartModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            onlineCartRepositoryProvider);

    // Must come after every provider it lists, which is why it sits near the end of initialize.
    // Arguments are positional and several share the BaseUseCase type, so reordering them would
    // still compile but feed the wrong use case into the wrong slot. The presenter is unscoped;
    // most of the use cases it receives are shared scoped instances.
    this.provideProductDetailsPresenterProvider =
        ProductPresenterModule_ProvideProductDetailsPresenterFactory.create(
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

    // Presenter is fetched when a fragment is injected, so each injected fragment gets a new
    // ProductDetailsPresenter.
    this.productDetailsFragmentMembersInjector =
        ProductDetailsFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideProductDetailsPresenterProvider);

    // The last binding of initialize; PhotoBasePresenter in initialize1 reads it.
    this.provideGetPhotoBaseUseCaseProvider = ScopedProvider.create(
        PhotoCatalogModule_ProvideGetPhotoBaseUseCaseFactory.create(
            builder.photoCatalogModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider,
            moduleRepositoryProvider));
  }

  /**
   * Continues the wiring. It reads the photo, shopping-cart and product mappers and several scoped
   * use cases assigned in initialize, so the constructor calls it second.
   */
  private void initialize1(final Builder builder) {

    // Consumed only by PhotoBasePresenter below.
    this.provideGetWishListItemCountUseCaseProvider = ScopedProvider.create(
        WishListModule_ProvideGetWishListItemCountUseCaseFactory.create(
            builder.wishListModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            wishListRepositoryProvider));

    // Mixes providers from both initialization methods. Being scoped, the presenter and its
    // dependencies are created on the first PhotoBaseFragment injection and reused afterwards.
    this.providePhotoBasePresenterProvider = ScopedProvider.create(
        PhotoCatalogModule_ProvidePhotoBasePresenterFactory.create(
            builder.photoCatalogModule,
            photoModelDataMapperProvider,
            shoppingCartModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGetPhotoBaseUseCaseProvider,
            provideAddProductToWishListUseCaseProvider,
            provideGetWishListItemCountUseCaseProvider,
            provideRemoveItemFromWishListUseCaseProvider,
            provideAddProductIntoCartUseCaseProvider,
            provideCheckItemInWishListUseCaseProvider));

    this.photoBaseFragmentMembersInjector =
        PhotoBaseFragment_MembersInjector.create(
            MembersInjectors.noOp(), providePhotoBasePresenterProvider);

    // Argument order here is product, app and module repositories before the executor pair,
    // differing from the photo-base use case above.
    this.provideGalriRioSearchProductUseCaseProvider = ScopedProvider.create(
        PhotoCatalogModule_ProvideGalriRioSearchProductUseCaseFactory.create(
            builder.photoCatalogModule,
            productRepositoryProvider,
            appRepositoryProvider,
            moduleRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider));

    // Uses the photo and product mappers plus the search use case; scoped, so search-result
    // fragments in this component share one presenter.
    this.provideGalriRioGlobalSearchPresenterProvider = ScopedProvider.create(
        ProductPresenterModule_ProvideGalriRioGlobalSearchPresenterFactory.create(
            builder.productPresenterModule,
            photoModelDataMapperProvider,
            productModelDataMapperProvider,
            provideGalriRioSearchProductUseCaseProvider));

    this.galriRioGlobalSearchResultFragmentMembersInjector =
        GalriRioGlobalSearchResultFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            provideGalriRioGlobalSearchPresenterProvider);
  }

  /**
   * The first call triggers ActivityModule's provider; later calls return the cached Activity.
   */
  @Override
  public Activity activity() {
    return this.activityProvider.get();
  }

  /**
   * Populates the activity's injected fields, including those declared on BaseActivity; they are
   * unset until this runs.
   */
  @Override
  public void inject(PhotoCatalogueActivity activity) {
    photoCatalogueActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Hands the scoped WishListPresenter to the fragment; repeated injections reuse it.
   */
  @Override
  public void inject(WishListFragment wishListFragment) {
    wishListFragmentMembersInjector.injectMembers(wishListFragment);
  }

  /**
   * Each call supplies a new ProductDetailsPresenter, because that binding is unscoped.
   */
  @Override
  public void inject(ProductDetailsFragment fragment) {
    productDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Each call supplies the single scoped PhotoBasePresenter.
   */
  @Override
  public void inject(PhotoBaseFragment photoBaseFragment) {
    photoBaseFragmentMembersInjector.injectMembers(photoBaseFragment);
  }

  /**
   * Sets the scoped global-search presenter on the fragment.
   */
  @Override
  public void inject(GalriRioGlobalSearchResultFragment fragment) {
    galriRioGlobalSearchResultFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the inputs for the component. Only activityModule and applicationComponent are
   * required; every other module gets a default instance in build() if left unset.
   */
  public static final class Builder {
    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private ProductModule productModule;

    private ShoppingCartModule shoppingCartModule;

    private PhotoCatalogModule photoCatalogModule;

    private ProductPresenterModule productPresenterModule;

    private WishListModule wishListModule;

    private ActivityModule activityModule;

    private SpecialModule specialModule;

    private MessageModule messageModule;

    /**
     * Source for every repository, the executor and the post-execution thread. The bridges read
     * this field again on each request, not only at build time.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so that builders are obtained only through DaggerPhotoCatalogComponent.builder().
     */
    private Builder() {
    }

    /**
     * Example: with only activityModule and applicationComponent set, each of the other ten
     * modules is created with its no-argument constructor and a component is returned. Calling
     * build() twice on one builder yields two components that share these module objects but each
     * keep their own scoped instances.
     */
    public PhotoCatalogComponent build() {
      // Checked first, so if both required inputs are missing the activityModule error is the one
      // reported.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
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
      // Checked only after the defaults are assigned, so a failing build() still leaves default
      // modules stored on the builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerPhotoCatalogComponent(this);
    }

    /**
     * Each setter rejects null at once, so a null is reported by the setter instead of in build(),
     * and a module cannot be cleared once set. A second call replaces the earlier value. The other
     * module setters below follow the same rule.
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

    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null) {
        throw new NullPointerException("photoCatalogModule");
      }
      this.photoCatalogModule = photoCatalogModule;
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

    /**
     * Because the repository, executor and thread bridges read builder.applicationComponent on
     * every get(), a value set here after build() also changes what an already built component
     * fetches.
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
