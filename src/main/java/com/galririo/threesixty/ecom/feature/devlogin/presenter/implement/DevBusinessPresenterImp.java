/*
 * Decides which screen a developer login flow opens next by chaining use cases. checkAppLevel
 * reads the build's app level and either opens app registration directly or fetches the CAS user.
 * A found user triggers the app lookup, and each result picks the view screen to open. Each use
 * case runs with its own subscriber inner class, and these read the shared view field, so setView
 * must run before checkAppLevel. Resuming clears the cache and only logs the outcome, and destroy
 * unsubscribes all three use cases.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevBusinessPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class DevBusinessPresenterImp extends BasePresenter implements DevBusinessPresenter {

    /**
     * Kept for the presenter's lifetime so destroy can unsubscribe whatever each one is still
     * running.
     */
    private final BaseUseCase mGetAppUseCase;
    private final BaseUseCase mClearCachingUseCase;
    private final BaseUseCase mGetCasUserUseCase;

    /**
     * Set by setView and read by every subscriber callback and by the level 3 branch of
     * checkAppLevel, so it is null until setView runs.
     */
    private DevBusinessView mView;

    @Inject
    public DevBusinessPresenterImp(@Named("getCasUser") BaseUseCase getCasUserUseCase,
                                   @Named("getAppUseCase") BaseUseCase getAppUseCase,
                                   @Named("clearCachingUseCase") BaseUseCase clearCachingUseCase) {
        super();

        mGetCasUserUseCase = getCasUserUseCase;
        mGetAppUseCase = getAppUseCase;
        mClearCachingUseCase = clearCachingUseCase;
    }

    @Override
    public void checkAppLevel() {
        final int appLevel = BuildConfig.APP_LEVEL;
        // Levels 1 and 2 both start the user lookup, while level 3 skips it and goes straight to
        // registration. Any other value opens nothing.
        switch (appLevel) {
            case 1:
                getCasUser();
                break;
            case 2:
                getCasUser();
                break;
            case 3:
                mView.openAppRegistration();
                break;
        }
    }

    @Override
    public void resume() {
        // Every resume starts a fresh cache clear, not just the first one.
        clearCaching();
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetCasUserUseCase.unsubscribe();
        mGetAppUseCase.unsubscribe();
        mClearCachingUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull DevBusinessView view) {
        mView = view;
    }

    private void clearCaching() {
        mClearCachingUseCase.execute(new ClearCachingSubscriber());
    }

    private void getApp() {
        mGetAppUseCase.execute(new GetAppSubscriber());
    }

    private void getCasUser() {
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // The error text is built from the view's context, so the view must still be attached
            // when a failure arrives.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz user) {
            // A user continues the chain with the app lookup. A null user sends the developer to
            // the dev login screen instead, and the chain ends there.
            if (user != null) {
                getApp();
            } else {
                mView.openDevLogin();
            }
        }
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AppBiz app) {
            // A null app opens the dev app list. Any app opens registration, which is the same
            // screen that level 3 reaches directly.
            if (app == null) {
                mView.openDevAppList();
            } else {
                mView.openAppRegistration();
            }
        }
    }

    private class ClearCachingSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            // Cache clear failures are only logged and never passed to the view. The log tag is
            // the subscriber's own class name, because getClass runs inside the inner class.
            Log.e(getClass().getName(), "clear error => " + e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            Log.e(getClass().getName(), "caching clear => " + result);
        }
    }
}
