/*
 * Loads and edits a user profile and fetches an application type for the view. loadUser and
 * editUser share the inherited processing state: each starts only when isReadyToProcess allows it
 * and sets PROCESSING, and their subscribers set DONE again. editUser first validates the model
 * through the view's error methods, then maps it to the domain form as the use case parameter.
 * loadApplicationType has no such gate. setView must come first, because validation and the
 * subscribers all call the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Patterns;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.melridex.common.ProcessingState;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ProfilePresenterImp extends BasePresenter implements ProfilePresenter {

    private final BaseUseCase mGetUserUseCase;

    private final BaseUseCase mEditUserUseCase;

    private final BaseUseCase mGetApplicationTypeUseCase;

    private final UserModelDataMapper mUserModelDataMapper;

    private ProfileView mProfileView;
    /**
     * Holds the last profile mapped in GetUserSubscriber.onNext; it is null until a load succeeds.
     */
    private UserModel mUserModel;

    @Inject
    public ProfilePresenterImp(@Named("getUserProfileUseCase") BaseUseCase getUserProfileUseCase,
                               @Named("editUserUseCase") BaseUseCase editUserUseCase,
                               @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
                               UserModelDataMapper mUserModelDataMapper) {
        this.mGetUserUseCase = getUserProfileUseCase;
        this.mEditUserUseCase = editUserUseCase;
        this.mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        this.mUserModelDataMapper = mUserModelDataMapper;
    }

    @Override
    public void loadUser() {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            this.mGetUserUseCase.execute(new GetUserSubscriber());
        }
    }

    @Override
    public void editUser(UserModel userModel) {
        // Validation runs first because of the && order, so field errors appear even when
        // isReadyToProcess would return false.
        if (isValidate(userModel) && isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mProfileView.showLoading();
            // The UI model is mapped to the domain form before it is set as the parameter for this
            // execute call.
            mEditUserUseCase.setParameter(mUserModelDataMapper.transform(userModel));
            mEditUserUseCase.execute(new EditUserUseCase());
        }
    }

    @Override
    public void loadApplicationType() {
        // There is no readiness check or state change here, so this request never affects the
        // gating of loadUser or editUser.
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mEditUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull ProfileView view) {
        this.mProfileView = view;
    }

    private boolean isValidate(UserModel userModel) {
        // Clears old errors before checking, so only the errors from this attempt remain shown.
        mProfileView.resetFields();
        boolean isValid = true;

        // Every field is checked even after a failure, so all errors show at once, and an empty
        // email gives only the missing-email error, not the format error too. For example, an
        // empty email with an empty last name shows two errors and returns false.
        if (TextUtils.isEmpty(userModel.getEmail())) {
            this.mProfileView.showErrorMissingEmail();
            isValid = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(userModel.getEmail()).matches()) {
            this.mProfileView.showErrorInvalidEmail();
            isValid = false;
        }

        if (TextUtils.isEmpty(userModel.getLastName())) {
            this.mProfileView.showErrorMissingLastname();
            isValid = false;
        }

        if (TextUtils.isEmpty(userModel.getFirstName())) {
            this.mProfileView.showErrorMissingFirstname();
            isValid = false;
        }

        return isValid;
    }

    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onError(Throwable e) {
            // An error shows the exception message, and neither callback of this subscriber
            // touches the processing state.
            mProfileView.showError(e.getMessage());
        }

        @Override
        public void onNext(Integer mApplicationType) {
            mProfileView.renderView(mApplicationType);
        }
    }

    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // A failed load only resets the state; the view gets no error and keeps whatever it
            // already showed.
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz user) {
            updateProcessingStatus(ProcessingState.DONE);
            mUserModel = mUserModelDataMapper.transform(user);
            mProfileView.displayUser(mUserModel);
        }
    }

    /**
     * Subscriber for the edit request; each of its callbacks resets the state and hides loading,
     * so the indicator shown by editUser is cleared on success or failure.
     */
    private class EditUserUseCase extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
            mProfileView.renderEditUserFailResponse(e);
        }

        @Override
        public void onNext(Boolean result) {
            updateProcessingStatus(ProcessingState.DONE);
            mProfileView.hideLoading();
            // The Boolean from the use case goes to the view unchanged, and this presenter takes
            // no action of its own on false.
            mProfileView.renderEditUserResponse(result);
        }
    }
}
