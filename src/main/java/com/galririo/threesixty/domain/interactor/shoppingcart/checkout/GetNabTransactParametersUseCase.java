/*
 * Fetches transaction parameters for one order from the app repository. setParameter stores the
 * order id from a map's "orderId" entry. buildUseCaseObservable then zips the app and logged-in
 * user streams into a map, unpacks it, and passes both objects with that id to
 * getNabTransactParameters.
 */
package com.galririo.threesixty.domain.interactor.shoppingcart.checkout;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetNabTransactParametersUseCase extends BaseUseCase {

    private final AppRepository mAppRepository;
    private final UserRepository mUserRepository;

    /**
     * Package-private, and read when the flatMap runs rather than when the observable is built; a
     * map without "orderId" leaves it null.
     */
    String orderId;

    public GetNabTransactParametersUseCase(AppRepository appRepository, UserRepository userRepository,
                                           ThreadExecutor threadExecutor,
                                           PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {
        orderId = (String) ((Map) object).get("orderId");
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> jmAppObservable = mAppRepository.getApp();
        Observable<UserBiz> jmUserObservable = mUserRepository.getLoggedInUser();

        // The intermediate map only carries each zipped pair to the flatMap below under the keys
        // "app" and "user"; renaming a key on one side needs the same change on the other.
        Observable<Map> hashMapObservable = Observable.zip(jmAppObservable, jmUserObservable,
                (AppBiz jmApp, UserBiz jmUser) -> {
                    HashMap<String, Object> objectMap = new HashMap<>();
                    objectMap.put("app", jmApp);
                    objectMap.put("user", jmUser);
                    return objectMap;
                });

        // Each zipped pair leads to exactly one repository call, whose emissions are merged into
        // the result.
        return hashMapObservable.flatMap((Map map) -> {
            AppBiz appBiz = (AppBiz) map.get("app");
            UserBiz userBiz = (UserBiz) map.get("user");

            return mAppRepository.getNabTransactParameters(userBiz, appBiz, orderId);
        });
    }
}
