/*
 * Drives a HomeScreenView from a use case that fetches one home module. setView must be called
 * before loadModule, because loadModule and every subscriber callback call into the view.
 * loadModule shows loading, hands the module id to the use case and executes it with a fresh
 * subscriber. The subscriber hides loading on either outcome, then either maps the result to a
 * HomeScreenModel and renders it with its name as the title, or turns the error into a message.
 * destroy releases the use case; resume and pause do nothing.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeActivityPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Named;

public class HomeActivityPresenterImp implements HomeActivityPresenter {

    private final BaseUseCase mGetModuleHomeScreenUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    /**
     * Null until setView runs; not final because the view is attached after construction.
     */
    private HomeScreenView mHomeScreenView;

    public HomeActivityPresenterImp(
            @Named("getModuleHomeScreenUseCase") BaseUseCase getModuleHomeScreenUseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleHomeScreenUseCase = getModuleHomeScreenUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // The only cleanup this presenter does: it releases the use case's subscription.
        mGetModuleHomeScreenUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull HomeScreenView view) {
        this.mHomeScreenView = view;
    }

    @Override
    public void loadModule(String mModuleId) {
        showViewLoading();
        // The parameter is set before execute so that this run of the use case works on this
        // module id.
        mGetModuleHomeScreenUseCase.setParameter(mModuleId);
        mGetModuleHomeScreenUseCase.execute(new GetHomeScreenSubscriber());
    }

    private void notifyModuleLoaded(HomeScreenModel homeScreen) {
        mHomeScreenView.renderModuleData(homeScreen);
        mHomeScreenView.setViewTitle(homeScreen.getModuleName());
    }

    private void hideViewLoading() {
        mHomeScreenView.hideLoading();
    }

    private void showViewLoading() {
        mHomeScreenView.showLoading();
    }

    private void showErrorMessage(ErrorBundle e) {
        // The message text is built from the view's context and the exception unwrapped from the
        // bundle.
        String errorMessage = ErrorMessageFactory.create(mHomeScreenView.getContext(), e.getException());
        mHomeScreenView.showError(errorMessage);
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleBiz> {

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // A NullPointerException only hides the loading indicator; no error message is shown
            // for it.
            if (!(e instanceof NullPointerException)) {
                showErrorMessage(new DefaultErrorBundle((Exception) e));
            }
        }

        @Override
        public void onNext(HomeScreenModuleBiz homeScreenModule) {
            hideViewLoading();
            // Converts the domain module into the view model before it reaches the view.
            HomeScreenModel homeScreen = mModuleModelDataMapper.transform(homeScreenModule);
            notifyModuleLoaded(homeScreen);
        }
    }
}
