/*
 * Checks a registration form and submits it through a register use case, reporting each outcome to
 * a RegisterView. validate tests the fields in a fixed order and stops at the first failure, so
 * each call shows at most one error. register runs only when isReadyToProcess allows it and sets
 * the processing state to PROCESSING before executing; RegisterSubscriber sets it back to DONE in
 * both callbacks. setView must be called before validate or register, since both call the view
 * without a null check.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement;

import android.support.annotation.NonNull;
import android.util.Log;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.RegisterToCheckoutPresenter;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RegisterToCheckoutPresenterImp extends BasePresenter
        implements RegisterToCheckoutPresenter {
    private RegisterView mRegisterView;
    /**
     * Reused for each register call; destroy unsubscribes it.
     */
    private final BaseUseCase mRegisterUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    @Inject
    public RegisterToCheckoutPresenterImp(BaseUseCase registerUserUseCase,
                                          UserModelDataMapper userModelDataMapper) {
        this.mRegisterUserUseCase = registerUserUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        this.mRegisterUserUseCase.unsubscribe();
    }

    @Override
    public void setView(@NonNull RegisterView view) {
        this.mRegisterView = view;
    }

    @Override
    public boolean validate(String firstName, String lastName, String email, String userName, String password, String repeatPassword) {
        // Example: a blank first name with a malformed email reports only showEmailInvalid,
        // because the email checks come first.
        boolean isValid = false;
        // Each checked field must be non-null, since isEmpty is called on it directly.
        if (email.isEmpty()) {
            this.mRegisterView.showEmailError();
        } else if (!EmailUtils.isEmailValid(email)) {
            this.mRegisterView.showEmailInvalid();
        } else if (firstName.isEmpty()) {
            this.mRegisterView.showFirstNameError();
        } else if (lastName.isEmpty()) {
            this.mRegisterView.showLastNameError();
        } else if (password.isEmpty()) {
            this.mRegisterView.showPasswordError();
        } else if (repeatPassword.isEmpty()) {
            this.mRegisterView.showRepeatPasswordError();
        } else if (repeatPassword.length() > 0 && repeatPassword.length() < 6) {
            this.mRegisterView.showInvalidPasswordError();
        } else if (!password.equals(repeatPassword)) {
            this.mRegisterView.showPasswordMissMatch();
        } else {
            isValid = true;
        }

        return isValid;
    }

    @Override
    public void register(UserModel user, List<AddressBiz> addressBizList) {
        // When isReadyToProcess is false, the call does nothing and the view is not told.
        if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            this.mRegisterView.showLoading();
            this.mRegisterView.showProgressLoading(true);

            // Key 0 holds the user mapped to its domain form, and key 1 holds the address list as
            // passed in.
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(user));
            data.put(1, addressBizList);
            this.mRegisterUserUseCase.setParameter(data);
            // The subscriber keeps the original UserModel because onNext passes its email and
            // password to showLoginView.
            this.mRegisterUserUseCase.execute(new RegisterSubscriber(user));
        }
    }

    /**
     * Handles the Boolean result. An error or a false result makes the view show a failure
     * message; true closes this view and opens login with the registered email and password.
     */
    private class RegisterSubscriber extends DefaultSubscriber<Boolean> {
        UserModel user;

        public RegisterSubscriber(UserModel user) {
            this.user = user;
        }

        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), "error magentoRegister => " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
            mRegisterView.showProgressLoading(false);
            mRegisterView.showRegisterFailed(e.getMessage());
        }

        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "on next magentoRegister => " + success);
            updateProcessingStatus(ProcessingState.DONE);
            mRegisterView.showProgressLoading(false);
            if (success) {
                mRegisterView.dismissView();
                mRegisterView.showLoginView(user.getEmail(), user.getPassword());
            } else {
                mRegisterView.showRegisterFailed("Register fail");
            }
        }
    }


}
