/*
 * Saves a caller-supplied list of addresses through the user repository. setParameter must be
 * called first, because buildUseCaseObservable reads the stored list at the moment it builds the
 * observable.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import rx.Observable;

public class SaveAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;

    /**
     * Null until setParameter runs; a null list is passed unchanged to saveUserAddresses.
     */
    private List<AddressBiz> mAddressBizList;

    public SaveAddressUseCase(UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        // The unchecked cast checks only that the object is a List at runtime; the element type is
        // not checked until an element is used as an AddressBiz.
        this.mAddressBizList = (List<AddressBiz>) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mUserRepository.saveUserAddresses(mAddressBizList);
    }
}
