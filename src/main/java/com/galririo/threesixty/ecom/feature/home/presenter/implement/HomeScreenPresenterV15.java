/*
 * Drives a HomeScreenViewV15 from the V15 home-module use case. setView must be called before
 * loadModule, because loadModule and the subscriber use mView. loadModule shows loading, sets the
 * module id as the use case parameter and executes it with a new subscriber. On success, the V15
 * domain module is mapped to HomeScreenModelV15 and rendered. On error, the text comes from
 * getErrorMessage, inherited from BasePresenter. Unlike the other home presenters here, it sets no
 * title and filters no error type.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.HomeScreenPresenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeScreenModelV15;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeScreenPresenterV15 extends BasePresenter implements HomeScreenPresenter {

    private final BaseUseCase mGetModuleHomeV15UseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private HomeScreenViewV15 mView;

    /**
     * Dagger builds this through HomeScreenPresenterV15_Factory, which also runs members injection
     * on the new instance.
     */
    @Inject
    public HomeScreenPresenterV15(
            @Named("getModuleHomeV15UseCase") BaseUseCase getModuleHomeV15UseCase,
            ModuleModelDataMapper moduleModelDataMapper) {
        mGetModuleHomeV15UseCase = getModuleHomeV15UseCase;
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
        // Releases the V15 use case's subscription; this is the only teardown the presenter
        // performs.
        mGetModuleHomeV15UseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull HomeScreenViewV15 view) {
        mView = view;
    }

    @Override
    public void loadModule(String moduleId) {
        showViewLoading();
        // The module id must be set before execute so that this run uses it.
        mGetModuleHomeV15UseCase.setParameter(moduleId);
        mGetModuleHomeV15UseCase.execute(new GetHomeScreenSubscriber());
    }

    private void hideViewLoading() {
        mView.hideLoading();
    }

    private void showViewLoading() {
        mView.showLoading();
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleV15Biz> {

        @Override
        public void onError(Throwable e) {
            // Loading is hidden before the error is shown, so the view never displays both at
            // once.
            hideViewLoading();
            // Receives the raw Throwable together with the view's context, so every error kind
            // reaches the view.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(HomeScreenModuleV15Biz homeScreenModule) {
            hideViewLoading();
            // Uses the mapper's V15-specific transform, not the one the older home presenters use.
            HomeScreenModelV15 homeScreen = mModuleModelDataMapper.transformHomeScreenModelV15(homeScreenModule);
            mView.renderModuleData(homeScreen);
        }
    }
}
