/*
 * Presenter for the blank screen: it runs an injected use case and passes each string it emits to
 * the attached BlankView. setView must be called before loadAppName, because the subscriber's
 * onNext goes through renderAppName to the view field. The fragment's initDefaultData does both,
 * in that order. The lifecycle callbacks are empty, so nothing here unsubscribes or detaches the
 * view.
 */
package com.galririo.threesixty.ecom.feature.blank.presenter;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.blank.presenter.view.BlankView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class BlankPresenter extends BasePresenter implements Presenter {

    private final BaseUseCase mGetAppNameUseCase;
    private BlankView view;

    @Inject
    public BlankPresenter(@Named("getAppNameUseCase") BaseUseCase getAppNameUseCase) {
        this.mGetAppNameUseCase = getAppNameUseCase;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        // The parameter type is the general LoadDataView, but this presenter needs renderAppName.
        // Passing any view that is not a BlankView throws ClassCastException here.
        this.view = (BlankView) view;
    }

    public void loadAppName() {
        // Each call subscribes a fresh GetAppNameSubscriber, so calling it twice subscribes twice
        // and can render twice.
        mGetAppNameUseCase.execute(new GetAppNameSubscriber());
    }

    private void renderAppName(String appName) {
        view.renderAppName(appName);
    }

    private class GetAppNameSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String appName) {
            // Runs for every value the use case emits, so the view shows the last name received.
            renderAppName(appName);
        }
    }

}
