/*
 * Drives the forgot-password screen. submitForgotPasswordEmail rejects an empty address;
 * otherwise, when BasePresenter reports it is ready, it shows loading, marks the state PROCESSING
 * and runs the submit use case with the email. The nested subscriber sets the state back to DONE,
 * hides loading and sends the outcome to the view. setView must come before any submit, because
 * the view is used without a null check.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

public class MagentoForgotPasswordPresenterImp extends BasePresenter implements MagentoForgotPasswordPresenter {

    private final BaseUseCase submitForgotPasswordUseCase;
    private final UserModelDataMapper userModelDataMapper;
    MagentoForgotPasswordView view;

    public MagentoForgotPasswordPresenterImp(BaseUseCase submitForgotPasswordUseCase,
                                             UserModelDataMapper userModelDataMapper) {
        this.submitForgotPasswordUseCase = submitForgotPasswordUseCase;
        this.userModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        submitForgotPasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull MagentoForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void submitForgotPasswordEmail(String email) {
        // TextUtils.isEmpty is true for both null and "", but an all-space address such as " "
        // passes through to the use case.
        if (TextUtils.isEmpty(email)) {
            this.view.showErrorInvalidEmail();
        } else {
            // When isReadyToProcess is false, the request is dropped with no message to the user.
            if (isReadyToProcess()) {
                view.showLoading();
                updateProcessingStatus(ProcessingState.PROCESSING);
                // The parameter must be set before execute, because the use case reads it when it
                // runs.
                submitForgotPasswordUseCase.setParameter(email);
                submitForgotPasswordUseCase.execute(new MagentoForgotPasswordSubscriber());
            }
        }
    }

    private class MagentoForgotPasswordSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable exception) {
            // Both callbacks set the state back to DONE first, so a later submit can pass
            // isReadyToProcess again.
            updateProcessingStatus(ProcessingState.DONE);
            view.hideLoading();
            view.showError(ErrorMessageFactory.create(view.getContext(), (Exception) exception));
        }

        @Override
        public void onNext(SuccessBiz result) {
            updateProcessingStatus(ProcessingState.DONE);
            view.hideLoading();

            // A null result only hides loading. Type 0 reports success, type 1 shows the server's
            // message as a warning, and any other type shows nothing.
            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        view.onSuccessChangePassword();
                        break;

                    case 1:
                        view.showWarningMessage(result.getMessage());
                        break;
                }
            }
        }

    }
}
