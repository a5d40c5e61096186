/*
 * Asks the checkout repository to cancel the coupon on a cart, then formats the returned cart for
 * display. setParameter stores the cart id, which buildUseCaseObservable reads later, so it must
 * be called first. The app record is fetched, then passed with the cart id to cancelCoupon. Each
 * response is changed in place: amounts get display strings from formatCartPrice, and shipping
 * methods get them from formatPrice. A null response is passed on as one null item.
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
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class CancelCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    /**
     * Built once from the app repository in the constructor and used by both formatting steps.
     */
    private CurrencyFormatter mCurrencyFormatter;

    /**
     * The only input; it is replaced whenever setParameter is called.
     */
    private String cartId;

    @Inject
    public CancelCouponUseCase(AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mAppRepository = appRepository;
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // key 0: cart id
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        // Only Integer key 0 is read. A missing entry leaves cartId null, and a non-String value
        // throws ClassCastException.
        this.cartId = (String) inputData.get(0);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(o -> {
            AppBiz jmApp = o;
            // cancelCoupon runs only after the app emits, and runs again for every app emitted.
            return mCheckoutRepository.cancelCoupon(jmApp, cartId).flatMap(response -> {
                ShoppingCartResponseBiz jmCartResponse = response;
                Observable observable;
                if (jmCartResponse != null) {
                    List<AmountBiz> amountBizList = jmCartResponse.getAmounts();
                    // Formatting is skipped for a null or empty list; three amounts mean three
                    // formatCartPrice calls.
                    if (amountBizList != null && !amountBizList.isEmpty()) {
                        for (AmountBiz amountBiz : amountBizList) {
                            amountBiz.setDisplayAmount(
                                    mCurrencyFormatter.formatCartPrice(amountBiz.getAmount()));
                        }
                    }
                    // Stores the same list reference back, so a null list remains null.
                    jmCartResponse.setAmounts(amountBizList);
                    // Shipping-method prices are formatted after the amounts, on the same object
                    // that is emitted.
                    observable = Observable.just(processShippingMethod(jmCartResponse));
                } else {
                    // A null cart yields a single null emission, not an empty or failed stream.
                    observable = Observable.just(null);
                }
                return observable;
            });
        });
    }

    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        List<ShippingMethodBiz> shippingMethodBizs = shoppingCartResponseBiz.getShippingMethods();
        // Each shipping method is updated in place with its formatted price, and the original
        // response is returned.
        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizs) {
            shippingMethodBiz.setDisplayPrice(mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }
        return shoppingCartResponseBiz;
    }
}
