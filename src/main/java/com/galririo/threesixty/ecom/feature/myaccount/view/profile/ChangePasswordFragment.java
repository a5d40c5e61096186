/*
 * Lets the user change their password. It reads three text fields, sends their trimmed values to
 * the presenter when the button is tapped, and shows the presenter's callbacks as field errors,
 * toasts or a progress state. Dagger supplies the presenter through setUpDagger. initDefaultData
 * then makes this fragment the presenter's view before loading the user, so every later callback
 * has a target. The view binder fills the widget fields by id.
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
import com.melridex.common.exception.NetworkTimeOutException;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;

@Deprecated
public class ChangePasswordFragment extends BaseFragment implements ChangePasswordView {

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
     * Set by setUpDagger. getPresenter returns this same instance to the base class.
     */
    @Inject
    ChangePasswordPresenter mChangePasswordPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void setUpDagger() {
        // Injects mChangePasswordPresenter from the activity's MyAccountComponent. The field stays
        // null until this call runs.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mChangePasswordPresenter;
    }

    @Override
    protected void initDefaultData() {
        // setView comes first, so results produced by loadUser reach this fragment.
        mChangePasswordPresenter.setView(this);
        mChangePasswordPresenter.loadUser();
    }

    @Override
    public void showErrorCurrentPasswordInCorrect() {
        mCurrentPasswordEdt.setError(getString(R.string.my_account_error_field_empty));
        mCurrentPasswordEdt.requestFocus();
    }

    @Override
    public void showErrorPasswordMismatch() {
        // Each validation error marks its field and moves focus there, so the user lands on the
        // input that needs fixing.
        mRepeatPasswordEdt.setError(getString(R.string.my_account_error_password_mismatch));
        mRepeatPasswordEdt.requestFocus();
    }

    @Override
    public void showErrorInvalidNewPassword() {
        mNewPasswordEdt.setError(getString(R.string.my_account_error_invalid_password_length));
        mNewPasswordEdt.requestFocus();
    }

    @Override
    public void renderChangePasswordSuccess() {
        // Text and error markers are cleared before the toast, so no entered password stays on
        // screen after a success.
        resetFields();
        showToastMessage(getString(R.string.my_account_change_password_success));
    }

    @Override
    public void renderChangePasswordFail(String message) {
        showToastMessage(message);
    }

    @Override
    public void renderChangePasswordFail(Throwable e) {
        // Timeouts and missing connectivity get a connection message. Every other throwable gets
        // the generic failure text, and its own message is never shown, unlike in the String
        // overload.
        if (e instanceof NetworkTimeOutException ||
                e instanceof NoInternetException) {

            String msg = getString(R.string.exception_message_no_connection);
            showToastMessage(msg);
        } else {
            String msg = getString(R.string.my_account_change_password_error_failed_to_change);
            showToastMessage(msg);
        }
    }

    @Override
    public void resetFields() {
        // Errors are cleared first, so a full reset also removes stale markers.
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
        // The button label doubles as the status. true shows the bar and the wait text. false sets
        // the bar to GONE, which frees its space, and restores the action label.
        mProgressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mChangePassword.setText(isShow ?
                getString(R.string.common_message_wait) :
                getString(R.string.my_account_action_change_password));
    }

    /**
     * Both are no-ops because progress is shown by showProgressLoading instead.
     */
    @Override
    public void showLoading() {
        //do nothing
    }

    @Override
    public void hideLoading() {
        //do nothing
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Gives the application context rather than the activity itself.
        return getActivity().getApplicationContext();
    }

    @OnClick(R.id.change_password_txt)
    public void changePassword() {
        // The values are trimmed, so "  abc " is sent as "abc". A field holding only spaces
        // arrives as an empty string, and the presenter decides whether that is valid.
        KeyboardUtils.hideKeyboard(getActivity());
        mChangePasswordPresenter.changePassword(
                mCurrentPasswordEdt.getText().toString().trim(),
                mNewPasswordEdt.getText().toString().trim(),
                mRepeatPasswordEdt.getText().toString().trim());
    }
}
