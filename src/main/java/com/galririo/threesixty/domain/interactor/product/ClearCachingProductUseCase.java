/*
 * Clears cached data by returning the caching repository's evictAll observable, which emits a
 * Boolean result; the use case needs no parameters.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class ClearCachingProductUseCase extends BaseUseCase {

    private final CachingRepository mCachingRepository;
    private final ModuleRepository mModuleRepository;

    public ClearCachingProductUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      CachingRepository cachingRepository,
                                      ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);

        this.mCachingRepository = cachingRepository;
        this.mModuleRepository = moduleRepository;
    }

    /**
     * Any parameter passed in is ignored, so the use case can be run without setup.
     */
    @Override
    public void setParameter(Object object) {
        // Do nothing
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<Boolean> clearProductCachingObservable = mCachingRepository.evictAll();

        return clearProductCachingObservable;
    }
}
