/*
 * Builds a stream that evicts every cached entry from the caching repository and clears all module
 * settings, emitting a single TRUE once both have emitted; it takes no parameter.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import rx.Observable;

public class ClearCachingUseCase extends BaseUseCase {

    private final CachingRepository mCachingRepository;
    private final ModuleRepository mModuleRepository;

    public ClearCachingUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               CachingRepository cachingRepository,
                               ModuleRepository moduleRepository) {
        super(threadExecutor, postExecutionThread);
        mCachingRepository = cachingRepository;
        mModuleRepository = moduleRepository;
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<Boolean> clearProductCachingObservable = mCachingRepository.evictAll();
        Observable<Boolean> clearModuleSettingObservable = mModuleRepository.clearAllModulesSettings();

        // zip waits for the first item of both sources and discards their values, so a false
        // result still maps to TRUE, while an error from either source is passed on instead.
        return Observable.zip(clearProductCachingObservable, clearModuleSettingObservable,
                              (Boolean productCaching, Boolean moduleSetting) -> Boolean.TRUE);
    }
}
