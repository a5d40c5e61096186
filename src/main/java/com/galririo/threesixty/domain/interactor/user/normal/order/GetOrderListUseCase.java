/*
 * Builds the order history for the logged-in user. buildUseCaseObservable zips the stored app, the
 * logged-in user and the device info, then picks the repository call by the app's application
 * type. Only the Magento path is post-processed, via processOrderList, which sets each order's
 * displayed grand total. The use case takes no input, so setParameter does nothing.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.DeviceInfoBiz;
import com.galririo.threesixty.domain.model.user.MagentoHistoryOrderBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * Loads the logged-in user's order history. GalriRio orders are returned as fetched, and Magento
 * orders get a formatted grand total.
 */
public class GetOrderListUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;
    private final DeviceRepository mDeviceRepository;

    //Utility

    private CurrencyFormatterUseCase mCurrencyFormatter;

    @Inject
    public GetOrderListUseCase(AppRepository appRepository, UserRepository mUserRepository,
            DeviceRepository deviceRepository,
            ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);

        this.mUserRepository = mUserRepository;
        this.mAppRepository = appRepository;
        this.mDeviceRepository = deviceRepository;

        // The formatter is built once from the app repository and reused for every list emitted.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * No parameter is needed; whatever is passed in is ignored.
     */
    @Override
    public void setParameter(Object object) {

    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();
        Observable<DeviceInfoBiz> jmDeviceInfoObservable = mDeviceRepository.getDeviceInfo();

        // All three sources must emit before anything happens; a source that completes empty ends
        // the stream with no repository call.
        Observable<HashMap<String, Object>> combineObservable =
                Observable.zip(jmUserObservable, jmAppObservable, jmDeviceInfoObservable,
                        (jmUser, jmApp, jmDeviceInfo) -> {
                            HashMap<String, Object> dataCombined = new HashMap<>();
                            dataCombined.put("jmUser", jmUser);
                            dataCombined.put("jmApp", jmApp);
                            dataCombined.put("jmDeviceInfo", jmDeviceInfo);

                            return dataCombined;
                        });

        return combineObservable.flatMap(dataCombined -> {
            AppBiz appBiz = (AppBiz) dataCombined.get("jmApp");
            UserBiz userBiz = (UserBiz) dataCombined.get("jmUser");
            // Device info is only passed on in the GalriRio branch; the Magento call below does
            // not take it.
            DeviceInfoBiz deviceInfoBiz = (DeviceInfoBiz) dataCombined.get("jmDeviceInfo");

            // Application types 1 and 3 load their orders from Magento
            if (1 != appBiz.getApplicationType()
                    && 3 != appBiz.getApplicationType()) {

                // Any application type other than 1 and 3, including unexpected values, ends up
                // here, and its list is emitted without formatting.
                return mUserRepository.getGalririoOrderList(appBiz, userBiz, deviceInfoBiz);

            } else {
                // The fetched list is wrapped back into a single-item Observable after formatting,
                // so subscribers get one emission holding the whole list.
                return mUserRepository.getMagentoOrderList(appBiz, userBiz)
                        .flatMap(jmMagentoHistoryOrders -> {
                            return Observable.just(
                                    processOrderList(jmMagentoHistoryOrders)
                            );
                        });
            }
        });
    }

    /**
     * Sets each order's displayed grand total from its grand total value and its own currency
     * code, so orders in different currencies within one list are each formatted in their own
     * currency. The list and its elements are modified in place and the same list is returned; an
     * empty list passes through unchanged.
     */
    private List<MagentoHistoryOrderBiz> processOrderList(
            List<MagentoHistoryOrderBiz> magentoHistoryOrderBizs) {

        for (MagentoHistoryOrderBiz magentoHistoryOrderBiz : magentoHistoryOrderBizs) {
            magentoHistoryOrderBiz.setDisplayedGrandTotal(
                    mCurrencyFormatter.formatPrice(magentoHistoryOrderBiz.getGrandTotalVal().doubleValue(),
                            magentoHistoryOrderBiz.getOrderCurrencyCode()));
        }

        return magentoHistoryOrderBizs;
    }
}
