/*
 * Builds a reset stream that clears the locally stored app, user, module and cache data and turns
 * the shake guide flag off, emitting one TRUE when every step has reported back. The shared theme
 * use case is reset directly when the stream is built. The six repository observables are joined
 * with zip, so the result waits on all of them and fails if any of them fails. setParameter takes
 * no input.
 */
package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.theme.GetThemeUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class BackToDevAppListUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final ModuleRepository mModuleRepository;
    private final CachingRepository mCachingRepository;

    /**
     * Shared instance fetched with the app repository, kept so that reset can be called on it at
     * each build.
     */
    private GetThemeUseCase mGetThemeUseCase;

    public BackToDevAppListUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   UserRepository userRepository,
                                   AppRepository appRepository,
                                   ModuleRepository moduleRepository,
                                   CachingRepository cachingRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
        mCachingRepository = cachingRepository;

        mGetThemeUseCase = GetThemeUseCase.getInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Runs as soon as this method is called, not on subscription, so the theme is reset even
        // if the returned stream is never subscribed to or later fails.
        mGetThemeUseCase.reset();
        Observable<Boolean> clearAppModule = mModuleRepository.clearAppModules();
        Observable<Boolean> clearAppRepo = mAppRepository.clearAppData();
        Observable<Boolean> clearUserData = mUserRepository.clearUserData();
        Observable<Boolean> clearCachingObservable = mCachingRepository.evictAll();
        Observable<Boolean> clearModuleCachingObservable = mModuleRepository.clearAllModulesSettings();
        Observable<Boolean> updateShakeGuideObservable = mAppRepository.updateShowShakeGuide(false);

        // Each Boolean is ignored, so a source emitting false still yields TRUE; if any source
        // completes without emitting an item, no TRUE is emitted at all.
        return Observable.zip(clearAppModule, clearAppRepo, clearModuleCachingObservable,
                              clearUserData, clearCachingObservable, updateShakeGuideObservable,
                              (Boolean clearModule, Boolean clearApp, Boolean clearModuleSetting,
                               Boolean clearUser, Boolean clearCaching, Boolean updateShakeGuide)
                                      -> Boolean.TRUE);
    }
}
