/*
 * Drives the developer app list screen by running injected use cases and turning their results
 * into view calls. Most actions show a loading indicator and start a use case with a subscriber.
 * That subscriber hides the indicator and then renders the data or an error, with domain objects
 * passing through the two mappers on the way to the view. setView must be called before any
 * action, since the actions and subscribers use the stored view without a null check. destroy
 * unsubscribes the app list, save and logout use cases.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.support.annotation.NonNull;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.ApplicationErrorException;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class DevAppListPresenterImp extends BasePresenter implements DevAppListPresenter {

    private final AppModelDataMapper mAppModelDataMapper;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetAppListUseCase;
    private final BaseUseCase mSaveAppUseCase;
    private final BaseUseCase mLogoutCasUserUseCase;
    private final BaseUseCase mGetCasUserUseCase;

    /**
     * Set only by setView; every action and subscriber dereferences it, so it must be assigned
     * first.
     */
    private DevAppListView mDevAppListView;

    @Inject
    public DevAppListPresenterImp(AppModelDataMapper appModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            @Named("getAppListUseCase") BaseUseCase getAppListUseCase,
            @Named("saveAppUseCase") BaseUseCase saveAppUseCase,
            @Named("logoutCasUserUseCase") BaseUseCase logoutCasUserUseCase,
            @Named("getCasUser") BaseUseCase getCasUserUseCase) {
        mAppModelDataMapper = appModelDataMapper;
        mUserModelDataMapper = userModelDataMapper;
        mGetAppListUseCase = getAppListUseCase;
        mSaveAppUseCase = saveAppUseCase;
        mLogoutCasUserUseCase = logoutCasUserUseCase;
        mGetCasUserUseCase = getCasUserUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Unsubscribing keeps pending subscribers from calling back into the view after the screen
        // is destroyed.
        mGetAppListUseCase.unsubscribe();
        mSaveAppUseCase.unsubscribe();
        mLogoutCasUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull DevAppListView view) {
        this.mDevAppListView = view;
    }

    @Override
    public void refreshAppList() {
        // Unlike getAppList, this path does not set PROCESSING, yet GetAppListSubscriber still
        // sets DONE on either outcome.
        if (isReadyToProcess()) {
            // Show refreshing
            mDevAppListView.showRefreshing();

            // Get app list
            mGetAppListUseCase.execute(new GetAppListSubscriber());
        } else {
            // When not ready, the refresh indicator is hidden rather than left showing.
            mDevAppListView.hideRefreshing();
        }
    }

    @Override
    public void getAppList() {
        if (isReadyToProcess()) {
            // Marks the load as started; GetAppListSubscriber sets DONE on both success and error,
            // which closes this state.
            updateProcessingStatus(ProcessingState.PROCESSING);

            // Show loading
            mDevAppListView.showLoading();

            // Get app list
            mGetAppListUseCase.execute(new GetAppListSubscriber());
        } else {
            mDevAppListView.hideLoading();
        }
    }

    @Override
    public void appSelected(AppModel appModel) {
        // Show loading
        mDevAppListView.showLoading();

        // The view model is mapped to the domain AppBiz because that is what the save use case
        // takes, and the parameter must be set before execute so that this run saves this app.
        AppBiz biz = mAppModelDataMapper.transform(appModel);

        // Save app data
        mSaveAppUseCase.setParameter(biz);
        // The subscriber keeps the original AppModel so that on success the view opens the model
        // that was tapped, not the mapped copy.
        mSaveAppUseCase.execute(new SaveAppSubscriber(appModel));
    }

    @Override
    public void devSignOut() {
        // Show loading
        mDevAppListView.showLoading();

        // The loading shown just above is hidden by LogOutCasUserSubscriber on both success and
        // error.
        mLogoutCasUserUseCase.execute(new LogOutCasUserSubscriber());
    }

    @Override
    public void getCasUser() {
        // No loading indicator is shown for this call; on success the mapped user is handed to
        // renderAppListView, and on error only the message is shown.
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mDevAppListView.showError(getErrorMessage(mDevAppListView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            UserModel userModel = mUserModelDataMapper.transform(userBiz);
            mDevAppListView.renderAppListView(userModel);
        }
    }

    /**
     * Hides loading on every outcome, then sends a true result to onLogOutSuccess and a false one
     * to onLogOutFailed.
     */
    private class LogOutCasUserSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mDevAppListView.hideLoading();
            mDevAppListView.showError(getErrorMessage(mDevAppListView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            mDevAppListView.hideLoading();

            if (success) {
                mDevAppListView.onLogOutSuccess();
            } else {
                mDevAppListView.onLogOutFailed();
            }
        }
    }

    private class SaveAppSubscriber extends DefaultSubscriber<Boolean> {
        final AppModel selectedApp;

        public SaveAppSubscriber(AppModel appModel) {
            this.selectedApp = appModel;
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // Hide processing view
            mDevAppListView.hideLoading();

            // A false result is wrapped in an ApplicationErrorException so it is formatted by
            // getErrorMessage in the same way as a thrown error.
            if (isSuccess) {
                mDevAppListView.viewApp(selectedApp);
            } else {
                mDevAppListView.showError(getErrorMessage(mDevAppListView.getContext(),
                        new ApplicationErrorException("Failed to save app data")));
            }
        }

        @Override
        public void onError(Throwable e) {
            // Hide processing view
            mDevAppListView.hideLoading();
            mDevAppListView.showError(getErrorMessage(mDevAppListView.getContext(), e));
        }
    }

    private class GetAppListSubscriber extends DefaultSubscriber<Collection<AppBiz>> {
        @Override
        public void onError(Throwable e) {
            // DONE is set before any view call, so the processing state is reset however the load
            // ends.
            updateProcessingStatus(ProcessingState.DONE);

            // Hide loading view
            mDevAppListView.hideLoading();
            // This path shows the raw exception message, while the other subscribers pass the
            // error through getErrorMessage with the view's context.
            mDevAppListView.showError(e.getMessage());
        }

        @Override
        public void onNext(Collection<AppBiz> appsCollectionBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            // Hide loading view
            mDevAppListView.hideLoading();

            // A null or empty result reaches the view as null rather than as an empty collection;
            // for example, a response with zero apps calls renderAppList(null).
            if (appsCollectionBiz == null || appsCollectionBiz.isEmpty()) {
                mDevAppListView.renderAppList(null);
            } else {
                // Convert to app models
                mDevAppListView.renderAppList(mAppModelDataMapper.transform(
                        appsCollectionBiz));
            }
        }
    }
}
