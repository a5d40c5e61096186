/*
 * Fetches search suggestions for a keyword. It pairs the current app with the logged-in user and
 * hands both, plus the keyword, to the product repository. setParameter() stores the keyword and
 * must run before the observable is subscribed.
 */
package com.galririo.threesixty.domain.interactor.product;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class GetSearchSuggestionUseCase extends BaseProductCatalogueUseCase {

    private final UserRepository mUserRepository;

    /**
     * Set only through setParameter(). A non-String argument throws ClassCastException there, and
     * null is passed on as is.
     */
    private String mKeyword;

    public GetSearchSuggestionUseCase(ThreadExecutor threadExecutor
            , PostExecutionThread postExecutionThread
            , AppRepository appRepository
            , ProductRepository productRepository
            , UserRepository userRepository) {

        super(threadExecutor, postExecutionThread, appRepository, productRepository);

        mUserRepository = userRepository;
    }

    @Override
    public void setParameter(Object object) {

        mKeyword = (String) object;
    }

    @Override
    public Observable buildUseCaseObservable() {

        Observable<AppBiz> appBizObservable = mAppRepository.getApp();

        Observable<UserBiz> userBizObservable = mUserRepository.getLoggedInUser();

        // zip pairs the n-th app with the n-th user and stops when either source completes, so if
        // no logged-in user is emitted, no suggestions are produced.
        Observable<Map<String, Object>> combineObservable = Observable.zip(
                appBizObservable
                , userBizObservable
                , (appBiz, userBiz) -> {

                    Map<String, Object> data = new HashMap<>();
                    data.put("app", appBiz);
                    data.put("user", userBiz);

                    return data;
                });

        // mKeyword is read when each pair arrives, not when the chain is built, so it holds
        // whatever the latest setParameter() call stored at that moment.
        return combineObservable
                .flatMap(stringObjectMap -> {

                    AppBiz appBiz = (AppBiz) stringObjectMap.get("app");
                    UserBiz userBiz = (UserBiz) stringObjectMap.get("user");

                    return mProductRepository.getSearchSuggestion(appBiz, userBiz, mKeyword);
                });
    }
}
