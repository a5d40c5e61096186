/*
 * Wires the object graph for the web-action screens: a builder collects modules and a parent
 * ApplicationComponent, and the private constructor turns them into a network of providers and
 * members injectors held in fields. Repositories, the thread executor and the post-execution
 * thread come from the parent component through small factories that null-check on every request,
 * while use cases, mappers and presenters come from module factories fed by those providers. The
 * inject methods then fill SimpleWebActivity, MagentoWebActivity and their fragments from that
 * network, so objects are built only when an injection or activity() call asks for them. All
 * wiring happens once, in initialize, and fields must be assigned in dependency order because each
 * factory keeps the provider references it is handed at that moment.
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
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.action.presenter.SimpleWebPresenter;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule_ProvideMagentoWebPresenterImpFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule_ProvideSimpleWebPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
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
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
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
 * Instances come only from builder() because the constructor is private. Each instance owns its
 * own provider fields, so two built components share only the module and parent-component objects
 * their builders held.
 */
public final class DaggerActionsComponent implements ActionsComponent {
    /**
     * Wrapped in a ScopedProvider in initialize, so the Activity from ActivityModule is made on
     * the first request and the same instance is returned afterwards for this component.
     */
    private Provider<Activity> activityProvider;
    private Provider<AppRepository> appRepositoryProvider;
    /**
     * Mapper fields come in pairs: the MembersInjector fills a mapper's injected fields with
     * sub-mappers, and the Provider creates a new mapper and runs that injector on it. None of
     * these providers is scoped, so every get() yields a fresh mapper tree.
     */
    private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;
    private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;
    private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;
    private Provider<AttributeValueMapper> attributeValueMapperProvider;
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;
    private Provider<BundleOptionMapper> bundleOptionMapperProvider;
    /**
     * Repository providers are anonymous factories that ask the parent component again on every
     * get(); any caching of repositories is up to the parent.
     */
    private Provider<CachingRepository> cachingRepositoryProvider;
    private Provider<DeviceRepository> deviceRepositoryProvider;
    private MembersInjector<GeneralSettingModelDataMapper> generalSettingModelDataMapperMembersInjector;
    private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;
    private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;
    private Provider<GroupedItemMapper> groupedItemMapperProvider;
    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;
    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;
    private MembersInjector<MagentoWebActivity> magentoWebActivityMembersInjector;
    private MembersInjector<MagentoWebFragment> magentoWebFragmentMembersInjector;
    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;
    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;
    private Provider<ModuleRepository> moduleRepositoryProvider;
    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;
    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;
    private Provider<PostExecutionThread> postExecutionThreadProvider;
    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;
    private Provider<ProductModelDataMapper> productModelDataMapperProvider;
    private Provider<ProductRepository> productRepositoryProvider;
    /**
     * Every use-case provider has the same Provider<BaseUseCase> type, so which use case a
     * consumer receives is fixed only by which field is passed in which argument position in
     * initialize; swapping two of them would still compile but inject the wrong use case.
     */
    private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
    private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
    private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
    private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
    private Provider<CommonPresenter> provideCommonPresenterProvider;
    private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
    /**
     * Supplies AppThemeProvider objects built from the app repository and an AppModelDataMapper;
     * read by both CommonPresenter's factory and BaseActivity's injector.
     */
    private Provider<AppThemeProvider> provideGetAppThemeProvider;
    private Provider<BaseUseCase> provideGetAutoLoginUrlUseCaseProvider;
    private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
    private Provider<BaseUseCase> provideGetUserUseCaseProvider;
    private Provider<MagentoWebPresenter> provideMagentoWebPresenterImpProvider;
    private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
    private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
    private Provider<SimpleWebPresenter> provideSimpleWebPresenterProvider;
    private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;
    private Provider<SCAttributeMapper> sCAttributeMapperProvider;
    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;
    private Provider<SCOptionMapper> sCOptionMapperProvider;
    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;
    private Provider<SCProductMapper> sCProductMapperProvider;
    private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;
    private Provider<SimpleOptionMapper> simpleOptionMapperProvider;
    private MembersInjector<SimpleWebActivity> simpleWebActivityMembersInjector;
    private MembersInjector<SimpleWebFragment> simpleWebFragmentMembersInjector;
    private Provider<ThreadExecutor> threadExecutorProvider;
    private Provider<UserModelDataMapper> userModelDataMapperProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * The assert only runs when assertions are enabled; build() never passes null, and by then
     * every optional module has been defaulted, so initialize can read them directly.
     */
    private DaggerActionsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * The returned builder needs activityModule and applicationComponent before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field exactly once, in dependency order. A create call stores the provider
     * objects it is given, so a field read before its own assignment would be captured as null and
     * fail only later, on the first get(). For example, associatedAttributeMapperMembersInjector
     * needs attributeValueMapperProvider to hold its value already.
     */
    private void initialize(final Builder builder) {

        // ScopedProvider caches the first Activity the ActivityModule factory returns, so
        // activity() stays stable for the life of this component.
        this.activityProvider = ScopedProvider.create(
                ActivityModule_ActivityFactory.create(builder.activityModule));

        // SimpleOptionMapper receives a SimpleSelectionMapper through member injection; the
        // provider on the next line runs this injector on each mapper it creates.
        this.simpleOptionMapperMembersInjector = SimpleOptionMapper_MembersInjector.create(
                SimpleSelectionMapper_Factory.create());
        this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
        this.groupedItemMapperMembersInjector = GroupedItemMapper_MembersInjector.create(
                PriceMapper_Factory.create());
        this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
        this.bundleOptionMapperMembersInjector = BundleOptionMapper_MembersInjector.create(
                BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
        this.attributeValueMapperMembersInjector = AttributeValueMapper_MembersInjector.create(
                AssociatedProductMapper_Factory.create());
        this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
        // Reads attributeValueMapperProvider assigned just above, so these two steps cannot be
        // swapped.
        this.associatedAttributeMapperMembersInjector = AssociatedAttributeMapper_MembersInjector.create(
                attributeValueMapperProvider,
                AssociatedProductMapper_Factory.create());
        this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(
                associatedAttributeMapperMembersInjector);
        // Chain built bottom-up: SCProductMapper, given a PriceMapper, feeds SCOptionMapper, which
        // feeds SCAttributeMapper; each provider must exist before the next injector captures it.
        this.sCProductMapperMembersInjector = SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());
        this.sCProductMapperProvider = SCProductMapper_Factory.create(sCProductMapperMembersInjector);
        this.sCOptionMapperMembersInjector = SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
        this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
        this.sCAttributeMapperMembersInjector = SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
        this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
        // ProductModelDataMapper is the hub of the mapper graph. Its injector takes eight
        // providers in a fixed order, so one get() of the product provider builds a whole fresh
        // tree: a PriceMapper, a SimpleOptionMapper with its SimpleSelectionMapper, a
        // GroupedItemMapper, a BundleOptionMapper, an AssociatedAttributeMapper with its
        // AttributeValueMapper, and an SCAttributeMapper with its SCOptionMapper and
        // SCProductMapper.
        this.productModelDataMapperMembersInjector = ProductModelDataMapper_MembersInjector.create(
                PriceMapper_Factory.create(),
                simpleOptionMapperProvider,
                SimpleSelectionMapper_Factory.create(),
                groupedItemMapperProvider,
                bundleOptionMapperProvider,
                AssociatedProductMapper_Factory.create(),
                associatedAttributeMapperProvider,
                sCAttributeMapperProvider);
        this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(
                productModelDataMapperMembersInjector);
        // The layer-navigation mapper has its own small tree with a LayerNavigationItemDataMapper
        // and does not depend on the product mappers; it only has to be assigned before the module
        // mapper below reads it.
        this.layerNavigationDataMapperMembersInjector = LayerNavigationDataMapper_MembersInjector.create(
                LayerNavigationItemDataMapper_Factory.create());
        this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(
                layerNavigationDataMapperMembersInjector);
        // PhotoModelDataMapper reuses productModelDataMapperProvider, so each photo mapper gets
        // its own product mapper tree rather than a shared one.
        this.photoModelDataMapperMembersInjector = PhotoModelDataMapper_MembersInjector.create(
                productModelDataMapperProvider);
        this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
        // ModuleModelDataMapper depends on the product, layer-navigation and photo mappers, which
        // is why it comes after all three.
        this.moduleModelDataMapperMembersInjector = ModuleModelDataMapper_MembersInjector.create(
                productModelDataMapperProvider,
                layerNavigationDataMapperProvider,
                photoModelDataMapperProvider);
        this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(
                moduleModelDataMapperMembersInjector);
        // Sits on top of the module mapper; in this component it is read only by CommonPresenter's
        // factory further down.
        this.generalSettingModelDataMapperMembersInjector = GeneralSettingModelDataMapper_MembersInjector.create(
                moduleModelDataMapperProvider);
        this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(
                generalSettingModelDataMapperMembersInjector);
        // UserModelDataMapper takes the product mapper provider through its factory directly
        // rather than through a members injector.
        this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);

        // Each request calls applicationComponent.appRepository() again. A null return becomes a
        // NullPointerException at the moment of use, not at build time. The field is read through
        // the captured builder on every get(), so a later applicationComponent(...) call on the
        // same builder changes which parent these factories reach.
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

        // The currency formatter and theme provider depend only on the app repository, so they are
        // wired as soon as that provider exists.
        this.provideCurrencyFormatterProvider = SpecialModule_ProvideCurrencyFormatterFactory.create(
                builder.specialModule, appRepositoryProvider);
        this.provideGetAppThemeProvider = SpecialModule_ProvideGetAppThemeProviderFactory.create(
                builder.specialModule,
                appRepositoryProvider,
                AppModelDataMapper_Factory.create());

        // Same lazy, null-checked delegation as appRepositoryProvider, for the ThreadExecutor
        // handed to each use-case factory below.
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

        // Likewise for the PostExecutionThread; every use-case factory below takes both this and
        // the executor provider.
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

        // Lazy, null-checked delegation to the parent's module repository.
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

        // First use case wired; it needs both thread providers plus the app and module
        // repositories, so it must follow all four assignments.
        this.provideGetGeneralSettingUseCaseProvider = SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                moduleRepositoryProvider);

        // Lazy, null-checked delegation to the parent's user repository.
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

        // Lazy, null-checked delegation to the parent's caching repository.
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

        // Takes the widest set of dependencies among these use cases: both thread providers and
        // the user, app, module and caching repositories, all of which must already be assigned.
        this.provideBackToDevAppListUseCaseProvider = SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                userRepositoryProvider,
                appRepositoryProvider,
                moduleRepositoryProvider,
                cachingRepositoryProvider
        );
        // Reads module repository before app repository, the reverse of the general-setting use
        // case; the order follows this factory's own parameter list.
        this.provideCheckPushNotificationUseCaseProvider = SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                moduleRepositoryProvider,
                appRepositoryProvider
        );

        // In this component the device repository is read only by the register-push-notification
        // use case below.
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

        // Needs the device repository assigned just above in addition to the app and user
        // repositories.
        this.provideRegisterPushNotificationUseCaseProvider = SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                userRepositoryProvider,
                deviceRepositoryProvider
        );
        // Depends on the caching and module repositories, so it must follow both anonymous
        // factories.
        this.provideClearCachingProductUseCaseProvider = SpecialModule_ProvideClearCachingProductUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                cachingRepositoryProvider,
                moduleRepositoryProvider);
        // Check and update of the shake guide each get their own use case, both built from the
        // thread providers and the app repository.
        this.provideCheckShowShakeGuideUseCaseProvider = SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider
        );
        this.provideUpdateShowShakeGuideUseCaseProvider = SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider
        );
        // This factory takes the user repository before the thread providers, unlike the
        // SpecialModule factories above.
        this.provideGetUserUseCaseProvider = UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule,
                userRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider
        );

        // Lazy, null-checked delegation to the parent's product repository, read only by the
        // save-recent-search use case.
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

        // Needs the product repository assigned just above, so it cannot move before that factory.
        this.provideSaveRecentSearchUseCaseProvider = UserModule_ProvideSaveRecentSearchUseCaseFactory.create(
                builder.userModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider,
                productRepositoryProvider
        );

        // CommonPresenter gathers two mappers, the currency formatter, the theme provider and nine
        // use cases. Since all nine use-case arguments share one type, their position is the only
        // thing binding each one to its parameter. Every provider listed must already be assigned,
        // which is why this comes after all the use cases.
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
                provideSaveRecentSearchUseCaseProvider
        );

        // The first argument is a no-op injector for BaseActivity's supertype, so nothing above
        // BaseActivity is injected; the others supply a Navigator, a CommonPresenter and an
        // AppThemeProvider.
        this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                Navigator_Factory.create(),
                provideCommonPresenterProvider,
                provideGetAppThemeProvider);
        // A SimpleWebActivity receives only BaseActivity's members; the delegating injector
        // forwards to baseActivityMembersInjector.
        this.simpleWebActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

        // The auto-login URL use case is read only by the two web presenters, so it is wired just
        // before them.
        this.provideGetAutoLoginUrlUseCaseProvider = SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory.create(
                builder.specialModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                appRepositoryProvider
        );

        // Both web presenters are built from the same two use-case providers; because those
        // providers are unscoped here, each presenter gets its own new use cases.
        this.provideSimpleWebPresenterProvider = ActionModule_ProvideSimpleWebPresenterFactory
                .create(builder.actionModule,
                        provideGetAutoLoginUrlUseCaseProvider,
                        provideGetUserUseCaseProvider
                );


        // The supertype injector is a no-op, and the one injected member comes from
        // provideSimpleWebPresenterProvider, so each injected fragment receives a newly provided
        // presenter.
        this.simpleWebFragmentMembersInjector =
                SimpleWebFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        this.provideSimpleWebPresenterProvider);

        // Same forwarding as SimpleWebActivity: a MagentoWebActivity gets only BaseActivity's
        // members.
        this.magentoWebActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

        // Mirrors the simple-web presenter wiring, with the same auto-login and get-user use-case
        // providers.
        this.provideMagentoWebPresenterImpProvider = ActionModule_ProvideMagentoWebPresenterImpFactory
                .create(builder.actionModule,
                        provideGetAutoLoginUrlUseCaseProvider,
                        provideGetUserUseCaseProvider
                );


        // Like the simple-web fragment injector, the only injected member is a presenter, here
        // from provideMagentoWebPresenterImpProvider.
        this.magentoWebFragmentMembersInjector =
                MagentoWebFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        this.provideMagentoWebPresenterImpProvider);
    }

    /**
     * Returns the Activity cached by ScopedProvider; the first call creates it through
     * ActivityModule.
     */
    @Override
    public Activity activity() {
        return this.activityProvider.get();
    }

    /**
     * Injection of this activity builds a CommonPresenter, and with it every use case and mapper
     * tree in that presenter's graph, at this point.
     */
    @Override
    public void inject(SimpleWebActivity activity) {
        this.simpleWebActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each call asks the presenter provider again, so injecting two fragments gives them separate
     * presenters.
     */
    @Override
    public void inject(SimpleWebFragment simpleWebFragment) {
        this.simpleWebFragmentMembersInjector.injectMembers(simpleWebFragment);
    }

    /**
     * Fills only the BaseActivity members, exactly as for SimpleWebActivity.
     */
    @Override
    public void inject(MagentoWebActivity webActivity) {
        this.magentoWebActivityMembersInjector.injectMembers(webActivity);
    }

    /**
     * Each call injects a newly provided MagentoWebPresenter into the fragment.
     */
    @Override
    public void inject(MagentoWebFragment simpleWebFragment) {
        this.magentoWebFragmentMembersInjector.injectMembers(simpleWebFragment);
    }

    /**
     * Holds the modules and parent component until build(); each setter rejects null and returns
     * the builder for chaining.
     */
    public static final class Builder {
        private ActionModule actionModule;

        private ActivityModule activityModule;

        private SpecialModule specialModule;

        private BaseModule baseModule;

        private HomeModule homeModule;

        private UserModule userModule;

        private MessageModule messageModule;

        private ProductModule productModule;

        private PhotoCatalogModule photoCatalogModule;

        /**
         * Supplies repositories and threads; the factories in initialize reach it through this
         * field at every get(), not just once.
         */
        private ApplicationComponent applicationComponent;

        private Builder() {
        }

        /**
         * Checks activityModule first, then fills each unset optional module with a new instance,
         * and only then checks applicationComponent. So builder().activityModule(m).build() throws
         * "applicationComponent must be set" after the defaults are already stored in the builder,
         * and a builder with neither set reports only the missing activityModule.
         */
        public ActionsComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            if (actionModule == null) {
                this.actionModule = new ActionModule();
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
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Calling build() again on the same builder yields a second component that shares
            // these module objects but has its own cached Activity.
            return new DaggerActionsComponent(this);
        }

        /**
         * Required: build() has no default ActivityModule and throws without one.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        /**
         * Optional; build() creates a default when unset. It provides both web presenters.
         */
        public Builder actionModule(ActionModule actionModule) {
            if (actionModule == null) {
                throw new NullPointerException("actionModule");
            }
            this.actionModule = actionModule;
            return this;
        }

        /**
         * Optional; the default instance feeds every SpecialModule factory in initialize.
         */
        public Builder specialModule(SpecialModule specialModule) {
            if (specialModule == null) {
                throw new NullPointerException("specialModule");
            }
            this.specialModule = specialModule;
            return this;
        }

        /**
         * Optional; build() substitutes a new instance when unset.
         */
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
         * Optional; it provides the get-user and save-recent-search use cases.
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
         * Required: null is rejected here, and an unset value is rejected by build().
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
