/*
 * Decides whether the user must log in before using the app. It emits true only when the stored
 * app's type is neither 1 nor 3, the auth module is an AuthModuleBiz with login required, and no
 * logged-in user exists. Each check is a nested flatMap, so the module and user repositories are
 * queried only while the earlier checks leave the answer open. Every other path emits false.
 */
package com.galririo.threesixty.domain.interactor.module;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckUserAuthenticationUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;

    private final ModuleRepository mModuleRepository;

    private final UserRepository mUserRepository;

    /**
     * Marked for injection so a dependency-injection container can build it, as the matching
     * factory does.
     */
    @Inject
    public CheckUserAuthenticationUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          ModuleRepository moduleRepository,
                                          UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mModuleRepository = moduleRepository;
        mUserRepository = userRepository;
    }

    /**
     * Takes no input; the parameter is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appObservable = mAppRepository.getApp();

        return appObservable.flatMap(pJmApp -> {
            // No stored app yet means no login is required, as in the other use cases.
            if (pJmApp == null) {
                return Observable.just(false);
            }
            int appType = pJmApp.getApplicationType();

            //App types 1 and 3 don't require user authentication
            if (1 == appType
                    || 3 == appType) {
                return Observable.just(false);
            } else {
                Observable<BaseModuleBiz> baseModuleObservable =
                        mModuleRepository.getUserAuthModule();

                return baseModuleObservable.flatMap(pModuleBiz -> {
                    // A missing module, or one of another type, means no authentication is
                    // configured, so login is not required.
                    if (pModuleBiz == null || !(pModuleBiz instanceof AuthModuleBiz)) {
                        return Observable.just(false);
                    } else {
                        AuthModuleBiz authModuleBiz = (AuthModuleBiz) pModuleBiz;
                        if (authModuleBiz.isLoginRequired()) {
                            Observable<UserBiz> jmUserObservable =
                                    mUserRepository.getLoggedInUser();
                            // Only an absent logged-in user turns the result to true; an existing
                            // session emits false.
                            return jmUserObservable.flatMap(pJmUser -> {
                                if (pJmUser != null) {
                                    return Observable.just(false);
                                } else {
                                    return Observable.just(true);
                                }
                            });
                        } else {
                            // The module does not require login, so the user repository is never
                            // queried.
                            return Observable.just(false);
                        }
                    }
                });
            }
        });
    }
}
