/*
 * Refreshes the logged-in user from the server profile. It zips the stored logged-in user with the
 * app record, asks the user repository for that user's profile, copies the name and email from the
 * profile onto the stored user, and saves it back. The result emits the updated user when saving
 * succeeds and null when the profile is missing or the save reports false.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class ReloadUserProfileUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    public ReloadUserProfileUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    /**
     * No input is needed; the argument is ignored because the user and app come from the
     * repositories.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        // zip pairs the first user with the first app record, the second with the second, and so
        // on, so it emits only as many maps as the shorter source.
        Observable<HashMap<String, Object>> combineObservable = Observable.<UserBiz, AppBiz, HashMap<String, Object>>zip(
                jmUserObservable,
                jmAppObservable, (jmUser, jmApp) -> {
                    // The keys written here must match the keys read back in the flatMap below, or
                    // the casts receive null.
                    HashMap<String, Object> dataCombined = new HashMap<String, Object>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        return combineObservable.<UserBiz>flatMap(dataCombined -> {
            AppBiz jmApp = (AppBiz) dataCombined.get("jmApp");
            UserBiz jmUser = (UserBiz) dataCombined.get("jmUser");

            return mUserRepository.getUserProfile(jmApp, jmUser)
                    .flatMap(userProfile -> {
                        if (userProfile != null) {
                            // Merge the fetched profile into the logged-in user and save it
                            UserBiz updatedUser = updateUser(jmUser, userProfile);
                            // A false save still emits a value, null, rather than an error, so
                            // subscribers must check for null.
                            return mUserRepository.saveLoggedInUser(updatedUser)
                                    .flatMap(isSaved -> isSaved ?
                                            Observable.just(updatedUser) : Observable.just(null));
                        } else {
                            return Observable.just(null);
                        }
                    });
        });
    }

    /**
     * The old user object is changed in place and returned, so the logged-in instance already
     * holds the new fields even if the later save returns false.
     */
    private UserBiz updateUser(UserBiz oldData, UserBiz newData) {
        // Only first name, last name and email are copied; every other field of the logged-in user
        // keeps its stored value.
        oldData.setFirstName(newData.getFirstName());
        oldData.setLastName(newData.getLastName());
        oldData.setEmailAddress(newData.getEmailAddress());

        return oldData;
    }
}
