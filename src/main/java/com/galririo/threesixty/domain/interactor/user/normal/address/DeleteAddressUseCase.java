/*
 * Removes an address for the logged-in user. The repository deletes it against the app and the
 * user, and if that reports true, the entry with the same id is dropped from the stored list
 * before the list is saved. The address to delete comes from setParameter and must be set before
 * buildUseCaseObservable runs. The stored list and the delete result are paired by zipWith, so the
 * save waits for both.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class DeleteAddressUseCase extends BaseUseCase {
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    public DeleteAddressUseCase(AppRepository appRepository, UserRepository userRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        mAddressBiz = (AddressBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {

        final Observable<Boolean> deleteObservable = mAppRepository.getApp().flatMap(
                jmApp -> mUserRepository.getLoggedInUser().flatMap(
                        jmUser -> mUserRepository.deleteAddress(jmApp, jmUser, mAddressBiz)));

        Observable<List<AddressBiz>> newListObservable = mUserRepository.getUserAddresses().zipWith(
                deleteObservable, (jmAddresses, result) -> {
                    // A false result leaves the list as it is, yet it is still passed on and saved
                    // below.
                    if (result) {
                        int index = -1;
                        for (int i = 0; i < jmAddresses.size(); i++) {
                            AddressBiz addressBiz = jmAddresses.get(i);
                            // Ids are compared ignoring case, and the loop stops at the first
                            // match, so at most one entry is removed. For stored ids "a1" and "B2"
                            // and a deleted id "b2", index becomes 1 and the list ends as ["a1"].
                            // With no match, index stays -1 and nothing is removed.
                            if (addressBiz.getId().equalsIgnoreCase(mAddressBiz.getId())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1) {
                            jmAddresses.remove(index);
                        }
                        return jmAddresses;
                    } else {
                        return jmAddresses;
                    }
                });

        return newListObservable.flatMap(
                jmAddresses -> mUserRepository.saveUserAddresses(jmAddresses));
    }
}
