/*
 * Validates a change-password form and, when the fields pass and isReadyToProcess allows it, runs
 * the change-password use case with the old and new password. Results come back to the view that
 * was given through setView. A private subscriber ends the processing state and hides the progress
 * indicator on both outcomes. It shows either the response's failure message or a mapped error, or
 * clears the form on success. setView must be called before changePassword, because every view
 * call goes through mView. destroy unsubscribes both use cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ChangePasswordPresenterImp extends BasePresenter implements ChangePasswordPresenter {
    public static final String TAG = ChangePasswordPresenterImp.class.getSimpleName();
    /**
     * Only unsubscribed in destroy, together with the change-password use case.
     */
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mChangePasswordUseCase;
    private ChangePasswordView mView;

    private UserModelDataMapper mUserModelDataMapper;

    public ChangePasswordPresenterImp(BaseUseCase getUserUseCase,
                                      BaseUseCase changePasswordUseCase,
                                      UserModelDataMapper userModelDataMapper) {

        mChangePasswordUseCase = changePasswordUseCase;
        mGetUserUseCase = getUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {
        mChangePasswordUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void loadUser() {}

    @Override
    public void changePassword(String oldPassword, String newPassword, String confirmPassword) {
        // Clears errors from an earlier attempt before the checks below set new ones.
        mView.resetErrorFields();
        boolean isFieldsValid = true;

        // Only the first failing check shows an error because the branches form an else-if chain,
        // so an empty old password plus a mismatched confirmation shows only the current-password
        // error.
        if (TextUtils.isEmpty(oldPassword)) {
            mView.showErrorCurrentPasswordInCorrect();
            isFieldsValid = false;

        } else if (TextUtils.isEmpty(newPassword)) {
            mView.showErrorInvalidNewPassword();
            isFieldsValid = false;

        } else if (newPassword.length() < 6) {
            mView.showErrorInvalidNewPassword();
            isFieldsValid = false;

        } else if (!newPassword.equals(confirmPassword)) {
            mView.showErrorPasswordMismatch();
            isFieldsValid = false;

        }

        if (isFieldsValid) {
            // A valid submission is skipped without any message when isReadyToProcess returns
            // false.
            if (isReadyToProcess()) {
                mView.showProgressLoading(true);
                updateProcessingStatus(ProcessingState.PROCESSING);
                // The old password goes first and the new password second in the parameter list.
                List<String> changePasswordParams = new ArrayList<>();
                changePasswordParams.add(oldPassword);
                changePasswordParams.add(newPassword);
                mChangePasswordUseCase.setParameter(changePasswordParams);
                mChangePasswordUseCase.execute(new ChangePasswordSubscriber());
            }
        }
    }

    @Override
    public void setView(@NonNull ChangePasswordView view) {
        mView = view;
    }

    private class ChangePasswordSubscriber extends Subscriber<ChangePasswordResponseBiz> {
        @Override
        public void onCompleted() {
            Log.d(TAG, "onCompleted");
        }

        @Override
        public void onError(Throwable e) {
            Log.d(TAG, "onError: " + e.getMessage());
            // Sets DONE on failure as well, so the PROCESSING state set in changePassword always
            // ends.
            updateProcessingStatus(ProcessingState.DONE);

            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));

            mView.showProgressLoading(false);
        }

        @Override
        public void onNext(ChangePasswordResponseBiz changePasswordResponseBiz) {
            Log.d(TAG, "onNext");
            updateProcessingStatus(ProcessingState.DONE);
            // A response can report failure through isError even when the call itself completed,
            // and its message is shown unchanged.
            if (changePasswordResponseBiz.isError()) {
                mView.renderChangePasswordFail(changePasswordResponseBiz.getMessage());
            } else {
                // Fields are cleared only on success, so after a failure the user can correct
                // their input.
                mView.resetFields();
                mView.renderChangePasswordSuccess();
            }
            mView.showProgressLoading(false);
        }
    }
}
