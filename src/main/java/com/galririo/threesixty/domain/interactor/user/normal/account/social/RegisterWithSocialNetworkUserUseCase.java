/*
 * Registers a user who signed up through a social network. It fetches the app record, sends the
 * registration with the user and address list, reloads the addresses for the user the server
 * returns, then saves that user and those addresses locally. Input arrives through setParameter as
 * a map keyed by integer position. The parsed values sit in mutable fields that
 * buildUseCaseObservable reads, so setParameter must run first.
 */
package com.galririo.threesixty.domain.interactor.user.normal.account.social;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserAndAddressResponseBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class RegisterWithSocialNetworkUserUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Null until setParameter runs, and passed unchanged to registerUserEntity.
     */
    private UserBiz userBiz;
    private List<AddressBiz> addressBizs;


    @Inject
    public RegisterWithSocialNetworkUserUseCase(AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @SuppressWarnings("unchecked")
    public void setParameter(Object object){
        // Key 0 must hold the UserBiz and key 1 the address list. A missing key leaves that field
        // null, and a UserBiz of the wrong type fails the cast with ClassCastException. The list
        // cast is unchecked, so its element types are not checked here.
        final Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        userBiz = (UserBiz) inputData.get(0);
        addressBizs = (List<AddressBiz>) inputData.get(1);
    }

    // Registers the user, loads its addresses, then stores both user and addresses;
    // emits true only when both saves succeed.
    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        // The flatMaps are nested so that jmApp stays in scope and can be passed to
        // loadUserAddress after registration.
        return jmAppObservable.flatMap(jmApp ->{
            final Observable<UserAndAddressResponseBiz> jmRegisterUserResponseObservable = mUserRepository.registerUserEntity(jmApp, userBiz, addressBizs);
            // Both saves use the user returned by registration, not the userBiz that was passed
            // in. zipWith waits for one value from each save before combining them, and an error
            // from either save ends the stream.
            return jmRegisterUserResponseObservable.flatMap(jmUserAndAddressResponse ->
                    mUserRepository.loadUserAddress(jmApp, jmUserAndAddressResponse.getUserBiz())
                            .flatMap(jmGetAddressResponse ->
                                    mUserRepository.saveLoggedInUser(jmUserAndAddressResponse.getUserBiz())
                                            .zipWith(mUserRepository.saveUserAddresses(jmGetAddressResponse), (saveUserBoolean, saveAddressBoolean) ->  (saveAddressBoolean && saveUserBoolean)))
            );
        });
    }
}
