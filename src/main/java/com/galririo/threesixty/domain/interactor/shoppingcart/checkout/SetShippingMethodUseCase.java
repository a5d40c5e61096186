/*
 * Sets the shipping method on a checkout cart and returns the cart response with each amount given
 * a display string. The caller first passes the cart id and shipping code through setParameter.
 * buildUseCaseObservable then loads the app and sends both values with it to the checkout
 * repository. It formats the response amounts with a currency formatter created once per instance.
 * A null response is passed on as a single null item rather than as an error.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.checkout.AmountBiz;
import com.galririo.threesixty.domain.model.checkout.ShoppingCartResponseBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class SetShippingMethodUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;

    /**
     * Built once from the app repository at construction and reused for every response this
     * instance formats.
     */
    private CurrencyFormatter mCurrencyFormatter;

    /**
     * Set only by setParameter and read when the app observable emits, so they must be set before
     * the observable is subscribed; they stay null if never set.
     */
    private String cartId;
    private String shippingCode;

    @Inject
    public SetShippingMethodUseCase(AppRepository appRepository,
                                    CheckoutRepository checkoutRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        mCheckoutRepository = checkoutRepository;
        mAppRepository = appRepository;
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();

        // The shipping call runs only after the app has been loaded, because the repository takes
        // the app along with the cart id and shipping code.
        return jmAppObservable.flatMap(
                jmApp -> {
                    return mCheckoutRepository.setShippingMethod(jmApp, cartId, shippingCode)
                            .flatMap(
                                    jmCartResponse -> {
                                        Observable observable;
                                        if (jmCartResponse != null) {
                                            List<AmountBiz> amountBizList = jmCartResponse.getAmounts();
                                            // Amounts are formatted in place with formatCartPrice,
                                            // so the same AmountBiz objects gain display text; a
                                            // null or empty list is left as it is and set back
                                            // unchanged.
                                            if (amountBizList != null && !amountBizList.isEmpty()) {
                                                for (AmountBiz amountBiz : amountBizList) {
                                                    amountBiz.setDisplayAmount(
                                                            mCurrencyFormatter.formatCartPrice(amountBiz.getAmount())
                                                    );
                                                }
                                            }

                                            jmCartResponse.setAmounts(amountBizList);
                                            observable = Observable.just(jmCartResponse);
                                        } else {
                                            observable = Observable.just(null);
                                        }

                                        return observable;
                                    }
                            );
                });
    }

    @Override
    public void setParameter(Object object) {
        // Keys are integer positions: 0 holds the cart id and 1 the shipping code, so {0:"c1",
        // 1:"s1"} sets both; a missing key gives null and a non-String value throws
        // ClassCastException.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.cartId = (String) inputData.get(0);
        this.shippingCode = (String) inputData.get(1);
    }
}
