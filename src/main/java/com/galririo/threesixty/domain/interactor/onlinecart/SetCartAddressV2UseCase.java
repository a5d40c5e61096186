/*
 * Sets one address on an online cart and emits the updated cart. setParameters stores the cart id,
 * the address and the guest details, and buildUseCaseObservable reads them later, when its flatMap
 * runs. It zips the app with the logged-in user and uses a guest user when that user is null. It
 * then calls the repository and passes each returned cart through processCartPrice before
 * subscribers see it.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Use case for setting an address on a cart
 */
public class SetCartAddressV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private Address2Biz address2Bizs;
    private GuestUserBiz guestUserBiz;

    public SetCartAddressV2UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   AppRepository AppRepository, UserRepository userRepository,
                                   OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, AppRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Parameters are positional: cart id, address, then guest details. A wrong type throws
        // ClassCastException, and fewer than three elements throw ArrayIndexOutOfBoundsException.
        mCartId = (Integer) parameters[0];
        address2Bizs = (Address2Biz) parameters[1];
        guestUserBiz = (GuestUserBiz) parameters[2];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the n-th app with the n-th user, so nothing is emitted until both sources have
        // emitted. The map carries both values, and HashMap accepts a null user.
        Observable<Map<String, Object>> combineObservable = Observable.zip(appBizObservable, userBizObservable,
                (appBiz, userBiz) -> {
                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);
                    return data;
                });
        return combineObservable.flatMap((data) -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            userBiz = processUser(userBiz);

            // The fields are read here when the flatMap runs, not when the observable is built, so
            // setParameters must be called before subscription.
            return mOnlineCartRepository.setAddressForCart(appBiz, userBiz, mCartId, address2Bizs)
                    .doOnNext(cartBiz -> {
                        processCartPrice(cartBiz);
                    });
        });
    }

    // Without a logged-in user, a guest user is built from the guest details
    private UserBiz processUser(UserBiz userBiz) {
        // guestUserBiz must be non-null whenever the logged-in user is null, or its getters throw
        // NullPointerException. A non-null user is returned unchanged.
        UserBiz tempUser = new UserBiz();
        if (userBiz == null) {
            tempUser.setEmailAddress(guestUserBiz.getEmail());
            tempUser.setFirstName(guestUserBiz.getFirstname());
            tempUser.setLastName(guestUserBiz.getLastname());
            tempUser.setType("magento_guest");
            tempUser.setId("-1");
            userBiz = tempUser;
        }
        return userBiz;
    }
}
