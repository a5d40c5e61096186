/*
 * Builds the application-wide object graph with Dagger: a Builder collects module instances, and
 * the private constructor wires a provider or members injector for each mapper, data source,
 * repository, use case and presenter. Wiring runs in two passes, initialize then initialize1, and
 * each step reads providers already stored in fields, so a field must be assigned before any later
 * step hands it on. Providers wrapped in ScopedProvider create their object on the first get() and
 * return that same object afterwards for the life of this component; the others call through to
 * their factory every time. Objects come into being only when an accessor or inject method pulls
 * on a provider, not while the graph is being wired.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.CommonEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.LocationEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.PaymentEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper_MembersInjector;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper;
import com.galririo.threesixty.data.entity.mapper.ShakeGuideMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper;
import com.galririo.threesixty.data.entity.mapper.gcm.GCMEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper_Factory;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper;
import com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.executor.JobExecutor_Factory;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.file.FileDataSourceImpl_Factory;
import com.galririo.threesixty.data.file.FileManager;
import com.galririo.threesixty.data.file.FileManager_Factory;
import com.galririo.threesixty.data.file.serializer.JsonSerializer;
import com.galririo.threesixty.data.file.serializer.JsonSerializer_Factory;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp_Factory;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestApiImpl_Factory;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.net.RestEcomApiImpl_Factory;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.AppDataRepository_Factory;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository_Factory;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository_Factory;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository_Factory;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository_Factory;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository_Factory;
import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.data.repository.MessageDataRepository_Factory;
import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.data.repository.ModuleDataRepository_Factory;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository_Factory;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository_Factory;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository_Factory;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository_Factory;
import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository_Factory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.app.AppDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.CartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.cart.checkout.CheckoutDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.device.DeviceDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.location.LocationDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.message.MessageDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.CachingDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.onlinecart.OnlineCartDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.payment.PaymentDataStoreFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.user.UserDataSourceFactory_Factory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory_Factory;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.GCMPushNotificationService;
import com.galririo.threesixty.ecom.GCMPushNotificationService_MembersInjector;
import com.galririo.threesixty.ecom.UIThread;
import com.galririo.threesixty.ecom.UIThread_Factory;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity;
import com.galririo.threesixty.ecom.base.activity.BaseSingleTaskActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.SideMenuPresenter;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView;
import com.galririo.threesixty.ecom.feature.menu.view.MainMenuView_MembersInjector;
import com.galririo.threesixty.ecom.feature.message.presenter.GcmMessagePresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideAppRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideBarberRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCachingRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideCheckoutRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDatabaseApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideDeviceRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideFileDataSourceFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideGsonFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideLocationRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideMemoryApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideMessageRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideModuleRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideNavigatorFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideOnlineCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePaymentRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideProductRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideRestEcomApiFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideUserRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvideWishListRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ApplicationModule_ProvidedShoppingCartRepositoryFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule_ProvideCountUnReadMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.PhotoCatalogModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGcmMessagePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMenuItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideLeftSideMenuPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSaveMessageUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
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
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.price.CurrencyFormatter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by keeping one provider or members injector per binding in
 * fields. The fields are filled once, in the constructor, and are not reassigned anywhere in this
 * class, so the graph is fixed once build() returns. Each component instance owns its own
 * ScopedProvider caches, so two components built from builders get separate repositories,
 * executors and data sources.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Not wrapped in ScopedProvider, so each BaseActivity injection calls the ApplicationModule
     * navigator method again; whether activities share one Navigator depends on what that module
     * method returns.
     */
    private Provider<Navigator> provideNavigatorProvider;
    /**
     * Scoped, so the Context is taken from ApplicationModule once and then reused by every data
     * source factory, repository and the context() accessor that asks for it.
     */
    private Provider<Context> provideApplicationContextProvider;
    private Provider<JsonSerializer> jsonSerializerProvider;
    private Provider<FileManager> fileManagerProvider;
    private Provider<JobExecutor> jobExecutorProvider;
    private Provider<ThreadExecutor> provideThreadExecutorProvider;
    /**
     * The Impl provider builds the concrete file data source, and the interface provider below
     * hands it to ApplicationModule so that consumers depend only on FileDataSource; both are
     * scoped, so one instance serves the whole graph.
     */
    private Provider<FileDataSourceImpl> fileDataSourceImplProvider;
    private Provider<FileDataSource> provideFileDataSourceProvider;
    private Provider<AppDataStoreFactory> appDataStoreFactoryProvider;
    private Provider<DatabaseApiImpl> databaseApiImplProvider;
    private Provider<DatabaseApi> provideDatabaseApiProvider;
    private Provider<MemoryApi> provideMemoryApiProvider;
    /**
     * In this block each members injector fills the injected fields of a presentation-layer
     * product mapper, and the provider declared right after it uses that injector on every
     * instance its factory constructs.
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
     * Fields ending in 1 hold the data-layer mappers from the entity mapper packages whose simple
     * names clash with the presentation-layer mappers above; their types differ, so passing one
     * set where the other is expected does not compile.
     */
    private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper> simpleOptionMapperMembersInjector1;
    private Provider<com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper> simpleOptionMapperProvider1;
    private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper> groupedItemMapperMembersInjector1;
    private Provider<com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper> groupedItemMapperProvider1;
    private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper> bundleOptionMapperMembersInjector1;
    private Provider<com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper> bundleOptionMapperProvider1;
    private MembersInjector<com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper> associatedAttributeMapperMembersInjector1;
    private Provider<com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper> associatedAttributeMapperProvider1;
    private MembersInjector<ConfigurableProductMapper> configurableProductMapperMembersInjector;
    private Provider<ConfigurableProductMapper> configurableProductMapperProvider;
    private MembersInjector<ConfigurableOptionMapper> configurableOptionMapperMembersInjector;
    private Provider<ConfigurableOptionMapper> configurableOptionMapperProvider;
    private MembersInjector<ConfigurableAttributeMapper> configurableAttributeMapperMembersInjector;
    private Provider<ConfigurableAttributeMapper> configurableAttributeMapperProvider;
    private MembersInjector<ProductEntityDataMapper> productEntityDataMapperMembersInjector;
    private Provider<ProductEntityDataMapper> productEntityDataMapperProvider;
    private MembersInjector<ModuleEntityDataMapper> moduleEntityDataMapperMembersInjector;
    private Provider<ModuleEntityDataMapper> moduleEntityDataMapperProvider;
    /**
     * RestApiImpl itself is unscoped, but in this class it is read only through the scoped
     * provideRestApiProvider, so within one component the RestApi is created once.
     */
    private Provider<RestApiImpl> restApiImplProvider;
    private Provider<RestApi> provideRestApiProvider;
    private Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;
    private MembersInjector<CartEntityDataMapper> cartEntityDataMapperMembersInjector;
    private Provider<CartEntityDataMapper> cartEntityDataMapperProvider;
    private Provider<AppEntityDataMapper> appEntityDataMapperProvider;
    private Provider<CheckoutEntityDataMapper> checkoutEntityDataMapperProvider;
    private Provider<UserEntityDataMapper> userEntityDataMapperProvider;
    private Provider<PaymentEntityDataMapper> paymentEntityDataMapperProvider;
    private Provider<ShakeGuideMapper> shakeGuideMapperProvider;
    private Provider<GCMEntityMapper> gCMEntityMapperProvider;
    /**
     * AppDataRepository and the AppRepository binding on top of it are both scoped; the currency
     * formatter, theme provider and most use cases read the AppRepository, so they all reach this
     * one repository.
     */
    private Provider<AppDataRepository> appDataRepositoryProvider;
    private Provider<AppRepository> provideAppRepositoryProvider;
    /**
     * Unscoped: every get() asks SpecialModule for a formatter, passing it the shared
     * AppRepository, so each presenter built from these bindings triggers its own call.
     */
    private Provider<CurrencyFormatter> provideCurrencyFormatterProvider;
    private Provider<AppThemeProvider> provideGetAppThemeProvider;
    /**
     * UIThread is scoped and then exposed as PostExecutionThread through ApplicationModule; every
     * use case wired in initialize1 receives this same provider alongside the thread executor.
     */
    private Provider<UIThread> uIThreadProvider;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    /**
     * ModuleDataRepository is not scoped, yet the ModuleRepository binding over it is, so only the
     * first get() on provideModuleRepositoryProvider builds a repository and later calls reuse it.
     */
    private Provider<ModuleDataRepository> moduleDataRepositoryProvider;
    private Provider<ModuleRepository> provideModuleRepositoryProvider;
    /**
     * Use-case bindings share the type BaseUseCase and are told apart only by field name and by
     * the module method behind them; none of them is scoped, so every presenter that pulls one
     * calls its module method again.
     */
    private Provider<BaseUseCase> provideGetGeneralSettingUseCaseProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;
    private Provider<UserDataRepository> userDataRepositoryProvider;
    private Provider<UserRepository> provideUserRepositoryProvider;
    private Provider<CachingDataSourceFactory> cachingDataSourceFactoryProvider;
    private Provider<CachingDataRepository> cachingDataRepositoryProvider;
    private Provider<CachingRepository> provideCachingRepositoryProvider;
    private Provider<BaseUseCase> provideBackToDevAppListUseCaseProvider;
    private Provider<BaseUseCase> provideCheckPushNotificationUseCaseProvider;
    private Provider<DeviceDataStoreFactory> deviceDataStoreFactoryProvider;
    private Provider<DeviceDataRepository> deviceDataRepositoryProvider;
    private Provider<DeviceRepository> provideDeviceRepositoryProvider;
    private Provider<BaseUseCase> provideRegisterPushNotificationUseCaseProvider;
    private Provider<BaseUseCase> provideClearCachingProductUseCaseProvider;
    private Provider<BaseUseCase> provideCheckShowShakeGuideUseCaseProvider;
    private Provider<BaseUseCase> provideUpdateShowShakeGuideUseCaseProvider;
    private Provider<BaseUseCase> provideGetUserUseCaseProvider;
    private Provider<ProductDataRepository> productDataRepositoryProvider;
    private Provider<ProductRepository> provideProductRepositoryProvider;
    private Provider<BaseUseCase> provideSaveRecentSearchUseCaseProvider;
    /**
     * CommonPresenter is unscoped, so each BaseActivity injection asks SpecialModule for a
     * presenter, which receives freshly obtained model mappers, formatter and theme provider
     * together with nine use cases.
     */
    private Provider<CommonPresenter> provideCommonPresenterProvider;
    /**
     * Members injectors for the four injection targets; each inject method below delegates to
     * exactly one of them.
     */
    private MembersInjector<BaseActivity> baseActivityMembersInjector;
    private MembersInjector<BaseSingleTaskActivity> baseSingleTaskActivityMembersInjector;
    private Provider<BaseUseCase> provideGetMenuItemUseCaseProvider;
    private Provider<BaseUseCase> provideSyncAppUseCaseProvider;
    private Provider<MessageDataSourceFactory> messageDataSourceFactoryProvider;
    private MembersInjector<MessageEntityDataMapper> messageEntityDataMapperMembersInjector;
    private Provider<MessageEntityDataMapper> messageEntityDataMapperProvider;
    private Provider<MessageDataRepository> messageDataRepositoryProvider;
    private Provider<MessageRepository> provideMessageRepositoryProvider;
    private Provider<BaseUseCase> provideCountUnReadMessageUseCaseProvider;
    private Provider<SideMenuPresenter> provideLeftSideMenuPresenterProvider;
    private MembersInjector<MainMenuView> mainMenuViewMembersInjector;
    private MembersInjector<MessageModelDataMapper> messageModelDataMapperMembersInjector;
    private Provider<MessageModelDataMapper> messageModelDataMapperProvider;
    private Provider<BaseUseCase> provideSaveMessageUseCaseProvider;
    private Provider<BaseUseCase> provideGetAppUseCaseProvider;
    private Provider<GcmMessagePresenter> provideGcmMessagePresenterProvider;
    /**
     * Fills the push-notification service's presenter; it is built from the GCM message presenter
     * provider wired near the end of initialize1.
     */
    private MembersInjector<GCMPushNotificationService> gCMPushNotificationServiceMembersInjector;
    private Provider<CartDataSourceFactory> cartDataSourceFactoryProvider;
    private Provider<ShoppingCartDataRepository> shoppingCartDataRepositoryProvider;
    private Provider<ShoppingCartRepository> providedShoppingCartRepositoryProvider;
    private Provider<RestEcomApiImpl> restEcomApiImplProvider;
    private Provider<RestEcomApi> provideRestEcomApiProvider;
    private Provider<CheckoutDataSourceFactory> checkoutDataSourceFactoryProvider;
    private Provider<CheckoutDataRepository> checkoutDataRepositoryProvider;
    private Provider<CheckoutRepository> provideCheckoutRepositoryProvider;
    private MembersInjector<WishListDataMapper> wishListDataMapperMembersInjector;
    private Provider<WishListDataMapper> wishListDataMapperProvider;
    private Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;
    private Provider<WishListDataRepository> wishListDataRepositoryProvider;
    private Provider<WishListRepository> provideWishListRepositoryProvider;
    private Provider<BarberDataSourceFactory> barberDataSourceFactoryProvider;
    private Provider<BarberDataRepository> barberDataRepositoryProvider;
    private Provider<BarberRepository> provideBarberRepositoryProvider;
    private Provider<PaymentDataStoreFactory> paymentDataStoreFactoryProvider;
    private Provider<PaymentDataRepository> paymentDataRepositoryProvider;
    private Provider<PaymentRepository> providePaymentRepositoryProvider;
    private Provider<LocationDataSourceFactory> locationDataSourceFactoryProvider;
    /**
     * Scoped even though it has no dependencies, so the location repository always receives the
     * same mapper instance.
     */
    private Provider<LocationEntityDataMapper> locationEntityDataMapperProvider;
    private Provider<LocationDataRepository> locationDataRepositoryProvider;
    private Provider<LocationRepository> provideLocationRepositoryProvider;
    private Provider<OnlineCartDataSourceFactory> onlineCartDataSourceFactoryProvider;
    private MembersInjector<OnlineCartEntityDataMapper> onlineCartEntityDataMapperMembersInjector;
    private Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;
    private Provider<OnlineCartDataRepository> onlineCartDataRepositoryProvider;
    /**
     * Last binding assigned during wiring; onlineCartRepository() reads it, so it must be set
     * before any caller can reach that accessor, which the constructor guarantees.
     */
    private Provider<OnlineCartRepository> provideOnlineCartRepositoryProvider;

    /**
     * Private so that components come only from Builder.build(), which has already checked
     * applicationModule and defaulted the other modules before wiring starts.
     */
    private DaggerApplicationComponent(Builder builder) {
        // Checked only when assertions are enabled; build() always passes itself here, so on that
        // path the builder is non-null.
        assert builder != null;
        // initialize must run first: initialize1 hands on providers it leaves in fields, such as
        // the thread executor, post-execution thread, app and module repositories and the entity
        // mappers, and swapping the calls would pass null providers to those factories.
        initialize(builder);
        initialize1(builder);
    }

    /**
     * Entry point: call applicationModule(...) on the returned builder, optionally supply other
     * modules, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the presentation model mappers, the file, database, memory and REST data sources, the
     * data-layer entity mappers, and the app and module repositories. Steps go from leaves to
     * roots: a provider is created before any step that takes it, because each create call reads
     * the field's current value, and a field still null at that moment would be captured as null.
     */
    private void initialize(final Builder builder) {
        // Reads builder.applicationModule, which build() has already checked is non-null; every
        // ApplicationModule factory in this class relies on that.
        this.provideNavigatorProvider = ApplicationModule_ProvideNavigatorFactory.create(builder.applicationModule);
        // Simple options: the presentation SimpleOptionMapper gets a SimpleSelectionMapper
        // injected into its members after construction, and the unscoped factory below applies
        // this injector to each new mapper it creates.
        this.simpleOptionMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory.create());
        this.simpleOptionMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector);
        // Grouped items and SCP products each get a PriceMapper from a separate
        // PriceMapper_Factory.create() call; PriceMapper is unscoped, so these mappers do not
        // share one price mapper instance.
        this.groupedItemMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory.create());
        this.groupedItemMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector);
        // Bundle options get a BundleSelectionMapper injected; like the simple option mapper, the
        // provider is unscoped and makes a new mapper on every get().
        this.bundleOptionMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector);
        this.attributeValueMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory.create());
        this.attributeValueMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory.create(attributeValueMapperMembersInjector);
        // AssociatedAttributeMapper depends on AttributeValueMapper through
        // attributeValueMapperProvider, so that pair must be wired first; both also draw on
        // AssociatedProductMapper from their own factory instances.
        this.associatedAttributeMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector.create(attributeValueMapperProvider, com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory.create());
        this.associatedAttributeMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector);
        // The SCP chain is three levels deep: SCAttributeMapper receives SCOptionMapper, which
        // receives SCProductMapper, which receives a PriceMapper. None of them is scoped, so each
        // request that reaches one of these providers produces a new mapper, and the chain is
        // wired from the bottom up.
        this.sCProductMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory.create());
        this.sCProductMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory.create(sCProductMapperMembersInjector);
        this.sCOptionMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector.create(sCProductMapperProvider);
        this.sCOptionMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory.create(sCOptionMapperMembersInjector);
        this.sCAttributeMapperMembersInjector =
                com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector.create(sCOptionMapperProvider);
        this.sCAttributeMapperProvider =
                com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory.create(sCAttributeMapperMembersInjector);
        // ProductModelDataMapper gathers every product-type mapper: price, simple option and
        // selection, grouped item, bundle option, associated product and attribute, and SCP
        // attribute. The photo, module, user and message model mappers all build on it, so
        // changing its dependencies affects all four.
        this.productModelDataMapperMembersInjector =
                ProductModelDataMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory.create(),
                        simpleOptionMapperProvider,
                        com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory.create(),
                        groupedItemMapperProvider, bundleOptionMapperProvider,
                        com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory.create(),
                        associatedAttributeMapperProvider,
                        sCAttributeMapperProvider);
        this.productModelDataMapperProvider =
                ProductModelDataMapper_Factory.create(productModelDataMapperMembersInjector);
        // Layer navigation maps its items through LayerNavigationItemDataMapper; the resulting
        // provider feeds only the module model mapper.
        this.layerNavigationDataMapperMembersInjector =
                LayerNavigationDataMapper_MembersInjector.create(com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory.create());
        this.layerNavigationDataMapperProvider =
                LayerNavigationDataMapper_Factory.create(layerNavigationDataMapperMembersInjector);
        // ModuleModelDataMapper needs the product, layer-navigation and photo mappers, and the
        // photo mapper itself needs a product mapper, so these three are wired in that order
        // before it.
        this.photoModelDataMapperMembersInjector =
                PhotoModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
        this.photoModelDataMapperProvider =
                PhotoModelDataMapper_Factory.create(photoModelDataMapperMembersInjector);
        this.moduleModelDataMapperMembersInjector =
                ModuleModelDataMapper_MembersInjector.create(productModelDataMapperProvider,
                        layerNavigationDataMapperProvider, photoModelDataMapperProvider);
        this.moduleModelDataMapperProvider =
                ModuleModelDataMapper_Factory.create(moduleModelDataMapperMembersInjector);
        // General settings are mapped through module models; this provider feeds both
        // CommonPresenter and the side-menu presenter in initialize1.
        this.generalSettingModelDataMapperMembersInjector =
                GeneralSettingModelDataMapper_MembersInjector.create(moduleModelDataMapperProvider);
        this.generalSettingModelDataMapperProvider =
                GeneralSettingModelDataMapper_Factory.create(generalSettingModelDataMapperMembersInjector);
        // UserModelDataMapper receives the product mapper through its factory directly rather than
        // through a members injector, which is why it has no injector field.
        this.userModelDataMapperProvider =
                UserModelDataMapper_Factory.create(productModelDataMapperProvider);
        // From here on most data-layer bindings are wrapped in ScopedProvider, so the app shares
        // one Context, JSON serializer, file manager and job executor per component.
        this.provideApplicationContextProvider =
                ScopedProvider.create(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
        this.jsonSerializerProvider = ScopedProvider.create(JsonSerializer_Factory.create());
        this.fileManagerProvider = ScopedProvider.create(FileManager_Factory.create());
        this.jobExecutorProvider = ScopedProvider.create(JobExecutor_Factory.create());
        // The JobExecutor is scoped and then exposed as ThreadExecutor through ApplicationModule;
        // every use case provider in initialize1 receives this same executor provider.
        this.provideThreadExecutorProvider =
                ScopedProvider.create(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
        // The file data source combines the Context, JSON serializer, file manager and thread
        // executor. The app store factory, database API, both REST APIs, the module, user,
        // caching, cart, wishlist, barber, payment, location and online-cart sources, and the
        // product repository all receive it, so they all reach one FileDataSource instance.
        this.fileDataSourceImplProvider =
                ScopedProvider.create(FileDataSourceImpl_Factory.create(provideApplicationContextProvider,
                        jsonSerializerProvider,
                        fileManagerProvider, provideThreadExecutorProvider));
        this.provideFileDataSourceProvider = ScopedProvider.create(ApplicationModule_ProvideFileDataSourceFactory.create(builder.applicationModule, fileDataSourceImplProvider));
        this.appDataStoreFactoryProvider =
                ScopedProvider.create(AppDataStoreFactory_Factory.create(provideApplicationContextProvider, provideFileDataSourceProvider));
        // DatabaseApiImpl is built on the file data source and then bound to DatabaseApi; both
        // layers are scoped, so the module and message data source factories share one database
        // API.
        this.databaseApiImplProvider =
                ScopedProvider.create(com.galririo.threesixty.data.db.DatabaseApiImpl_Factory.create(provideFileDataSourceProvider));
        this.provideDatabaseApiProvider =
                ScopedProvider.create(ApplicationModule_ProvideDatabaseApiFactory.create(builder.applicationModule, databaseApiImplProvider));
        // MemoryApiImp_Factory is not wrapped itself, but the MemoryApi binding around it is
        // scoped, so the module data source factory, its only consumer here, always sees the same
        // MemoryApi.
        this.provideMemoryApiProvider =
                ScopedProvider.create(ApplicationModule_ProvideMemoryApiFactory.create(builder.applicationModule, MemoryApiImp_Factory.create()));
        // Data-layer product mappers start here. They mirror the presentation chain above but come
        // from the entity mapper packages, and the ones whose simple names clash are reached
        // through the fields ending in 1.
        this.simpleOptionMapperMembersInjector1 =
                com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.simple.SimpleSelectionMapper_Factory.create());
        this.simpleOptionMapperProvider1 =
                com.galririo.threesixty.data.entity.mapper.product.simple.SimpleOptionMapper_Factory.create(simpleOptionMapperMembersInjector1);
        this.groupedItemMapperMembersInjector1 =
                com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory.create());
        this.groupedItemMapperProvider1 =
                com.galririo.threesixty.data.entity.mapper.product.grouped.GroupedItemMapper_Factory.create(groupedItemMapperMembersInjector1);
        this.bundleOptionMapperMembersInjector1 =
                com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.bundle.BundleSelectionMapper_Factory.create());
        this.bundleOptionMapperProvider1 =
                com.galririo.threesixty.data.entity.mapper.product.bundle.BundleOptionMapper_Factory.create(bundleOptionMapperMembersInjector1);
        // Unlike the presentation-layer chain, AttributeValueMapper here comes straight from its
        // factory with no injector field of its own, and AssociatedAttributeMapper needs nothing
        // besides it.
        this.associatedAttributeMapperMembersInjector1 =
                com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.configurable.AttributeValueMapper_Factory.create());
        this.associatedAttributeMapperProvider1 =
                com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedAttributeMapper_Factory.create(associatedAttributeMapperMembersInjector1);
        // Configurable chain: ConfigurableAttributeMapper receives ConfigurableOptionMapper, which
        // receives ConfigurableProductMapper, which receives a PriceMapper; the result fills the
        // last slot of the product entity mapper, where the SCP attribute mapper sits in the
        // presentation mapper.
        this.configurableProductMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory.create());
        this.configurableProductMapperProvider =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableProductMapper_Factory.create(configurableProductMapperMembersInjector);
        this.configurableOptionMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_MembersInjector.create(configurableProductMapperProvider);
        this.configurableOptionMapperProvider =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableOptionMapper_Factory.create(configurableOptionMapperMembersInjector);
        this.configurableAttributeMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_MembersInjector.create(configurableOptionMapperProvider);
        this.configurableAttributeMapperProvider =
                com.galririo.threesixty.data.entity.mapper.product.configurable.ConfigurableAttributeMapper_Factory.create(configurableAttributeMapperMembersInjector);
        // ProductEntityDataMapper collects price, simple option, grouped item, bundle option,
        // associated product and attribute, layer navigation and configurable attribute mappers,
        // in the order its members injector declares them.
        this.productEntityDataMapperMembersInjector =
                ProductEntityDataMapper_MembersInjector.create(com.galririo.threesixty.data.entity.mapper.product.price.PriceMapper_Factory.create(),
                        simpleOptionMapperProvider1, groupedItemMapperProvider1, bundleOptionMapperProvider1,
                        com.galririo.threesixty.data.entity.mapper.product.configurable.AssociatedProductMapper_Factory.create(),
                        associatedAttributeMapperProvider1,
                        LayerNavigationEntityMapper_Factory.create(), configurableAttributeMapperProvider);
        // The first scoped mapper: the module, cart, user, message, wishlist and online-cart
        // mappers, the module data source factory and several repositories share this one
        // instance, so its members are injected only once, when it is first requested.
        this.productEntityDataMapperProvider =
                ScopedProvider.create(ProductEntityDataMapper_Factory.create(productEntityDataMapperMembersInjector));
        // ModuleEntityDataMapper is scoped as well and reuses the shared product entity mapper,
        // while getting its layer-navigation mapper from a separate LayerNavigationEntityMapper
        // factory.
        this.moduleEntityDataMapperMembersInjector =
                ModuleEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider, LayerNavigationEntityMapper_Factory.create());
        this.moduleEntityDataMapperProvider =
                ScopedProvider.create(ModuleEntityDataMapper_Factory.create(moduleEntityDataMapperMembersInjector));
        // MembersInjectors.noOp() means nothing is injected into RestApiImpl after construction;
        // the Context and FileDataSource are passed to it directly.
        this.restApiImplProvider =
                RestApiImpl_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider, provideFileDataSourceProvider);
        this.provideRestApiProvider =
                ScopedProvider.create(ApplicationModule_ProvideRestApiFactory.create(builder.applicationModule, restApiImplProvider));
        // The module data source factory draws on every storage layer (database, memory, REST and
        // file) plus the module and product entity mappers; the app, module, product and wishlist
        // repositories all receive this one scoped instance.
        this.moduleDataSourceFactoryProvider =
                ScopedProvider.create(ModuleDataSourceFactory_Factory.create(provideApplicationContextProvider,
                        provideDatabaseApiProvider, provideMemoryApiProvider, moduleEntityDataMapperProvider,
                        provideRestApiProvider,
                        provideFileDataSourceProvider, productEntityDataMapperProvider));
        // CartEntityDataMapper gets the shared product entity mapper injected, and
        // AppEntityDataMapper is built on the cart mapper, so these three form one dependency
        // chain and have to be wired in this order.
        this.cartEntityDataMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider);
        this.cartEntityDataMapperProvider =
                ScopedProvider.create(CartEntityDataMapper_Factory.create(cartEntityDataMapperMembersInjector));
        this.appEntityDataMapperProvider =
                ScopedProvider.create(AppEntityDataMapper_Factory.create(cartEntityDataMapperProvider));
        // The checkout, payment, shake-guide and GCM mappers below have no dependencies yet are
        // still scoped, so each exists once per component and is shared by every repository that
        // names it.
        this.checkoutEntityDataMapperProvider =
                ScopedProvider.create(com.galririo.threesixty.data.entity.mapper.CheckoutEntityDataMapper_Factory.create());
        // UserEntityDataMapper depends on both the product and checkout entity mappers, which is
        // why the checkout mapper is wired immediately before it.
        this.userEntityDataMapperProvider =
                ScopedProvider.create(UserEntityDataMapper_Factory.create(productEntityDataMapperProvider, checkoutEntityDataMapperProvider));
        this.paymentEntityDataMapperProvider =
                ScopedProvider.create(PaymentEntityDataMapper_Factory.create());
        this.shakeGuideMapperProvider =
                ScopedProvider.create(ShakeGuideMapper_Factory.create());
        this.gCMEntityMapperProvider =
                ScopedProvider.create(GCMEntityMapper_Factory.create());
        // AppDataRepository combines the app store factory and the module data source factory with
        // five entity mappers: app, user, payment, shake guide and GCM.
        this.appDataRepositoryProvider =
                ScopedProvider.create(AppDataRepository_Factory.create(appDataStoreFactoryProvider,
                        moduleDataSourceFactoryProvider,
                        appEntityDataMapperProvider,
                        userEntityDataMapperProvider,
                        paymentEntityDataMapperProvider, shakeGuideMapperProvider, gCMEntityMapperProvider));
        this.provideAppRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideAppRepositoryFactory.create(builder.applicationModule, appDataRepositoryProvider));
        // CurrencyFormatter and AppThemeProvider both come from SpecialModule using the shared
        // AppRepository; neither is scoped, so each get() asks the module again.
        // AppModelDataMapper_Factory.create() gives the theme provider its own unscoped app model
        // mapper factory.
        this.provideCurrencyFormatterProvider =
                SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, provideAppRepositoryProvider);
        this.provideGetAppThemeProvider =
                SpecialModule_ProvideGetAppThemeProviderFactory.create(builder.specialModule,
                        provideAppRepositoryProvider,
                        AppModelDataMapper_Factory.create());
        this.uIThreadProvider =
                ScopedProvider.create(UIThread_Factory.create());
        // Both UIThread and its PostExecutionThread binding are scoped, so the post-execution
        // thread passed to use cases and returned by postExecutionThread() is one object.
        this.providePostExecutionThreadProvider =
                ScopedProvider.create(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
        // Built from the shared module data source factory plus the module, app and product entity
        // mappers; the scoped ModuleRepository on the next step keeps it to a single instance.
        this.moduleDataRepositoryProvider =
                ModuleDataRepository_Factory.create(moduleDataSourceFactoryProvider, moduleEntityDataMapperProvider,
                        appEntityDataMapperProvider,
                        productEntityDataMapperProvider);
        this.provideModuleRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideModuleRepositoryFactory.create(builder.applicationModule, moduleDataRepositoryProvider));
    }

    /**
     * Continues wiring with use cases, presenters and members injectors, then the remaining
     * repositories: user, caching, device, product, message, shopping cart, checkout, wishlist,
     * barber, payment, location and online cart. It reads fields set in initialize or earlier in
     * this method, so a step can move only above lines that do not read the field it assigns.
     */
    private void initialize1(final Builder builder) {
        // Each use case gets the shared thread executor and post-execution thread plus the
        // repositories it works on; this one reads both the app and module repositories.
        this.provideGetGeneralSettingUseCaseProvider =
                SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider,
                        provideAppRepositoryProvider,
                        provideModuleRepositoryProvider);
        // Gson is scoped and shared by the user, product, checkout, barber and location data
        // sources.
        this.provideGsonProvider =
                ScopedProvider.create(ApplicationModule_ProvideGsonFactory.create(builder.applicationModule));
        // The user data source factory needs the REST API, the file data source and Gson; the user
        // repository adds the user and app entity mappers. Both are scoped, and the UserRepository
        // binding wraps that single repository.
        this.userDataSourceFactoryProvider =
                ScopedProvider.create(UserDataSourceFactory_Factory.create(provideApplicationContextProvider, provideRestApiProvider, provideFileDataSourceProvider, provideGsonProvider));
        this.userDataRepositoryProvider =
                ScopedProvider.create(UserDataRepository_Factory.create(provideApplicationContextProvider,
                        userDataSourceFactoryProvider, userEntityDataMapperProvider, appEntityDataMapperProvider));
        this.provideUserRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideUserRepositoryFactory.create(builder.applicationModule, userDataRepositoryProvider));
        // Caching chain: file data source, caching data source factory, CachingDataRepository,
        // CachingRepository, each scoped. The caching data source factory is also reused later by
        // the product repository.
        this.cachingDataSourceFactoryProvider =
                ScopedProvider.create(CachingDataSourceFactory_Factory.create(provideFileDataSourceProvider));
        this.cachingDataRepositoryProvider =
                ScopedProvider.create(CachingDataRepository_Factory.create(cachingDataSourceFactoryProvider));
        this.provideCachingRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideCachingRepositoryFactory.create(builder.applicationModule, cachingDataRepositoryProvider));
        // Back-to-dev-app-list touches four repositories (user, app, module and caching), so all
        // four must already be wired; the caching binding was set only a step earlier.
        this.provideBackToDevAppListUseCaseProvider =
                SpecialModule_ProvideBackToDevAppListUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider,
                        provideUserRepositoryProvider, provideAppRepositoryProvider,
                        provideModuleRepositoryProvider,
                        provideCachingRepositoryProvider);
        // Check push notification reads the module and app repositories, in that argument order,
        // which differs from the order the other SpecialModule use cases pass them.
        this.provideCheckPushNotificationUseCaseProvider =
                SpecialModule_ProvideCheckPushNotificationUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider,
                        provideModuleRepositoryProvider, provideAppRepositoryProvider);
        // DeviceDataStoreFactory is not scoped, but it is read only when the scoped device
        // repository is first built, so this path creates one store factory.
        this.deviceDataStoreFactoryProvider =
                DeviceDataStoreFactory_Factory.create(provideApplicationContextProvider);
        this.deviceDataRepositoryProvider =
                ScopedProvider.create(DeviceDataRepository_Factory.create(deviceDataStoreFactoryProvider, appEntityDataMapperProvider));
        this.provideDeviceRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideDeviceRepositoryFactory.create(builder.applicationModule, deviceDataRepositoryProvider));
        // Register push notification needs the app, user and device repositories, so the device
        // chain is wired just before it.
        this.provideRegisterPushNotificationUseCaseProvider =
                SpecialModule_ProvideRegisterPushNotificationUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider,
                        provideAppRepositoryProvider, provideUserRepositoryProvider,
                        provideDeviceRepositoryProvider);
        // Clearing cached products works across the caching and module repositories; both are
        // scoped, so the use case acts on the same repositories the other bindings see.
        this.provideClearCachingProductUseCaseProvider =
                SpecialModule_ProvideClearCachingProductUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider, provideCachingRepositoryProvider,
                        provideModuleRepositoryProvider);
        // The show-shake-guide check and update use cases both take only the app repository, where
        // AppDataRepository holds the shake guide mapper.
        this.provideCheckShowShakeGuideUseCaseProvider =
                SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider, provideAppRepositoryProvider);
        this.provideUpdateShowShakeGuideUseCaseProvider =
                SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider, provideAppRepositoryProvider);
        // Argument order is not uniform: GetUser passes the repository before the executors, as do
        // GetMenuItem, SyncApp and GetApp below, while most SpecialModule use cases pass the
        // executors first. A change to a module method signature must be matched here.
        this.provideGetUserUseCaseProvider =
                UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, provideUserRepositoryProvider,
                        provideThreadExecutorProvider,
                        providePostExecutionThreadProvider);
        // ProductDataRepository combines the module and caching data source factories with the
        // product, app and user entity mappers, the file data source and Gson; it must come after
        // the caching factory created a few steps up.
        this.productDataRepositoryProvider =
                ScopedProvider.create(ProductDataRepository_Factory.create(moduleDataSourceFactoryProvider,
                        cachingDataSourceFactoryProvider,
                        productEntityDataMapperProvider,
                        appEntityDataMapperProvider,
                        userEntityDataMapperProvider,
                        provideFileDataSourceProvider,
                        provideGsonProvider));
        this.provideProductRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideProductRepositoryFactory.create(builder.applicationModule, productDataRepositoryProvider));
        // Save recent search comes from UserModule yet reads the app and product repositories, so
        // it must follow the product repository binding.
        this.provideSaveRecentSearchUseCaseProvider =
                UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider, provideAppRepositoryProvider,
                        provideProductRepositoryProvider);
        // Argument order must match SpecialModule's CommonPresenter method: two model mappers,
        // formatter, theme provider, then nine use cases. Every use case is a
        // Provider<BaseUseCase>, so a misplaced one still compiles and only shows up as wrong
        // behaviour at run time.
        this.provideCommonPresenterProvider =
                SpecialModule_ProvideCommonPresenterFactory.create(builder.specialModule, generalSettingModelDataMapperProvider,
                        userModelDataMapperProvider, provideCurrencyFormatterProvider, provideGetAppThemeProvider,
                        provideGetGeneralSettingUseCaseProvider,
                        provideBackToDevAppListUseCaseProvider, provideCheckPushNotificationUseCaseProvider,
                        provideRegisterPushNotificationUseCaseProvider, provideClearCachingProductUseCaseProvider,
                        provideCheckShowShakeGuideUseCaseProvider,
                        provideUpdateShowShakeGuideUseCaseProvider,
                        provideGetUserUseCaseProvider,
                        provideSaveRecentSearchUseCaseProvider);
        // Fills BaseActivity's navigator, common presenter and theme provider; the noOp first
        // argument covers its supertypes, which need no injection.
        this.baseActivityMembersInjector =
                BaseActivity_MembersInjector.create(MembersInjectors.noOp(),
                provideNavigatorProvider,
                        provideCommonPresenterProvider, provideGetAppThemeProvider);
        // BaseSingleTaskActivity receives only the theme provider, so activities injected through
        // this path get no presenter or navigator from this component.
        this.baseSingleTaskActivityMembersInjector = BaseSingleTaskActivity_MembersInjector.create(MembersInjectors.noOp(),
                provideGetAppThemeProvider);
        // Menu items read the app and module repositories, and SyncApp reads only the app
        // repository; both feed the side-menu presenter below.
        this.provideGetMenuItemUseCaseProvider =
                SpecialModule_ProvideGetMenuItemUseCaseFactory.create(builder.specialModule, provideAppRepositoryProvider,
                        provideModuleRepositoryProvider, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider);
        this.provideSyncAppUseCaseProvider =
                SpecialModule_ProvideSyncAppUseCaseFactory.create(builder.specialModule, provideAppRepositoryProvider,
                        provideThreadExecutorProvider, providePostExecutionThreadProvider);
        // The message data source factory is unscoped and uses the Context and DatabaseApi; the
        // message repository over it is also unscoped, but the MessageRepository binding is
        // scoped, so one repository serves all message use cases.
        this.messageDataSourceFactoryProvider =
                MessageDataSourceFactory_Factory.create(provideApplicationContextProvider, provideDatabaseApiProvider);
        // MessageEntityDataMapper gets the shared product entity mapper injected; its provider is
        // unscoped and is read only by the message repository factory.
        this.messageEntityDataMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider);
        this.messageEntityDataMapperProvider =
                com.galririo.threesixty.data.entity.mapper.MessageEntityDataMapper_Factory.create(messageEntityDataMapperMembersInjector);
        this.messageDataRepositoryProvider =
                MessageDataRepository_Factory.create(provideApplicationContextProvider, messageDataSourceFactoryProvider,
                        messageEntityDataMapperProvider);
        this.provideMessageRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideMessageRepositoryFactory.create(builder.applicationModule, messageDataRepositoryProvider));
        // Counting unread messages comes from MessageModule and depends only on the message
        // repository plus the two executors.
        this.provideCountUnReadMessageUseCaseProvider =
                MessageModule_ProvideCountUnReadMessageUseCaseFactory.create(builder.messageModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider,
                        provideMessageRepositoryProvider);
        // Like CommonPresenter, the side-menu presenter is unscoped and takes several BaseUseCase
        // providers in a fixed order; the MenuItemDataMapper factory is created inline because no
        // other binding here uses it.
        this.provideLeftSideMenuPresenterProvider =
                SpecialModule_ProvideLeftSideMenuPresenterFactory.create(builder.specialModule, provideGetAppThemeProvider,
                        com.galririo.threesixty.ecom.mapper.MenuItemDataMapper_Factory.create(),
                        userModelDataMapperProvider,
                        generalSettingModelDataMapperProvider, provideCurrencyFormatterProvider,
                        provideGetMenuItemUseCaseProvider,
                        provideSyncAppUseCaseProvider, provideGetGeneralSettingUseCaseProvider,
                        provideGetUserUseCaseProvider,
                        provideCountUnReadMessageUseCaseProvider);
        // MainMenuView receives only the side-menu presenter; its supertypes need no injection.
        this.mainMenuViewMembersInjector =
                MainMenuView_MembersInjector.create(MembersInjectors.noOp(),
                        provideLeftSideMenuPresenterProvider);
        // The message model mapper gets the product model mapper injected, extending the
        // presentation chain rooted in ProductModelDataMapper.
        this.messageModelDataMapperMembersInjector =
                MessageModelDataMapper_MembersInjector.create(productModelDataMapperProvider);
        this.messageModelDataMapperProvider =
                MessageModelDataMapper_Factory.create(messageModelDataMapperMembersInjector);
        // Saving a message needs the message and app repositories; together with GetApp it feeds
        // the GCM message presenter.
        this.provideSaveMessageUseCaseProvider =
                SpecialModule_ProvideSaveMessageUseCaseFactory.create(builder.specialModule, provideThreadExecutorProvider,
                        providePostExecutionThreadProvider, provideMessageRepositoryProvider,
                        provideAppRepositoryProvider);
        this.provideGetAppUseCaseProvider =
                SpecialModule_ProvideGetAppUseCaseFactory.create(builder.specialModule, provideAppRepositoryProvider,
                        provideThreadExecutorProvider,
                        providePostExecutionThreadProvider);
        // The GCM message presenter is unscoped, so each push-notification service injection asks
        // SpecialModule for a new one along with its mapper and use cases.
        this.provideGcmMessagePresenterProvider =
                SpecialModule_ProvideGcmMessagePresenterFactory.create(builder.specialModule, messageModelDataMapperProvider,
                        provideSaveMessageUseCaseProvider,
                        provideGetAppUseCaseProvider);
        this.gCMPushNotificationServiceMembersInjector =
                GCMPushNotificationService_MembersInjector.create(MembersInjectors.noOp(),
                        provideGcmMessagePresenterProvider);
        // The cart data source factory is scoped; the ShoppingCartDataRepository over it is not,
        // but it is read only through the scoped shopping cart binding, so one repository exists
        // per component.
        this.cartDataSourceFactoryProvider =
                ScopedProvider.create(CartDataSourceFactory_Factory.create(provideApplicationContextProvider,
                        provideFileDataSourceProvider));
        this.shoppingCartDataRepositoryProvider =
                ShoppingCartDataRepository_Factory.create(cartDataSourceFactoryProvider, cartEntityDataMapperProvider);
        this.providedShoppingCartRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvidedShoppingCartRepositoryFactory.create(builder.applicationModule,
                        shoppingCartDataRepositoryProvider));
        // Same shape as RestApiImpl: nothing injected after construction, Context and file data
        // source passed directly, then bound once through the scoped RestEcomApi binding.
        this.restEcomApiImplProvider =
                RestEcomApiImpl_Factory.create(MembersInjectors.noOp(), provideApplicationContextProvider,
                        provideFileDataSourceProvider);
        this.provideRestEcomApiProvider =
                ScopedProvider.create(ApplicationModule_ProvideRestEcomApiFactory.create(builder.applicationModule, restEcomApiImplProvider));
        // The checkout data source factory is the only consumer of RestEcomApi here and also takes
        // the plain RestApi, Gson and the user and cart entity mappers.
        this.checkoutDataSourceFactoryProvider =
                ScopedProvider.create(CheckoutDataSourceFactory_Factory.create(provideRestApiProvider,
                        provideRestEcomApiProvider,
                        provideGsonProvider, userEntityDataMapperProvider, cartEntityDataMapperProvider));
        // CheckoutDataRepository adds the checkout and app entity mappers to the user and cart
        // mappers it shares with its data source factory.
        this.checkoutDataRepositoryProvider =
                ScopedProvider.create(CheckoutDataRepository_Factory.create(checkoutDataSourceFactoryProvider,
                        checkoutEntityDataMapperProvider,
                        appEntityDataMapperProvider, userEntityDataMapperProvider,
                        cartEntityDataMapperProvider));
        this.provideCheckoutRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideCheckoutRepositoryFactory.create(builder.applicationModule, checkoutDataRepositoryProvider));
        // The wishlist mapper is scoped and built on the shared product entity mapper; the
        // wishlist store factory and repository both receive this one instance.
        this.wishListDataMapperMembersInjector =
                com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_MembersInjector.create(productEntityDataMapperProvider);
        this.wishListDataMapperProvider =
                ScopedProvider.create(com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper_Factory.create(wishListDataMapperMembersInjector));
        this.wishListDataStoreFactoryProvider =
                ScopedProvider.create(WishListDataStoreFactory_Factory.create(provideApplicationContextProvider,
                        provideRestApiProvider, provideFileDataSourceProvider,
                        wishListDataMapperProvider));
        // The wishlist repository also takes the module data source factory and the product, user
        // and app entity mappers, so it depends on bindings from both initialize passes.
        this.wishListDataRepositoryProvider =
                ScopedProvider.create(WishListDataRepository_Factory.create(wishListDataStoreFactoryProvider,
                        moduleDataSourceFactoryProvider, wishListDataMapperProvider,
                        productEntityDataMapperProvider,
                        userEntityDataMapperProvider, appEntityDataMapperProvider));
        this.provideWishListRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideWishListRepositoryFactory.create(builder.applicationModule, wishListDataRepositoryProvider));
        // BarberEntityDataMapper_Factory.create() is called twice, so the barber data source
        // factory and the barber repository each get a mapper from a separate, unscoped factory
        // and do not share one mapper instance.
        this.barberDataSourceFactoryProvider =
                ScopedProvider.create(BarberDataSourceFactory_Factory.create(provideApplicationContextProvider,
                        provideFileDataSourceProvider, provideRestApiProvider,
                        provideGsonProvider, com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper_Factory.create()));
        this.barberDataRepositoryProvider =
                ScopedProvider.create(BarberDataRepository_Factory.create(barberDataSourceFactoryProvider,
                        com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper_Factory.create(),
                        appEntityDataMapperProvider));
        this.provideBarberRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideBarberRepositoryFactory.create(builder.applicationModule, barberDataRepositoryProvider));
        // PaymentDataStoreFactory is unscoped, but it is read only when the scoped payment
        // repository is first built.
        this.paymentDataStoreFactoryProvider =
                PaymentDataStoreFactory_Factory.create(provideApplicationContextProvider,
                        provideFileDataSourceProvider);
        this.paymentDataRepositoryProvider =
                ScopedProvider.create(PaymentDataRepository_Factory.create(paymentDataStoreFactoryProvider));
        this.providePaymentRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvidePaymentRepositoryFactory.create(builder.applicationModule, paymentDataRepositoryProvider));
        // The location data source factory needs the REST API, the file data source and Gson; the
        // location repository adds the Context and the location entity mapper.
        this.locationDataSourceFactoryProvider =
                ScopedProvider.create(LocationDataSourceFactory_Factory.create(provideApplicationContextProvider,
                        provideRestApiProvider,
                        provideFileDataSourceProvider, provideGsonProvider));
        this.locationEntityDataMapperProvider =
                ScopedProvider.create(LocationEntityDataMapper_Factory.create());
        this.locationDataRepositoryProvider =
                ScopedProvider.create(LocationDataRepository_Factory.create(provideApplicationContextProvider,
                        locationDataSourceFactoryProvider,
                        locationEntityDataMapperProvider));
        this.provideLocationRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideLocationRepositoryFactory.create(builder.applicationModule, locationDataRepositoryProvider));
        // The online-cart data source factory is scoped and built from the Context, REST API and
        // file data source.
        this.onlineCartDataSourceFactoryProvider =
                ScopedProvider.create(OnlineCartDataSourceFactory_Factory.create(provideApplicationContextProvider,
                        provideRestApiProvider,
                        provideFileDataSourceProvider));
        // CommonEntityMapper_Factory.create() is called twice, so the online-cart mapper and the
        // online-cart repository each get their own CommonEntityMapper factory.
        this.onlineCartEntityDataMapperMembersInjector =
                OnlineCartEntityDataMapper_MembersInjector.create(productEntityDataMapperProvider,
                        CommonEntityMapper_Factory.create());
        this.onlineCartEntityDataMapperProvider =
                OnlineCartEntityDataMapper_Factory.create(onlineCartEntityDataMapperMembersInjector);
        // Both OnlineCartEntityDataMapper and OnlineCartDataRepository are unscoped, but the
        // repository is read only through the scoped OnlineCartRepository binding below, so it is
        // built once.
        this.onlineCartDataRepositoryProvider =
                OnlineCartDataRepository_Factory.create(appEntityDataMapperProvider, userEntityDataMapperProvider,
                        productEntityDataMapperProvider,
                        onlineCartDataSourceFactoryProvider, onlineCartEntityDataMapperProvider,
                        CommonEntityMapper_Factory.create());
        this.provideOnlineCartRepositoryProvider =
                ScopedProvider.create(ApplicationModule_ProvideOnlineCartRepositoryFactory.create(builder.applicationModule,
                        onlineCartDataRepositoryProvider));
    }

    /**
     * Each call goes back to ApplicationModule for a Navigator and to SpecialModule for a
     * CommonPresenter, since neither binding is cached here; the theme provider is likewise
     * fetched again.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
        baseActivityMembersInjector.injectMembers(baseActivity);
    }

    /**
     * Only the theme provider is injected into single-task activities.
     */
    @Override
    public void inject(BaseSingleTaskActivity activity) {
        baseSingleTaskActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Injects the side-menu presenter, which pulls its own mappers, formatter and use cases
     * through unscoped providers on each call.
     */
    @Override
    public void inject(MainMenuView mainMenuView) {
        mainMenuViewMembersInjector.injectMembers(mainMenuView);
    }

    /**
     * Injects the GCM message presenter into the service; each call asks SpecialModule for a
     * presenter again.
     */
    @Override
    public void inject(GCMPushNotificationService service) {
        gCMPushNotificationServiceMembersInjector.injectMembers(service);
    }

    /**
     * Accessors for shared services: each reads a scoped provider, so the first call resolves the
     * object and its dependencies through their providers, and later calls return that same
     * object.
     */
    @Override
    public Context context() {
        return provideApplicationContextProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
        // Returns the executor ApplicationModule built from the one JobExecutor, the same executor
        // handed to every use case.
        return provideThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
        return providePostExecutionThreadProvider.get();
    }

    /**
     * Repository accessors follow the same rule: the first call on, say, userRepository() builds
     * the repository unless a use case or presenter already pulled it, and every later call
     * returns the cached instance.
     */
    @Override
    public UserRepository userRepository() {
        return provideUserRepositoryProvider.get();
    }

    @Override
    public AppRepository appRepository() {
        return provideAppRepositoryProvider.get();
    }

    @Override
    public DeviceRepository deviceRepository() {
        return provideDeviceRepositoryProvider.get();
    }

    @Override
    public ProductRepository productRepository() {
        return provideProductRepositoryProvider.get();
    }

    @Override
    public ModuleRepository moduleRepository() {
        return provideModuleRepositoryProvider.get();
    }

    @Override
    public ShoppingCartRepository shoppingCartRepository() {
        // The ShoppingCartDataRepository underneath is unscoped, so this scoped binding is what
        // keeps the shopping cart repository single.
        return providedShoppingCartRepositoryProvider.get();
    }

    @Override
    public CheckoutRepository checkoutRepository() {
        return provideCheckoutRepositoryProvider.get();
    }

    @Override
    public WishListRepository wishListRepository() {
        return provideWishListRepositoryProvider.get();
    }

    @Override
    public CachingRepository cachingRepository() {
        return provideCachingRepositoryProvider.get();
    }

    @Override
    public BarberRepository barberRepository() {
        return provideBarberRepositoryProvider.get();
    }

    @Override
    public PaymentRepository paymentRepository() {
        return providePaymentRepositoryProvider.get();
    }

    @Override
    public LocationRepository locationRepository() {
        return provideLocationRepositoryProvider.get();
    }

    @Override
    public MessageRepository messageRepository() {
        // The message repository and its data source factory are unscoped; only this scoped
        // binding makes repeated calls return the same object.
        return provideMessageRepositoryProvider.get();
    }

    @Override
    public OnlineCartRepository onlineCartRepository() {
        // Returns the single OnlineCartRepository; its data repository and entity mapper are
        // unscoped and reached only through this binding.
        return provideOnlineCartRepositoryProvider.get();
    }

    /**
     * Collects module instances before build(); the setters reject null immediately, so a missing
     * module is reported at the call site rather than during wiring.
     */
    public static final class Builder {
        /**
         * Required: build() throws IllegalStateException while this is still null, because the
         * wiring hands it to every ApplicationModule factory and it supplies the application
         * Context.
         */
        private ApplicationModule applicationModule;
        private SpecialModule specialModule;
        private UserModule userModule;
        private MessageModule messageModule;
        private ProductModule productModule;
        private PhotoCatalogModule photoCatalogModule;

        private Builder() {
        }

        /**
         * Validates and completes the module set, then constructs the component, which runs both
         * wiring passes before returning.
         */
        public ApplicationComponent build() {
            if (applicationModule == null) {
                throw new IllegalStateException("applicationModule must be set");
            }
            // The other modules have no-argument constructors and are created here when not
            // supplied, so a caller only has to set applicationModule.
            if (specialModule == null) {
                this.specialModule = new SpecialModule();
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
            // Each call creates a new component with its own scoped instances, though it shares
            // the module objects held by this builder.
            return new DaggerApplicationComponent(this);
        }

        /**
         * Returns this for chaining; a null argument throws NullPointerException naming the
         * module, and a later call replaces an earlier module.
         */
        public Builder applicationModule(ApplicationModule applicationModule) {
            if (applicationModule == null) {
                throw new NullPointerException("applicationModule");
            }
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Lets a caller supply its own SpecialModule instance; build() then keeps it instead of
         * creating a default, and every presenter and SpecialModule use case comes from it.
         */
        public Builder specialModule(SpecialModule specialModule) {
            if (specialModule == null) {
                throw new NullPointerException("specialModule");
            }
            this.specialModule = specialModule;
            return this;
        }

        /**
         * A supplied UserModule serves the GetUser and save-recent-search use cases; otherwise
         * build() creates one.
         */
        public Builder userModule(UserModule userModule) {
            if (userModule == null) {
                throw new NullPointerException("userModule");
            }
            this.userModule = userModule;
            return this;
        }

        /**
         * A supplied MessageModule serves the unread-message count use case; otherwise build()
         * creates one.
         */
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
    }
}
