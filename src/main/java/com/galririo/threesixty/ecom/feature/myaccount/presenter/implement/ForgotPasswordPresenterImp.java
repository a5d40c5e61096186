/*
 * Drives a forgot-password screen: requestPassword checks that an email was entered and runs the
 * forgot-password use case, while loadAuthModule fetches authentication settings and renders them
 * through the module mapper. A processing status is set to PROCESSING before a password request
 * and back to DONE in each subscriber callback, which stops a second request from starting while
 * one is in flight. The response's error flag decides whether the view shows success or failure.
 * setView must be called first, since every path uses the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.melridex.common.ProcessingState;

import rx.Subscriber;

public class ForgotPasswordPresenterImp extends BasePresenter
        implements ForgotPasswordPresenter {
    private static final String TAG = ForgotPasswordPresenterImp.class.getSimpleName();

    private ForgotPasswordView mView;
    private final BaseUseCase mForgotPasswordUseCase;
    private final BaseUseCase mGetAuthModuleUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    public ForgotPasswordPresenterImp(BaseUseCase forgotPasswordUseCase,
                                      BaseUseCase getAuthModuleUseCase,
                                      ModuleModelDataMapper moduleModelDataMapper) {
        mForgotPasswordUseCase = forgotPasswordUseCase;
        mGetAuthModuleUseCase = getAuthModuleUseCase;
        mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void requestPassword(String email) {
        // Earlier error markers are cleared before validation, so only the errors from this
        // attempt stay visible.
        mView.resetErrorFields();

        if (TextUtils.isEmpty(email)) {
            mView.showErrorEmptyField();
        } else {
            // While a request is PROCESSING, further calls are ignored until a
            // ForgotPasswordSubscriber callback sets DONE.
            if (isReadyToProcess()) {
                mView.showProgressLoading(true);
                updateProcessingStatus(ProcessingState.PROCESSING);

                mForgotPasswordUseCase.setParameter(email);
                mForgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
            }
        }
    }

    @Override
    public void loadAuthModule() {
        // This call is not gated by the processing status, yet both GetAuthSubscriber callbacks
        // set the status to DONE.
        mGetAuthModuleUseCase.execute(new GetAuthSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mForgotPasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ForgotPasswordView view) {
        mView = view;
    }

    /**
     * A call that completes can still be a failure: onNext branches on the response's error flag,
     * while onError covers failures of the call itself.
     */
    private class ForgotPasswordSubscriber extends Subscriber<ForgotPasswordResponseBiz> {

        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);

            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.showProgressLoading(false);
        }

        @Override
        public void onNext(ForgotPasswordResponseBiz response) {
            Log.d(TAG, "onNext");
            updateProcessingStatus(ProcessingState.DONE);

            if (!response.isError()) {
                mView.renderResetPasswordSuccess(response.getMessage());
                // Fields are cleared only on success, so after a failure the user can correct the
                // email and resubmit it.
                mView.resetFields();
            } else {
                mView.renderResetPasswordFail(response.getMessage());
            }

            mView.showProgressLoading(false);
        }
    }

    /**
     * Both callbacks hide the loading view and set the status to DONE; onNext also maps the
     * business auth module into an AuthModuleModel before rendering it.
     */
    private class GetAuthSubscriber extends DefaultSubscriber<AuthModuleBiz> {
        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), " Loading Auth Setting Data Error ... " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(AuthModuleBiz authModuleBiz) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            AuthModuleModel model = mModuleModelDataMapper.transformAuthModule(authModuleBiz);
            mView.renderView(model);
        }
    }
}
