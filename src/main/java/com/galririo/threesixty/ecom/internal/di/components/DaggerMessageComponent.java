/*
 * Builds and holds the Dagger object graph for the message screens, turning the modules and the
 * parent ApplicationComponent collected by a Builder into providers and members injectors. Those
 * injectors then fill the injected fields of MessageActivity, MessageListFragment and
 * MessageDetailsFragment. A caller goes through builder(), must set an ActivityModule and an
 * ApplicationComponent, and then calls build(), which runs initialize once to connect every
 * provider in dependency order. Repositories, the thread executor and the post-execution thread
 * are fetched from the parent component on each request. Use cases, data mappers and presenters
 * come from module and mapper factories wired here, and no field is reassigned after construction.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageDetailsFragment;
import com.galririo.threesixty.ecom.feature.message.view.MessageDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.message.view.MessageListFragment;
import com.galririo.threesixty.ecom.feature.message.view.MessageListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideCheckCatInModuleUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideCheckMessageValidUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideDeleteMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideGetAllMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideGetMessageByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideGetModuleByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideMarkMessageAsReadUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideMessageDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideMessageListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideGalriRioSearchProductByIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule_ProvideGalriRioSearchProductByModuleIdAndProductIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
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
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper_MembersInjector;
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
 * Implements MessageComponent. Its constructor is private, so instances come only from
 * Builder.build(), after that method has checked the required inputs.
 */
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Every field below is assigned once in initialize and only read afterwards. This one is scoped,
   * so activity() keeps returning one Activity for the whole life of this component.
   */
  private Provider<Activity> activityProvider;
  /**
   * The three use cases the list presenter is built from: fetching all messages, deleting a
   * message and marking a message as read.
   */
  private Provider<BaseUseCase> provideGetAllMessageUseCaseProvider;
  private Provider<BaseUseCase> provideDeleteMessageUseCaseProvider;
  private Provider<BaseUseCase> provideMarkMessageAsReadUseCaseProvider;
  /**
   * Used by inject(MessageActivity); it forwards all of its work to baseActivityMembersInjector.
   */
  private MembersInjector<MessageActivity> messageActivityMembersInjector;
  private Provider<CommonPresenter> provideCommonPresenterProvider;
  private Provider<AppThemeProvider> provideGetAppThemeProvider;
  /**
   * Not wrapped in ScopedProvider, so this component caches no list presenter; each get() asks the
   * message module's factory again.
   */
  private Provider<MessageListPresenter> provideMessageListPresenterProvider;
  private MembersInjector<MessageListFragment> messageListFragmentMembersInjector;
  private Provider<BaseUseCase> provideCheckMessageValidUseCaseProvider;
  private Provider<BaseUseCase> provideGetModuleByIdUseCaseProvider;
  /**
   * Built from three data mappers and seven use cases; it is read only when a
   * MessageDetailsFragment is injected.
   */
  private Provider<MessageDetailsPresenter> provideMessageDetailsPresenterProvider;
  private MembersInjector<MessageDetailsFragment> messageDetailsFragmentMembersInjector;
  /**
   * From here on the fields are intermediate bindings that only initialize reads. No component
   * method uses them directly.
   */
  private Provider<AppRepository> appRepositoryProvider;
  private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
  private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
  private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
  private Provider<AttributeValueMapper> attributeValueMapperProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
  private Provider<BundleOptionMapper> bundleOptionMapperProvider;
  private Provider<CachingRepository> cachingRepositoryProvider;
  private Provider<DeviceRepository> deviceRepositoryProvider;
  private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
  private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
  private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
  private Provider<GroupedItemMapper> groupedItemMapperProvider;
  private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
  private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
  private MembersInjector<MessageModelDataMapper> messageModelDataMapperMembersInjector;
  private Provider<MessageModelDataMapper> messageModelDataMapperProvider;
  private Provider<MessageRepository> messageRepositoryProvider;
  private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
  private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
  private Provider<ModuleRepository> moduleRepositoryProvider;
  private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
  private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
  private Provider<ProductModelDataMapper> productModelDataMapperProvider;
  private Provider<ProductRepository> productRepositoryProvider;
  private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
  private Provider<BaseUseCase> provideCheckCatInModuleUseCaseProvider;
  private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
  private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
  private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
  private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
  private Provider<BaseUseCase> provideGetMessageByIdUseCaseProvider;
  /**
   * One of the three use-case providers that is scoped, together with the two search providers
   * just below.
   */
  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;
  private Provider<BaseUseCase> provideGetUserUseCaseProvider;
  private Provider<BaseUseCase> provideGalriRioSearchProductByIdUseCaseProvider;
  private Provider<BaseUseCase> provideGalriRioSearchProductByModuleIdAndProductIdUseCaseProvider;
  private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
  private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
  private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
  private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
  private Provider<SCAttributeMapper> sCAttributeMapperProvider;
  private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
  private Provider<SCOptionMapper> sCOptionMapperProvider;
  private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
  private Provider<SCProductMapper> sCProductMapperProvider;
  private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
  private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<UserModelDataMapper> userModelDataMapperProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * The assert only runs when the JVM has assertions enabled, so in practice the null guard is the
   * fact that only Builder.build() calls this constructor.
   */
  private DaggerMessageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Components built from separate builders share no scoped
   * instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the providers in an order where each one is assigned only after every provider it
   * receives, because each create call captures the field's current value. Moving a line above the
   * assignment of a provider it uses would hand over null, and the failure would only show up
   * later, at injection time. For example, sCProductMapperProvider must exist before
   * sCOptionMapperMembersInjector, which must exist before sCOptionMapperProvider, which
   * sCAttributeMapperMembersInjector then needs. Only provider objects are created here; mappers,
   * use cases and presenters are built lazily when get() is called.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider gets the Activity from the ActivityModule factory on the first get(). It
    // returns that same instance on every later call for this component's lifetime.
    this.activityProvider = ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));
    // Each mapper is wired in two steps. First a MembersInjector holds the providers for the
    // mapper's injected fields. Then a Factory receives that injector, so every mapper it produces
    // comes with those fields filled. None of the mappers is scoped.
    this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
    this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
    this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
    this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
    // Needs attributeValueMapperProvider, so it must come after the two lines above. It also takes
    // an AssociatedProductMapper factory of its own.
    this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
    // The SC chain runs from product mapper to option mapper to attribute mapper. Each injector
    // takes the provider assigned just before it, so these six lines keep their relative order.
    this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
    this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
    this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
    // ProductModelDataMapper is the hub of the mapper graph. It takes eight providers, five of
    // which are fields that must already be assigned: simple option, grouped item, bundle option,
    // associated attribute and SC attribute. The photo, module, user and message mappers below all
    // take productModelDataMapperProvider, so this pair must come before them.
    this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
    this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(LayerNavigationItemDataMapper_Factory.create());
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
    // The photo mapper depends only on the product mapper and must be assigned before the module
    // mapper, which uses it.
    this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
    // Takes the product, layer navigation and photo mappers. Because the photo mapper also holds a
    // product mapper provider, the module mapper reaches the product mapper by two paths.
    this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
    // The general setting mapper reaches the whole product mapper chain through the module mapper.
    // It is one of the two mappers passed to CommonPresenter.
    this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
    // The product mapper provider goes straight to this factory, because the user mapper has no
    // members injector of its own.
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Bridge to the parent component. get() asks applicationComponent for the repository on every
    // call, not once at this point, so the parent decides whether the same instance comes back. A
    // null result becomes a NullPointerException during injection instead of being handed to a use
    // case.
    this.appRepositoryProvider = new Factory<AppRepository>() {
      @Override
      public AppRepository get() {
        // The anonymous class captures the final builder parameter, so it reads
        // applicationComponent through that builder each time.
        AppRepository provided = builder.applicationComponent.appRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The currency formatter and theme provider both read the app repository. The theme provider
    // is used twice below: by CommonPresenter and by BaseActivity injection.
    this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, appRepositoryProvider);
    this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule, appRepositoryProvider, AppModelDataMapper_Factory.create());
    // Uses the same pass-through pattern as the app repository. Nearly every use-case factory
    // below takes this provider and postExecutionThreadProvider, so both must be assigned before
    // the first use case.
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
    // Must be assigned before the next line, which is the first use case to take the module
    // repository.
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
    // The first use case in this method; it needs the app and module repositories plus both thread
    // providers.
    this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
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
    // The caching repository is read by the use case that goes back to the dev app list and by the
    // one that clears cached products.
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
    // Takes four repositories: user, app, module and caching. All of them must already be
    // assigned.
    this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, cachingRepositoryProvider);
    this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider, appRepositoryProvider);
    // Only the push registration use case on the line after next uses the device repository.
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
    this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider);
    this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, cachingRepositoryProvider, moduleRepositoryProvider);
    this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    // Arguments follow each factory's create signature and not one shared layout. Here the
    // repository comes before the two thread providers, while the SpecialModule factories put it
    // after them.
    this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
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
    // The last dependency CommonPresenter needs. It reads both the app and product repositories,
    // so it comes after productRepositoryProvider.
    this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider);
    // CommonPresenter gathers thirteen providers: two mappers, the currency formatter, the theme
    // provider and nine use cases. This line must therefore follow all of them. It is unscoped
    // here, so each BaseActivity injection asks SpecialModule for a presenter again.
    this.provideCommonPresenterProvider = SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule, generalSettingModelDataMapperProvider, userModelDataMapperProvider, provideCurrencyFormatterProvider, provideGetAppThemeProvider, provideGetGeneralSettingUseCaseProvider, provideBackToDevAppListUseCaseProvider, provideCheckPushNotificationUseCaseProvider, provideRegisterPushNotificationUseCaseProvider, provideClearCachingProductUseCaseProvider, provideCheckShowShakeGuideUseCaseProvider, provideUpdateShowShakeGuideUseCaseProvider, provideGetUserUseCaseProvider, provideSaveRecentSearchUseCaseProvider);
    // The noOp supertype injector means nothing above BaseActivity is injected by this component.
    // The injector fills a navigator, the common presenter and the theme provider.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(MembersInjectors.noOp(), Navigator_Factory.create(), provideCommonPresenterProvider, provideGetAppThemeProvider);
    // delegatingTo gives MessageActivity exactly the fields BaseActivity declares for injection,
    // with nothing of its own added on top.
    this.messageActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // Read by the all-messages, delete, mark-as-read and get-by-id use cases that follow.
    this.messageRepositoryProvider = new Factory<MessageRepository>() {
      @Override
      public MessageRepository get() {
        MessageRepository provided = builder.applicationComponent.messageRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The use cases the list screen needs. The first one reads the app repository as well as the
    // message repository.
    this.provideGetAllMessageUseCaseProvider = MessageModule_ProvideGetAllMessageUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
    this.provideDeleteMessageUseCaseProvider = MessageModule_ProvideDeleteMessageUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
    this.provideMarkMessageAsReadUseCaseProvider = MessageModule_ProvideMarkMessageAsReadUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, messageRepositoryProvider);
    // The message mapper depends only on the product mapper. Both presenters below use it.
    this.messageModelDataMapperMembersInjector = MessageModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
    this.messageModelDataMapperProvider = MessageModelDataMapper_Factory.create(messageModelDataMapperMembersInjector);
    // Binds the three list use cases and the message mapper into one presenter provider. Nothing
    // is cached here, so the module method decides what each get() returns.
    this.provideMessageListPresenterProvider = MessageModule_ProvideMessageListPresenterFactory.create(builder.messageModule, provideGetAllMessageUseCaseProvider, provideDeleteMessageUseCaseProvider, provideMarkMessageAsReadUseCaseProvider, messageModelDataMapperProvider);
    // The noOp supertype injector leaves parent-class fields untouched; only the list presenter is
    // set.
    this.messageListFragmentMembersInjector = MessageListFragment_MembersInjector.create(MembersInjectors.noOp(), provideMessageListPresenterProvider);
    // From here to the details injector, the lines build the inputs of MessageDetailsPresenter.
    this.provideGetModuleByIdUseCaseProvider = MessageModule_ProvideGetModuleByIdUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
    // ScopedProvider creates this use case on the first get() and then returns that one instance
    // for every later request through this component. The unscoped use cases are instead requested
    // from their module on every get().
    this.provideGetProductDetailsV2UseCaseProvider = ScopedProvider.create(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(builder.productModule, productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    // Scoped in the same way as the product details use case. It reads the product, app and module
    // repositories.
    this.provideGalriRioSearchProductByIdUseCaseProvider = ScopedProvider.create(PhotoCatalogModule_ProvideGalriRioSearchProductByIdUseCaseFactory.create(builder.photoCatalogModule, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCheckMessageValidUseCaseProvider = MessageModule_ProvideCheckMessageValidUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
    // Also scoped; its factory takes the same five inputs as the scoped search by id above.
    this.provideGalriRioSearchProductByModuleIdAndProductIdUseCaseProvider = ScopedProvider.create(PhotoCatalogModule_ProvideGalriRioSearchProductByModuleIdAndProductIdUseCaseFactory.create(builder.photoCatalogModule, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCheckCatInModuleUseCaseProvider = MessageModule_ProvideCheckCatInModuleUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, moduleRepositoryProvider);
    this.provideGetMessageByIdUseCaseProvider = MessageModule_ProvideGetMessageByIdUseCaseFactory.create(builder.messageModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, messageRepositoryProvider);
    // Takes three mappers (module, product, message) and seven use cases, so every line since the
    // details section began must come first.
    this.provideMessageDetailsPresenterProvider = MessageModule_ProvideMessageDetailsPresenterFactory.create(builder.messageModule, moduleModelDataMapperProvider, productModelDataMapperProvider, messageModelDataMapperProvider, provideGetModuleByIdUseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideGalriRioSearchProductByIdUseCaseProvider, provideCheckMessageValidUseCaseProvider, provideGalriRioSearchProductByModuleIdAndProductIdUseCaseProvider, provideCheckCatInModuleUseCaseProvider, provideGetMessageByIdUseCaseProvider);
    // The details fragment gets its presenter and a navigator from an unscoped Navigator factory;
    // the noOp supertype injector leaves parent fields alone.
    this.messageDetailsFragmentMembersInjector = MessageDetailsFragment_MembersInjector.create(MembersInjectors.noOp(), provideMessageDetailsPresenterProvider, Navigator_Factory.create());
  }

  /**
   * Returns the scoped Activity, so repeated calls give the same object.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Fills the fields declared by BaseActivity. Parent-component repositories are fetched at this
   * point, so a null from the parent fails during this call.
   */
  @Override
  public void inject(MessageActivity messageActivity) {
    messageActivityMembersInjector.injectMembers(messageActivity);
  }

  /**
   * Injects a list presenter obtained at call time. Separate fragments each trigger their own
   * get().
   */
  @Override
  public void inject(MessageListFragment messageListFragment) {
    messageListFragmentMembersInjector.injectMembers(messageListFragment);
  }

  /**
   * Each call runs the whole details graph afresh, except for the three scoped use cases, which
   * are shared.
   */
  @Override
  public void inject(MessageDetailsFragment messageDetailsFragment) {
    messageDetailsFragmentMembersInjector.injectMembers(messageDetailsFragment);
  }

  /**
   * Collects modules and the parent component before build(). Each setter rejects null straight
   * away and returns the builder for chaining, and calling the same setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private MessageModule messageModule;
    private SpecialModule specialModule;
    private BaseModule baseModule;
    private HomeModule homeModule;
    private ProductModule productModule;
    private PhotoCatalogModule photoCatalogModule;
    private UserModule userModule;
    /**
     * Required; every repository and thread provider in initialize reads from it.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Only activityModule and applicationComponent are required; the other modules fall back to
     * instances made with no-argument constructors. The checks run in field order, so when both
     * required values are missing the exception names activityModule. Defaults are written back
     * into the builder, so initialize always sees non-null modules.
     */
    public MessageComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      // Substitutes a default MessageModule when the caller supplied none; the following optional
      // modules are handled the same way.
      if (messageModule == null) {
         this.messageModule = new MessageModule();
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
      if (productModule == null) {
         this.productModule = new ProductModule();
      }
      if (photoCatalogModule == null) {
         this.photoCatalogModule = new PhotoCatalogModule();
      }
      if (userModule == null) {
         this.userModule = new UserModule();
      }
      // Checked last, after the defaults are filled in.
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * Rejecting null here reports the problem at the call site, not later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional: build() supplies a default when this is never called, but an explicit null is
     * still rejected.
     */
    public Builder messageModule(MessageModule messageModule) {
      if (messageModule == null) {
        throw new NullPointerException("messageModule");
      }
      this.messageModule = messageModule;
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

    public Builder userModule(UserModule userModule) {
      if (userModule == null) {
        throw new NullPointerException("userModule");
      }
      this.userModule = userModule;
      return this;
    }

    /**
     * The setter that supplies the parent component; without it build() throws
     * IllegalStateException.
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
