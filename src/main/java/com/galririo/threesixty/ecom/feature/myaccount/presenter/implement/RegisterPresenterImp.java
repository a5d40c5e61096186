/*
 * Drives a registration screen. loadModuleData fetches auth-module settings, which
 * GetAuthSubscriber maps into mAuthModuleModel and hands to the view. validateNormal and
 * validateMagento check form fields in a fixed order, stop at the first failure and flag that one
 * error on the view. normalRegister and magentoRegister pack the mapped user and an address list
 * into an integer-keyed map and run the matching use case; each subscriber clears the loading
 * state and reports success, a warning or a failure. setView must be called before any method that
 * touches mView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPresenterImp extends BasePresenter
        implements RegisterPresenter {

    /**
     * Set only in GetAuthSubscriber.onNext, so it stays null until the auth-module load succeeds,
     * and validateNormal reads it without a null check.
     */
    private AuthModuleModel mAuthModuleModel;
    /**
     * Assigned by setView; the validation, register and subscriber code all call into it without a
     * null check.
     */
    private RegisterView mView;
    private final BaseUseCase mRegisterMagentoUserUseCase;
    private final BaseUseCase mRegisterNormalUserUseCase;
    private final BaseUseCase mGetAuthModuleUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    /**
     * The qualifier strings must match the bindings; the one named registerMagentoUserUseCase
     * becomes mRegisterMagentoUserUseCase.
     */
    @Inject
    public RegisterPresenterImp(@Named("registerMagentoUserUseCase") BaseUseCase registerUserUseCase,
                                @Named("registerNormalUserUseCase") BaseUseCase registerNormalUserUseCase,
                                @Named("getAuthModuleUseCase") BaseUseCase getAuthModuleUseCase,
                                UserModelDataMapper userModelDataMapper,
                                ModuleModelDataMapper moduleModelDataMapper) {
        this.mRegisterMagentoUserUseCase = registerUserUseCase;
        this.mRegisterNormalUserUseCase = registerNormalUserUseCase;
        this.mGetAuthModuleUseCase = getAuthModuleUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // All register and auth module use cases are unsubscribed here.
        mRegisterMagentoUserUseCase.unsubscribe();
        mRegisterNormalUserUseCase.unsubscribe();
        mGetAuthModuleUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RegisterView view) {
        mView = view;
    }

    /**
     * Validates the normal sign-up form: the view's errors are reset, then checks run in order and
     * only the first failing field gets an error, so at most one error shows per call.
     */
    @Override
    public boolean validateNormal(String firstName, String lastName, String email, String userName,
                                  String pass, String rePass) {
        mView.resetErrorAllFields();
        boolean isValid = true;

        // When the username type is "email", the username itself must be a valid e-mail address
        if (mAuthModuleModel.getUsernameType().compareToIgnoreCase("email") == 0) {
            if (lastName.isEmpty()) {
                mView.showLastNameError();
                isValid = false;
            } else if (firstName.isEmpty()) {
                mView.showFirstNameError();
                isValid = false;
            } else if (rePass.isEmpty()) {
                mView.showRepeatPasswordError();
                isValid = false;
            } else if (!pass.equals(rePass)) {
                mView.showPasswordMissMatch();
                isValid = false;
            } else if (pass.isEmpty()) {
                mView.showPasswordError();
                isValid = false;
            } else if (pass.length() < 6) {
                mView.showInvalidPasswordError();
                isValid = false;
            } else if (TextUtils.isEmpty(userName)) {
                mView.showUserNameError();
                isValid = false;
            } else if (!EmailUtils.isEmailValid(userName)) {
                mView.showUserNameEmailInvalid();
                isValid = false;
            }
        } else {
            // With any other username type, the email field is required and format-checked first,
            // while the username only has to be non-empty.
            if (email.isEmpty()) {
                mView.showEmailError();
                isValid = false;
            } else if (!EmailUtils.isEmailValid(email)) {
                mView.showEmailInvalid();
                isValid = false;
            } else if (lastName.isEmpty()) {
                mView.showLastNameError();
                isValid = false;
            } else if (firstName.isEmpty()) {
                mView.showFirstNameError();
                isValid = false;
            } else if (rePass.isEmpty()) {
                mView.showRepeatPasswordError();
                isValid = false;
            } else if (!pass.equals(rePass)) {
                mView.showPasswordMissMatch();
                isValid = false;
            } else if (pass.isEmpty()) {
                mView.showPasswordError();
                isValid = false;
            } else if (pass.length() < 6) {
                mView.showInvalidPasswordError();
                isValid = false;
            } else if (TextUtils.isEmpty(userName)) {
                mView.showUserNameError();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Validates the Magento form with the password checks first, then the names, then the email;
     * the userName argument is not checked at all.
     */
    @Override
    public boolean validateMagento(String firstName,
            String lastName, String email, String userName,
            String pass, String rePass) {
        mView.resetErrorAllFields();
        boolean isValid = true;

        if (rePass.isEmpty()) {
            mView.showRepeatPasswordError();
            isValid = false;
        } else if (!pass.equals(rePass)) {
            mView.showPasswordMissMatch();
            isValid = false;
        } else if (pass.isEmpty()) {
            mView.showPasswordError();
            isValid = false;
        } else if (pass.length() < 6) {
            mView.showInvalidPasswordError();
            isValid = false;
        } else if (lastName.isEmpty()) {
            mView.showLastNameError();
            isValid = false;
        } else if (firstName.isEmpty()) {
            mView.showFirstNameError();
            isValid = false;
        } else if (TextUtils.isEmpty(email)) {
            mView.showEmailError();
            isValid = false;
        } else if (!EmailUtils.isEmailValid(email)) {
            mView.showEmailInvalid();
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void magentoRegister(UserModel user, List<AddressBiz> address) {
        // When isReadyToProcess() is false, the call does nothing, not even a view update;
        // otherwise PROCESSING is set here and one of the subscriber callbacks later sets DONE.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            mView.showProgressLoading(true);
            // Key 0 holds the mapped user and key 1 the address list; normalRegister builds the
            // same two-key layout.
            final Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(user));
            data.put(1, address);
            // The parameters are stored on the use case before execute is called on that same
            // instance, as in normalRegister.
            mRegisterMagentoUserUseCase.setParameter(data);

            mRegisterMagentoUserUseCase.execute(new RegisterSubscriber(user));
        }

    }

    @Override
    public void normalRegister(final UserModel user) {
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            mView.showProgressLoading(true);
            final Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(user));
            // Normal registration sends an empty address list so that key 1 is still present.
            data.put(1, new ArrayList<>());
            mRegisterNormalUserUseCase.setParameter(data);

            mRegisterNormalUserUseCase.execute(new NormalRegisterSusbscriber(user));
        }
    }

    /**
     * Unlike the register calls, this neither checks isReadyToProcess() nor sets PROCESSING, yet
     * both of its subscriber callbacks set DONE.
     */
    @Override
    public void loadModuleData() {
        mGetAuthModuleUseCase.execute(new GetAuthSubscriber());
    }

    /**
     * Receives the auth-module settings that decide which branch validateNormal takes.
     */
    private class GetAuthSubscriber extends DefaultSubscriber<AuthModuleBiz> {

        @Override
        public void onError(Throwable e) {
            Log.e(this.getClass().getName(), " Loading Auth Setting Data Error ... " + e.getMessage());
            // On error mAuthModuleModel keeps its previous value, which is null if no load has
            // succeeded.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(AuthModuleBiz authModuleBiz) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            // The model is stored before renderView, so the view and any later validateNormal call
            // see the same settings.
            mAuthModuleModel = mModuleModelDataMapper.transformAuthModule(authModuleBiz);
            mView.renderView(mAuthModuleModel);
        }
    }

    /**
     * Handles the Magento register result; callbacks first set DONE and hide both loading
     * indicators, then report the outcome.
     */
    private class RegisterSubscriber extends DefaultSubscriber<SuccessBiz> {
        UserModel user;

        public RegisterSubscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onNext(SuccessBiz result) {
            Log.e(this.getClass().getName(), "on next magentoRegister => " + result);
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);

            // Result type 0 means success and 1 shows the server's message as a warning; any other
            // type shows a generic failure, and a null result only clears the loading state.
            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        mView.onRegisterSuccess();
                        break;
                    case 1:
                        mView.showWarningMessage(result.getMessage());
                        break;
                    default:
                        mView.showRegisterFailed("Register fail");
                        break;
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(this.getClass().getName(), "error magentoRegister => " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);
            // The text shown comes from BasePresenter.getErrorMessage using the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    /**
     * Handles the normal register result, which is a plain Boolean success flag.
     */
    private class NormalRegisterSusbscriber extends DefaultSubscriber<Boolean> {
        UserModel user;

        public NormalRegisterSusbscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onError(Throwable e) {
            Log.e(this.getClass().getName(), "error magentoRegister => " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
            // Like the Magento subscriber, this hides both loading indicators.
            mView.hideLoading();
            mView.showProgressLoading(false);
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean success) {
            Log.e(this.getClass().getName(), "on next magentoRegister => " + success);
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showProgressLoading(false);

            // The Boolean is unboxed here, so a null value would throw NullPointerException.
            if (success) {
                // The view is dismissed before the success callback runs.
                mView.dismissView();
                mView.onRegisterSuccess();
            } else {
                mView.showRegisterFailed("Register fail");
            }
        }
    }
}
