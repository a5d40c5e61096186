/*
 * Produces the online cart's item count for the current app and the logged-in user.
 * buildUseCaseObservable pairs the app and user streams with zip and packs each pair into a map.
 * It then asks OnlineCartRepository.getCartCount for that pair. No parameter is needed, so
 * setParameter only defers to the base class.
 */
package com.galririo.threesixty.domain.interactor.onlinecart;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetOnlineCartItemCountUseCase extends BaseOnlineCartUseCase {
    public GetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository,
                                         UserRepository userRepository,
                                         OnlineCartRepository onlineCartRepository) {
        super(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Override
    public void setParameter(Object object) {
        super.setParameter(object);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip emits one map for each first-with-first pair, so if either source completes without
        // emitting, no count request is made. The "app" and "user" keys put here must match the
        // lookups in the flatMap below.
        Observable<Map<String, Object>> combineObservable =
                Observable.zip(appBizObservable, userBizObservable,
                        (appBiz, userBiz) -> {
                            Map<String, Object> data = new HashMap<>();
                            data.put("app", appBiz);
                            data.put("user", userBiz);
                            return data;
                        });

        // Each combined pair triggers its own getCartCount call, and the resulting counts are
        // merged into the returned stream.
        return combineObservable.flatMap(data -> {
            AppBiz appBiz = (AppBiz) data.get("app");
            UserBiz userBiz = (UserBiz) data.get("user");
            return mOnlineCartRepository.getCartCount(appBiz, userBiz);
        });
    }
}
