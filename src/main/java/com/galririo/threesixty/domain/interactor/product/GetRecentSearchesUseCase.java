/*
 * Fetches the recent product searches once the app record is available, running on the executor
 * threads passed to the base class.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import rx.Observable;

public class GetRecentSearchesUseCase extends BaseProductCatalogueUseCase {

    public GetRecentSearchesUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AppRepository appRepository, ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public Observable buildUseCaseObservable() {
        // The emitted app is unused and only gates the call. If getApp() emits nothing, no
        // searches are requested, and each app emission triggers another getRecentSearches()
        // request.
        return mAppRepository.getApp()
                .flatMap(jmApp -> mProductRepository.getRecentSearches());
    }
}
