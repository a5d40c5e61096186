/*
 * Drives the login screen: it validates username and password input, runs injected use cases for
 * password, Facebook, Twitter and PayPal sign-in, and reports results back to a LoginView. The
 * view must be attached with setView, and the business settings given through setGeneralSetting,
 * before the validation, sign-up, forgot-password and PayPal paths can use them. Facebook and
 * PayPal logins run through their SDKs and come back through onActivityResult. Both end in
 * socialNetworkRegister, which sends the user and any addresses to the server. Every network
 * request is guarded by isReadyToProcess and the processing state, which the subscribers set back
 * to DONE on success or error.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.events.myaccount.paypal.EndPaypalServiceEvent;
import com.galririo.threesixty.ecom.events.myaccount.paypal.StartPaypalServiceEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.LoginView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.login.PaypalDataModel;
import com.galririo.threesixty.ecom.model.user.PayPalUser;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.ValidateUtils;
import com.galririo.threesixty.ecom.view.settings.FbSetting;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;
import com.paypal.android.sdk.payments.PayPalAuthorization;
import com.paypal.android.sdk.payments.PayPalConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LoginPresenterImp extends BasePresenter implements LoginPresenter {

    /**
     * Package-private and set only by setView; every callback in this class reports through it, so
     * it must be set before any of them runs.
     */
    LoginView mLoginView;

    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mLoginUserUseCase;
    private final BaseUseCase mRegisterUserUseCase;
    private final BaseUseCase mSendTwitterAuthUseCase;
    private final BaseUseCase mSendPayPalAuthUseCase;
    private final BaseUseCase mSocialNetworkUserRegisterUseCase;
    private final BaseUseCase mLoadSaveUserAddressUseCase;

    private boolean isSandboxSelected = false;

    /**
     * Stays null until setGeneralSetting is called; most methods check for null, but
     * openPaypalLoginSDK reads it directly.
     */
    private BusinessSettingModel mSettingModel;

    /**
     * Filled by payPalLoginSetting from whichever of the Sandbox or Live entries is selected, and
     * read later by sendPayPalAuthorization when the authorization code comes back.
     */
    private String paypalClientId;
    private String paypalSecret;
    /**
     * Created fresh on each loginWithFacebook call; onActivityResult forwards Facebook results to
     * it, so that call must come first.
     */
    private CallbackManager callbackmanager;

    @Inject
    public LoginPresenterImp(UserModelDataMapper userModelDataMapper,
                             @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
                             @Named("loginUserUseCase") BaseUseCase loginUserUseCase,
                             @Named("registerNormalUserUseCase") BaseUseCase registerUserUseCase,
                             @Named("twitterAuthUrlRequestUseCase") BaseUseCase twitterAuthUrlRequestUseCase,
                             @Named("sendPayPalAuthUseCase") BaseUseCase sendPayPalAUthUseCase,
                             @Named("registerWithSocialNetworkUserUseCase") BaseUseCase socialNetworkUserRegisterUseCase,
                             @Named("loadSaveUserAddressUseCase") BaseUseCase loadSaveUserAddressUseCase) {
        this.mUserModelDataMapper = userModelDataMapper;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mLoginUserUseCase = loginUserUseCase;
        this.mRegisterUserUseCase = registerUserUseCase;
        this.mSendTwitterAuthUseCase = twitterAuthUrlRequestUseCase;
        this.mSendPayPalAuthUseCase = sendPayPalAUthUseCase;
        this.mSocialNetworkUserRegisterUseCase = socialNetworkUserRegisterUseCase;
        this.mLoadSaveUserAddressUseCase = loadSaveUserAddressUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes the login, register, settings, Twitter and PayPal use cases, then posts an
     * event to stop the PayPal service started by runPayPalService.
     */
    @Override
    public void destroy() {
        mRegisterUserUseCase.unsubscribe();
        mLoginUserUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mSendTwitterAuthUseCase.unsubscribe();
        mSendPayPalAuthUseCase.unsubscribe();

        EventBus.getDefault().post(new EndPaypalServiceEvent());
    }

    @Override
    public void setView(@NonNull LoginView view) {
        this.mLoginView = view;
    }

    /**
     * Stores the settings for later validation and sign-up choices, and asks the view to redraw
     * with them.
     */
    @Override
    public void setGeneralSetting(BusinessSettingModel generalSetting) {
        this.mSettingModel = generalSetting;
        mLoginView.renderView(mSettingModel);
    }

    /**
     * Checks run in order and stop at the first failure: empty username, then email format, then
     * empty password. For example, username "bob" with username type "email" shows the
     * invalid-username error, and the password is not checked. The email check is skipped when
     * settings or the auth module are missing.
     */
    @Override
    public void userLoggingIn(UserModel user) {
        mLoginView.resetErrorFields();

        if (TextUtils.isEmpty(user.getUsername())) {
            mLoginView.showErrorMissingUserName();

        } else if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && (mSettingModel.getAuthModuleModel().getUsernameType().equalsIgnoreCase("email"))
                && !ValidateUtils.getInstance().validateEmail(user.getUsername())) {

            mLoginView.showErrorInvalidUserName();

        } else if (TextUtils.isEmpty(user.getPassword())) {
            mLoginView.showErrorMissingPassword();

        } else if (isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mLoginView.showLoading();

            // Use-case parameters are keyed by position; key 0 holds the mapped user.
            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(user));
            mLoginUserUseCase.setParameter(data);
            mLoginUserUseCase.execute(new LoginSubscriber());
        }
    }

    @Override
    public void initFacebookSDK() {
        FacebookSdk.sdkInitialize(mLoginView.getContext());
    }

    /**
     * Results with code 18 come from the PayPal login screen. Results with code 64206 are handed
     * to the Facebook callback manager. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 18: {
                if (resultCode == Activity.RESULT_OK) {
                    mLoginView.showLoading();
                    // The authorization is read from the result intent; if it is absent, the
                    // loading indicator stays visible and nothing is sent.
                    PayPalAuthorization auth = data.getParcelableExtra("com.paypal.android.sdk.authorization");
                    if (auth != null) {
                        sendPayPalAuthorization(auth);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    Log.i("ProfileSharingExample", "The user canceled.");
                } else if (resultCode == 2) {
                    Log.i("ProfileSharingExample", "Probably the attempt to previously start the PayPalService had an invalid PayPalConfiguration. Please see the docs.");
                }
                break;
            }
            case 64206: {
                callbackmanager.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    /**
     * Registers mFacebookCallback on a new callback manager before starting the login, so the
     * result routed through onActivityResult reaches that callback.
     */
    @Override
    public void loginWithFacebook() {
        initFacebookSDK();

        callbackmanager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackmanager, mFacebookCallback);

        processLoginFacebook();
    }

    /**
     * On success it fetches the user profile with a Graph request and turns it into a UserModel
     * for socialNetworkRegister. On an authorization error while a token is still cached, it logs
     * out and retries. Cancellation is ignored.
     */
    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(final LoginResult loginResult) {

            GraphRequest request = GraphRequest.newMeRequest(
                    loginResult.getAccessToken(),
                    new GraphRequest.GraphJSONObjectCallback() {
                        @Override
                        public void onCompleted(JSONObject json, GraphResponse response) {

                            // Get facebook error
                            FacebookRequestError error = response.getError();

                            // Handle facebook error
                            if (error != null) {
                                mLoginView.showError(error.getErrorMessage());

                            } else {
                                // Handle success
                                String accessToken = loginResult.getAccessToken().getToken();

                                // Get info from json
                                Gson gson = new Gson();
                                // The Graph JSON is parsed into FbUser. Its id becomes the
                                // username, and the password is set to an empty string.
                                FbSetting.FbUser fbUser = gson.fromJson(String.valueOf(json), FbSetting.FbUser.class);

                                UserModel userModel = new UserModel();
                                userModel.setUsername(fbUser.getId());
                                userModel.setPassword("");

                                String firstName = fbUser.getFirstName();
                                String lastName = fbUser.getLastName();
                                // In some case api doesn't return first name
                                if (lastName != null || firstName != null) {
                                    userModel.setFirstName(firstName);
                                    userModel.setLastName(lastName);
                                } else {
                                    String name = fbUser.getName();
                                    userModel.setFirstName(name);
                                    userModel.setLastName("");
                                }

                                userModel.setEmail(fbUser.getEmail());
                                userModel.setAccessToken(accessToken);
                                userModel.setType("facebook");

                                List<AddressBiz> addressBizs = new ArrayList<>();
                                // A Facebook login sends an empty address list, so key 1 of the
                                // register parameters is always a list and never null.
                                socialNetworkRegister(userModel, addressBizs);
                            }
                        }
                    });

            // Get fields
            Bundle parameters = new Bundle();
            // The Graph request returns only the fields named here.
            parameters.putString("fields", "id, name, email");
            request.setParameters(parameters);
            request.executeAsync();

        }

        @Override
        public void onCancel() {

            // Ignore
        }

        @Override
        public void onError(FacebookException e) {
            // A retry happens only for a FacebookAuthorizationException while a current access
            // token exists. Logging out clears that token before processLoginFacebook starts a new
            // login.
            boolean shouldRelogin = false;

            if (e instanceof FacebookAuthorizationException) {
                if (AccessToken.getCurrentAccessToken() != null) {
                    shouldRelogin = true;
                }
            }

            if (shouldRelogin) {
                // Clear access token
                LoginManager.getInstance().logOut();
                // Re-login
                processLoginFacebook();

            } else {
                mLoginView.showError(e.getMessage());
            }
        }
    };

    /**
     * The view gets empty strings for key and secret unless the settings, auth module, Twitter
     * data, key and secret are all non-null; then it gets both configured values.
     */
    @Override
    public void loginWithTwitter() {
        String appKey = "";
        String appSecret = "";

        // =========== process app setting ===========
        if (mSettingModel != null
                && mSettingModel.getAuthModuleModel() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey() != null
                && mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret() != null) {

            appKey = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppKey();
            appSecret = mSettingModel.getAuthModuleModel().getTwitterAppData().getAppSecret();
        }

        mLoginView.renderLoginWithTwitter(appKey, appSecret);
    }

    @Override
    public void loginWithPaypal() {
        openPaypalLoginSDK();
    }

    /**
     * Key 0 holds the mapped user and key 1 the address list. Nothing is sent when
     * isReadyToProcess refuses, for example while another request is being processed.
     */
    @Override
    public void socialNetworkRegister(UserModel userModel, List<AddressBiz> addressBizs) {
        if (isReadyToProcess()) {
            mLoginView.showLoading();
            updateProcessingStatus(ProcessingState.PROCESSING);

            Map<Integer, Object> data = new HashMap<>();
            data.put(0, mUserModelDataMapper.transform(userModel));
            data.put(1, addressBizs);

            mSocialNetworkUserRegisterUseCase.setParameter(data);
            mSocialNetworkUserRegisterUseCase.execute(new SocialNetworkRegisterSubscriber());
        }
    }

    /**
     * Turns the register result into the view's success path or an error. It hides loading and
     * sets the state to DONE on both success and error, so a later login attempt can pass
     * isReadyToProcess.
     */
    private class SocialNetworkRegisterSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), "error magentoRegister => " + e.getMessage());
            mLoginView.showError("Failed to magentoRegister with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(Boolean success) {
            Log.e(getClass().getName(), "on next magentoRegister => " + success);

            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);

            if (success) {
                mLoginView.onLoginSuccess();
            } else {
                mLoginView.showError("Failed to magentoRegister with server");
            }

        }
    }

    /**
     * Uses the client id and secret stored by the latest payPalLoginSetting call together with the
     * authorization code from the PayPal SDK.
     */
    @Override
    public void sendPayPalAuthorization(PayPalAuthorization payPalAuthorization) {
        mSendPayPalAuthUseCase.setParameters(paypalClientId, paypalSecret, payPalAuthorization.getAuthorizationCode());
        mSendPayPalAuthUseCase.execute(new GetPayPalAuthResponseSubscriber());
    }

    /**
     * Expects the outcome array to hold the access token at index 0 and the PayPal user JSON at
     * index 1.
     */
    private class GetPayPalAuthResponseSubscriber extends DefaultSubscriber<String[]> {

        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), "PayPal Authentication error   => " + e.getMessage());
            mLoginView.showError("Failed to Register with server");
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
        }

        @Override
        public void onNext(String[] outcome) {

            mLoginView.hideLoading();
            // The state is set to DONE before socialNetworkRegister runs, because that method
            // checks isReadyToProcess before it starts its own request. Loading is then shown
            // again for that second request.
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.showLoading();

            Gson gson = new Gson();
            if (outcome[1] != null) {

                PayPalUser userData = gson.fromJson(outcome[1], PayPalUser.class);
                UserModel userModel = mUserModelDataMapper.transform(userData);
                userModel.setAccessToken(outcome[0]);
                // The addresses taken from the PayPal user go in as key 1 of the register call,
                // unlike Facebook, which sends an empty list.
                List<AddressBiz> addressBizs = mUserModelDataMapper.createAddressFromPaypalUser(userData);

                socialNetworkRegister(userModel, addressBizs);
            } else {
                mLoginView.hideLoading();
                mLoginView.showError("Failed to Register with server");
            }
        }
    }

    /**
     * Does nothing when settings are missing, or when the app type is not MAGENTO, LIGHT_SPEED or
     * GALRIRIO. For MAGENTO, the web sign-up is shown only when the auth module exists and enables
     * it.
     */
    @Override
    public void openCreateLocalAccount() {
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();

            switch (appType) {
                case MAGENTO:
                    if (mSettingModel.getAuthModuleModel() != null && mSettingModel.getAuthModuleModel().isWebSignupUsed()) {
                        mLoginView.showMagentoWebSignUp();
                    } else {
                        mLoginView.showMagentoSignUp();
                    }
                    break;
                case LIGHT_SPEED:
                    mLoginView.showLightSpeedSignUp();
                    break;
                case GALRIRIO:
                    mLoginView.showGalriRioSignUp();
                    break;
            }
        }

    }

    @Override
    public void openForgotPassword() {
        if (mSettingModel != null) {
            JmConstants.AppType appType = mSettingModel.getAppType();
            mLoginView.showForgotPassword(appType);
        }
    }

    /**
     * The view is cast to a support Fragment, so LoginView implementations that use Facebook login
     * must be Fragments. Read permissions come from FbSetting.LOGIN_PERMISSIONS.
     */
    final void processLoginFacebook() {
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        LoginManager.getInstance().logInWithReadPermissions(((Fragment) mLoginView), FbSetting.LOGIN_PERMISSIONS);
    }

    /**
     * Result type 0 means success, type 1 means a warning with the server's message, and any other
     * type shows "Login fail". A null result only hides loading and resets the state.
     */
    private class LoginSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable e) {
            Log.e(getClass().getName(), "error userLoggingIn => " + e.getMessage());
            updateProcessingStatus(ProcessingState.DONE);
            mLoginView.hideLoading();
            mLoginView.showError(LoginPresenterImp.this.getErrorMessage(mLoginView.getContext(), e));
        }

        @Override
        public void onNext(SuccessBiz result) {
            Log.e(getClass().getName(), "on next userLoggingIn => " + result);
            mLoginView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);

            if (result != null) {
                switch (result.getType()) {
                    case 0:
                        // The saved-address load is started without waiting for its result, and
                        // the view is told about the successful login right away.
                        loadSaveUserAddress();
                        mLoginView.onLoginSuccess();
                        break;
                    case 1:
                        mLoginView.showWarningMessage(result.getMessage());
                        break;
                    default:
                        mLoginView.showError("Login fail");
                        break;
                }
            }
        }
    }

    /**
     * Paypal login
     */

    private void openPaypalLoginSDK() {

        // Requires mSettingModel and its auth module to be non-null. The PayPal settings are read
        // and the service is started before the client id is checked, and the PayPal screen opens
        // only when an id was found.
        mLoginView.hideLoading();
        payPalLoginSetting(mSettingModel.getAuthModuleModel());
        runPayPalService();
        if (!TextUtils.isEmpty(paypalClientId)) {
            mLoginView.startingActivityForResult();
        } else {
            mLoginView.showError(mLoginView.getContext().getString(R.string.checkout_message_paypal_id_error));
        }

    }

    private void runPayPalService() {
        if (!TextUtils.isEmpty(paypalClientId)) {
            // The environment string follows the Sandbox entry's selection flag set by
            // payPalLoginSetting. The service is started indirectly by posting the configuration
            // on the event bus.
            PayPalConfiguration config = new PayPalConfiguration().environment(isSandboxSelected ? "sandbox" : "live")
                    .clientId(paypalClientId)
                    .merchantName("TestLogin")
                    .merchantPrivacyPolicyUri(Uri.parse("https://www.example.com/privacy"))
                    .merchantUserAgreementUri(Uri.parse("https://www.example.com/legal"));

            EventBus.getDefault().post(new StartPaypalServiceEvent(config));
        }
    }

    /**
     * Reads the "Sandbox" and "Live" entries from the PayPal app data map. Sandbox wins when both
     * are selected. When neither is selected, the id and secret keep the values from any earlier
     * call, or null if there was none.
     */
    private void payPalLoginSetting(AuthModuleModel authModuleModel) {

        PaypalDataModel sandboxPaypal = authModuleModel.getPaypalAppData().get("Sandbox");
        PaypalDataModel livePaypal = authModuleModel.getPaypalAppData().get("Live");

        isSandboxSelected = false;
        if (sandboxPaypal != null) {
            isSandboxSelected = sandboxPaypal.isSelected();
        }

        boolean isLiveSelected = false;
        if (livePaypal != null) {
            isLiveSelected = livePaypal.isSelected();
        }

        // Just get info when one of sandbox/live is selected
        if (isSandboxSelected) {
            paypalClientId = sandboxPaypal.getPaypalClientId();
            paypalSecret = sandboxPaypal.getPaypalSecret();
        } else if (isLiveSelected) {
            paypalClientId = livePaypal.getPaypalClientId();
            paypalSecret = livePaypal.getPaypalSecret();
        }
    }

    /**
     * Runs without parameters; its subscriber only logs the outcome, so a failure here does not
     * change what the view shows.
     */
    private void loadSaveUserAddress() {
        mLoadSaveUserAddressUseCase.execute(new LoadSaveUserAddressSubscriber());
    }

    private class LoadSaveUserAddressSubscriber extends DefaultSubscriber<Boolean> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.e(getClass().getName(), "error => " + e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            Log.e(getClass().getName(), "next => " + result);
        }
    }
}
