/*
 * Sends the chosen addresses for a cart to the checkout repository and formats the prices in the
 * reply. setParameter must first fill the cart id, address list and guest details from an
 * integer-keyed map. buildUseCaseObservable then zips the logged-in user with the app data and
 * falls back to a guest user when none is logged in. It calls setCartAddress and gives each amount
 * and shipping method a display string from the currency formatter. A null reply is passed on as a
 * single null item.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShippingMethodBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.model.user.Address2Biz;
import com.galririo.threesixty.domain.model.user.GuestUserBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SetCartAddressUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final CheckoutRepository mCheckoutRepository;
    /**
     * Created once in the constructor from the app repository, and used for every amount and
     * shipping price formatted in the replies.
     */
    private CurrencyFormatter mCurrencyFormatter;
    private String cartId;
    private List<Address2Biz> address2Bizs;
    private GuestUserBiz guestUserBiz;

    @Inject
    public SetCartAddressUseCase(AppRepository appRepository, CheckoutRepository checkoutRepository,
                                 UserRepository userRepository,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // Keys 0, 1 and 2 hold the cart id, the address list and the guest details, and a missing
        // key leaves that field null. The guest details are read only when no user is logged in.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        cartId = (String) inputData.get(0);
        address2Bizs = (List<Address2Biz>) inputData.get(1);
        guestUserBiz = (GuestUserBiz) inputData.get(2);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        CurrencyFormatterUseCase currencyFormater = CurrencyFormatterUseCase.newInstance(mAppRepository);
        currencyFormater.getSymbolCurrency();

        Observable<HashMap<String, Object>> combineObservable = Observable
                .zip(jmUserObservable, jmAppObservable, (UserBiz jmUser, AppBiz jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                });

        return combineObservable.flatMap((HashMap dataCombined) -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            // Replaces a null logged-in user with one built from the guest details before the
            // repository call.
            userBiz = processUser(userBiz);

            // The inner flatMap post-processes each reply from setCartAddress before it reaches
            // the subscriber.
            return mCheckoutRepository.setCartAddress(appBiz, userBiz, address2Bizs, cartId)
                    .flatMap((ShoppingCartResponseBiz jmCartResponse) -> {
                        Observable observable;

                        if (jmCartResponse != null) {
                            List<AmountBiz> amountBizList = jmCartResponse.getAmounts();
                            // Amounts use formatCartPrice, while shipping prices below use
                            // formatPrice; a null or empty list is left untouched.
                            if (amountBizList != null && !amountBizList.isEmpty()) {
                                for (AmountBiz amountBiz :
                                        amountBizList) {
                                    amountBiz.setDisplayAmount(mCurrencyFormatter
                                            .formatCartPrice(amountBiz.getAmount()));
                                }
                            }
                            // The list is set back even when it is null or empty, so the reply
                            // keeps whatever amount list it arrived with.
                            jmCartResponse.setAmounts(amountBizList);
                            observable = Observable.just(processShippingMethod(jmCartResponse));
                        } else {
                            // Emitting null makes the stream deliver one item instead of ending
                            // empty, so subscribers must check for null.
                            observable = Observable.just(null);
                        }
                        return observable;
                    });

        });
    }

    /**
     * Returns a logged-in user as is. For a null user it builds one from guestUserBiz with type
     * "magento_guest" and id "-1", so setCartAddress always receives a non-null user.
     */
    private UserBiz processUser(UserBiz userBiz) {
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

    /**
     * Sets each shipping method's display price in place and returns the same response object. The
     * shipping method list is iterated directly, with no null check.
     */
    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        List<ShippingMethodBiz> shippingMethodBizs = shoppingCartResponseBiz.getShippingMethods();

        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizs) {
            shippingMethodBiz.setDisplayPrice(mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }
        return shoppingCartResponseBiz;
    }

}
