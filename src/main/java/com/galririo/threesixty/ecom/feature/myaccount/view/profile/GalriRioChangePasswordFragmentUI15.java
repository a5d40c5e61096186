/*
 * Collects the current, new and repeated passwords and hands them, trimmed, to
 * ChangePasswordPresenter, then shows the presenter's outcome. The base class gets the layout, the
 * Dagger setup, the presenter and the initial data through overrides, and initDefaultData attaches
 * this view and loads the user. Errors, failures and success all appear through MessageBar, and
 * the validation errors also move focus to the field concerned.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

/**
 * Change password screen of the app's own account, in the UI15 style of the login screen.
 */
public class GalriRioChangePasswordFragmentUI15 extends BaseFragment implements ChangePasswordView {

    @Bind(R.id.current_password_edt)
    EditText mCurrentPasswordEdt;
    @Bind(R.id.new_password_edt)
    EditText mNewPasswordEdt;
    @Bind(R.id.repeat_new_password_edt)
    EditText mRepeatPasswordEdt;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.change_password_txt)
    Button mChangePassword;

    /**
     * Filled by setUpDagger through MyAccountComponent and null before that, so getPresenter and
     * initDefaultData rely on injection having run.
     */
    @Inject
    ChangePasswordPresenter mChangePasswordPresenter;

    @Override
    public void doOnBack() {
        // Sets the same title that initDefaultData sets.
        setTitleBar(getString(R.string.my_account_action_change_password));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false to the base class's event-bus subscription check.
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mChangePasswordPresenter;
    }

    @Override
    protected void initDefaultData() {
        setTitleBar(getString(R.string.my_account_action_change_password));
        // The view is attached before loadUser, so the presenter already has this view when
        // loading starts.
        mChangePasswordPresenter.setView(this);
        mChangePasswordPresenter.loadUser();
    }

    @Override
    public void showErrorCurrentPasswordInCorrect() {
        // Each of the three validation errors first moves focus to the field at fault, then shows
        // the message.
        mCurrentPasswordEdt.requestFocus();
        displayErrorMessage(getString(R.string.my_account_error_field_empty));
    }

    @Override
    public void showErrorPasswordMismatch() {
        mRepeatPasswordEdt.requestFocus();
        displayErrorMessage(getString(R.string.my_account_error_password_mismatch));
    }

    @Override
    public void showErrorInvalidNewPassword() {
        mNewPasswordEdt.requestFocus();
        displayErrorMessage(getString(R.string.my_account_error_invalid_password_length));
    }

    @Override
    public void renderChangePasswordSuccess() {
        // Clearing first means a successful change leaves no passwords on screen.
        resetFields();
        MessageBar.showSimpleMessage(getActivity(), null,
                getString(R.string.my_account_change_password_success));
    }

    @Override
    public void renderChangePasswordFail(String message) {
        displayErrorMessage(message);
    }

    @Override
    public void renderChangePasswordFail(Throwable e) {
        // Timeouts and a missing connection share one no-connection message; any other Throwable
        // gets the generic failed-to-change text.
        if (e instanceof NetworkTimeOutException || e instanceof NoInternetException) {
            displayErrorMessage(getString(R.string.exception_message_no_connection));
        } else {
            displayErrorMessage(getString(R.string.my_account_change_password_error_failed_to_change));
        }
    }

    @Override
    public void resetFields() {
        // Error markers are cleared along with the text, so one call resets both.
        resetErrorFields();
        mCurrentPasswordEdt.setText("");
        mNewPasswordEdt.setText("");
        mRepeatPasswordEdt.setText("");
    }

    @Override
    public void resetErrorFields() {
        mCurrentPasswordEdt.setError(null);
        mNewPasswordEdt.setError(null);
        mRepeatPasswordEdt.setError(null);
    }

    @Override
    public void showProgressLoading(boolean isShow) {
        // For example, true shows the bar and switches the button text to the wait message; false
        // hides the bar with GONE, so it takes no space, and restores the action label.
        mProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mChangePassword.setText(isShow ?
                getString(R.string.common_message_wait) :
                getString(R.string.my_account_action_change_password));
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
        // Returns the application context, not the activity. getActivity() is null while the
        // fragment is detached, so this works only while attached.
        return getActivity().getApplicationContext();
    }

    @OnClick(R.id.change_password_txt)
    public void changePassword() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Each value is trimmed, so "  secret " arrives as "secret", and spaces at either end of a
        // password are never sent.
        mChangePasswordPresenter.changePassword(
                mCurrentPasswordEdt.getText().toString().trim(),
                mNewPasswordEdt.getText().toString().trim(),
                mRepeatPasswordEdt.getText().toString().trim());
    }

    /**
     * The title is the common error label in upper case, using the default locale. Every error
     * path in this fragment ends here.
     */
    private void displayErrorMessage(String message) {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error).toUpperCase(), message);
    }
}
