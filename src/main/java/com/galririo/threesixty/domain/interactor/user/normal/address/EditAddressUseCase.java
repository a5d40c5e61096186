/*
 * Updates an address of the logged-in user. editAddress is called with the app, the user and the
 * address set through setParameter, and its returned id is written onto that address. The address
 * then takes the place of matching entries in the stored list before the list is saved.
 * setParameter must run before buildUseCaseObservable. The steps are joined by flatMap and
 * zipWith, so the save happens only once the edit, the stored list and the new id have all
 * emitted.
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

/**
 * Has the same steps as CreateAddressUseCase, but calls editAddress, stores the returned id on the
 * address and puts it in place of the stored entry with that id.
 */
public class EditAddressUseCase extends BaseUseCase {
    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    private AddressBiz mAddressBiz;

    /**
     * Protected, so only code in this package or a subclass can construct it.
     */
    protected EditAddressUseCase(AppRepository appRepository, UserRepository userRepository, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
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
        Observable<AddressBiz> addressObservable = Observable.just(mAddressBiz);
        Observable<String> addressIdObservable = mAppRepository.getApp().flatMap(
                jmApp -> mUserRepository.getLoggedInUser().flatMap(
                        jmUser -> mUserRepository.editAddress(jmApp, jmUser, mAddressBiz)));

        Observable<AddressBiz> newAddressObservable = addressObservable.zipWith(addressIdObservable,
                (jmAddress, s) -> {
                    jmAddress.setId(s);
                    return jmAddress;
                });

        // The edited address replaces the stored entry with the same id, so the list keeps one entry.
        Observable<List<AddressBiz>> newListObservable = mUserRepository.getUserAddresses().zipWith(
                newAddressObservable, (jmAddresses, address) -> {
                    // The loop does not break, so every entry whose id matches ignoring case is
                    // replaced. If none matches, the edited address is not added and the list is
                    // saved unchanged.
                    for (int i = 0; i < jmAddresses.size(); i++) {
                        if (address.getId().equalsIgnoreCase(jmAddresses.get(i).getId())) {
                            jmAddresses.set(i, address);
                        }
                    }
                    return jmAddresses;
                });

        return newListObservable.flatMap(
                jmAddresses -> mUserRepository.saveUserAddresses(jmAddresses));
    }
}
