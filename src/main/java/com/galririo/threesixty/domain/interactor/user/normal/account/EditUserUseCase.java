/*
 * Edits the logged-in user. It loads the app record, passes it with the stored UserBiz to the user
 * repository's editUser, and if that emits true it saves the same UserBiz as the logged-in user.
 * If editUser emits false, the chain emits false and nothing is saved. setParameter must be given
 * the UserBiz before the observable runs, because the chain reads mUserBiz at that point.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class EditUserUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private UserBiz mUserBiz;

    public EditUserUseCase(AppRepository appRepository,
                           UserRepository userRepository,
                           ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // A non-UserBiz argument throws ClassCastException here.
        mUserBiz = (UserBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(jmApp ->
                        mUserRepository.editUser(jmApp, mUserBiz)
                                .flatMap(editable -> {
                                    if (editable) {
                                        return mUserRepository.saveLoggedInUser(mUserBiz);
                                    } else {
                                        // Emits false so subscribers still get a result when the
                                        // edit is refused.
                                        return Observable.just(false);
                                    }
                                }));
    }
}
