/*
 * Builds a reactive pipeline that loads the logged-in user and the app, fetches one order's
 * details with them, and emits that order's product list with a currency symbol set on each
 * product. The order id comes from setParameter and is kept in a field, so it must be set before
 * the built observable is subscribed. It is read only when the order request is made, which
 * happens after both the user and the app have emitted.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.product.OrderProductBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class ViewOrderProductUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    /**
     * Set by setParameter and read lazily inside the flatMap, so a later setParameter call changes
     * the id used by any pipeline that has not yet reached the order request.
     */
    private String orderId;

    public ViewOrderProductUseCase(UserRepository userRepository,
                                   AppRepository appRepository,
                                   ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
        mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Any non-String argument fails here with a ClassCastException; null passes the cast and
        // is stored as is.
        orderId = (String) object;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        // Created once per build and captured by the lambda below, so every product in the order
        // gets its symbol from the same formatter.
        CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);

        // zip pairs the n-th user with the n-th app emission, so if each source emits once, one
        // map is produced; the keys put here must match the keys read back in flatMap.
        Observable<HashMap<String, Object>> combineObservable = Observable.zip(
                jmUserObservable,
                jmAppObservable,
                (jmUser, jmApp) -> {
                    HashMap<String, Object> dataCombined = new HashMap<>();
                    dataCombined.put("jmUser", jmUser);
                    dataCombined.put("jmApp", jmApp);
                    return dataCombined;
                }
        );

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");

            return mUserRepository.getOrderDetails(appBiz, userBiz, orderId)
                    .map(jmHistoryOrder -> {
                        List<OrderProductBiz> orderProducts = jmHistoryOrder.getOrderProductBizs();
                        for (OrderProductBiz orderProduct : orderProducts) {
                            // Attach the store's currency symbol to each product
                            orderProduct.setPrice(orderProduct.getPrice());
                            orderProduct.setSubtotal(orderProduct.getSubtotal());
                            orderProduct.setCurrencySymbol(currencyFormatter.getSymbolCurrency());
                        }

                        // Only the product list is emitted downstream; the rest of the order
                        // details object is dropped.
                        return orderProducts;
                    });
        });
    }
}
