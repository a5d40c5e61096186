/*
 * Saves the given recent search terms through the product repository once the app has loaded.
 * setParameter must supply the List<String> before the observable is built.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;

import java.util.List;

import rx.Observable;

public class SaveRecentSearchesUseCase extends BaseProductCatalogueUseCase {

    private List<String> recentSearches;

    public SaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository, ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread, appRepository, productRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The cast is unchecked, so a list holding other element types is accepted here and fails
        // only where its elements are later read.
        recentSearches = (List<String>) object;
    }

    @Override
    public Observable buildUseCaseObservable() {
        return mAppRepository
                .getApp()
                .flatMap(jmApp ->
                        mProductRepository
                                .saveRecentSearches(recentSearches));
    }

}
