/*
 * Wires the object graph for the location screens using Dagger. The nested Builder collects
 * modules and a parent ApplicationComponent, build() checks them, and the private constructor runs
 * initialize(), which fills every Provider and MembersInjector field once, in dependency order.
 * Repositories, the thread executor and the post-execution thread are fetched from the parent
 * component on each get(). The Activity, the three location presenters, the map presenter and the
 * three location use cases sit in ScopedProvider, so each is created at most once per component
 * instance. The inject overloads hand a fragment or activity to the matching MembersInjector, and
 * activity() exposes the scoped Activity.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDetailPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationDirectionPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationListPresenter;
import com.galririo.threesixty.ecom.feature.location.presenter.LocationMapPresenter;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.location.view.common.LocationFragment;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment;
import com.galririo.threesixty.ecom.feature.location.view.list.LocationListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment;
import com.galririo.threesixty.ecom.feature.location.view.map.LocationMapFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideGetDirectionUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideGetLatLngFromAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideGetModuleLocationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideLocationDetailPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideLocationDirectionPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideLocationListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule_ProvideLocationMapPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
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
 * Instances come only from Builder.build(). Every field is assigned exactly once, inside
 * initialize(), and never reassigned, so the graph is fixed for the life of one component.
 */
public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Each of the four screen injectors sets that screen's presenter field. The two activity
   * injectors also run baseActivityMembersInjector first for the BaseActivity fields.
   */
  private MembersInjector<LocationMapFragment> locationMapFragmentMembersInjector;

  private MembersInjector<LocationListFragment> locationListFragmentMembersInjector;

  private MembersInjector<LocationDetailActivity> locationDetailActivityMembersInjector;

  private MembersInjector<LocationDirectionActivity> locationDirectionActivityMembersInjector;

  private MembersInjector<GeneralSettingModelDataMapper>
      generalSettingModelDataMapperMembersInjector;

  /**
   * Mapper providers are not scoped, so each get() goes back to the mapper's Factory instead of
   * returning a kept instance.
   */
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

  private Provider<ProductModelDataMapper> productModelDataMapperProvider;

  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

  private Provider<BundleOptionMapper> bundleOptionMapperProvider;

  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

  private Provider<SCProductMapper> sCProductMapperProvider;

  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

  private Provider<SCOptionMapper> sCOptionMapperProvider;

  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

  private Provider<SCAttributeMapper> sCAttributeMapperProvider;

  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  /**
   * Repository providers are bridges to the parent component that are built in initialize(). They
   * hold no instance of their own.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CachingRepository> cachingRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  /**
   * Use cases from SpecialModule and UserModule are unscoped and feed only
   * provideCommonPresenterProvider. The location use cases further down are scoped.
   */
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  /**
   * Unscoped, so the presenter from SpecialModule is requested again on every get(), including
   * once for each BaseActivity injection.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  /**
   * Serves as the supertype injector for LocationDetailActivity and LocationDirectionActivity, so
   * their BaseActivity fields are set before their own.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<Activity> activityProvider;

  private Provider<LocationDetailPresenter> provideLocationDetailPresenterProvider;

  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;

  private Provider<AttributeValueMapper> attributeValueMapperProvider;

  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;

  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<BaseUseCase> provideGetDirectionUseCaseProvider;

  private Provider<BaseUseCase> provideGetModuleLocationUseCaseProvider;

  private Provider<BaseUseCase> provideGetLatLngFromAddressUseCaseProvider;

  private Provider<LocationListPresenter> provideLocationListPresenterProvider;

  private Provider<LocationMapPresenter> provideLocationMapPresenterProvider;

  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;

  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;

  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

  private Provider<GroupedItemMapper> groupedItemMapperProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<LocationDirectionPresenter> provideLocationDirectionPresenterProvider;

  /**
   * This constructor is reached only through build(), which has already rejected a missing
   * activityModule or applicationComponent. The assert is evaluated only when the runtime has
   * assertions enabled.
   */
  private DaggerLocationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time. Builders share no state, so two components built from
   * separate builders get separate scoped instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment must come after every provider it passes on, because a create call keeps the
   * reference it receives at that moment. For example, moving the moduleModelDataMapperProvider
   * assignment below provideLocationListPresenterProvider would hand that presenter's factory a
   * null. The builder parameter is final because the anonymous Factory classes read
   * builder.applicationComponent lazily, inside get(), rather than while initialize() runs.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first instance returned by ActivityModule. Every later activity()
    // call returns that same object.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

    // Needs only the LocationModule. It is scoped, so repeated injections of map fragments through
    // this component receive one shared presenter.
    this.provideLocationMapPresenterProvider =
        ScopedProvider.create(
            LocationModule_ProvideLocationMapPresenterFactory.create(builder.locationModule));

    // noOp() is the supertype injector, so nothing is set for LocationMapFragment's superclass.
    // Only the map presenter is injected.
    this.locationMapFragmentMembersInjector =
        LocationMapFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideLocationMapPresenterProvider);

    // Each get() asks the parent component again, with no caching here, so the repository's
    // lifetime is whatever the parent gives it. A null from the parent becomes a
    // NullPointerException at the point of use instead of flowing into a use case.
    this.moduleRepositoryProvider =
        new Factory<ModuleRepository>() {
          @Override
          public ModuleRepository get() {
            ModuleRepository result = builder.applicationComponent.moduleRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // This is the same parent bridge as moduleRepositoryProvider. The executor provider and
    // postExecutionThreadProvider are passed together to every use-case factory in this method.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          @Override
          public ThreadExecutor get() {
            ThreadExecutor result = builder.applicationComponent.threadExecutor();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // This is the same null-rejecting parent bridge. The posting thread it returns is shared by
    // all twelve use-case factories below.
    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          @Override
          public PostExecutionThread get() {
            PostExecutionThread result = builder.applicationComponent.postExecutionThread();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // Scoped, so the list presenter and any later consumer in this component receive one
    // module-location use case. That use case is built from the module repository and the two
    // thread providers.
    this.provideGetModuleLocationUseCaseProvider =
        ScopedProvider.create(
            LocationModule_ProvideGetModuleLocationUseCaseFactory.create(
                builder.locationModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // This parent bridge feeds both the lat/lng lookup use case and the direction use case.
    this.locationRepositoryProvider =
        new Factory<LocationRepository>() {
          @Override
          public LocationRepository get() {
            LocationRepository result = builder.applicationComponent.locationRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // Scoped and passed to both the list presenter and the detail presenter. Within one component,
    // both therefore hold the same lat/lng use case instance.
    this.provideGetLatLngFromAddressUseCaseProvider =
        ScopedProvider.create(
            LocationModule_ProvideGetLatLngFromAddressUseCaseFactory.create(
                builder.locationModule,
                locationRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // The product mapper tree is built from the leaves upward. Each mapper's MembersInjector
    // receives providers for the fields it sets, and the mapper's Factory is then given that
    // injector. A Factory.create() call inline, such as SimpleSelectionMapper_Factory.create(),
    // yields a new factory object that nothing else holds.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());

    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

    // The grouped item mapper's injector is given its own PriceMapper factory. It is not shared
    // with the factories created again further down.
    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

    // The bundle option mapper's only injected dependency is a selection mapper factory.
    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());

    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

    // Must precede associatedAttributeMapperMembersInjector, which takes
    // attributeValueMapperProvider as its first argument.
    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());

    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

    // This injector needs two providers: the attribute value mapper assigned just above and a new
    // associated-product factory.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider, AssociatedProductMapper_Factory.create());

    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

    // The SC mappers form a chain: product, then option, then attribute. Each level's injector
    // takes the provider of the level before it, so these three pairs must stay in this order.
    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());

    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);

    // Would capture a null if placed above the assignment of sCProductMapperProvider.
    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);

    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

    // Depends on sCOptionMapperProvider. The resulting attribute provider is what
    // productModelDataMapperMembersInjector receives.
    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);

    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

    // The product mapper injector takes eight providers. Five of them are providers assigned
    // above: simple option, grouped item, bundle option, associated attribute and SC attribute.
    // The other three are new factories for price, simple selection and associated product. All
    // five shared providers must already be assigned at this point.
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

    // The layer navigation mapper's injector depends only on a new item-mapper factory, so its
    // place in the order is free as long as it comes before the module mapper.
    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(
            LayerNavigationItemDataMapper_Factory.create());

    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

    // Needs productModelDataMapperProvider, so it has to come after that provider's assignment.
    // Each photo mapper then obtains product mappers through that unscoped provider.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

    // The module mapper is the top of the mapper tree. It takes the product, layer navigation and
    // photo mapper providers, and all three must be assigned first.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);

    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

    // Scoped. The list presenter is built from the module-location use case, the shared lat/lng
    // use case and the module mapper provider. Swapping this step with any of those three
    // assignments would pass a null.
    this.provideLocationListPresenterProvider =
        ScopedProvider.create(
            LocationModule_ProvideLocationListPresenterFactory.create(
                builder.locationModule,
                provideGetModuleLocationUseCaseProvider,
                provideGetLatLngFromAddressUseCaseProvider,
                moduleModelDataMapperProvider));

    // As with the map fragment, no superclass members are injected. Only the list presenter is
    // set.
    this.locationListFragmentMembersInjector =
        LocationListFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideLocationListPresenterProvider);

    // The general setting mapper depends on moduleModelDataMapperProvider, which is passed here
    // and used for its member injection.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(
            this.moduleModelDataMapperProvider);

    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(
            this.generalSettingModelDataMapperMembersInjector);

    // This mapper has no separate MembersInjector. Its factory receives the product mapper
    // provider directly.
    this.userModelDataMapperProvider =
        UserModelDataMapper_Factory.create(this.productModelDataMapperProvider);

    // This parent bridge feeds the currency formatter, the theme provider and most of the
    // SpecialModule and UserModule use cases.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          @Override
          public AppRepository get() {
            AppRepository result = builder.applicationComponent.appRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // Unscoped. Each get() asks SpecialModule again, with the app repository provider as its
    // input. Nothing here caches the formatter.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule, this.appRepositoryProvider);

    // The same provider goes to CommonPresenter and to baseActivityMembersInjector. Because it is
    // unscoped, whether those consumers share one theme provider depends only on SpecialModule.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule,
            this.appRepositoryProvider,
            AppModelDataMapper_Factory.create());

    // The general-setting use case reads from the app and module repositories. Being unscoped,
    // every CommonPresenter construction requests a new one through SpecialModule.
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.appRepositoryProvider,
            this.moduleRepositoryProvider);

    // This parent bridge is used by the back-to-list, push registration and get-user use cases.
    this.userRepositoryProvider =
        new Factory<UserRepository>() {
          @Override
          public UserRepository get() {
            UserRepository result = builder.applicationComponent.userRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // This parent bridge feeds only the back-to-list and clear-caching use cases.
    this.cachingRepositoryProvider =
        new Factory<CachingRepository>() {
          @Override
          public CachingRepository get() {
            CachingRepository result = builder.applicationComponent.cachingRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // This use case takes the most repositories here: user, app, module and caching, plus the two
    // thread providers.
    this.provideBackToDevAppListUseCaseProvider =
        SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.userRepositoryProvider,
            this.appRepositoryProvider,
            this.moduleRepositoryProvider,
            this.cachingRepositoryProvider);

    // Takes the module and app repositories along with the shared thread providers.
    this.provideCheckPushNotificationUseCaseProvider =
        SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.moduleRepositoryProvider,
            this.appRepositoryProvider);

    // This parent bridge feeds only the push registration use case below.
    this.deviceRepositoryProvider =
        new Factory<DeviceRepository>() {
          @Override
          public DeviceRepository get() {
            DeviceRepository result = builder.applicationComponent.deviceRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // Combines the app, user and device repositories, so all three bridges must be assigned before
    // this line.
    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.appRepositoryProvider,
            this.userRepositoryProvider,
            this.deviceRepositoryProvider);

    // Takes the caching and module repositories. Like the other SpecialModule use cases, it is
    // unscoped.
    this.provideClearCachingProductUseCaseProvider =
        SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.cachingRepositoryProvider,
            this.moduleRepositoryProvider);

    // The check-shake-guide and update-shake-guide use cases below are wired identically, from the
    // app repository and the two thread providers.
    this.provideCheckShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.appRepositoryProvider);

    // Same inputs as the check use case above. The two stay separate providers because each is
    // created by its own module factory.
    this.provideUpdateShowShakeGuideUseCaseProvider =
        SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
            builder.specialModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.appRepositoryProvider);

    // The UserModule use cases are placed here because they feed CommonPresenter but none of the
    // location presenters.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            this.userRepositoryProvider,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider);

    // Only the save-recent-search use case consumes this parent bridge.
    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
          @Override
          public ProductRepository get() {
            ProductRepository result = builder.applicationComponent.productRepository();
            if (result == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return result;
          }
        };

    // Takes the app and product repositories, so productRepositoryProvider must be assigned just
    // before it.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.appRepositoryProvider,
            this.productRepositoryProvider);

    // CommonPresenter takes thirteen providers: two mappers, the formatter, the theme provider and
    // nine use cases. All of them are unscoped, so each presenter built here pulls its own set
    // through the module factories.
    this.provideCommonPresenterProvider =
        SpecialModule_ProvideCommonPresenterFactory.create(
            builder.specialModule,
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

    // noOp() ends the supertype chain at BaseActivity. The navigator factory, CommonPresenter
    // provider and theme provider are the fields set on every BaseActivity injected through this
    // component.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            Navigator_Factory.create(),
            this.provideCommonPresenterProvider,
            this.provideGetAppThemeProvider);

    // Scoped. The detail presenter reuses the same lat/lng use case instance as the list presenter
    // and gets mappers from the unscoped module mapper provider.
    this.provideLocationDetailPresenterProvider =
        ScopedProvider.create(
            LocationModule_ProvideLocationDetailPresenterFactory.create(
                builder.locationModule,
                provideGetLatLngFromAddressUseCaseProvider,
                moduleModelDataMapperProvider));

    // Passing baseActivityMembersInjector as the supertype injector means a LocationDetailActivity
    // gets its BaseActivity fields before its detail presenter.
    this.locationDetailActivityMembersInjector =
        LocationDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, provideLocationDetailPresenterProvider);

    // Scoped, and built from the location repository and the two thread providers shared with
    // every other use case.
    this.provideGetDirectionUseCaseProvider =
        ScopedProvider.create(LocationModule_ProvideGetDirectionUseCaseFactory.create(
            builder.locationModule, locationRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));

    // The direction presenter needs only the direction use case, so it must follow
    // provideGetDirectionUseCaseProvider.
    this.provideLocationDirectionPresenterProvider =
        ScopedProvider.create(LocationModule_ProvideLocationDirectionPresenterFactory.create(
            builder.locationModule, provideGetDirectionUseCaseProvider));

    // This is the last step because it depends on both baseActivityMembersInjector and the
    // direction presenter provider.
    this.locationDirectionActivityMembersInjector =
        LocationDirectionActivity_MembersInjector.create(baseActivityMembersInjector, provideLocationDirectionPresenterProvider);
  }

  /**
   * The first call builds the Activity through ActivityModule. Each later call on the same
   * component returns that instance.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Sets only the scoped map presenter. Two map fragments injected by one component receive the
   * same presenter object.
   */
  @Override
  public void inject(LocationMapFragment locationMapFragment) {
    locationMapFragmentMembersInjector.injectMembers(locationMapFragment);
  }

  /**
   * noOp() sets no fields on the fragment. The call exists so that LocationFragment can be passed
   * to inject like the other screens.
   */
  @Override
  public void inject(LocationFragment locationFragment) {
    MembersInjectors.noOp().injectMembers(locationFragment);
  }

  /**
   * Sets the scoped list presenter on the list fragment.
   */
  @Override
  public void inject(LocationListFragment locationFragment) {
    locationListFragmentMembersInjector.injectMembers(locationFragment);
  }

  /**
   * Runs the BaseActivity injection first and then sets the scoped detail presenter.
   */
  @Override
  public void inject(LocationDetailActivity locationDetailActivity) {
    locationDetailActivityMembersInjector.injectMembers(locationDetailActivity);
  }

  /**
   * Same two-stage injection as the detail activity, ending with the scoped direction presenter.
   */
  @Override
  public void inject(LocationDirectionActivity locationActivity) {
    locationDirectionActivityMembersInjector.injectMembers(locationActivity);
  }

  /**
   * Holds one slot per module plus the parent component. Every setter rejects null immediately, so
   * an unset slot is the only way a field stays null before build().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private LocationModule locationModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private PhotoCatalogModule photoCatalogModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Two inputs have no default: activityModule and applicationComponent. A missing one makes
     * build() throw IllegalStateException. Every other unset module receives a new no-argument
     * instance on this builder. For example,
     * builder().activityModule(a).applicationComponent(c).build() creates a new LocationModule,
     * SpecialModule, UserModule and so on before constructing the component.
     */
    public LocationComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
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
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
        this.photoCatalogModule = new PhotoCatalogModule();
      }
      // This check runs after the defaults are filled in. If it throws, this builder keeps the
      // default modules, and a retry after supplying the parent reuses them.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Hands over the builder itself, not copies of its fields. The anonymous bridges inside the
      // component keep reading builder.applicationComponent.
      return new DaggerLocationComponent(this);
    }

    /**
     * Rejects null with a NullPointerException naming the argument. Calling it again replaces the
     * earlier module, and it returns this for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Overrides the default LocationModule used by every location presenter and use-case factory.
     * The module is read once, in initialize().
     */
    public Builder locationModule(LocationModule locationModule) {
      if (locationModule == null) {
        throw new NullPointerException("locationModule");
      }
      this.locationModule = locationModule;
      return this;
    }

    /**
     * Overrides the module behind CommonPresenter, the formatter, the theme provider and their use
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
     * Overrides the module for the get-user and save-recent-search use cases. The same null rule
     * and last-call-wins rule apply.
     */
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
     * Built components hold a reference to this builder, and their bridge providers read this
     * field on every get(). Calling this again on the same builder after build() therefore changes
     * what an existing component's repository and thread providers return.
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
