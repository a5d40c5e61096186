/*
 * Adds an address for the logged-in user. The repository creates the address against the app and
 * the user, and the returned id is written onto the address. The address is then appended to the
 * stored address list, and that list is saved. The address comes in through setParameter, which
 * must be called before buildUseCaseObservable because both the just() source and the create call
 * read the field. The stages are joined with flatMap and zipWith, so nothing is saved unless every
 * upstream source emits.
 */
package com.galririo.threesixty.domain.interactor.user.normal.address;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CreateAddressUseCase extends BaseUseCase {
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    @Inject
    public CreateAddressUseCase(AppRepository appRepository,
                                UserRepository userRepository,
                                ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Unchecked cast: passing anything but an AddressBiz throws ClassCastException here.
        mAddressBiz = (AddressBiz) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AddressBiz> addressObservable = Observable.just(mAddressBiz);
        Observable<String> addressIdObservable = mAppRepository.getApp().flatMap(
                jmApp -> mUserRepository.getLoggedInUser().flatMap(
                        jmUser -> mUserRepository.createAddress(jmApp, jmUser, mAddressBiz)));

        Observable<AddressBiz> newAddressObservable = addressObservable.zipWith(addressIdObservable,
                (jmAddress, s) -> {
                    jmAddress.setId(s);
                    return jmAddress;
                });

        Observable<List<AddressBiz>> newListObservable = mUserRepository.getUserAddresses().zipWith(
                newAddressObservable, (jmAddresses, address) -> {
                    // The new address is appended to the list instance the repository emitted, and
                    // that same list is what gets saved.
                    jmAddresses.add(address);
                    return jmAddresses;
                });

        return newListObservable.flatMap(
                jmAddresses -> mUserRepository.saveUserAddresses(jmAddresses));
    }
}
