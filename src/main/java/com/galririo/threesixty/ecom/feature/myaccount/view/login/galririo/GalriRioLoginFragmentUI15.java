/*
 * Runs a login screen. It binds the credential fields and social-login buttons, gets a
 * LoginPresenter from whichever activity hosts it, and passes clicks to that presenter. The
 * presenter reports back through the LoginView methods to show errors, loading state,
 * settings-driven visibility and success. The login action read from the arguments into mAction
 * decides whether guest checkout appears, and which event-bus events are posted after a successful
 * login. initDefaultData runs checkDefaultLoginData on the field text that initUI filled from the
 * arguments, so prefilled credentials lead straight to a login attempt.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginTwitterEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.ProductComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;
import com.paypal.android.sdk.payments.PayPalOAuthScopes;
import com.paypal.android.sdk.payments.PayPalProfileSharingActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class GalriRioLoginFragmentUI15 extends BaseFragment implements LoginView {

    /**
     * Argument keys that newInstance writes and initUI reads back; the action is stored by enum
     * name.
     */
    private static final String ACTION_NAME = "action";

    private static final String USER_NAME = "username";
    private static final String PASSWORD = "password";
    private static final String EMAIL = "email";

    @Bind(R.id.edtPassword)
    EditText edtPassword;
    /**
     * Holds the username of whatever kind is configured; setUpLoginType changes its hint, its
     * input type and the imvEmail icon to match the configured username type.
     */
    @Bind(R.id.edtEmail)
    EditText edtEmail;
    @Bind(R.id.boxLoginFacebook)
    View boxFacebook;
    @Bind(R.id.tvFacebook)
    TextView tvFacebook;
    @Bind(R.id.boxLoginTwitter)
    View boxTwitter;
    @Bind(R.id.tvTwitter)
    TextView tvTwitter;
    @Bind(R.id.boxLoginPaypal)
    View boxPaypal;
    @Bind(R.id.tvPayPal)
    TextView tvPayPal;
    @Bind(R.id.boxSocialLogin)
    View boxSocialLogin;
    @Bind(R.id.imvForgotPassword)
    View imvForgotPassword;
    /**
     * Only shown by renderView for the checkout login action when the settings allow guest
     * checkout.
     */
    @Bind(R.id.boxGuestCheckOut)
    View boxGestCheckOut;
    @Bind(R.id.btnCreateAccount)
    View btnCreateAccount;
    @Bind(R.id.viewLoading)
    View viewLoading;
    @Bind(R.id.btnLogin)
    Button btnLogin;
    @Bind(R.id.viewSupportLoading)
    View viewSupportLoading;
    @Bind(R.id.viewLoadingLayout)
    View viewLoadingLayout;
    @Bind(R.id.imvEmail)
    ImageView imvEmail;

    /**
     * Set in setUpDagger, which must run before any presenter call; the same instance is returned
     * by getPresenter.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    /**
     * Plain account login unless initUI restores another action from the arguments; renderView and
     * onLoginSuccess both branch on this value.
     */
    private JmCommon.User.LoginAction mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;


    /**
     * The toolbar is rebuilt only when the host is GalriRioLoginActivity, but the login title is
     * reset for every host.
     */
    @Override
    public void doOnBack() {
        if (getActivity() instanceof GalriRioLoginActivity) {
            ((GalriRioLoginActivity) getActivity()).setUpToolbarForLoginView();
        }
        setTitleBar(getString(R.string.my_account_action_login));
    }

    /**
     * initUI restores the action with valueOf(action.name()), so the value round-trips exactly.
     */
    public static GalriRioLoginFragmentUI15 newInstance(
            final JmCommon.User.LoginAction action,
            final String userName,
            final String password,
            final String email) {

        GalriRioLoginFragmentUI15 fragment = new GalriRioLoginFragmentUI15();
        // With a null action no arguments are set at all, so userName, password and email are
        // dropped too and initUI falls back to LOGIN_GALRIRIO_ACCOUNT.
        if (action != null) {
            Bundle args = new Bundle();
            args.putString(ACTION_NAME, action.name());
            args.putString(USER_NAME, userName);
            args.putString(PASSWORD, password);
            args.putString(EMAIL, email);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * The component is chosen by host type: the catalogue host injects through ProductComponent,
     * and the three other hosts use MyAccountComponent.
     */
    @Override
    protected void setUpDagger() {
        if (getActivity() instanceof MyAccountActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof ProductCatalogueActivity) {
            getComponent(ProductComponent.class).inject(this);
        } else if (getActivity() instanceof MagentoLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        } else if (getActivity() instanceof GalriRioLoginActivity) {
            getComponent(MyAccountComponent.class).inject(this);
        }

        // Registers this fragment as the presenter's view, so presenter callbacks such as
        // renderView, the error methods and onLoginSuccess reach this screen.
        mLoginPresenter.setView(this);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Events are only posted through mEventBus here, never received.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_galririo_login;
    }

    @Override
    protected void initUI() {
        super.initUI();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String actionName = bundle.getString(ACTION_NAME);
            if (actionName != null) {
                // valueOf throws IllegalArgumentException for a name that is not a LoginAction
                // constant; names written by newInstance always match.
                mAction = JmCommon.User.LoginAction.valueOf(actionName);
            }

            if (mAction == null) {
                mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
            }

            // A missing key yields null, and EditText.setText(null) shows empty text, so the field
            // stays blank.
            String userName = bundle.getString(USER_NAME, null);
            String password = bundle.getString(PASSWORD, null);

            edtEmail.setText(userName);
            edtPassword.setText(password);

        } else {
            // Without arguments the screen behaves as a plain account login with empty fields.
            mAction = JmCommon.User.LoginAction.LOGIN_GALRIRIO_ACCOUNT;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mLoginPresenter;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // The presenter gets the host's business settings only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            mLoginPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        setTitleBar(R.string.my_account_action_login);

        // Runs last, after the fields may have been prefilled, so a stored username and password
        // trigger an immediate login.
        checkDefaultLoginData();
    }

    @Override
    public void renderView(BusinessSettingModel settingModel) {
        // Guest checkout can only appear for the checkout action; every other action hides it
        // unconditionally.
        switch (mAction){
            case LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT: {
                // A null setting is treated as not allowing guest checkout.
                if(settingModel != null && settingModel.isAllowGuestCheckout()){
                    boxGestCheckOut.setVisibility(View.VISIBLE);
                } else {
                    boxGestCheckOut.setVisibility(View.GONE);
                }
                break;
            }
            default:
                boxGestCheckOut.setVisibility(View.GONE);
        }

        // With a null setting the remaining views keep their layout defaults.
        if (settingModel != null) {
            AuthModuleModel auth = settingModel.getAuthModuleModel();

            // The auth module is dereferenced without a check, so any non-null setting must carry
            // one.
            boolean isEnabledCreateAccount = auth.isEnableCreateAccount();
            btnCreateAccount.setVisibility(isEnabledCreateAccount ? View.VISIBLE
                    : View.GONE);

            boolean isEnableFacebook = auth.isEnableFacebook();
            boolean isEnableTwitter = auth.isEnableTwitter();
            boolean isEnablePaypal = auth.isEnablePaypal();

            String textFacebook = getResources().getString(
                    R.string.my_account_login_label_login_social_facebook);
            tvFacebook.setText(Html.fromHtml(textFacebook));

            String textTwitter = getResources().getString(
                    R.string.my_account_login_label_login_social_twitter);
            tvTwitter.setText(Html.fromHtml(textTwitter));

            String textPayPal = getResources().getString(
                    R.string.my_account_login_label_login_social_paypal);
            tvPayPal.setText(Html.fromHtml(textPayPal));

            boxFacebook.setVisibility(isEnableFacebook ? View.VISIBLE : View.GONE);
            boxTwitter.setVisibility(isEnableTwitter ? View.VISIBLE : View.GONE);
            boxPaypal.setVisibility(isEnablePaypal ? View.VISIBLE : View.GONE);

            // The social box disappears only when all three providers are off; for example
            // Facebook off, Twitter on and PayPal off leaves the box visible showing just Twitter.
            if (!isEnableFacebook && !isEnablePaypal
                    && !isEnableTwitter) {

                boxSocialLogin.setVisibility(View.GONE);
            } else {
                boxSocialLogin.setVisibility(View.VISIBLE);
            }

            imvForgotPassword.setVisibility(
                    !auth.isEnablePasswordReset() ? View.GONE : View.VISIBLE);

            //Set username and password input types
            setUpLoginType(auth.getUsernameType(), auth.getPasswordType());
        }
    }

    @Override
    public void dismissView() {

    }

    @Override
    public void startingActivityForResult() {
        // Requests the profile-sharing scopes built by getOauthScopes.
        Intent intent = new Intent(getActivity(), PayPalProfileSharingActivity.class);
        intent.putExtra("com.paypal.android.sdk.requested_scopes", getOauthScopes());

        // The result comes back through onActivityResult with request code 18 and is passed to the
        // presenter unchanged.
        startActivityForResult(intent, 18);
    }

    @Override
    public void showErrorMissingUserName() {
        // Focus moves to the field the error is about; missing username and missing password share
        // the same message text.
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
                getString(R.string.common_error_invalid_username_password));
    }

    @Override
    public void showErrorFailLoggingIn(Throwable e) {
        // The message is the throwable's own text, which may be null.
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                e.getMessage());
    }

    /**
     * Clears inline field errors; the error methods above report through the message bar instead.
     */
    @Override
    public void resetErrorFields() {
        edtEmail.setError(null);
        edtPassword.setError(null);
    }

    @Override
    public void showGalriRioSignUp() {
        // Navigation is left to whoever listens on the event bus for this event.
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_SIGN_UP);
    }

    @Override
    public void showMagentoSignUp() {

    }

    @Override
    public void showMagentoWebSignUp() {

    }

    @Override
    public void showLightSpeedSignUp() {

    }

    @Override
    public void onLoginSuccess() {

        // For these three actions the host activity is finished first, and the event is posted 500
        // ms later from a Handler on the calling thread's looper.
        if (JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() ->
                    mEventBus.post(LoginEvent.LOGIN_SUCCESS), 500);
        } else if (
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_GALRIRIO_WISHLIST == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() ->
                    mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_LIST), 500);
        } else if (
                JmCommon.User.LoginAction.LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL == mAction) {
            getActivity().finish();
            new Handler().postDelayed(() ->
                    mEventBus.post(LoginEvent.LOGIN_FROM_PRODUCT_DETAIL), 500);
        }

        // The actions handled above fall to default here, so each handled action posts exactly one
        // event; any action in neither place posts nothing. For example, LOGIN_TO_USE_APP keeps
        // the activity open and posts USER_LOGIN_TO_USE_APP_SUCCESS after 500 ms.
        switch (mAction) {
            case LOGIN_GALRIRIO_ACCOUNT: {
                new Handler().postDelayed(() ->
                        mEventBus.post(LoginEvent.LOGIN_SUCCESS), 500);
                break;
            }
            case LOGIN_TO_USE_APP: {
                new Handler().postDelayed(() ->
                        mEventBus.post(LoginEvent.USER_LOGIN_TO_USE_APP_SUCCESS), 500);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showWarningMessage(String message) {

    }

    @Override
    public void renderLoginWithTwitter(String appKey, String appSecret) {
        // The Twitter flow itself is left to a listener on the event bus, which receives the
        // presenter-supplied key and secret.
        LoginTwitterEvent event = new LoginTwitterEvent(appKey, appSecret);
        mEventBus.post(event);
    }

    @Override
    public void showForgotPassword(JmConstants.AppType appType) {

    }

    @Override
    public void showLoading() {
        // The loading views replace the login button, so the button cannot be clicked again until
        // hideLoading restores it.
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
    public void showError(String message) {
        displayErrorMessage(getString(R.string.common_label_error).toUpperCase(),
                message);
    }

    @Override
    public Context getContext() {
        // Overrides Fragment.getContext so the presenter gets the host activity as its context.
        return getActivity();
    }


    /**
     * **************************************************************************************
     * Activity Results
     * **************************************************************************************
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, including the PayPal request code 18, is forwarded to the
        // presenter.
        mLoginPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * **************************************************************************************
     * HANDLE EVENT
     * **************************************************************************************
     */
    @OnClick(R.id.btnLogin)
    public void onClickLogin() {
        KeyboardUtils.hideKeyboard(getActivity());
        // Both values are trimmed, so input made only of spaces reaches the presenter as an empty
        // string; any validation, such as the missing-username error, is left to the presenter.
        String userName = edtEmail.getText().toString().trim();
        String userPassword = edtPassword.getText().toString().trim();

        UserModel userModel = new UserModel();
        userModel.setUsername(userName);
        userModel.setPassword(userPassword);

        mLoginPresenter.userLoggingIn(userModel);
    }

    @OnClick(R.id.btnCreateAccount)
    public void onClickCreateAccount() {
        showGalriRioSignUp();
    }

    @OnClick({R.id.txtContinueAsAGuestGuestCheckOut, R.id.btnContinueAsGuestGuestCheckOut})
    public void onClickGuestCheckOut() {
        // Closes the host first, then posts the guest-checkout event 500 ms later, mirroring the
        // delayed posts in onLoginSuccess.
        getActivity().finish();
        new Handler().postDelayed(() ->
                mEventBus.post(LoginEvent.GALRIRIO_GUEST_CHECKOUT), 500);
    }

    @OnClick(R.id.imvForgotPassword)
    public void onClickForgotPassword() {
        mEventBus.post(NavigationEvent.OPEN_GALRIRIO_FORGOT_PASSWORD);
    }

    @OnClick(R.id.IMGButtonLoginFacebook)
    public void onClickLoginWithFacebook() {
        // With no network, the presenter is not called and a no-connection error is shown; the
        // keyboard is hidden only on the online path.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            KeyboardUtils.hideKeyboard(getActivity());
            mLoginPresenter.loginWithFacebook();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.IMGButtonLoginTwitter)
    public void onClickLoginWithTwitter() {
        // Unlike the Facebook handler, the keyboard is hidden before the network check.
        KeyboardUtils.hideKeyboard(getActivity());
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mLoginPresenter.loginWithTwitter();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.IMGButtonLoginPayPal)
    public void onClickLoginWithPayPal() {
        // The keyboard is hidden before the network check and again on the online path.
        KeyboardUtils.hideKeyboard(getActivity());

        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            KeyboardUtils.hideKeyboard(getActivity());
            mLoginPresenter.loginWithPaypal();
        } else {
            showError(getString(R.string.exception_message_no_connection));
        }
    }


    /**
     * **************************************************************************************
     * INTERNAL METHODS
     * *************************************************************************************
     */

    /**
     * Log in automatically when username and password are prefilled
     */
    private void checkDefaultLoginData() {
        // Reads the fields rather than the arguments, so whatever initUI wrote is what gets
        // checked.
        String userName = edtEmail.getText().toString().trim();
        String userPassword = edtPassword.getText().toString().trim();

        // Both values must be non-empty after trimming; a prefilled username with no password does
        // not start a login.
        if (!userName.isEmpty()
                && !userPassword.isEmpty()) {
            onClickLogin();
        }
    }

    /**
     * Show error message
     *
     * @param title   Title
     * @param message Error message
     */
    private void displayErrorMessage(String title, String message) {
        // Each error method ends here, showing the message in a MessageBar on the host activity.
        MessageBar.showErrorMessage(getActivity(), title, message);
    }

    /**
     * Show success message
     *
     * @param title   Title
     * @param message Success message
     */
    private void displaySuccessMessage(String title, String message) {
        MessageBar.showSimpleMessage(getActivity(), title, message);
    }

    /**
     * Input text for EditText username and password.
     * Convert input string type to input type for EditText
     *
     * @param userNameType Input string type for username
     * @param passwordType Input string type for password
     */
    private void setUpLoginType(String userNameType, String passwordType) {
        // These defaults apply when the configured type is null or not one of the four known
        // values; in that case the icon is left unchanged.
        int userNameInputType = InputType.TYPE_CLASS_TEXT;
        int userNameHint = R.string.my_account_info_label_user_name;

        // Comparing from the literal makes a null type safe, and the match ignores case, so
        // "EMAIL" selects the email branch.
        if ("any".equalsIgnoreCase(userNameType)) {
            userNameInputType = InputType.TYPE_CLASS_TEXT;
            userNameHint = R.string.my_account_info_label_user_name;
            imvEmail.setImageResource(R.drawable.ic_login_user);
        } else if ("number".equalsIgnoreCase(userNameType)) {
            userNameInputType = InputType.TYPE_CLASS_NUMBER;
            userNameHint = R.string.my_account_info_label_user_name;
            imvEmail.setImageResource(R.drawable.ic_login_user);
        } else if ("email".equalsIgnoreCase(userNameType)) {
            // TYPE_TEXT_VARIATION_EMAIL_ADDRESS is combined here with TYPE_CLASS_TEXT.
            userNameInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            userNameHint = R.string.my_account_email_address;
            imvEmail.setImageResource(R.drawable.ic_login_email);
        } else if("mobile".equalsIgnoreCase(userNameType)) {
            userNameInputType = InputType.TYPE_CLASS_PHONE;
            userNameHint = R.string.my_account_info_label_mobile;
            imvEmail.setImageResource(R.drawable.ic_login_phone);
        }
        edtEmail.setHint(userNameHint);
        edtEmail.setInputType(userNameInputType);
        // Focus is cleared after the input type is replaced, so no field is left focused.
        edtEmail.clearFocus();

        // The password has no "mobile" branch, so a "mobile" password type falls back to plain
        // text.
        int passwordInputType = InputType.TYPE_CLASS_TEXT;
        if ("any".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_TEXT;
        } else if ("number".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_NUMBER;
        } else if ("email".equalsIgnoreCase(passwordType)) {
            passwordInputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        edtPassword.setInputType(passwordInputType);
        // None of the chosen input types carries a password variation, so masking comes from this
        // transformation method, applied after setInputType.
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        edtPassword.clearFocus();
    }

    /**
     * Builds a set of four scopes (email, address, profile and phone) and wraps it for the PayPal
     * profile-sharing request in startingActivityForResult.
     */
    private PayPalOAuthScopes getOauthScopes() {
        // Create the set of required scopes
        Set<String> scopes = new HashSet<>(
                Arrays.asList(PayPalOAuthScopes.PAYPAL_SCOPE_EMAIL, PayPalOAuthScopes
                        .PAYPAL_SCOPE_ADDRESS, PayPalOAuthScopes.PAYPAL_SCOPE_PROFILE, PayPalOAuthScopes.PAYPAL_SCOPE_PHONE));
        return new PayPalOAuthScopes(scopes);
    }
}
