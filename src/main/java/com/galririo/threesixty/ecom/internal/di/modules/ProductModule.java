/*
 * Dagger module that builds the product, search, recent-search and cart-id use cases. Each
 * provider returns the result as a plain BaseUseCase, so only its @Named qualifier tells the
 * bindings apart, and an injection site must repeat that exact string to get the intended object.
 * Every provider takes a ThreadExecutor, a PostExecutionThread and one or more repositories from
 * the component graph and passes them straight to a use-case constructor, whose argument order
 * differs from one use case to the next. Thirteen of the fifteen providers are @PerActivity, so a
 * component with that scope reuses one instance of each; getProductsUseCase and
 * saveRecentSearchesUseCase are unscoped. Generated Factory classes call these methods with values
 * taken from their Providers.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetLocalStoredCartIdUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSearchSuggestionUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSimpleConfigurableProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetTemporaryProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.ReformatProductUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListV2UseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Declares no fields, so the single module instance handed to each generated factory carries no
 * state between provider calls.
 */
@Module
public class ProductModule {

    /**
     * Unscoped: every request for "getProductsUseCase" runs this method again and builds a fresh
     * GetProductListUseCase, unlike the scoped V2 list provider below.
     */
    @Provides
    @Named("getProductsUseCase")
    BaseUseCase provideGetProductsUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository) {
        return new GetProductListUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    @PerActivity
    @Provides
    @Named("getProductListV2UseCase")
    BaseUseCase provideGetProductsV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository) {
        return new GetProductListV2UseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    /**
     * Unlike the V2 search provider below, this one also needs a CachingRepository, so the
     * component must bind one or Dagger fails at compile time.
     */
    @PerActivity
    @Provides
    @Named("searchProductsUseCase")
    BaseUseCase provideSearchProductsUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository,
            CachingRepository cachingRepository) {
        return new SearchProductListUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                cachingRepository);
    }

    @PerActivity
    @Provides
    @Named("searchProductListV2UseCase")
    BaseUseCase provideSearchProductListV2UseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ProductRepository productRepository,
            AppRepository appRepository) {
        return new SearchProductListV2UseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    /**
     * GetProductDetailsUseCase expects the repositories before the executors, so this parameter
     * list keeps that order; the generated details factory follows the same order in its get call.
     */
    @PerActivity
    @Provides
    @Named("getProductDetailsUseCase")
    BaseUseCase provideGetProductDetailsUseCase(
            ProductRepository productRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProductDetailsUseCase(productRepository,
                appRepository,
                threadExecutor,
                postExecutionThread);
    }

    /**
     * The qualifier reads "Configuration", while the class built is
     * GetSimpleConfigurableProductUseCase; injection sites must use the qualifier string exactly
     * as written here.
     */
    @PerActivity
    @Provides
    @Named("getSimpleConfigurationProductUseCase")
    BaseUseCase provideGetSimpleConfigurationProductUseCase(
            ProductRepository productRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Reorders the arguments: this constructor takes the executors first, although the
        // provider method lists the repositories first.
        return new GetSimpleConfigurableProductUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    @PerActivity
    @Provides
    @Named("getProductDetailsV2UseCase")
    BaseUseCase provideGetProductDetailsV2UseCase(
            ProductRepository productRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread
    ) {
        // Same reordering as above. The provider's parameter order only decides the order of the
        // generated factory's get call, not the constructor's.
        return new GetProductDetailsV2UseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    /**
     * Takes no ProductRepository; this use case is built from the AppRepository alone plus the two
     * threading objects.
     */
    @PerActivity
    @Provides
    @Named("reformatProductUseCase")
    BaseUseCase provideReformatProductDetailsUseCase(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        return new ReformatProductUseCase(threadExecutor,
                postExecutionThread,
                appRepository);
    }

    @PerActivity
    @Provides
    @Named("getTemporaryProductListUseCase")
    BaseUseCase provideGetTemporaryProductListUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      ProductRepository productRepository,
                                                      AppRepository appRepository) {
        return new GetTemporaryProductListUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository);
    }

    /**
     * Both refresh providers require a CachingRepository binding, in addition to the product and
     * app repositories.
     */
    @PerActivity
    @Provides
    @Named("refreshProductListUseCase")
    BaseUseCase provideRefreshProductListUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 ProductRepository productRepository,
                                                 AppRepository appRepository,
                                                 CachingRepository cachingRepository) {
        // Refresh constructors take the AppRepository before the ProductRepository, the reverse of
        // the list and search constructors above.
        return new RefreshProductListUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                cachingRepository);
    }

    @PerActivity
    @Provides
    @Named("refreshProductListV2UseCase")
    BaseUseCase provideRefreshProductListV2UseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   ProductRepository productRepository,
                                                   AppRepository appRepository,
                                                   CachingRepository cachingRepository) {
        return new RefreshProductListV2UseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                cachingRepository);
    }

    /**
     * Although it sits in the product module, this provider depends on UserRepository and
     * OnlineCartRepository, so any component that installs the module must bind both.
     */
    @PerActivity
    @Provides
    @Named("getLocalStoredCartIdUseCase")
    BaseUseCase provideGetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      AppRepository appRepository,
                                      UserRepository userRepository,
                                      OnlineCartRepository onlineCartRepository) {
        return new GetLocalStoredCartIdUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository, onlineCartRepository);
    }

    /**
     * The suggestion use case draws on the UserRepository as well as the app and product
     * repositories.
     */
    @PerActivity
    @Provides
    @Named("getSearchSuggestionUseCase")
    BaseUseCase provideGetSearchSuggestionUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        return new GetSearchSuggestionUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository);
    }

    /**
     * Unscoped like getProductsUseCase: each request builds a new SaveRecentSearchesUseCase, while
     * the matching getRecentSearchesUseCase below is reused within the activity scope.
     */
    @Provides
    @Named("saveRecentSearchesUseCase")
    BaseUseCase provideSaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 ProductRepository productRepository) {
        return new SaveRecentSearchesUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository);
    }

    /**
     * The method name starts with a capital letter and has no provide prefix. Dagger names the
     * generated factory after it, which gives ProductModule_GetRecentSearchesUseCaseFactory, so
     * renaming this method also renames that class.
     */
    @PerActivity
    @Provides
    @Named("getRecentSearchesUseCase")
    BaseUseCase GetRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 ProductRepository productRepository) {
        return new GetRecentSearchesUseCase(threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository);
    }
}
