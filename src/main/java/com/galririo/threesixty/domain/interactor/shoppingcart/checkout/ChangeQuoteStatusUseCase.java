/*
 * Changes the status of one order by loading the app, the app metadata and the logged-in user
 * together, then handing them to the checkout repository. Call setParameter with the order id and
 * status before the observable is subscribed, because the flatMap step reads those fields only
 * when the combined data arrives. The zip step waits for one item from each of the three
 * repository streams and packs them into a map under the keys "app", "appMetadata" and "user". The
 * flatMap step then unpacks that map by the same keys and picks the repository call from the
 * show-prices setting.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class ChangeQuoteStatusUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final CheckoutRepository mCheckoutRepository;
    private final AppRepository mAppRepository;

    /**
     * Set by setParameter and read inside the flatMap lambda when it runs, not when the observable
     * is built, so values set later but before emission are the ones used.
     */
    private String orderId;
    private int orderStatus;

    @Inject
    public ChangeQuoteStatusUseCase(AppRepository appRepository,
                                    UserRepository userRepository,
                                    CheckoutRepository checkoutRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mCheckoutRepository = checkoutRepository;
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;
    }

    @Override
    public void setParameter(Object object) {
        // Expects a Map keyed by Integer, with key 0 holding the order id String and key 1 the
        // status Integer, e.g. {0: "A17", 1: 3}. If key 1 is missing, unboxing it into the int
        // field throws NullPointerException, and a value of the wrong type throws
        // ClassCastException.
        Map<Integer, Object> inputData = (Map<Integer, Object>) object;
        this.orderId = (String) inputData.get(0);
        this.orderStatus = (Integer) inputData.get(1);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        final Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        final Observable<AppMetaDataBiz> appMetadataObservable = mAppRepository.getAppMetaData();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // zip emits only once every source has emitted, pairing items by position, so it yields as
        // many maps as the shortest of the three streams.
        Observable<Map> hashMapObservable = Observable.zip(jmAppObservable,
                appMetadataObservable,
                jmUserObservable,
                (jmApp, jmAppMetaData, jmUser) -> {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("app", jmApp);
                    objectMap.put("appMetadata", jmAppMetaData);
                    objectMap.put("user", jmUser);
                    return objectMap;
                });

        return hashMapObservable.flatMap(map -> {
            final AppBiz appBiz = (AppBiz) map.get("app");
            final UserBiz userBiz = (UserBiz) map.get("user");
            final AppMetaDataBiz appMetaDataBiz = (AppMetaDataBiz) map.get("appMetadata");

            // If prices are shown, the change goes to changeOrderStatus; otherwise it goes to
            // changeQuoteStatus. Both calls receive the same app, user, order id and status.
            if (appMetaDataBiz.getProductOrderingSettings().isShowPrices()) {
                return mCheckoutRepository.changeOrderStatus(appBiz, userBiz, orderId, orderStatus);
            } else {
                return mCheckoutRepository.changeQuoteStatus(appBiz, userBiz, orderId, orderStatus);
            }
        });
    }
}
