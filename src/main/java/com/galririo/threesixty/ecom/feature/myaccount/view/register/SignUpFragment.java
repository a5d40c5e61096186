/*
 * Shared sign-up form whose subclasses only choose how the form is validated and sent.
 * initDefaultData attaches this view to mRegisterPresenter and asks for the auth module data, and
 * renderView then records whether the user name is the e-mail address. onClickCreateAccount reads
 * and trims the fields and passes them to validate; only if that returns true does it build a
 * UserModel for register. The RegisterView callbacks focus the field concerned and show errors in
 * a message bar, and success posts a SignUpSuccessEvent on mEventBus.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.SignUpSuccessEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.RegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.RegisterView;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import javax.inject.Inject;

/**
 * The sign-up form shared by the app's own and the Magento sign-up screens, which differ only in
 * how the form is checked and sent. The user name field follows the auth module: when the user
 * name is the e-mail address, the separate e-mail field is hidden.
 */
public abstract class SignUpFragment extends BaseFragment implements RegisterView {

    @Bind(R.id.edtFirstName)
    EditText edtFirstName;
    @Bind(R.id.edtLastName)
    EditText edtLastName;
    /**
     * Wraps the e-mail field and is hidden as a whole when the user name is the e-mail address.
     */
    @Bind(R.id.boxEmail)
    View boxEmail;
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtUserName)
    EditText edtUserName;
    @Bind(R.id.edtPhone)
    EditText edtPhone;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.edtRepeatPassword)
    EditText edtRepeatPassword;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.btnCreateAccount)
    Button btnCreateAccount;

    /**
     * Injected by each subclass's setUpDagger and also returned from getPresenter.
     */
    @Inject
    RegisterPresenter mRegisterPresenter;

    /**
     * Stays false until renderView runs, so until then the separate e-mail field is read.
     */
    private boolean mIsEmailUserName = false;

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_account_new_account));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The fragment only posts to mEventBus and declares no event handlers of its own.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mRegisterPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_new_account));
        // Attached before loadModuleData so the presenter has a view to report to.
        mRegisterPresenter.setView(this);
        // The auth module decides the user name type, which validation needs.
        mRegisterPresenter.loadModuleData();
    }

    @Override
    public void renderView(AuthModuleModel moduleModel) {
        // A null module or any other type gives false, and putting the literal first means a null
        // type cannot throw. For example, "EMAIL" also gives true.
        mIsEmailUserName = moduleModel != null
                && "email".equalsIgnoreCase(moduleModel.getUsernameType());
        boxEmail.setVisibility(mIsEmailUserName ? View.GONE : View.VISIBLE);
        edtUserName.setHint(mIsEmailUserName ? R.string.my_account_email_address
                : R.string.my_account_info_label_user_name);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        KeyboardUtils.hideKeyboard(getActivity());

        // Names are trimmed but passwords are not, so leading or trailing spaces stay part of the
        // password.
        String firstName = edtFirstName.getText().toString().trim();
        String lastName = edtLastName.getText().toString().trim();
        String userName = edtUserName.getText().toString().trim();
        String email = mIsEmailUserName ? userName : edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString();
        String repeatPassword = edtRepeatPassword.getText().toString();

        // On false nothing is built or sent. The phone is not passed to validate, so it is never
        // checked.
        if (validate(firstName, lastName, email, userName, password, repeatPassword)) {
            UserModel userModel = new UserModel();
            userModel.setFirstName(firstName);
            userModel.setLastName(lastName);
            userModel.setEmail(email);
            userModel.setUsername(userName);
            userModel.setPassword(password);
            // The phone may be empty; it is only trimmed.
            userModel.setMobile(edtPhone.getText().toString().trim());
            register(userModel);
        }
    }

    /**
     * Subclasses pick the presenter check, and true allows register to be called with the filled
     * model.
     */
    protected abstract boolean validate(String firstName, String lastName, String email,
                                        String userName, String password, String repeatPassword);

    protected abstract void register(UserModel userModel);

    @Override
    public void showProgressLoading(boolean show) {
        // The bar and the button text change together, with the text showing the wait message
        // while loading.
        mProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        btnCreateAccount.setText(show ? getString(R.string.common_message_wait)
                : getString(R.string.my_account_new_account));
    }

    @Override
    public void resetErrorAllFields() {
        edtFirstName.setError(null);
        edtLastName.setError(null);
        edtEmail.setError(null);
        edtUserName.setError(null);
        edtPassword.setError(null);
        edtRepeatPassword.setError(null);
    }

    @Override
    public void showEmptyAllFieldsError() {
        displayErrorMessage(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showFirstNameError() {
        showFieldError(edtFirstName, R.string.my_account_address_error_missing_first_name);
    }

    @Override
    public void showLastNameError() {
        showFieldError(edtLastName, R.string.my_account_address_error_missing_last_name);
    }

    @Override
    public void showEmailError() {
        showFieldError(edtEmail, R.string.my_account_error_field_empty);
    }

    @Override
    public void showPasswordError() {
        showFieldError(edtPassword, R.string.my_account_error_field_empty);
    }

    @Override
    public void showUserNameError() {
        showFieldError(edtUserName, R.string.my_account_error_field_empty);
    }

    @Override
    public void showRepeatPasswordError() {
        showFieldError(edtRepeatPassword, R.string.my_account_error_field_empty);
    }

    @Override
    public void showEmailInvalid() {
        showFieldError(edtEmail, R.string.common_error_wrong_email);
    }

    @Override
    public void showUserNameEmailInvalid() {
        // Targets the user name field, which holds the address in e-mail mode while edtEmail is
        // hidden.
        showFieldError(edtUserName, R.string.common_error_wrong_email);
    }

    @Override
    public void showInvalidPasswordError() {
        showFieldError(edtPassword, R.string.my_account_error_invalid_password_length);
    }

    @Override
    public void showPasswordMissMatch() {
        showFieldError(edtRepeatPassword, R.string.my_account_error_password_mismatch);
    }

    @Override
    public void showRegisterFailed(String messageError) {
        displayErrorMessage(messageError);
    }

    @Override
    public void showRegisterFailed(Throwable throwable) {
        displayErrorMessage(throwable.getMessage());
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showSimpleMessage(getActivity(), null, message);
    }

    /**
     * The host activity opens the login with the new account filled in.
     */
    @Override
    public void onRegisterSuccess() {
        String userName = edtUserName.getText().toString().trim();
        // Uses the same e-mail rule as onClickCreateAccount, so if the fields are unchanged the
        // event carries the values that were sent.
        String email = mIsEmailUserName ? userName : edtEmail.getText().toString().trim();
        mEventBus.post(new SignUpSuccessEvent(userName, edtPassword.getText().toString(), email));
    }

    @Override
    public void showLoginView(String password, String confirm) {
        // Takes the password from the argument rather than the field; confirm is not used.
        mEventBus.post(new SignUpSuccessEvent(edtUserName.getText().toString().trim(), password,
                edtEmail.getText().toString().trim()));
    }

    /**
     * These RegisterView hooks do nothing, and progress on this screen is drawn by
     * showProgressLoading.
     */
    @Override
    public void dismissView() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        displayErrorMessage(message);
    }

    @Override
    public Context getContext() {
        // Gives the application context of the host activity rather than the activity itself.
        return getActivity().getApplicationContext();
    }

    private void showFieldError(EditText field, int messageId) {
        // Focus moves to the field, but the message goes to the message bar rather than to the
        // field's own error.
        field.requestFocus();
        displayErrorMessage(getString(messageId));
    }

    private void displayErrorMessage(String message) {
        // The title is the error label in upper case, using the default locale.
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(), message);
    }
}
