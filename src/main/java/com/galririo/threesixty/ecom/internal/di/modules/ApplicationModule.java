/*
 * Dagger module for application-wide bindings, built around the GalriRioApplication instance given
 * to its constructor. Most methods just return the implementation Dagger passes in, typed as the
 * matching domain or data interface, and are marked @Singleton so the component caches one
 * instance for its lifetime. The application object also serves as the Context, whose AssetManager
 * feeds the TypefaceManager. Gson, TypefaceManager and Navigator are built here with new, and
 * Navigator is the only unscoped binding.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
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
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.UIThread;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.TypefaceManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    /**
     * Kept for the life of the module; both the Context and AssetManager bindings read from this
     * one application object.
     */
    private final GalriRioApplication application;

    public ApplicationModule(GalriRioApplication application) {
        this.application = application;
    }

    /**
     * Returns the application itself, so every injected Context is the application context and
     * outlives any activity; holding it from long-lived objects does not retain a screen.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return application;
    }

    /**
     * No scope annotation, so each injection point receives a fresh Navigator.
     */
    @Provides
    Navigator provideNavigator() {
        return new Navigator();
    }

    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Results are delivered through UIThread, one cached instance shared by every
     * PostExecutionThread consumer.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    FileDataSource provideFileDataSource(FileDataSourceImpl fileDataSource) {
        return fileDataSource;
    }

    /**
     * A single Gson is shared across the app; Gson instances are thread-safe once built, so
     * concurrent use is fine.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    DatabaseApi provideDatabaseApi(DatabaseApiImpl databaseApi) {
        return databaseApi;
    }

    /**
     * RestApi and RestEcomApi are separate bindings, each with its own cached implementation.
     */
    @Provides
    @Singleton
    RestApi provideRestApi(RestApiImpl restApiImp) {
        return restApiImp;
    }

    @Provides
    @Singleton
    RestEcomApi provideRestEcomApi(RestEcomApiImpl restEcomApiImp) {
        return restEcomApiImp;
    }

    @Provides
    @Singleton
    MemoryApi provideMemoryApi(MemoryApiImp memoryApiImp) {
        return memoryApiImp;
    }

    /**
     * Each repository binding from here down follows one pattern: the data-layer class is injected
     * and returned as its domain interface. Consumers depend only on the interface, and one shared
     * instance per component is handed out.
     */
    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    /**
     * Depends on the AssetManager binding below rather than on the context, so TypefaceManager
     * gets the same cached AssetManager as any other consumer.
     */
    @Provides
    @Singleton
    TypefaceManager provideTypefaceManager(AssetManager assetManager) {
        return new TypefaceManager(assetManager);
    }

    @Provides
    @Singleton
    AssetManager provideAssetManager() {
        // Calls the module's own method instead of going through the graph. That still returns the
        // stored application, so the result matches what the Context binding supplies.
        return provideApplicationContext().getAssets();
    }

    @Provides
    @Singleton
    AppRepository provideAppRepository(AppDataRepository appDataRepository) {
        return appDataRepository;
    }

    @Provides
    @Singleton
    DeviceRepository provideDeviceRepository(DeviceDataRepository deviceDataRepository) {
        return deviceDataRepository;
    }

    @Provides
    @Singleton
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }

    @Provides
    @Singleton
    ModuleRepository provideModuleRepository(ModuleDataRepository moduleDataRepository) {
        return moduleDataRepository;
    }

    /**
     * Dagger ignores method names; only the return type and qualifiers identify a binding, so this
     * method serves every ShoppingCartRepository request.
     */
    @Provides
    @Singleton
    ShoppingCartRepository providedShoppingCartRepository(
            ShoppingCartDataRepository shoppingCartDataRepository) {
        return shoppingCartDataRepository;
    }

    @Provides
    @Singleton
    CheckoutRepository provideCheckoutRepository(
            CheckoutDataRepository checkoutDataRepository) {
        return checkoutDataRepository;
    }

    @Provides
    @Singleton
    WishListRepository provideWishListRepository(
            WishListDataRepository wishListDataRepository) {
        return wishListDataRepository;
    }

    @Provides
    @Singleton
    CachingRepository provideCachingRepository(
            CachingDataRepository cachingDataRepository) {
        return cachingDataRepository;
    }

    @Provides
    @Singleton
    BarberRepository provideBarberRepository(BarberDataRepository barberDataRepository) {
        return barberDataRepository;
    }

    @Provides
    @Singleton
    PaymentRepository providePaymentRepository(PaymentDataRepository paymentRepository) {
        return paymentRepository;
    }

    @Provides
    @Singleton
    LocationRepository provideLocationRepository(LocationDataRepository locationRepository) {
        return locationRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    @Provides
    @Singleton
    OnlineCartRepository provideOnlineCartRepository(OnlineCartDataRepository onlineCartDataRepository) {
        return onlineCartDataRepository;
    }
}
