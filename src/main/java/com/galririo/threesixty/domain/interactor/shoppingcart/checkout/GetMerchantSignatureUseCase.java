/*
 * Builds a signed payment request for the current cart by asking the app repository for a merchant
 * signature. setParameter must run first, because it stores the CheckoutBiz that both the order
 * creation and the final signature call read. On subscription the observable zips app data, the
 * logged-in user and the shopping cart. It turns each trio into an order plus app keys and user
 * credentials. It then passes that request, with the checkout's payment method type, to
 * retrieveMerchantPaymentSignature.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.checkout.CheckoutBiz;
import com.galririo.threesixty.domain.model.payment.MerchantSignatureRequestBiz;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.Map;

import rx.Observable;

public class GetMerchantSignatureUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckOutRepository;
    private final ShoppingCartRepository mShoppingCartRepository;

    /**
     * The lambdas read this field when the observable runs, not when it is built, so a
     * setParameter call made before subscription changes which checkout they see.
     */
    private CheckoutBiz checkoutBiz;

    public GetMerchantSignatureUseCase(UserRepository userRepository, AppRepository appRepository,
                                       CheckoutRepository checkoutRepository,
                                       ShoppingCartRepository shoppingCartRepository,
                                       ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mCheckOutRepository = checkoutRepository;
        mShoppingCartRepository = shoppingCartRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map holding a CheckoutBiz under "galririo_order"; a map without that key leaves
        // checkoutBiz null, and both the order creation and the payment method lookup below then
        // receive or dereference null.
        checkoutBiz = (CheckoutBiz) ((Map) object).get("galririo_order");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appDataObservable = mAppRepository.getApp();
        Observable<UserBiz> userObservable = mUserRepository.getLoggedInUser();
        Observable<ShoppingCartBiz> cartObservable = mShoppingCartRepository.getShoppingCart();

        // zip pairs the nth emission of each source, so one request is built per matching app,
        // user and cart trio. It stops once any source completes, so a source that emits nothing
        // yields no request and no signature call.
        Observable<MerchantSignatureRequestBiz> requestObservable = Observable.zip(
                appDataObservable,
                userObservable,
                cartObservable,
                (AppBiz jmApp, UserBiz user, ShoppingCartBiz jmCart) -> {

                    // The order is created synchronously inside the zip function, from the cart's
                    // items, the stored checkout and the app currency as read at that moment.
                    GalririoOrderBiz order = mCheckOutRepository.createOrder(
                            jmCart.getShoppingCartItemBizList(),
                            checkoutBiz,
                            mAppRepository.getAppCurrency()
                    );

                    //Merchant signature request
                    MerchantSignatureRequestBiz request = new MerchantSignatureRequestBiz();
                    request.setAppKey(jmApp.getAppKey());
                    request.setDeviceKey(jmApp.getDeviceKey());

                    JmUserAuth userAuth = new JmUserAuth();
                    // A null user is replaced by an empty UserBiz so the auth object is still
                    // built; username and token then take whatever an empty UserBiz returns.
                    if (user == null) {
                        user = new UserBiz();
                    }
                    userAuth.setUsername(user.getUsername());
                    userAuth.setAuthToken(user.getAccessToken());

                    request.setOrder(order);
                    request.setUserAuth(userAuth);

                    return request;
                }
        );

        // Each request is flatMapped into the repository's signature stream, keyed by the payment
        // method type of the stored checkout.
        return requestObservable.flatMap((MerchantSignatureRequestBiz jmMerchantSignatureRequest) ->
                mAppRepository.retrieveMerchantPaymentSignature(checkoutBiz.getPaymentMethodType(), jmMerchantSignatureRequest));
    }
}
