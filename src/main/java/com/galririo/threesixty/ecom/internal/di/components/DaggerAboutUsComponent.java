/*
 * Builds the object graph for the About Us screen with Dagger and injects it into an
 * AboutUsActivity. A caller gets a Builder from builder(), must give it an ActivityModule and an
 * ApplicationComponent, and build() fills in default instances for the other modules before
 * running the constructor. The constructor's initialize pass assigns each provider field exactly
 * once, in dependency order. Repositories, the thread executor and the post-execution thread are
 * pulled from the parent ApplicationComponent through small delegating factories, while mappers,
 * use cases and presenters come from module and class factories. At run time
 * inject(AboutUsActivity) runs one members injector that fills the base-activity fields and the
 * About Us presenter, and activity() returns the scoped Activity.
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
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp;
import com.galririo.threesixty.ecom.feature.aboutus.presenter.implement.AboutUsPresenterImp_Factory;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory;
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

public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * Wrapped in ScopedProvider, so every call to activity() on one component instance returns the
   * same Activity object, fetched from ActivityModule on the first get().
   */
  private Provider<Activity> activityProvider;

  /**
   * The mapper fields come in pairs: the MembersInjector carries the mapper's field dependencies,
   * and the matching Provider constructs the mapper and then runs that injector on it, so a mapper
   * is never handed out with its injected fields unset.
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

  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;

  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

  private Provider<UserModelDataMapper> userModelDataMapperProvider;

  /**
   * Like the other repository, executor and thread providers below, this one is an anonymous
   * Factory that asks the parent ApplicationComponent on every get(), so this component never
   * holds its own repository instance.
   */
  private Provider<AppRepository> appRepositoryProvider;

  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;

  private Provider<AppThemeProvider> provideGetAppThemeProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ModuleRepository> moduleRepositoryProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CachingRepository> cachingRepositoryProvider;

  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;

  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;

  private Provider<DeviceRepository> deviceRepositoryProvider;

  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;

  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;

  private Provider<BaseUseCase> provideGetUserUseCaseProvider;

  private Provider<ProductRepository> productRepositoryProvider;

  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

  /**
   * The CommonPresenter provider gathers the setting and user mappers, the currency formatter, the
   * theme provider and nine use cases; BaseActivity receives it through
   * baseActivityMembersInjector.
   */
  private Provider<CommonPresenter> provideCommonPresenterProvider;

  /**
   * Injects the fields declared on BaseActivity; AboutUsActivity's injector gets it so those
   * inherited fields are filled along with the screen's own.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Scoped, so every AboutUsPresenterImp built by this component shares one About Us module use
   * case.
   */
  private Provider<BaseUseCase> provideGetModuleAboutUsUseCaseProvider;

  /**
   * Scoped as well: repeated inject calls on the same component hand out the same presenter
   * instance.
   */
  private Provider<AboutUsPresenterImp> aboutUsPresenterImpProvider;

  /**
   * The only injector that inject(AboutUsActivity) uses; it depends, directly or indirectly, on
   * almost every other provider field.
   */
  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already checked the two required
   * inputs and defaulted the rest.
   */
  private DaggerAboutUsComponent(Builder builder) {
    // The assert runs only when the JVM has assertions enabled; otherwise a null builder fails
    // with a NullPointerException inside initialize instead.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder each time; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warning comes from the raw MembersInjector cast passed to
   * BaseActivity_MembersInjector further down.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order in this method matters: each factory receives the current value of an
    // earlier field, so moving a line above the field it reads would pass null and fail only on
    // the first get().
    this.activityProvider =
        ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // SimpleOptionMapper needs only a selection mapper, so this pair can be built first with no
    // earlier field to depend on.
    this.simpleOptionMapperMembersInjector =
        SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    // The Provider takes the injector just assigned, so this line must follow the injector line.
    this.simpleOptionMapperProvider =
        SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

    this.groupedItemMapperMembersInjector =
        GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.groupedItemMapperProvider =
        GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

    this.bundleOptionMapperMembersInjector =
        BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider =
        BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

    this.attributeValueMapperMembersInjector =
        AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider =
        AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

    // Reads attributeValueMapperProvider, which is why the attribute value mapper pair is set up
    // just above; the associated product mapper factory is created fresh here rather than stored
    // in a field.
    this.associatedAttributeMapperMembersInjector =
        AssociatedAttributeMapper_MembersInjector.create(
            attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider =
        AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

    this.sCProductMapperMembersInjector =
        SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    // The single-choice product chain goes product mapper, then option mapper, then attribute
    // mapper, each injector taking the provider set on the line before.
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);

    this.sCOptionMapperMembersInjector =
        SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

    this.sCAttributeMapperMembersInjector =
        SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider =
        SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

    // The product mapper collects eight dependencies, and every provider it reads must already be
    // set at this point: the simple option, grouped item, bundle option, associated attribute and
    // single-choice attribute providers from above, plus four factories created inline.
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

    this.layerNavigationDataMapperMembersInjector =
        LayerNavigationDataMapper_MembersInjector.create(
            LayerNavigationItemDataMapper_Factory.create());
    this.layerNavigationDataMapperProvider =
        LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

    // The photo mapper depends on the product mapper, so the product pair has to exist first.
    this.photoModelDataMapperMembersInjector =
        PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider =
        PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

    // The module mapper needs the product, layer navigation and photo providers. Since none of
    // these is wrapped in ScopedProvider here, one module mapper reaches the product mapper twice,
    // directly and through the photo mapper, and this component does not cache either copy.
    this.moduleModelDataMapperMembersInjector =
        ModuleModelDataMapper_MembersInjector.create(
            productModelDataMapperProvider,
            layerNavigationDataMapperProvider,
            photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider =
        ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

    // The general setting mapper wraps the module mapper, so a single get() here walks the whole
    // mapper chain set up above.
    this.generalSettingModelDataMapperMembersInjector =
        GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider =
        GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);

    // Takes productModelDataMapperProvider as a constructor argument, with no members injector in
    // between.
    this.userModelDataMapperProvider =
        UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Delegates to the parent component on each get(), so a replaced repository in the
    // ApplicationComponent is seen at once.
    this.appRepositoryProvider =
        new Factory<AppRepository>() {
          @Override
          public AppRepository get() {
            // Fails when the parent returns null because this binding is not marked @Nullable; the
            // NullPointerException surfaces at the get() call, not at build().
            AppRepository provided = builder.applicationComponent.appRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The currency formatter and theme provider come from SpecialModule and read the app
    // repository through the delegating provider just defined.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(
            builder.specialModule, appRepositoryProvider);
    // AppModelDataMapper_Factory is created inline here, so the theme provider binding gets its
    // app model mapper without a stored field.
    this.provideGetAppThemeProvider =
        SpecialModule_ProvideGetAppThemeProviderFactory.create(
            builder.specialModule, appRepositoryProvider, AppModelDataMapper_Factory.create());
    // Like the app repository, the executor is fetched from the parent component on each get() and
    // rejected if null.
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

    // This is the first use case, so the executor, post-execution thread, app repository and
    // module repository providers all have to be assigned above it.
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

    // The back-to-dev-app-list use case uses the widest set of repositories, user, app, module and
    // caching, so it comes only after userRepositoryProvider and cachingRepositoryProvider exist.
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
    this.deviceRepositoryProvider =
        new Factory<DeviceRepository>() {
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

    this.provideRegisterPushNotificationUseCaseProvider =
        SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
            builder.specialModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            userRepositoryProvider,
            deviceRepositoryProvider);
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
    // Comes from UserModule rather than SpecialModule; its factory takes the user repository
    // before the executor and thread providers, an order that differs from the SpecialModule
    // factories.
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(
            builder.userModule,
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);
    this.productRepositoryProvider =
        new Factory<ProductRepository>() {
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

    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
            builder.userModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            appRepositoryProvider,
            productRepositoryProvider);
    // The arguments must match the order of the SpecialModule provider method's parameters, since
    // the factory forwards them by position.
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
    // Passes a no-op injector for BaseActivity's supertype, so only BaseActivity's own fields are
    // filled: a Navigator from a fresh factory, the common presenter and the theme provider.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            Navigator_Factory.create(),
            provideCommonPresenterProvider,
            provideGetAppThemeProvider);
    // Scoped, so the About Us module use case is created once per component; its factory takes the
    // module repository first, then the executor and thread providers.
    this.provideGetModuleAboutUsUseCaseProvider =
        ScopedProvider.create(
            GalriRioAppModModule_ProvideGetModuleAboutUsUseCaseFactory.create(
                builder.galriRioAppModModule,
                moduleRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
    // Scoped on top of the scoped use case, so the presenter and the use case it holds stay one
    // pair for the component's lifetime; the module mapper is not scoped.
    this.aboutUsPresenterImpProvider =
        ScopedProvider.create(
            AboutUsPresenterImp_Factory.create(
                provideGetModuleAboutUsUseCaseProvider, moduleModelDataMapperProvider));
    // Takes the base-activity injector and the presenter provider, so one injectMembers call
    // covers both the inherited fields and the presenter field.
    this.aboutUsActivityMembersInjector =
        AboutUsActivity_MembersInjector.create(
            baseActivityMembersInjector, aboutUsPresenterImpProvider);
  }

  /**
   * Goes through the ScopedProvider, so every call returns the same Activity for this component.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Safe to call more than once, but each call fills the fields again and reuses the scoped
   * presenter and use case, while unscoped dependencies are looked up anew.
   */
  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  /**
   * Collects modules and the parent component before build(); every setter returns the builder for
   * chaining and rejects null right away.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GalriRioAppModModule galriRioAppModModule;

    private SpecialModule specialModule;

    private BaseModule baseModule;

    private HomeModule homeModule;

    private UserModule userModule;

    private MessageModule messageModule;

    private ProductModule productModule;

    private PhotoCatalogModule photoCatalogModule;

    /**
     * Required: every repository, executor and thread provider calls into it, and build() refuses
     * to proceed without it.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private so a Builder can only come from DaggerAboutUsComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the two required inputs and replaces each other unset module with a new default
     * instance before building.
     */
    public AboutUsComponent build() {
      // Checked first, so when both required inputs are missing the exception names activityModule
      // rather than applicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Module defaults are created only when the setter was never called; a module given through
      // its setter is kept as is.
      if (galriRioAppModModule == null) {
        this.galriRioAppModModule = new GalriRioAppModModule();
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
      // Checked after the defaults are filled in, so when only this one is missing the default
      // modules have already been created on this builder.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      // Hands this builder to the constructor, where initialize reads its module and parent
      // component fields.
      return new DaggerAboutUsComponent(this);
    }

    /**
     * Required at build time; the NullPointerException names the parameter, so a null argument
     * fails at this call and not later inside build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * If this is never called, build() falls back to new GalriRioAppModModule().
     */
    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      if (galriRioAppModModule == null) {
        throw new NullPointerException("galriRioAppModModule");
      }
      this.galriRioAppModModule = galriRioAppModModule;
      return this;
    }

    /**
     * Supplies the module behind the common presenter, currency formatter, theme provider and most
     * use-case factories; if never set, build() uses a new SpecialModule.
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
     * The parent component that every delegating provider reads from; a null here fails at once,
     * while a missing call fails later in build() with an IllegalStateException.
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
