/*
 * Shows a login form for a Magento account, pre-filled from its arguments, and passes user actions
 * to LoginPresenter, which reports back through the LoginView methods. newInstance packs the login
 * action and credentials into the arguments, and initUI reads them back. initDefaultData then
 * hands the host's business settings to the presenter and starts login at once when both fields
 * hold text. Navigation goes out as NavigationEvent posts on the event bus, success goes to the
 * Callback, and guest checkout closes the host activity before posting its event.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.JmCommon.User.LoginAction;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

public class MagentoLoginFragmentV2 extends BaseFragment implements LoginView {

    /**
     * Argument keys: newInstance writes each one and initUI reads it back, so both sides must use
     * the same key.
     */
    private static final String ACTION_NAME = "action";
    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";

    @Inject
    LoginPresenter mLoginPresenter;

    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.edtPassword)
    EditText edtPassword;
    @Bind(R.id.boxGuestCheckOut)
    View boxGestCheckOut;

    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.btnLogin)
    Button btnLogin;

    @Bind(R.id.btnCreateAccount)
    View btnCreateAccount;

    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;

    @Bind(R.id.imvForgotPassword)
    ImageView imvForgotPassword;

    /**
     * Held by this instance only, as passed to newInstance; it is not kept in the arguments, so a
     * restored fragment takes its host instead (onAttach).
     */
    private Callback mCallback;
    /**
     * Default action, used whenever the arguments carry no action name; renderView switches on it.
     */
    private LoginAction mAction = LoginAction.LOGIN_MAGENTO_ACCOUNT;

    /**
     * Arguments are set only when action is non-null, so a null action also drops username and
     * password and the form starts empty.
     */
    public static MagentoLoginFragmentV2 newInstance(Callback callback,
            LoginAction action,
            String username,
            String password) {
        MagentoLoginFragmentV2 fragment = new MagentoLoginFragmentV2();
        fragment.mCallback = callback;

        if (action != null) {
            Bundle bundle = new Bundle();
            bundle.putString(ACTION_NAME, action.name());
            bundle.putString(USER_NAME, username);
            bundle.putString(PASSWORD, password);
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A fragment restored by the system has no callback; the new host takes it.
        if (mCallback == null && context instanceof Callback) {
            mCallback = (Callback) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_login;
    }

    /**
     * Picks the Dagger component by host activity type; a MagentoLoginActivity host shares
     * MyAccountComponent with MyAccountActivity. The view is handed to the presenter only after
     * injection has set mLoginPresenter.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }

        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    /**
     * Restores the login title, and also the login toolbar when the host is MagentoLoginActivity.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof MagentoLoginActivity) {
            ((MagentoLoginActivity) getActivity()).setUpToolbarForLoginView();
        }

        setTitleBar(getString(R.string.my_account_action_login));
    }

    /**
     * Reads back what newInstance stored. LoginAction.valueOf throws IllegalArgumentException for
     * a name that is not a constant of the enum. A missing username or password key gives null,
     * which setText shows as empty text.
     */
    @Override
    protected void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String actionStr = bundle.getString(ACTION_NAME);
            if (actionStr != null) {
                mAction = LoginAction.valueOf(actionStr);
            }

            if (mAction == null) {
                mAction = LoginAction.LOGIN_MAGENTO_ACCOUNT;
            }

            String username = bundle.getString(USER_NAME, null);
            String password = bundle.getString(PASSWORD, null);

            edtEmail.setText(username);
            edtPassword.setText(password);
        } else {
            mAction = LoginAction.LOGIN_MAGENTO_ACCOUNT;
        }
    }

    /**
     * The business setting reaches the presenter only when the host is a BaseActivity.
     */
    @Override
    protected void initDefaultData() {
        if (getActivity() instanceof BaseActivity) {
            mLoginPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        setTitleBar(R.string.my_account_action_login);

        // Runs after the title is set, and may start a login straight away.
        checkDefaultLoginData();
    }

    @Override
    public void renderView(BusinessSettingModel businessSetting) {
        // Example: with action LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT and a setting that allows guest
        // checkout, the box shows. A null setting, a setting that forbids guest checkout, or any
        // other action hides it.
        switch (mAction) {
            case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                if (businessSetting != null && businessSetting.isAllowGuestCheckout()) {
                    boxGestCheckOut.setVisibility(View.VISIBLE);
                } else {
                    boxGestCheckOut.setVisibility(View.GONE);
                }
                break;
            default:
                boxGestCheckOut.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void dismissView() {

    }

    @Override
    public void showGalriRioSignUp() {
        // Do nothing
    }

    @Override
    public void showMagentoSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_SIGN_UP);
    }

    @Override
    public void showMagentoWebSignUp() {
        mEventBus.post(NavigationEvent.OPEN_MAGENTO_WEB_SIGN_UP);
    }

    @Override
    public void showLightSpeedSignUp() {
        mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_SIGN_UP);
    }

    /**
     * A null callback (none passed to newInstance and a host that doesn't implement Callback)
     * means a successful login triggers nothing here.
     */
    @Override
    public void onLoginSuccess() {
        if (mCallback != null) {
            mCallback.onLoginSuccess();
        }
    }

    @Override
    public void startingActivityForResult() {

    }

    @Override
    public void showWarningMessage(String errorMessage) {
        MessageBar.showWarningMessage(getActivity(), null, errorMessage);
    }

    @Override
    public void renderLoginWithTwitter(String twiKey, String twiSecret) {

    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {
        // Only MAGENTO and LIGHT_SPEED open a screen; any other app type posts nothing.
        switch (appType) {
            case MAGENTO:
                mEventBus.post(NavigationEvent.OPEN_MAGENTO_FORGOT_PASSWORD);
                break;
            case LIGHT_SPEED:
                mEventBus.post(NavigationEvent.OPEN_LIGHT_SPEED_FORGOT_PASSWORD);
                break;
            default:
        }
    }

    /**
     * The login button is removed while loading, so it cannot be pressed again until hideLoading
     * puts it back.
     */
    @Override
    public void showLoading() {
        viewLoadingLayout.setVisibility(View.VISIBLE);
        viewSupportLoading.setVisibility(View.VISIBLE);
        btnLogin.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        viewSupportLoading.setVisibility(View.GONE);
        viewLoadingLayout.setVisibility(View.GONE);
        btnLogin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // The title is the localized error label in upper case, e.g. "Error" becomes "ERROR",
        // using the default locale's rules.
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(), errorMessage);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Focus moves to the field in error before the message bar appears.
     */
    @Override
    public void showErrorMissingUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorInvalidUserName() {
        edtEmail.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_wrong_email));
    }

    @Override
    public void showErrorMissingPassword() {
        edtPassword.requestFocus();
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                getString(R.string.common_error_missing_field));
    }

    @Override
    public void showErrorFailLoggingIn(Throwable throwable) {
        // The bar shows the throwable's own message, which may be null.
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                throwable.getMessage());
    }

    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both values are trimmed, so leading or trailing spaces in the password are removed before
     * the presenter gets it.
     */
    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());

        String username = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        UserModel userModel = new UserModel();
        userModel.setUsername(username);
        userModel.setPassword(password);
        mLoginPresenter.userLoggingIn(userModel);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        mLoginPresenter.openCreateLocalAccount();
    }

    /**
     * Bound to both the guest-checkout box and btnCheckOutAsGuest. The activity finishes first,
     * and the event is posted 500 ms later through a Handler on the calling thread's looper, so
     * subscribers get it after the close has begun. The lambda keeps a reference to this fragment
     * until then.
     */
    @OnClick({R.id.boxGuestCheckOut, R.id.btnCheckOutAsGuest})
    public void onClickGuestCheckOut() {
        getActivity().finish();
        new Handler().postDelayed(() -> mEventBus.post(LoginEvent.MAGENTO_GUEST_CHECKOUT), 500);
    }

    @OnClick(R.id.imvForgotPassword)
    public void onClickForgotPassword() {
        mLoginPresenter.openForgotPassword();
    }

    private void checkDefaultLoginData() {
        String username = edtEmail.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();

        if (!username.isEmpty() && !password.isEmpty()) {
            onClickLogin();
        }
    }

    private void displayErrorMessage(String title, String message) {
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    /**
     * Implemented by the host activity or passed to newInstance, and notified only on a successful
     * login.
     */
    public interface Callback {
        void onLoginSuccess();
    }
}
