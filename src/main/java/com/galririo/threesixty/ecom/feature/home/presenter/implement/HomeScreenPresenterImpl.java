/*
 * Runs the same load flow as HomeActivityPresenterImp, but implements the raw Presenter type and
 * is built by Dagger. setView receives a LoadDataView and keeps it as a HomeScreenView, so it must
 * be given one before loadModule is called. loadModule shows loading, sets the module id on the
 * use case and executes it with a new subscriber. On success, the subscriber maps the module to a
 * HomeScreenModel, renders it and uses its name as the title. On error, it shows a message unless
 * the error is a NullPointerException. destroy releases the use case.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.exception.DefaultErrorBundle;
import com.galririo.threesixty.domain.exception.ErrorBundle;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

import javax.inject.Inject;
import javax.inject.Named;

public class HomeScreenPresenterImpl implements Presenter {

    private final BaseUseCase mGetModuleHomeScreenUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;
    private HomeScreenView mHomeScreenView;

    /**
     * Dagger builds this through HomeScreenPresenterImpl_Factory and selects the use case binding
     * by the given name.
     */
    @Inject
    public HomeScreenPresenterImpl(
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
        mGetModuleHomeScreenUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull LoadDataView view) {
        // The view must be a HomeScreenView; any other LoadDataView makes this cast throw
        // ClassCastException.
        this.mHomeScreenView = (HomeScreenView) view;
    }

    /**
     * This is not part of the Presenter interface, so callers need the concrete type to reach it.
     */
    public void loadModule(String mModuleId) {
        showViewLoading();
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
        // The error is turned into display text with the view's context, so the view must still be
        // attached.
        String errorMessage = ErrorMessageFactory.create(mHomeScreenView.getContext(), e.getException());
        mHomeScreenView.showError(errorMessage);
    }

    private class GetHomeScreenSubscriber extends DefaultSubscriber<HomeScreenModuleBiz> {

        @Override
        public void onError(Throwable e) {
            hideViewLoading();
            // A NullPointerException only hides loading; every other error is wrapped in a
            // DefaultErrorBundle and shown.
            if (!(e instanceof NullPointerException)) {
                showErrorMessage(new DefaultErrorBundle((Exception) e));
            }
        }

        @Override
        public void onNext(HomeScreenModuleBiz homeScreenModule) {
            hideViewLoading();
            // Converts the domain module to the view model; the title then comes from its module
            // name.
            HomeScreenModel homeScreen = mModuleModelDataMapper.transform(homeScreenModule);
            notifyModuleLoaded(homeScreen);
        }
    }
}
