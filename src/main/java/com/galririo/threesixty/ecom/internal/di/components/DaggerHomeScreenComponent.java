/*
 * Wires the home screen's activities and fragments to their presenters, use cases and data mappers
 * through a Dagger component built from a set of modules and a parent ApplicationComponent. The
 * nested Builder collects the modules, fills in defaults for the optional ones, and insists on an
 * ActivityModule and an ApplicationComponent before handing itself to the private constructor. The
 * constructor runs initialize once, which assigns every provider and members injector field in an
 * order where each one is created only after the fields it takes. Repositories and the two
 * threading objects are pulled lazily from the ApplicationComponent through wrapper factories that
 * reject null. The public inject methods pass each screen to its prepared members injector, and
 * activity() returns the single Activity held by a scoped provider.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15;
import com.galririo.threesixty.ecom.feature.home.presenter.implement.HomeScreenPresenterV15_Factory;
import com.galririo.threesixty.ecom.feature.home.view.BackgroundModeHomeFragment;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivityV15_MembersInjector;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleFragmentV15;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleFragmentV15_MembersInjector;
import com.galririo.threesixty.ecom.feature.home.view.SlideShowModeHomeFragment;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule_SearchModuleCategoriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule_ProvideGetModuleHomeScreenUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule_ProvideHomeActivityPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleHomeV15UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSearchSuggestionUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSaveRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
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
 * Every field is written once in initialize and only read after that, so the component holds a
 * fixed provider graph for its whole life; the fields hold providers and injectors rather than the
 * objects themselves, and those objects are produced when get or injectMembers runs.
 */
public final class DaggerHomeScreenComponent implements HomeScreenComponent {
  /**
   * Wrapped in ScopedProvider in initialize, so the first get stores the use case and every later
   * get on this component returns that same instance.
   */
  private Provider<BaseUseCase> GetRecentSearchesUseCaseProvider;
  
  /**
   * Also scoped, so every search presenter built by this component sees the same category search
   * use case.
   */
  private Provider<BaseUseCase> SearchModuleCategoriesUseCaseProvider;
  
  /**
   * Scoped in initialize, so activity() and anything else reading this provider receive one
   * Activity per component, taken from the ActivityModule on the first get.
   */
  private Provider<Activity> activityProvider;
  
  /**
   * Not scoped: each get asks the ApplicationComponent again, so whatever sharing the repository
   * has is decided by that parent component, not here.
   */
  private Provider<AppRepository> appRepositoryProvider;
  
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
  
  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  
  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
  
  private Provider<AttributeValueMapper> attributeValueMapperProvider;
  
  /**
   * Shared by both home activity injectors, so fields declared on BaseActivity are filled the same
   * way whichever of the two activities is injected.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  
  private Provider<CachingRepository> cachingRepositoryProvider;
  
  private Provider<DeviceRepository> deviceRepositoryProvider;
  
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  
  private MembersInjector<GlobalSearchWithSuggestionFragment> globalSearchWithSuggestionFragmentMembersInjector;
  
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  
  private MembersInjector<HomeModuleActivity> homeModuleActivityMembersInjector;
  
  private MembersInjector<HomeModuleActivityV15> homeModuleActivityV15MembersInjector;
  
  private MembersInjector<HomeModuleFragmentV15> homeModuleFragmentV15MembersInjector;
  
  /**
   * Unscoped, so each HomeModuleFragmentV15 injection calls the factory again instead of reusing a
   * presenter kept by this component.
   */
  private Provider<HomeScreenPresenterV15> homeScreenPresenterV15Provider;
  
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  
  /**
   * Read by the home presenters, the search presenter and the general setting mapper; it must be
   * assigned before any of those fields in initialize.
   */
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  
  private Provider<ModuleRepository> moduleRepositoryProvider;
  
  private Provider<OnlineCartRepository> onlineCartRepositoryProvider;
  
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
  
  /**
   * One of the most widely read providers here: the photo, module, user and search paths all take
   * it, so it is assigned early in initialize.
   */
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  
  private Provider<ProductRepository> productRepositoryProvider;
  
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  
  /**
   * Scoped, like the V15 use case below, so the home activity presenters from this component share
   * one use case.
   */
  private Provider<BaseUseCase> provideGetModuleHomeScreenUseCaseProvider;
  
  /**
   * Scoped, so every V15 home presenter created from this component shares one use case.
   */
  private Provider<BaseUseCase> provideGetModuleHomeV15UseCaseProvider;
  
  private Provider<BaseUseCase> provideGetModuleSettingUseCaseProvider;
  
  private Provider<BaseUseCase> provideGetSearchSuggestionUseCaseProvider;
  
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  
  /**
   * Scoped, so several GlobalSearchWithSuggestionFragment injections on one component all receive
   * the same presenter.
   */
  private Provider<GlobalSearchSuggestionPresenter> provideGlobalSearchSuggestionPresenterProvider;
  
  private Provider<HomeActivityPresenter> provideHomeActivityPresenterProvider;
  
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  
  private Provider<BaseUseCase> provideSaveRecentSearchesUseCaseProvider;
  
  private Provider<ShoppingCartUIPresenter> provideShoppingCartUIPresenterProvider;
  
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  
  private Provider<SCProductMapper> sCProductMapperProvider;
  
  private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;
  
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  
  /**
   * Taken from the ApplicationComponent; passed to nearly every use case factory together with the
   * post-execution thread.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;
  
  /**
   * Unlike the other mappers it has no members injector here; its factory takes the product mapper
   * provider directly.
   */
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  
  private Provider<UserRepository> userRepositoryProvider;
  
  /**
   * Private, so the only way in is Builder.build, which has already checked the required parts;
   * the assert runs only when assertions are enabled at run time.
   */
  private DaggerHomeScreenComponent(Builder builder) {
    assert builder != null;
    // All wiring happens in this one call, so a component is fully set up before the builder
    // returns it.
    initialize(builder);
  }
  
  /**
   * Each call gives a fresh Builder with no modules set; build must then be called to obtain a
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  /**
   * Each factory captures the provider references it receives at creation, so a field must be
   * assigned above every line that passes it on; moving a line below one of its consumers would
   * hand that consumer a null provider. The builder is final because the anonymous wrapper
   * factories below capture it and keep it reachable for as long as the component lives.
   */
  private void initialize(final Builder builder) {
    // Reads builder.activityModule, which build guarantees is non-null, so this line cannot fail
    // on a missing module.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // The simple option mapper gets its selection mapper through member injection, so the injector
    // is built first and then wrapped by the factory on the next line.
    this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(this.simpleOptionMapperMembersInjector);
    // Grouped item mappers receive a price mapper factory; PriceMapper_Factory.create() is called
    // again at several later lines, and each call hands its own factory object to one consumer.
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(this.groupedItemMapperMembersInjector);
    this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(this.bundleOptionMapperMembersInjector);
    // The attribute value mapper must exist before the associated attribute mapper on the next
    // lines, because that mapper's injector takes this provider.
    this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(this.attributeValueMapperMembersInjector);
    // Needs attributeValueMapperProvider from two lines up; if that assignment moved below this
    // one, the injector would capture null.
    this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(this.attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(this.associatedAttributeMapperMembersInjector);
    // Starts a three-step chain: the product mapper feeds the option mapper, which feeds the
    // attribute mapper, so these six lines have to stay in this order.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(this.sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(this.sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(this.sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(this.sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(this.sCAttributeMapperMembersInjector);
    // The product model mapper gathers eight dependencies, five of them built just above (simple
    // option, grouped item, bundle option, associated attribute and attribute chain), which is why
    // it comes after all of them.
    this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), this.simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), this.groupedItemMapperProvider, this.bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), this.associatedAttributeMapperProvider, this.sCAttributeMapperProvider);
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(this.productModelDataMapperMembersInjector);
    // The layer navigation mapper depends only on its item mapper factory, so it could sit
    // anywhere before the module mapper that consumes it.
    this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(this.layerNavigationDataMapperMembersInjector);
    this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(this.photoModelDataMapperMembersInjector);
    // The module mapper takes the product, layer navigation and photo mapper providers, so it has
    // to come after all three.
    this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(this.productModelDataMapperProvider, this.layerNavigationDataMapperProvider, this.photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(this.moduleModelDataMapperMembersInjector);
    // The general setting mapper in turn needs the module mapper, making this the deepest link in
    // the mapper chain.
    this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector.create(this.moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(this.generalSettingModelDataMapperMembersInjector);
    // The user mapper is built from a factory that takes the product mapper provider directly
    // rather than through a members injector.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(this.productModelDataMapperProvider);
    // Calls appRepository() on the parent component at each get rather than once here, so nothing
    // is fetched until a consumer asks; a null from the parent becomes a NullPointerException at
    // that moment, not during initialize.
    this.appRepositoryProvider = new Factory<AppRepository>() {
          public AppRepository get() {
            AppRepository provided = builder.applicationComponent.appRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // The currency formatter and theme provider come from SpecialModule and both read the app
    // repository, so they follow the wrapper above.
    this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, this.appRepositoryProvider);
    // The theme provider is also handed to BaseActivity's injector further down, so it must be
    // assigned before that line.
    this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule, this.appRepositoryProvider, AppModelDataMapper_Factory.create());
    // Same lazy null-checking pattern as the app repository wrapper; the executor is passed to
    // almost every use case below, so it is created before the first of them.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
          public ThreadExecutor get() {
            ThreadExecutor provided = builder.applicationComponent.threadExecutor();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
          public PostExecutionThread get() {
            PostExecutionThread provided = builder.applicationComponent.postExecutionThread();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // Needed by the general setting use case on the next line, so it is fetched through this
    // wrapper before that line.
    this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
          public ModuleRepository get() {
            ModuleRepository provided = builder.applicationComponent.moduleRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // The first use case built here; it reads both the app and module repositories, so both
    // wrappers must already be assigned.
    this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.moduleRepositoryProvider);
    // Needed first by the back-to-dev-app-list use case and later by the register, user, cart and
    // search use cases.
    this.userRepositoryProvider = new Factory<UserRepository>() {
          public UserRepository get() {
            UserRepository provided = builder.applicationComponent.userRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // Needed first by the back-to-dev-app-list use case two lines below and again by the
    // clear-caching use case.
    this.cachingRepositoryProvider = new Factory<CachingRepository>() {
          public CachingRepository get() {
            CachingRepository provided = builder.applicationComponent.cachingRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // Takes four repositories (user, app, module and caching), so it can only come after the
    // caching repository wrapper above.
    this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.userRepositoryProvider, this.appRepositoryProvider, this.moduleRepositoryProvider, this.cachingRepositoryProvider);
    this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.moduleRepositoryProvider, this.appRepositoryProvider);
    // The device repository is read only by the register push notification use case on the next
    // line.
    this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
          public DeviceRepository get() {
            DeviceRepository provided = builder.applicationComponent.deviceRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // Takes app, user and device repositories, so it follows the device repository wrapper.
    this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.deviceRepositoryProvider);
    // Reads the caching and module repositories; both are assigned above.
    this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.cachingRepositoryProvider, this.moduleRepositoryProvider);
    this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider);
    this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider);
    // UserModule supplies the get-user use case; the same provider is later passed to the search
    // presenter, so it is assigned well before that.
    this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, this.userRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider);
    // The product repository is needed first by the save-recent-search use case below and later by
    // the search use cases.
    this.productRepositoryProvider = new Factory<ProductRepository>() {
          public ProductRepository get() {
            ProductRepository provided = builder.applicationComponent.productRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // Needs app and product repositories, so it follows the product repository wrapper.
    this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider);
    // The common presenter takes thirteen providers built above: two mappers, the formatter, the
    // theme provider and nine use cases; every one of them must be assigned before this line.
    this.provideCommonPresenterProvider = SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule, this.generalSettingModelDataMapperProvider, this.userModelDataMapperProvider, this.provideCurrencyFormatterProvider, this.provideGetAppThemeProvider, this.provideGetGeneralSettingUseCaseProvider, this.provideBackToDevAppListUseCaseProvider, this.provideCheckPushNotificationUseCaseProvider, this.provideRegisterPushNotificationUseCaseProvider, this.provideClearCachingProductUseCaseProvider, this.provideCheckShowShakeGuideUseCaseProvider, this.provideUpdateShowShakeGuideUseCaseProvider, this.provideGetUserUseCaseProvider, this.provideSaveRecentSearchUseCaseProvider);
    // noOp covers the supertype, so no further members are injected above BaseActivity; the
    // navigator factory, common presenter and theme provider fill BaseActivity's own fields.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create(), this.provideCommonPresenterProvider, this.provideGetAppThemeProvider);
    // The shopping cart and online cart repositories are read only by the cart presenter factory
    // below.
    this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
          public ShoppingCartRepository get() {
            ShoppingCartRepository provided = builder.applicationComponent.shoppingCartRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
          public OnlineCartRepository get() {
            OnlineCartRepository provided = builder.applicationComponent.onlineCartRepository();
            if (provided == null)
              throw new NullPointerException("Cannot return null from a non-@Nullable component method"); 
            return provided;
          }
        };
    // The cart presenter needs both cart repositories plus the app and user repositories and the
    // threading objects, so it follows the two wrappers above.
    this.provideShoppingCartUIPresenterProvider = ShoppingCartModule_ProvideShoppingCartUIPresenterFactory.create(builder.shoppingCartModule, this.shoppingCartRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.userRepositoryProvider, this.onlineCartRepositoryProvider);
    // Chains the BaseActivity injector, so injecting a HomeModuleActivityV15 fills the inherited
    // BaseActivity fields as well as its own cart presenter and navigator.
    this.homeModuleActivityV15MembersInjector = HomeModuleActivityV15_MembersInjector.create(this.baseActivityMembersInjector, this.provideShoppingCartUIPresenterProvider, Navigator_Factory.create());
    // Scoped: all V15 home presenters built by this component share one use case instance.
    this.provideGetModuleHomeV15UseCaseProvider = ScopedProvider.create(GalriRioAppModModule_ProvideGetModuleHomeV15UseCaseFactory.create(builder.galriRioAppModModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
    // noOp means the presenter gets no member injection; it is built from the shared V15 use case
    // and the module mapper.
    this.homeScreenPresenterV15Provider = HomeScreenPresenterV15_Factory.create(MembersInjectors.noOp(), this.provideGetModuleHomeV15UseCaseProvider, this.moduleModelDataMapperProvider);
    // The fragment has no injected supertype members; only its presenter field is filled.
    this.homeModuleFragmentV15MembersInjector = HomeModuleFragmentV15_MembersInjector.create(MembersInjectors.noOp(), this.homeScreenPresenterV15Provider);
    // Scoped for the same reason as the V15 use case: presenters from this component reuse one
    // instance.
    this.provideGetModuleHomeScreenUseCaseProvider = ScopedProvider.create(HomeModule_ProvideGetModuleHomeScreenUseCaseFactory.create(builder.homeModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
    // Unscoped presenter built from the shared home screen use case and the module mapper.
    this.provideHomeActivityPresenterProvider = HomeModule_ProvideHomeActivityPresenterFactory.create(builder.homeModule, this.provideGetModuleHomeScreenUseCaseProvider, this.moduleModelDataMapperProvider);
    // Also chains the BaseActivity injector, so the older home activity receives the same base
    // fields as the V15 activity.
    this.homeModuleActivityMembersInjector = HomeModuleActivity_MembersInjector.create(this.baseActivityMembersInjector, this.provideHomeActivityPresenterProvider);
    // Unscoped, unlike the search use cases that follow; each get goes back to SpecialModule.
    this.provideGetModuleSettingUseCaseProvider = SpecialModule_ProvideGetModuleSettingUseCaseFactory.create(builder.specialModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.moduleRepositoryProvider);
    // Scoped so every search presenter from this component works against one suggestion use case;
    // it needs app, product and user repositories.
    this.provideGetSearchSuggestionUseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetSearchSuggestionUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider, this.userRepositoryProvider));
    this.SearchModuleCategoriesUseCaseProvider = ScopedProvider.create(BaseModule_SearchModuleCategoriesUseCaseFactory.create(builder.baseModule, this.moduleRepositoryProvider, this.threadExecutorProvider, this.postExecutionThreadProvider));
    // Scoped as well, so recent searches are read through one use case per component.
    this.GetRecentSearchesUseCaseProvider = ScopedProvider.create(ProductModule_GetRecentSearchesUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider));
    // Left unscoped, so each get calls ProductModule again instead of reusing a stored use case.
    this.provideSaveRecentSearchesUseCaseProvider = ProductModule_ProvideSaveRecentSearchesUseCaseFactory.create(builder.productModule, this.threadExecutorProvider, this.postExecutionThreadProvider, this.appRepositoryProvider, this.productRepositoryProvider);
    // Scoped presenter taking eight providers, all assigned above; repeated fragment injections on
    // one component share it.
    this.provideGlobalSearchSuggestionPresenterProvider = ScopedProvider.create(ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory.create(builder.productPresenterModule, this.moduleModelDataMapperProvider, this.productModelDataMapperProvider, this.provideGetModuleSettingUseCaseProvider, this.provideGetSearchSuggestionUseCaseProvider, this.SearchModuleCategoriesUseCaseProvider, this.GetRecentSearchesUseCaseProvider, this.provideSaveRecentSearchesUseCaseProvider, this.provideGetUserUseCaseProvider));
    // Last line of the graph because it consumes the search presenter built on the previous line.
    this.globalSearchWithSuggestionFragmentMembersInjector = GlobalSearchWithSuggestionFragment_MembersInjector.create(MembersInjectors.noOp(), this.provideGlobalSearchSuggestionPresenterProvider);
  }
  
  /**
   * The first call triggers the ActivityModule lookup; later calls return the same stored
   * Activity.
   */
  public Activity activity() {
    return this.activityProvider.get();
  }
  
  /**
   * Uses the no-op injector, so the fragment's fields are left as they were.
   */
  public void inject(BackgroundModeHomeFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }
  
  /**
   * Same as the background-mode fragment: nothing is injected.
   */
  public void inject(SlideShowModeHomeFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }
  
  /**
   * Fills BaseActivity fields first through the chained injector, then the cart presenter and
   * navigator.
   */
  public void inject(HomeModuleActivityV15 activity) {
    this.homeModuleActivityV15MembersInjector.injectMembers(activity);
  }
  
  /**
   * Each call gets its presenter through the unscoped factory, while the use case behind it is the
   * shared scoped one.
   */
  public void inject(HomeModuleFragmentV15 fragmentV15) {
    this.homeModuleFragmentV15MembersInjector.injectMembers(fragmentV15);
  }
  
  /**
   * Fills BaseActivity fields and the home activity presenter; the presenter's use case is the
   * scoped one, shared across injections.
   */
  public void inject(HomeModuleActivity activity) {
    this.homeModuleActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Every fragment injected through this component receives the same scoped search presenter.
   */
  public void inject(GlobalSearchWithSuggestionFragment fragment) {
    this.globalSearchWithSuggestionFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Holds the modules and parent component until build; initialize later reads these fields
   * through the builder reference the wrapper factories keep.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    
    private ApplicationComponent applicationComponent;
    
    private BaseModule baseModule;
    
    private HomeModule homeModule;
    
    private GalriRioAppModModule galriRioAppModModule;
    
    private MessageModule messageModule;
    
    private PhotoCatalogModule photoCatalogModule;
    
    private ProductModule productModule;
    
    private ProductPresenterModule productPresenterModule;
    
    private ShoppingCartModule shoppingCartModule;
    
    private SpecialModule specialModule;
    
    private UserModule userModule;
    
    /**
     * Private so builders come only from DaggerHomeScreenComponent.builder().
     */
    private Builder() {}
    
    /**
     * Each setter rejects null at once with the parameter name as the message, and a later call
     * replaces an earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null)
        throw new NullPointerException("activityModule"); 
      this.activityModule = activityModule;
      return this;
    }
    
    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      if (galriRioAppModModule == null)
        throw new NullPointerException("galriRioAppModModule"); 
      this.galriRioAppModModule = galriRioAppModModule;
      return this;
    }
    
    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      if (shoppingCartModule == null)
        throw new NullPointerException("shoppingCartModule"); 
      this.shoppingCartModule = shoppingCartModule;
      return this;
    }
    
    public Builder productModule(ProductModule productModule) {
      if (productModule == null)
        throw new NullPointerException("productModule"); 
      this.productModule = productModule;
      return this;
    }
    
    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      if (productPresenterModule == null)
        throw new NullPointerException("productPresenterModule"); 
      this.productPresenterModule = productPresenterModule;
      return this;
    }
    
    public Builder specialModule(SpecialModule specialModule) {
      if (specialModule == null)
        throw new NullPointerException("specialModule"); 
      this.specialModule = specialModule;
      return this;
    }
    
    public Builder baseModule(BaseModule baseModule) {
      if (baseModule == null)
        throw new NullPointerException("baseModule"); 
      this.baseModule = baseModule;
      return this;
    }
    
    public Builder homeModule(HomeModule homeModule) {
      if (homeModule == null)
        throw new NullPointerException("homeModule"); 
      this.homeModule = homeModule;
      return this;
    }
    
    public Builder userModule(UserModule userModule) {
      if (userModule == null)
        throw new NullPointerException("userModule"); 
      this.userModule = userModule;
      return this;
    }
    
    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null)
        throw new NullPointerException("messageModule"); 
      this.messageModule = messageModule;
      return this;
    }
    
    public Builder photoCatalogModule(PhotoCatalogModule photoCatalogModule) {
      if (photoCatalogModule == null)
        throw new NullPointerException("photoCatalogModule"); 
      this.photoCatalogModule = photoCatalogModule;
      return this;
    }
    
    /**
     * Required: build throws if this is never set, because every repository and both threading
     * objects come from it.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null)
        throw new NullPointerException("applicationComponent"); 
      this.applicationComponent = applicationComponent;
      return this;
    }
    
    /**
     * activityModule is checked first and applicationComponent last, so a builder missing both
     * fails with the activityModule message; for example, builder().build() throws "activityModule
     * must be set". The other ten modules fall back to their no-argument constructors when not
     * set.
     */
    public HomeScreenComponent build() {
      if (this.activityModule == null)
        throw new IllegalStateException("activityModule must be set"); 
      if (this.galriRioAppModModule == null)
        this.galriRioAppModModule = new GalriRioAppModModule(); 
      if (this.shoppingCartModule == null)
        this.shoppingCartModule = new ShoppingCartModule(); 
      if (this.productModule == null)
        this.productModule = new ProductModule(); 
      if (this.productPresenterModule == null)
        this.productPresenterModule = new ProductPresenterModule(); 
      if (this.specialModule == null)
        this.specialModule = new SpecialModule(); 
      if (this.baseModule == null)
        this.baseModule = new BaseModule(); 
      if (this.homeModule == null)
        this.homeModule = new HomeModule(); 
      if (this.userModule == null)
        this.userModule = new UserModule(); 
      if (this.messageModule == null)
        this.messageModule = new MessageModule(); 
      if (this.photoCatalogModule == null)
        this.photoCatalogModule = new PhotoCatalogModule(); 
      if (this.applicationComponent == null)
        throw new IllegalStateException("applicationComponent must be set"); 
      // Passes the builder itself, so the defaults filled in above are what initialize reads.
      return new DaggerHomeScreenComponent(this);
    }
  }
}
