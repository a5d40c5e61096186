/*
 * Loads one order of the logged-in user and fills in its display price strings.
 * buildUseCaseObservable zips the stored app with the logged-in user. It asks the user repository
 * for the order whose id came through setParameter, then passes the fetched order through
 * formatItemPrice before emitting it. orderId is read inside the lambda when the zip emits, so
 * setParameter has to be called before subscription for the request to carry the intended id.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;

import rx.Observable;

public class GetOrderDetailsUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Order id for the request; it stays null until setParameter runs.
     */
    private String orderId;

    //Utility

    private CurrencyFormatterUseCase mCurrencyFormatter;

    public GetOrderDetailsUseCase(UserRepository userRepository, AppRepository appRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object object) {
        // The argument must be a String or this cast throws ClassCastException; a null argument is
        // stored as null.
        this.orderId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip waits for both sources and pairs their items in order, so if either completes
        // without emitting, no order request is made.
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);

                    return dataCombined;
                });

        // The keys read here must match the ones written in the zip function above, otherwise the
        // casts receive null.
        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mUserRepository.getOrderDetails(appBiz, userBiz, orderId)
                    .flatMap(jmMagentoHistoryOrder -> {
                        return Observable.just(
                                formatItemPrice(jmMagentoHistoryOrder)
                        );
                    });
        });
    }

    /**
     * Writes formatted strings into the given order and its products in place, all in the order's
     * own currency code, and returns the same object.
     */
    private MagentoHistoryOrderBiz formatItemPrice(MagentoHistoryOrderBiz historyOrder) {
        String currencyCode = historyOrder.getOrderCurrencyCode();
        if (historyOrder != null && historyOrder.getOrderProductBizs() != null) {
            for (OrderProductBiz orderProductBiz : historyOrder.getOrderProductBizs()) {
                // Each product line shows unit price times quantity, e.g. price 12.5 with quantity
                // 3 is formatted from 37.5.
                double price = orderProductBiz.getPrice() * orderProductBiz.getQuantity();
                String displayPrice = mCurrencyFormatter.formatPrice(price, currencyCode);
                orderProductBiz.setDisplayPrice(displayPrice);
            }
        }

        //Calculate the display price
        historyOrder.setDisplaySubtotalAmount(
                mCurrencyFormatter.formatPrice(Double.valueOf(historyOrder.getSubtotal()).doubleValue(), currencyCode));
        // The discount alone goes through formatCartPrice; the other totals use formatPrice.
        historyOrder.setDisplayDiscountAmount(mCurrencyFormatter
                .formatCartPrice(historyOrder.getDiscountAmount().doubleValue(), currencyCode));
        historyOrder.setDisplayTaxAmount(
                mCurrencyFormatter.formatPrice(Double.valueOf(historyOrder.getTaxAmount()).doubleValue(), currencyCode));
        historyOrder.setDisplayShippingAmount(
                mCurrencyFormatter.formatPrice(historyOrder.getShippingAmount().doubleValue(), currencyCode));
        historyOrder.setDisplayedGrandTotal(
                mCurrencyFormatter.formatPrice(historyOrder.getGrandTotalVal().doubleValue(), currencyCode));

        return historyOrder;
    }
}
