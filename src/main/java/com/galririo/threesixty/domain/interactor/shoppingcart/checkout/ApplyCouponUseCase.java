/*
 * Removes nothing and adds nothing on its own; it asks the checkout repository to apply a coupon
 * to a cart, then formats the returned cart for display. setParameter stores the cart id and
 * coupon code in fields, and buildUseCaseObservable reads those fields, so setParameter must run
 * before the observable is built. The app record is fetched first and passed with both ids to
 * applyCoupon. Each cart response is then changed in place: amounts get display strings from
 * formatCartPrice, and shipping methods get them from formatPrice. A null response is passed on as
 * a single null item.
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

public class ApplyCouponUseCase extends BaseUseCase {

    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;
    /**
     * Created once in the constructor from the app repository and shared by the amount and
     * shipping-method formatting below.
     */
    private CurrencyFormatter mCurrencyFormatter;

    /**
     * Mutable per-call state; calling setParameter again overwrites it for the next build.
     */
    private String cartId;
    private String couponCode;

    @Inject
    public ApplyCouponUseCase(AppRepository appRepository,
            CheckoutRepository checkoutRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mAppRepository = appRepository;
        // The formatter is fixed at construction, so it depends only on the repository given here.
        this.mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(appRepository);
    }

    @Override
    public void setParameter(Object object) {
        // key 0: cart id, key 1: coupon code
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;

        // The map must use Integer keys; a missing key leaves the field null, and a non-String
        // value throws ClassCastException.
        this.cartId = (String) inputData.get(0);
        this.couponCode = (String) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp().flatMap(o -> {
            AppBiz jmApp = o;
            // Nesting inside the app flatMap means applyCoupon runs only after an app is emitted,
            // once per emitted app.
            return mCheckoutRepository.applyCoupon(jmApp, cartId, couponCode).flatMap(response -> {
                ShoppingCartResponseBiz jmCartResponse = response;
                Observable observable;
                if (jmCartResponse != null) {
                    List<AmountBiz> amountBizList = jmCartResponse.getAmounts();
                    // A null or empty amount list skips formatting; e.g. two amounts produce two
                    // formatCartPrice calls, each writing into its own AmountBiz.
                    if (amountBizList != null && !amountBizList.isEmpty()) {
                        for (AmountBiz amountBiz : amountBizList) {
                            amountBiz.setDisplayAmount(
                                    mCurrencyFormatter.formatCartPrice(amountBiz.getAmount()));
                        }
                    }
                    // Writes back the same list reference, so a null list stays null.
                    jmCartResponse.setAmounts(amountBizList);
                    // Shipping prices are formatted only after the amounts, on the same response
                    // object.
                    observable = Observable.just(processShippingMethod(jmCartResponse));
                } else {
                    // A null cart becomes one null emission rather than an empty stream.
                    observable = Observable.just(null);
                }
                return observable;
            });
        });
    }

    private ShoppingCartResponseBiz processShippingMethod(ShoppingCartResponseBiz shoppingCartResponseBiz) {
        List<ShippingMethodBiz> shippingMethodBizs = shoppingCartResponseBiz.getShippingMethods();
        // Each method's displayPrice is set in place, and the same response object is returned.
        for (ShippingMethodBiz shippingMethodBiz : shippingMethodBizs) {
            shippingMethodBiz.setDisplayPrice(mCurrencyFormatter.formatPrice(shippingMethodBiz.getPrice()));
        }
        return shoppingCartResponseBiz;
    }
}
