/*
 * Builds and holds the object graph for one screen-level scope: initialize wires Provider and
 * MembersInjector objects so that presenters, use cases, data mappers and the current Activity can
 * be supplied, and the inject methods push presenters into the dev-login, app-list,
 * app-registration, development and my-account screens. Repositories and threading objects come
 * from a parent ApplicationComponent through small adapter factories, while the module objects
 * held by the Builder create use cases and presenters. All presenters and many use cases are
 * wrapped in ScopedProvider, so one component instance hands out one instance of each; the mappers
 * are unscoped and rebuilt on each request. A component can only be made through builder(), which
 * must be given an ActivityModule and an ApplicationComponent before build().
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
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyAccountPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.profile.MyAccountFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideAuthenticateCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevAppListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevAppRegistrationPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideDevelopmentPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideGetGPlusAccessTokenFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideLogoutCasUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideRemoveShoppingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveAuthenticatedUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.HomeModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppThemeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideRegisterAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideSaveAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule_ProvideSaveAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMyAccountPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.QuoteModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckUserAuthenticationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMenuItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideLogOutUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideReloadUserProfileUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.MenuItemDataMapper_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements UserComponent by delegating each interface method to a provider or members injector
 * prepared once in initialize; every field below is written only there and only read afterwards,
 * so the wiring is fixed for the life of the instance.
 */
public final class DaggerUserComponent implements UserComponent {

    /**
     * Scoped, so activity() returns the same Activity object on every call for this component,
     * taken from the ActivityModule given to the builder.
     */
    private Provider<Activity> activityProvider;

    /**
     * Unscoped: each get() makes a new UserModelDataMapper and, through its constructor argument,
     * asks the unscoped product mapper provider as well, so nothing in this chain is cached.
     */
    private Provider<UserModelDataMapper> userModelDataMapperProvider;

    /**
     * Adapter that asks the parent ApplicationComponent on every get(); this component keeps no
     * reference to the repository itself, so any sharing of it depends on the parent.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ThreadExecutor> threadExecutorProvider;

    private Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Fields named provide...Provider hold use cases from module factories; whether one is cached
     * depends on the ScopedProvider wrapping chosen in initialize, not on the field type.
     */
    private Provider<BaseUseCase> provideAuthenticateCasUserUseCaseProvider;

    private Provider<BaseUseCase> provideSaveAuthenticatedUserUseCaseProvider;

    private Provider<BaseUseCase> provideLoginWithFacebookUseCaseProvider;

    private Provider<BaseUseCase> provideGetGPlusAccessTokenProvider;

    private Provider<DevLoginPresenter> provideDevLoginPresenterProvider;

    /**
     * Members injectors like this one set the presenter field on a screen object the caller
     * already created; they never construct the screen.
     */
    private MembersInjector<DevLoginFragment> devLoginFragmentMembersInjector;

    private Provider<AppRepository> appRepositoryProvider;

    private Provider<BaseUseCase> provideGetAppListUseCaseProvider;

    private Provider<BaseUseCase> provideSaveAppUseCaseProvider;

    /**
     * Each mapper has a pair: a MembersInjector that fills its fields and a Provider whose factory
     * creates the mapper and then runs that injector, which is why the injector field is always
     * assigned before its provider.
     */
    private MembersInjector<SimpleOptionMapper> simpleOptionMapperMembersInjector;

    private Provider<SimpleOptionMapper> simpleOptionMapperProvider;

    private MembersInjector<GroupedItemMapper> groupedItemMapperMembersInjector;

    private Provider<GroupedItemMapper> groupedItemMapperProvider;

    private MembersInjector<BundleOptionMapper> bundleOptionMapperMembersInjector;

    private Provider<BundleOptionMapper> bundleOptionMapperProvider;

    private MembersInjector<ProductModelDataMapper> productModelDataMapperMembersInjector;

    private MembersInjector<AttributeValueMapper> attributeValueMapperMembersInjector;

    private Provider<AttributeValueMapper> attributeValueMapperProvider;

    private MembersInjector<AssociatedAttributeMapper> associatedAttributeMapperMembersInjector;

    private Provider<AssociatedAttributeMapper> associatedAttributeMapperProvider;

    private MembersInjector<SCOptionMapper> sCOptionMapperMembersInjector;

    private Provider<SCOptionMapper> sCOptionMapperProvider;

    private MembersInjector<SCAttributeMapper> sCAttributeMapperMembersInjector;

    private Provider<SCAttributeMapper> sCAttributeMapperProvider;

    /**
     * Built from five other mapper providers plus fresh price, simple-selection and
     * associated-product factories; the user, photo and module mappers all take this provider as
     * an input.
     */
    private Provider<ProductModelDataMapper> productModelDataMapperProvider;

    private MembersInjector<SCProductMapper> sCProductMapperMembersInjector;

    private Provider<SCProductMapper> sCProductMapperProvider;

    private Provider<ModuleRepository> moduleRepositoryProvider;

    private Provider<BaseUseCase> provideLogoutCasUserUseCaseProvider;

    private Provider<BaseUseCase> provideGetCasUserUseCaseProvider;

    private Provider<DevAppListPresenter> provideDevAppListPresenterProvider;

    private MembersInjector<DevAppListFragment> devAppListFragmentMembersInjector;

    private MembersInjector<PhotoModelDataMapper> photoModelDataMapperMembersInjector;

    private Provider<PhotoModelDataMapper> photoModelDataMapperProvider;

    private MembersInjector<LayerNavigationDataMapper> layerNavigationDataMapperMembersInjector;

    private Provider<LayerNavigationDataMapper> layerNavigationDataMapperProvider;

    private MembersInjector<ModuleModelDataMapper> moduleModelDataMapperMembersInjector;

    private Provider<ModuleModelDataMapper> moduleModelDataMapperProvider;

    /**
     * Top of the longest mapper chain: general setting, then module, then product, layer
     * navigation and photo mappers, with the photo mapper again depending on the product mapper.
     */
    private MembersInjector<GeneralSettingModelDataMapper>
            generalSettingModelDataMapperMembersInjector;

    private Provider<GeneralSettingModelDataMapper> generalSettingModelDataMapperProvider;

    private Provider<CachingRepository> cachingRepositoryProvider;

    private Provider<BaseUseCase> provideSaveBrandedAppSettingUseCaseProvider;

    private Provider<BaseUseCase> provideSaveAppDataUseCaseProvider;

    private Provider<DeviceRepository> deviceRepositoryProvider;

    private Provider<BaseUseCase> provideRegisterAppUseCaseProvider;

    private Provider<BaseUseCase> provideGetAppThemeUseCaseProvider;

    private Provider<BaseUseCase> provideGetMenuItemUseCaseProvider;

    private Provider<BaseUseCase> provideCheckUserAuthenticationUseCaseProvider;

    private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;

    private Provider<ShoppingCartRepository> shoppingCartRepositoryProvider;

    private Provider<BaseUseCase> provideRemoveShoppingCartUseCaseProvider;

    private Provider<DevAppRegistrationPresenter> provideDevAppRegistrationPresenterProvider;

    private MembersInjector<DevAppRegistrationFragment> devAppRegistrationFragmentMembersInjector;

    private Provider<BaseUseCase> provideGetAppUseCaseProvider;

    private Provider<BaseUseCase> provideClearCachingUseCaseProvider;

    private Provider<DevBusinessPresenter> provideDevelopmentPresenterProvider;

    private MembersInjector<DevelopmentActivity> developmentActivityMembersInjector;

    private Provider<BaseUseCase> provideGetUserUseCaseProvider;

    private Provider<BaseUseCase> provideLogOutUserUseCaseProvider;

    private Provider<BaseUseCase> provideReloadUserProfileUseCaseProvider;

    private Provider<OnlineCartRepository> onlineCartRepositoryProvider;

    private Provider<BaseUseCase> provideSaveCartIdUseCaseProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;

    private Provider<MyAccountPresenter> provideMyAccountPresenterProvider;

    private MembersInjector<MyAccountFragment> myAccountFragmentMembersInjector;

    /**
     * Private so that instances come only from Builder.build(), which has already checked the
     * required inputs; the assert runs only when assertions are enabled.
     */
    private DaggerUserComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty builder; each builder can produce components, each with its own scoped
     * instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns every field in dependency order. Provider fields are passed by value into the
     * factories, so a field used as an argument must already be assigned when it is passed; moving
     * a statement above the one that sets its inputs would pass null into that factory. The final
     * builder reference is captured by the anonymous adapters below, so the builder stays
     * reachable for as long as this component is.
     */
    private void initialize(final Builder builder) {

        // ScopedProvider keeps the first Activity the module factory returns, so later calls no
        // longer reach the module method.
        this.activityProvider =
                ScopedProvider.create(ActivityModule_ActivityFactory.create(builder.activityModule));

        // Simple option mapper: its injector receives a SimpleSelectionMapper factory, and the
        // option factory below builds the mapper and then runs this injector on it.
        this.simpleOptionMapperMembersInjector =
                SimpleOptionMapper_MembersInjector.create(SimpleSelectionMapper_Factory.create());

        this.simpleOptionMapperProvider =
                SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);

        // Grouped item mapper: injected with a price mapper factory, then wrapped by its own
        // factory just below.
        this.groupedItemMapperMembersInjector =
                GroupedItemMapper_MembersInjector.create(PriceMapper_Factory.create());

        this.groupedItemMapperProvider =
                GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);

        // Bundle option mapper: injected with a bundle selection mapper factory, following the
        // same injector-then-factory pattern.
        this.bundleOptionMapperMembersInjector =
                BundleOptionMapper_MembersInjector.create(BundleSelectionMapper_Factory.create());

        this.bundleOptionMapperProvider =
                BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);

        // Attribute value mapper comes before the associated attribute injector, which takes
        // attributeValueMapperProvider as its first argument.
        this.attributeValueMapperMembersInjector =
                AttributeValueMapper_MembersInjector.create(AssociatedProductMapper_Factory.create());

        this.attributeValueMapperProvider =
                AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);

        // Needs both attributeValueMapperProvider and an associated product factory, so it can
        // only follow the two statements above it.
        this.associatedAttributeMapperMembersInjector =
                AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider,
                        AssociatedProductMapper_Factory.create());

        this.associatedAttributeMapperProvider =
                AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);

        // The single-configurable chain is built bottom-up: product mapper first, then the option
        // mapper that receives it, then the attribute mapper that receives the option mapper. None
        // of the three providers caches, so each request for an SCAttributeMapper walks the chain
        // again.
        this.sCProductMapperMembersInjector =
                SCProductMapper_MembersInjector.create(PriceMapper_Factory.create());

        this.sCProductMapperProvider =
                SCProductMapper_Factory.create(sCProductMapperMembersInjector);

        this.sCOptionMapperMembersInjector =
                SCOptionMapper_MembersInjector.create(sCProductMapperProvider);

        this.sCOptionMapperProvider =
                SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);

        this.sCAttributeMapperMembersInjector =
                SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);

        this.sCAttributeMapperProvider =
                SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);

        // Eight inputs, positional, in the order the product mapper's injector expects: five
        // mapper providers built above and three fresh factories for price, simple selection and
        // associated product mappers. Every mapper provider passed here must already be assigned
        // above this statement.
        this.productModelDataMapperMembersInjector =
                ProductModelDataMapper_MembersInjector.create(PriceMapper_Factory.create(),
                        simpleOptionMapperProvider,
                        SimpleSelectionMapper_Factory.create(),
                        groupedItemMapperProvider,
                        bundleOptionMapperProvider,
                        AssociatedProductMapper_Factory.create(),
                        associatedAttributeMapperProvider,
                        sCAttributeMapperProvider);

        // Assigned only after its injector, and before the user, photo and module mappers, which
        // all take this provider.
        this.productModelDataMapperProvider =
                ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);

        // The user mapper is constructed with the product mapper provider, so every user mapper
        // request can also reach a new product mapper and its whole unscoped subtree.
        this.userModelDataMapperProvider =
                UserModelDataMapper_Factory.create(productModelDataMapperProvider);

        // Bridges the parent component into a Provider: each get() calls userRepository() on
        // builder.applicationComponent, reading that builder field at call time rather than now,
        // and turns a null result into a NullPointerException because the parent method is not
        // declared nullable. Nothing is cached here.
        this.userRepositoryProvider = new Factory<UserRepository>() {
            @Override
            public UserRepository get() {
                UserRepository provided =
                        builder.applicationComponent.userRepository();
                // A null from the parent is rejected at once instead of flowing into a use case
                // where it would fail far from its source.
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Same adapter pattern for the background executor handed to every use-case factory below.
        this.threadExecutorProvider = new Factory<ThreadExecutor>() {
            @Override
            public ThreadExecutor get() {
                ThreadExecutor provided =
                        builder.applicationComponent.threadExecutor();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Same adapter for the post-execution thread; in every use-case factory call below it is
        // passed directly after the executor.
        this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
            @Override
            public PostExecutionThread get() {
                PostExecutionThread provided =
                        builder.applicationComponent.postExecutionThread();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Scoped: the module's authenticate use case is created on the first get() and reused for
        // the rest of this component's life.
        this.provideAuthenticateCasUserUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideAuthenticateCasUserUseCaseFactory
                        .create(builder.devBusinessModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Scoped like the use case above, and built from the same user repository and threading
        // adapters.
        this.provideSaveAuthenticatedUserUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideSaveAuthenticatedUserUseCaseFactory
                        .create(builder.devBusinessModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideLoginWithFacebookUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideLoginWithFacebookUseCaseFactory
                        .create(builder.devBusinessModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // The argument order differs from its neighbours: executor and post-execution thread come
        // before the user repository here, matching this factory's own create signature.
        this.provideGetGPlusAccessTokenProvider =
                ScopedProvider.create(DevBusinessModule_ProvideGetGPlusAccessTokenFactory
                        .create(builder.devBusinessModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                userRepositoryProvider));

        // The dev login presenter receives providers of the user mapper and four scoped use cases.
        // Being scoped itself, it is built once: injecting two DevLoginFragment objects through
        // the same component gives both the same presenter, while a component from a second
        // build() gives a different one.
        this.provideDevLoginPresenterProvider =
                ScopedProvider.create(DevBusinessModule_ProvideDevLoginPresenterFactory
                        .create(builder.devBusinessModule,
                                userModelDataMapperProvider,
                                provideAuthenticateCasUserUseCaseProvider,
                                provideSaveAuthenticatedUserUseCaseProvider,
                                provideLoginWithFacebookUseCaseProvider,
                                provideGetGPlusAccessTokenProvider));

        // noOp() is passed as the supertype injector, so this injector fills nothing declared in
        // the fragment's superclasses and sets only the presenter from the provider below.
        this.devLoginFragmentMembersInjector =
                DevLoginFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideDevLoginPresenterProvider);

        // Adapter for the parent's app repository, with the same null check; first needed by the
        // app list use case right after it.
        this.appRepositoryProvider = new Factory<AppRepository>() {
            @Override
            public AppRepository get() {
                AppRepository provided =
                        builder.applicationComponent.appRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Takes both the user and app repositories in addition to the executor pair, so both
        // adapters must be assigned before this statement.
        this.provideGetAppListUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideGetAppListUseCaseFactory
                        .create(builder.galriRioAppModule,
                                userRepositoryProvider,
                                appRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideSaveAppUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideSaveAppUseCaseFactory
                        .create(builder.galriRioAppModule,
                                appRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Adapter for the parent's module repository; the logout, menu item, user authentication,
        // general setting, clear caching and branded setting use cases all take it.
        this.moduleRepositoryProvider = new Factory<ModuleRepository>() {
            @Override
            public ModuleRepository get() {
                ModuleRepository provided =
                        builder.applicationComponent.moduleRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Logout needs the module repository as well as the user repository, which is why the
        // module repository adapter is assigned just above.
        this.provideLogoutCasUserUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideLogoutCasUserUseCaseFactory
                        .create(builder.devBusinessModule,
                                userRepositoryProvider,
                                moduleRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        this.provideGetCasUserUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideGetCasUserUseCaseFactory
                        .create(builder.devBusinessModule,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // AppModelDataMapper_Factory.create() is created inline because this is its only use; the
        // presenter takes two mappers and four scoped use cases. The get-CAS-user use case passed
        // here is the same scoped provider later given to the development presenter, so both
        // presenters share one instance.
        this.provideDevAppListPresenterProvider =
                ScopedProvider.create(DevBusinessModule_ProvideDevAppListPresenterFactory.create(
                        builder.devBusinessModule,
                        AppModelDataMapper_Factory.create(),
                        userModelDataMapperProvider,
                        provideGetAppListUseCaseProvider,
                        provideSaveAppUseCaseProvider,
                        provideLogoutCasUserUseCaseProvider,
                        provideGetCasUserUseCaseProvider));

        // Same noOp supertype pattern; sets only the app list presenter on the fragment.
        this.devAppListFragmentMembersInjector =
                DevAppListFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideDevAppListPresenterProvider);

        // Layer navigation mapper injected with an item mapper factory; it must exist before the
        // module mapper injector below.
        this.layerNavigationDataMapperMembersInjector =
                LayerNavigationDataMapper_MembersInjector.create(
                        LayerNavigationItemDataMapper_Factory.create());

        this.layerNavigationDataMapperProvider =
                LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);

        // The photo mapper depends on productModelDataMapperProvider, which is why it appears only
        // after that provider is assigned.
        this.photoModelDataMapperMembersInjector =
                PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);

        this.photoModelDataMapperProvider =
                PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);

        // The module mapper needs product, layer navigation and photo providers, all three
        // assigned above.
        this.moduleModelDataMapperMembersInjector =
                ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider,
                        layerNavigationDataMapperProvider,
                        photoModelDataMapperProvider);

        this.moduleModelDataMapperProvider =
                ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);

        // The general setting mapper wraps the module mapper; since no mapper in the chain is
        // scoped, every request repeats the chain down to product mappers.
        this.generalSettingModelDataMapperMembersInjector =
                GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);

        this.generalSettingModelDataMapperProvider =
                GeneralSettingModelDataMapper_Factory
                        .create(generalSettingModelDataMapperMembersInjector);

        // Adapter for the parent's caching repository; used by the branded setting and clear
        // caching use cases.
        this.cachingRepositoryProvider = new Factory<CachingRepository>() {
            @Override
            public CachingRepository get() {
                CachingRepository provided =
                        builder.applicationComponent.cachingRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Takes the largest set of repositories among the use cases here (app, user, module and
        // caching), so all four adapters must be assigned before this statement.
        this.provideSaveBrandedAppSettingUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideSaveBrandedAppSettingUseCaseFactory
                        .create(builder.devBusinessModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                appRepositoryProvider,
                                userRepositoryProvider,
                                moduleRepositoryProvider,
                                cachingRepositoryProvider));

        // Scoped save-app-data use case from the app module, built from the app repository and the
        // executor pair.
        this.provideSaveAppDataUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideSaveAppDataUseCaseFactory
                        .create(builder.galriRioAppModule,
                                appRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Adapter for the parent's device repository; only the register app use case takes it.
        this.deviceRepositoryProvider = new Factory<DeviceRepository>() {
            @Override
            public DeviceRepository get() {
                DeviceRepository provided =
                        builder.applicationComponent.deviceRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Register app combines the app and device repositories, which is why the device adapter
        // sits directly above.
        this.provideRegisterAppUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideRegisterAppUseCaseFactory
                        .create(builder.galriRioAppModule,
                                appRepositoryProvider,
                                deviceRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Scoped theme use case, built from the app repository and the executor pair.
        this.provideGetAppThemeUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideGetAppThemeUseCaseFactory
                        .create(builder.galriRioAppModule,
                                appRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Not wrapped in ScopedProvider: each get() goes back to the special module factory, so
        // whatever it returns is not cached by this component. The same holds for the user
        // authentication and general setting use cases that follow.
        this.provideGetMenuItemUseCaseProvider =
                SpecialModule_ProvideGetMenuItemUseCaseFactory
                        .create(builder.specialModule,
                                appRepositoryProvider,
                                moduleRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider);

        this.provideCheckUserAuthenticationUseCaseProvider =
                SpecialModule_ProvideCheckUserAuthenticationUseCaseFactory
                        .create(builder.specialModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                appRepositoryProvider,
                                moduleRepositoryProvider,
                                userRepositoryProvider);

        this.provideGetGeneralSettingUseCaseProvider =
                SpecialModule_ProvideGetGeneralSettingUseCaseFactory
                        .create(builder.specialModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                appRepositoryProvider,
                                moduleRepositoryProvider);

        // Adapter for the parent's shopping cart repository, needed by the remove shopping cart
        // use case below.
        this.shoppingCartRepositoryProvider = new Factory<ShoppingCartRepository>() {
            @Override
            public ShoppingCartRepository get() {
                ShoppingCartRepository provided =
                        builder.applicationComponent.shoppingCartRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Scoped remove-cart use case, built only from the shopping cart repository and the
        // executor pair.
        this.provideRemoveShoppingCartUseCaseProvider =
                ScopedProvider.create(DevBusinessModule_ProvideRemoveShoppingCartUseCaseFactory
                        .create(builder.devBusinessModule,
                                shoppingCartRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Eleven inputs after the module: the app repository itself, a fresh menu item mapper
        // factory, the general setting mapper, and eight use cases, of which three (menu item,
        // user authentication, general setting) are unscoped. The presenter is scoped, so those
        // three are requested when it is first built.
        this.provideDevAppRegistrationPresenterProvider =
                ScopedProvider.create(DevBusinessModule_ProvideDevAppRegistrationPresenterFactory
                        .create(builder.devBusinessModule,
                                appRepositoryProvider,
                                MenuItemDataMapper_Factory.create(),
                                generalSettingModelDataMapperProvider,
                                provideSaveBrandedAppSettingUseCaseProvider,
                                provideSaveAppDataUseCaseProvider,
                                provideRegisterAppUseCaseProvider,
                                provideGetAppThemeUseCaseProvider,
                                provideGetMenuItemUseCaseProvider,
                                provideCheckUserAuthenticationUseCaseProvider,
                                provideGetGeneralSettingUseCaseProvider,
                                provideRemoveShoppingCartUseCaseProvider));

        // Besides the presenter, this injector takes a Navigator factory; Navigator is unscoped
        // here, so each injection asks the factory again.
        this.devAppRegistrationFragmentMembersInjector =
                DevAppRegistrationFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideDevAppRegistrationPresenterProvider,
                        Navigator_Factory.create());

        // Scoped get-app use case; used only by the development presenter below.
        this.provideGetAppUseCaseProvider =
                ScopedProvider.create(GalriRioAppModule_ProvideGetAppUseCaseFactory
                        .create(builder.galriRioAppModule,
                                appRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Unscoped clear caching use case needing the caching and module repositories.
        this.provideClearCachingUseCaseProvider =
                SpecialModule_ProvideClearCachingUseCaseFactory
                        .create(builder.specialModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                cachingRepositoryProvider,
                                moduleRepositoryProvider);

        // Shares the scoped get-CAS-user use case with the app list presenter, and adds the
        // get-app and clear caching use cases.
        this.provideDevelopmentPresenterProvider =
                ScopedProvider.create(DevBusinessModule_ProvideDevelopmentPresenterFactory
                        .create(builder.devBusinessModule,
                                provideGetCasUserUseCaseProvider,
                                provideGetAppUseCaseProvider,
                                provideClearCachingUseCaseProvider));

        // Sets only the development presenter on the activity; superclass fields are left to
        // nothing, as the noOp injector does nothing.
        this.developmentActivityMembersInjector =
                DevelopmentActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideDevelopmentPresenterProvider);

        // User module use cases are mixed: get-user and log-out are unscoped, while reload-profile
        // below is scoped.
        this.provideGetUserUseCaseProvider =
                UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule,
                        userRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        this.provideLogOutUserUseCaseProvider =
                UserModule_ProvideLogOutUserUseCaseFactory.create(builder.userModule,
                        userRepositoryProvider,
                        appRepositoryProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider);

        // Scoped, unlike the two user module use cases above it.
        this.provideReloadUserProfileUseCaseProvider =
                ScopedProvider.create(UserModule_ProvideReloadUserProfileUseCaseFactory
                        .create(builder.userModule,
                                appRepositoryProvider,
                                userRepositoryProvider,
                                threadExecutorProvider,
                                postExecutionThreadProvider));

        // Adapter for the parent's online cart repository, used only by the save cart id use case.
        this.onlineCartRepositoryProvider = new Factory<OnlineCartRepository>() {
            @Override
            public OnlineCartRepository get() {
                OnlineCartRepository provided =
                        builder.applicationComponent.onlineCartRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        // Unscoped use case from the shopping cart module needing app, user and online cart
        // repositories.
        this.provideSaveCartIdUseCaseProvider =
                ShoppingCartModule_ProvideSaveCartIdUseCaseFactory
                        .create(builder.shoppingCartModule,
                                threadExecutorProvider,
                                postExecutionThreadProvider,
                                appRepositoryProvider,
                                userRepositoryProvider,
                                onlineCartRepositoryProvider);

        // Adapter for the parent's product repository; only the save recent search use case below
        // takes it.
        this.productRepositoryProvider = new Factory<ProductRepository>() {
            @Override
            public ProductRepository get() {
                ProductRepository provided =
                        builder.applicationComponent.productRepository();
                if (provided == null) {
                    throw new NullPointerException(
                            "Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };

        this.provideSaveRecentSearchUseCaseProvider =
                UserModule_ProvideSaveRecentSearchUseCaseFactory
                        .create(builder.userModule, threadExecutorProvider,
                                postExecutionThreadProvider,
                                appRepositoryProvider,
                                productRepositoryProvider);

        // Scoped my-account presenter taking the user mapper and five use cases, three of them
        // (get user, log out, save cart id) plus save recent search unscoped, reload profile
        // scoped.
        this.provideMyAccountPresenterProvider =
                ScopedProvider.create(MyAccountModule_ProvideMyAccountPresenterFactory
                        .create(builder.myAccountModule,
                                userModelDataMapperProvider,
                                provideGetUserUseCaseProvider,
                                provideLogOutUserUseCaseProvider,
                                provideReloadUserProfileUseCaseProvider,
                                provideSaveCartIdUseCaseProvider,
                                provideSaveRecentSearchUseCaseProvider));

        // Sets only the my-account presenter on the fragment; runs last because it needs the
        // presenter provider above.
        this.myAccountFragmentMembersInjector =
                MyAccountFragment_MembersInjector.create(
                        MembersInjectors.noOp(),
                        provideMyAccountPresenterProvider);
    }

    /**
     * Returns the single Activity held by the scoped provider for this component.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    /**
     * Sets the presenter on a fragment the caller already created; calling it again on a new
     * fragment hands over the same scoped presenter.
     */
    @Override
    public void inject(DevLoginFragment devLoginFragment) {
        devLoginFragmentMembersInjector.injectMembers(devLoginFragment);
    }

    @Override
    public void inject(DevAppListFragment devAppListFragment) {
        devAppListFragmentMembersInjector.injectMembers(devAppListFragment);
    }

    /**
     * Also sets a Navigator, obtained anew on each injection.
     */
    @Override
    public void inject(DevAppRegistrationFragment devAppRegistrationFragment) {
        devAppRegistrationFragmentMembersInjector.injectMembers(devAppRegistrationFragment);
    }

    /**
     * Fills the development presenter field of the given activity.
     */
    @Override
    public void inject(DevelopmentActivity activity) {
        developmentActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MyAccountFragment myAccountFragment) {
        myAccountFragmentMembersInjector.injectMembers(myAccountFragment);
    }

    /**
     * Collects modules and the parent component; only the ActivityModule and ApplicationComponent
     * are required, and every other module is replaced by a default instance when left unset.
     */
    public static final class Builder {

        private ActivityModule activityModule;

        private UserModule userModule;

        private GalriRioAppModule galriRioAppModule;

        private DevBusinessModule devBusinessModule;

        private MyAccountModule myAccountModule;

        private SpecialModule specialModule;

        private BaseModule baseModule;

        private HomeModule homeModule;

        private ShoppingCartModule shoppingCartModule;

        private QuoteModule quoteModule;

        private MessageModule messageModule;

        private ProductModule productModule;

        private PhotoCatalogModule photoCatalogModule;

        /**
         * Parent component that supplies every repository and both threading objects through the
         * adapters in initialize.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private so builders come only from DaggerUserComponent.builder().
         */
        private Builder() {
        }

        /**
         * Validates inputs, fills defaults and creates the component; may be called more than once
         * on one builder.
         */
        public UserComponent build() {
            // Checked first, so when both required inputs are missing the error names
            // activityModule.
            if (activityModule == null) {
                throw new IllegalStateException("activityModule must be set");
            }
            // Modules left unset get a default no-argument instance; a module given through its
            // setter is kept as is.
            if (this.userModule == null) {
                this.userModule = new UserModule();
            }
            if (this.galriRioAppModule == null) {
                this.galriRioAppModule = new GalriRioAppModule();
            }
            if (this.devBusinessModule == null) {
                this.devBusinessModule = new DevBusinessModule();
            }
            if (this.myAccountModule == null) {
                this.myAccountModule = new MyAccountModule();
            }
            if (this.specialModule == null) {
                this.specialModule = new SpecialModule();
            }
            if (this.baseModule == null) {
                this.baseModule = new BaseModule();
            }
            if (this.homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (this.shoppingCartModule == null) {
                this.shoppingCartModule = new ShoppingCartModule();
            }
            if (this.quoteModule == null) {
                this.quoteModule = new QuoteModule();
            }
            if (this.messageModule == null) {
                this.messageModule = new MessageModule();
            }
            if (this.productModule == null) {
                this.productModule = new ProductModule();
            }
            if (this.photoCatalogModule == null) {
                this.photoCatalogModule = new PhotoCatalogModule();
            }
            // Checked after the defaults are filled in, so a failing build still leaves default
            // modules on this builder, and a later build after setting the parent reuses them.
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            // Each call gives a new component with its own scoped instances, while the module
            // objects and parent component are shared between components built from this builder.
            return new DaggerUserComponent(this);
        }

        /**
         * Each setter rejects null with a NullPointerException naming the module; calling a setter
         * twice keeps the last value.
         */
        public Builder activityModule(ActivityModule activityModule) {
            if (activityModule == null) {
                throw new NullPointerException("activityModule");
            }
            this.activityModule = activityModule;
            return this;
        }

        public Builder userModule(UserModule userModule) {
            if (userModule == null) {
                throw new NullPointerException("userModule");
            }
            this.userModule = userModule;
            return this;
        }

        public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
            if (galriRioAppModule == null) {
                throw new NullPointerException("galriRioAppModule");
            }
            this.galriRioAppModule = galriRioAppModule;
            return this;
        }

        public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
            if (devBusinessModule == null) {
                throw new NullPointerException("devBusinessModule");
            }
            this.devBusinessModule = devBusinessModule;
            return this;
        }

        public Builder myAccountModule(MyAccountModule myAccountModule) {
            if (myAccountModule == null) {
                throw new NullPointerException("myAccountModule");
            }
            this.myAccountModule = myAccountModule;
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

        public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
            if (shoppingCartModule == null) {
                throw new NullPointerException("shoppingCartModule");
            }
            this.shoppingCartModule = shoppingCartModule;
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
         * The repository and threading adapters of a built component read this builder field on
         * every get(), so a later call to this setter also changes where already built components
         * fetch their repositories.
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
