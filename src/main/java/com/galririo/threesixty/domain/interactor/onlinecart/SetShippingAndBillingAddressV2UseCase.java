/*
 * Sets the billing address and then the shipping address on an online cart, and emits the cart
 * returned by the second call. The parameters stored by setParameters are read when the pipeline
 * runs. The app and logged-in user are zipped, a guest user replaces a null user, and both
 * repository calls use the same user and cart id. Only carts from the shipping call go through
 * processCartPrice and reach subscribers.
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
 * Use case for setting the billing and then the shipping address on a cart
 */
public class SetShippingAndBillingAddressV2UseCase extends BaseOnlineCartUseCase {

    private Integer mCartId;
    private Address2Biz billingAddressBiz;
    private Address2Biz shippingAddressBiz;
    private GuestUserBiz guestUserBiz;

    public SetShippingAndBillingAddressV2UseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameters(Object... parameters) {
        // Order is cart id, billing address, shipping address, then guest details; swapping the
        // two addresses swaps which one is set first.
        mCartId = (Integer) parameters[0];
        billingAddressBiz = (Address2Biz) parameters[1];
        shippingAddressBiz = (Address2Biz) parameters[2];
        guestUserBiz = (GuestUserBiz) parameters[3];
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();
        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip emits only once both the app and user sources have emitted, pairing their items in
        // order. A null user is stored in the map as is.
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
            UserBiz userObj = processUser(userBiz);

            // flatMap starts the shipping call only after the billing call emits, once for each
            // item it emits, and discards that billing result. If the billing call fails, the
            // error passes through and the shipping address is never set.
            return mOnlineCartRepository.setAddressForCart(appBiz, userObj, mCartId, billingAddressBiz)
                    .flatMap(cartdata -> mOnlineCartRepository.setAddressForCart(appBiz, userObj, mCartId, shippingAddressBiz)
                            .doOnNext(cartBiz -> {
                                processCartPrice(cartBiz);
                            }));
        });
    }

    // Without a logged-in user, a guest user is built from the guest details
    private UserBiz processUser(UserBiz userBiz) {
        // When no user is logged in, guestUserBiz must be set or its getters throw
        // NullPointerException. The guest gets the fixed type shown and the id "-1".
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
