/*
 * Runs a developer login screen that signs a user in with a username and password, a Facebook
 * account or a Google+ account, and reports progress and results to a DevLoginView. Every path
 * ends in the same chain: the authenticate use case runs with a user and an optional TGT,
 * AuthenticateUserSubscriber copies the returned tokens onto the requesting user, and the save use
 * case's subscriber maps that user back to a UserModel for the view. The two social paths first
 * send the provider token through the third-party login use case, whose result supplies the
 * username and TGT for that chain. The Google+ path moves between client callbacks, the token use
 * case and activity results keyed by request codes, with mProcessingState and mIsResolving
 * guarding against duplicate requests. setView must come before any other call, since nearly every
 * method uses mView, and destroy unsubscribes all four use cases.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.implement;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.crittercism.app.Crittercism;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.plus.People;
import com.google.android.gms.plus.Plus;
import com.google.gson.Gson;
import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevLoginPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevLoginView;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.settings.FbSetting;
import com.melridex.common.JmCommon;
import com.melridex.common.ProcessingState;
import com.melridex.common.exception.ApplicationErrorException;
import com.melridex.common.exception.NoInternetException;

import javax.inject.Inject;
import javax.inject.Named;

@PerActivity
public class DevLoginPresenterImp extends BasePresenter
        implements DevLoginPresenter,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ResultCallback<People.LoadPeopleResult> {

    /**
     * Request codes for activities launched during Google+ sign-in; onActivityResult switches on
     * them, but only after ruling out Facebook's own login request code.
     */
    public static final int PLUS_FAILED_REQUEST_CODE = 0;
    public static final int PLUS_RECOVERABLE_REQUEST_CODE = 1;
    public static final int PLUS_PERMISSION_REQUEST_CODE = 2;

    /**
     * Set by setView and used by almost every method. processLoginFacebook casts it to a support
     * Fragment, so the Facebook path needs a view that is one.
     */
    DevLoginView mView;

    private GoogleApiClient mGoogleApiClient;
    private CallbackManager mCallbackManager;
    /**
     * The Google+ token comes either from the token use case or from the permission activity's
     * "authtoken" extra; requestGPlusLoginWithOrchard does nothing unless both this and
     * mGPlusAccountName are non-null.
     */
    private String mGPlusAccessToken = null;
    private String mGPlusAccountName = null;
    private boolean mIsResolving = false;
    /**
     * Allows only one Google+ token request at a time. getGPlusAccessToken sets PROCESSING; it
     * returns to DONE on the token subscriber's onNext, on a non-recoverable error, or when a
     * recoverable or permission activity result arrives.
     */
    private ProcessingState mProcessingState = ProcessingState.DONE;
    /**
     * Starts as UAT and can be replaced by checkAppLevel or setServerSelected. It is read each
     * time a UserModel is built, including in DevUserLoginWithFacebookSubscriber.onNext, so a
     * change during a social login affects later steps.
     */
    private UserModel.SERVER mSelectedServer = UserModel.SERVER.UAT;

    private final BaseUseCase mAuthenticateCasUserUseCase;
    private final BaseUseCase mLoginWithThirdPartyAccount;
    private final BaseUseCase mGetGooglePlusAccessToken;
    private final UserModelDataMapper mUserModelDataMapper;
    private final BaseUseCase mSaveAuthenticatedUserUseCase;

    //region Constructors
    @Inject
    public DevLoginPresenterImp(UserModelDataMapper userModelDataMapper,
                                @Named("authenticateCasUser") BaseUseCase getAuthenticateCasUserUseCase,
                                @Named("saveAuthenticateCasUser") BaseUseCase saveAuthenticatedUserUseCase,
                                @Named("loginWithSocialNetworkAccount") BaseUseCase loginWithThirdPartyAccount,
                                @Named("getGPlusAccessToken") BaseUseCase getGooglePlusToken) {
        this.mAuthenticateCasUserUseCase = getAuthenticateCasUserUseCase;
        this.mLoginWithThirdPartyAccount = loginWithThirdPartyAccount;
        this.mGetGooglePlusAccessToken = getGooglePlusToken;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mSaveAuthenticatedUserUseCase = saveAuthenticatedUserUseCase;
    }
    //endregion

    //region BasePresenter implement

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        // Unsubscribing stops pending subscribers from calling back into a view that is being torn
        // down.
        mAuthenticateCasUserUseCase.unsubscribe();
        mSaveAuthenticatedUserUseCase.unsubscribe();
        mLoginWithThirdPartyAccount.unsubscribe();
        mGetGooglePlusAccessToken.unsubscribe();
    }
    //endregion

    //region DevLoginPresenter implement
    @Override
    public void setView(@NonNull DevLoginView view) {
        mView = view;
    }

    @Override
    public void checkAppLevel() {
        // Level 1 selects UAT, and levels 2 and 3 select PRODUCTION. Any other value keeps the
        // current server, which is UAT unless setServerSelected changed it. The view gets the raw
        // level in every case.
        int appLevel = BuildConfig.APP_LEVEL;
        switch (appLevel) {
            case 1:
                mSelectedServer = UserModel.SERVER.UAT;
                break;
            case 2:
                mSelectedServer = UserModel.SERVER.PRODUCTION;
                break;
            case 3:
                mSelectedServer = UserModel.SERVER.PRODUCTION;
                break;
            default:
                break;
        }
        mView.renderViewForAppLevel(appLevel);
    }

    @Override
    public void setServerSelected(UserModel.SERVER server) {
        this.mSelectedServer = server;
    }

    @Override
    public void login(String userName, String password) {
        // The CAS model uses the currently selected server. The one-argument doLoginRequest passes
        // a null TGT, so authentication works from the credentials alone.
        UserModel userModel = new UserModel(userName, password, mSelectedServer);
        userModel.setType("CAS");

        doLoginRequest(userModel);
    }

    @Override
    public void loginWithFacebook() {
        //init Facebook sdk first
        initFacebookSDK();

        if (NetworkUtils.isNetworkIsAvailable(mView.getContext())) {
            // Each attempt creates a new CallbackManager and registers it with the LoginManager
            // singleton. onActivityResult forwards Facebook results to whichever manager was
            // created last.
            mCallbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(mCallbackManager, mFacebookCallback);
            processLoginFacebook();
        } else {
            mView.showError(getErrorMessage(mView.getContext(), new NoInternetException()));
        }
    }

    @Override
    public void loginWithGPlus() {
        if (NetworkUtils.isNetworkIsAvailable(mView.getContext())) {
            mView.showLoading();
            // signOutFromGPlus clears the field only for a connected client, so initGooglePlus
            // builds a new client in that case and otherwise reuses the existing one.
            signOutFromGPlus();
            initGooglePlus();

            // The flow continues in onConnected or onConnectionFailed once connect completes.
            if (!mGoogleApiClient.isConnecting()) {
                mGoogleApiClient.connect();
            }
        } else {
            mView.showError(getErrorMessage(mView.getContext(), new NoInternetException()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Facebook's login request code is tested first. If the SDK is not initialized, even that
        // code falls through to the Google+ switch below.
        if (FacebookSdk.isInitialized() && CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() == requestCode) {
            if (mCallbackManager != null) {
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            switch (requestCode) {
                case PLUS_FAILED_REQUEST_CODE:
                    // A reconnect happens only when the user returned RESULT_OK and no connect is
                    // already running.
                    if (!mGoogleApiClient.isConnecting()) {
                        if (Activity.RESULT_OK == resultCode) {
                            mGoogleApiClient.connect();
                        }
                    }
                    break;
                case PLUS_RECOVERABLE_REQUEST_CODE:
                    Log.d(getClass().getName(), "Recoverable request");
                    // Resetting to DONE lets getGPlusAccessToken start again after the reconnect
                    // reaches onConnected.
                    mProcessingState = ProcessingState.DONE;
                    // RESULT_OK restarts the connect. A cancel clears the resolving flag and hides
                    // the loading indicator, and other result codes change nothing further.
                    if (Activity.RESULT_OK == resultCode) {
                        mIsResolving = false;
                        if (!mGoogleApiClient.isConnecting()) {
                            mGoogleApiClient.connect();
                        }
                        break;
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        mIsResolving = false;
                        mView.hideLoading();
                    }
                    break;
                case PLUS_PERMISSION_REQUEST_CODE:
                    // State is reset before the token is read, so when the extra is missing the
                    // getGPlusAccessToken retry passes its DONE guard.
                    mProcessingState = ProcessingState.DONE;
                    if (Activity.RESULT_OK == resultCode) {
                        mGPlusAccessToken = data.getExtras().getString("authtoken");
                        Log.e(getClass().getName(), "access token received => " + (mGPlusAccessToken != null));
                        if (mGPlusAccessToken == null) {
                            getGPlusAccessToken();
                            break;
                        }
                        // Grab the access token and send it off to your service
                        requestGPlusLoginWithOrchard();
                    } else if (resultCode == Activity.RESULT_CANCELED) {
                        mView.hideLoading();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //endregion

    //region GooglePlus callback methods
    @Override
    public void onConnected(Bundle bundle) {
        try {
            // The token request starts only with a non-null account name. Any exception here hides
            // the loading indicator and shows the exception's message.
            mGPlusAccountName = Plus.AccountApi.getAccountName(mGoogleApiClient);
            Log.e(getClass().getName(), "account name => " + mGPlusAccountName);

            if (mGPlusAccountName != null) {
                getGPlusAccessToken();
            }
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(e.getMessage());
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(getClass().getName(), "connection failed for code:" + connectionResult.getErrorCode());

        // mIsResolving keeps a second failure callback from launching another resolution while one
        // is already on screen; it is cleared only when the resolution returns RESULT_OK or
        // RESULT_CANCELED, or cannot be started.
        if (mIsResolving) {
            Log.d(getClass().getName(), "Already resolving.");
        } else if (connectionResult.hasResolution()) {
            mIsResolving = true;

            try {
                // If we are not okay, without the authorization to access information,
                // then we will resolve the error and handle the result in onActivityResult.
                connectionResult.startResolutionForResult(mView.getViewActivity(), 1);
            } catch (IntentSender.SendIntentException e) {
                Crittercism.logHandledException(e);
                Log.e(getClass().getName(), "Could not resolve.", e);
                mIsResolving = false;
                mGoogleApiClient.connect();
            }
        }
    }

    @Override
    public void onResult(People.LoadPeopleResult loadPeopleResult) {
        // People results are only logged; nothing else in the login flow depends on them.
        Log.e(getClass().getName(), "on load people result => " + loadPeopleResult);
    }
    //endregion

    //region Private Methods
    private void initFacebookSDK() {
        FacebookSdk.setApplicationId("YOUR_FACEBOOK_APP_ID");
        FacebookSdk.sdkInitialize(mView.getContext());
    }

    private void initGooglePlus() {
        // The client is built only while the field is null. This presenter is registered as both
        // connection callback and failure listener, with the Plus API and profile scope.
        if (mGoogleApiClient == null) {
            // Initializing google plus api client
            mGoogleApiClient = new GoogleApiClient.Builder(mView.getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(Plus.API)
                    .addScope(Plus.SCOPE_PLUS_PROFILE).build();
        }
    }

    private void getGPlusAccessToken() {
        // A call made while a request is PROCESSING is ignored.
        if (ProcessingState.DONE == mProcessingState) {
            mProcessingState = ProcessingState.PROCESSING;
            mView.showLoading();
            // The account name from onConnected is the use case parameter, and
            // GetGPlusAccessTokenSubscriber continues the flow.
            mGetGooglePlusAccessToken.setParameter(mGPlusAccountName);
            mGetGooglePlusAccessToken.execute(new GetGPlusAccessTokenSubscriber());
        }
    }

    final void processLoginFacebook() {
        // Read permissions come from FbSetting.LOGIN_PERMISSIONS. The result reaches the
        // fragment's onActivityResult, then this presenter's onActivityResult, then
        // mFacebookCallback.
        LoginManager.getInstance().setDefaultAudience(DefaultAudience.FRIENDS);
        LoginManager.getInstance().logInWithReadPermissions((Fragment) mView, FbSetting.LOGIN_PERMISSIONS);
    }

    final void handleNoEmailFacebook() {
        mView.hideLoading();
        mView.showError(mView.getContext().getString(R.string.dev_login_error_facebook_no_email));
    }

    /**
     * Social logins use this to build a CAS-type user with an empty password on the selected
     * server. The provider token is attached afterwards as the access token secret.
     */
    final UserBiz createJmUser(String userName, String password) {
        UserModel userModel = new UserModel(userName, password, mSelectedServer);
        userModel.setType("CAS");
        return mUserModelDataMapper.transform(userModel);
    }

    /**
     * Final step of every login. SaveAuthenticatedUserSubscriber keeps the user so it can map it
     * back for the view after a successful save.
     */
    private void saveAuthenticatedUser(UserBiz userBiz) {
        mSaveAuthenticatedUserUseCase.setParameter(userBiz);
        mSaveAuthenticatedUserUseCase.execute(new SaveAuthenticatedUserSubscriber(userBiz));
    }

    private void showAuthenticateSuccessInView(UserModel userModel) {
        mView.authenticatedUser(userModel);
    }

    /**
     * The subscriber holds the same UserBiz instance, so the tokens returned by authentication are
     * written onto the user that built the request.
     */
    private void executeLoginRequest(UserBiz user, String tgtString) {
        mAuthenticateCasUserUseCase.setParameters(user, tgtString);
        mAuthenticateCasUserUseCase.execute(new AuthenticateUserSubscriber(user));
    }

    private void doLoginRequest(UserModel userModel) {
        mView.showLoading();
        UserBiz user = mUserModelDataMapper.transform(userModel);
        executeLoginRequest(user, null);
    }

    private void doLoginRequest(UserModel userModel, String tgtString) {
        mView.showLoading();

        UserBiz user = mUserModelDataMapper.transform(userModel);

        // Only whether a TGT is present is logged, never its value.
        Log.e(getClass().getName(), "TGT received => " + (tgtString != null));
        executeLoginRequest(user, tgtString);
    }

    final void requestLoginFacebookWithOrchard(UserBiz user) {
        mView.showLoading();
        // The use case takes an object array: the user carrying the provider token, then the login
        // type constant.
        Object[] objects = {user, JmCommon.SocialNetwork.Facebook.DEV_LOGIN_TYPE};
        mLoginWithThirdPartyAccount.setParameters(objects);
        mLoginWithThirdPartyAccount.execute(new DevUserLoginWithFacebookSubscriber());
    }

    private void requestGPlusLoginWithOrchard() {
        // With either value missing this returns quietly. For example, a null token from
        // GetGPlusAccessTokenSubscriber.onNext stops the flow with the loading indicator still
        // shown.
        if (mGPlusAccountName == null || mGPlusAccessToken == null) return;
        mView.showLoading();
        UserBiz user = createJmUser(mGPlusAccountName, "");
        user.setAccessTokenSecret(mGPlusAccessToken);
        Object[] objects = {user, JmCommon.SocialNetwork.Google.GOOGLE_LOGIN_TYPE};
        mLoginWithThirdPartyAccount.setParameters(objects);
        // Google+ uses the same subscriber as Facebook, because its onNext depends only on the
        // returned username and access token secret.
        mLoginWithThirdPartyAccount.execute(new DevUserLoginWithFacebookSubscriber());
    }

    private FacebookCallback<LoginResult> mFacebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            // The Graph "me" request asks for id, name and email, and Gson parses the JSON into
            // FbSetting.FbUser. An email is required: a null or empty email goes to
            // handleNoEmailFacebook. An address becomes the username, and the Facebook token
            // becomes the access token secret.
            GraphRequest request = GraphRequest
                    .newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                        if (response.getError() != null) {
                            mView.showError(response.getError().getErrorMessage());
                        } else {
                            Gson gson = new Gson();
                            FbSetting.FbUser fbUser = gson.fromJson(String.valueOf(object), FbSetting.FbUser.class);
                            if (fbUser.getEmail() != null && !fbUser.getEmail().isEmpty()) {
                                UserBiz user = createJmUser(fbUser.getEmail(), "");
                                user.setAccessTokenSecret(loginResult.getAccessToken().getToken());
                                requestLoginFacebookWithOrchard(user);
                            } else {
                                handleNoEmailFacebook();
                            }
                        }
                    });

            Bundle parameters = new Bundle();
            parameters.putString("fields", "id, name, email");
            request.setParameters(parameters);
            request.executeAsync();
        }

        // Cancelling the Facebook dialog leaves the view unchanged.
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // A relogin happens only for an authorization error while a current access token
            // exists. Logging out drops that token before login restarts; every other error just
            // shows its message.
            boolean shouldRelogin = (error instanceof FacebookAuthorizationException)
                    && AccessToken.getCurrentAccessToken() != null;
            if (shouldRelogin) {
                LoginManager.getInstance().logOut();
                processLoginFacebook();
            } else {
                mView.showError(error.getMessage());
            }
        }
    };

    private void signOutFromGPlus() {
        // This runs only for a connected client. It revokes access, clears the default account and
        // disconnects, then nulls the field so the next initGooglePlus builds a new client.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            Plus.AccountApi.revokeAccessAndDisconnect(mGoogleApiClient)
                    .setResultCallback((Status status) -> mGoogleApiClient.connect());
            Plus.AccountApi.clearDefaultAccount(mGoogleApiClient);
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
            Log.e(getClass().getName(), "sign out");
        }
    }

    private class DevUserLoginWithFacebookSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable throwable) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), throwable));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // The provider-resolved username becomes a CAS model on the current server, and the
            // returned access token secret is passed on as the TGT for authentication.
            UserModel userModel = new UserModel(userBiz.getUsername(), "", mSelectedServer);
            userModel.setType("CAS");
            doLoginRequest(userModel, userBiz.getAccessTokenSecret());
        }
    }

    private class AuthenticateUserSubscriber extends DefaultSubscriber<UserBiz> {

        private final UserBiz mRequestUser;

        public AuthenticateUserSubscriber(final UserBiz requestUser) {
            mRequestUser = requestUser;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(mView.getContext().getString(R.string.common_error_invalid_username_password));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // Only the two tokens are taken from the result; the original request user keeps its
            // type and server, and that user is what gets saved.
            String accessToken = userBiz.getAccessToken();
            String tgtToken = userBiz.getAccessTokenSecret();

            mRequestUser.setAccessToken(accessToken);
            mRequestUser.setAccessTokenSecret(tgtToken);

            saveAuthenticatedUser(mRequestUser);
        }
    }

    private class SaveAuthenticatedUserSubscriber extends DefaultSubscriber<Boolean> {

        final UserBiz authenticatedUser;

        public SaveAuthenticatedUserSubscriber(UserBiz userBiz) {
            this.authenticatedUser = userBiz;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            // Loading is hidden either way. A false result is shown as a generic application error
            // rather than being mapped for the view.
            mView.hideLoading();
            if (isSuccess) {
                UserModel userModel = mUserModelDataMapper.transform(authenticatedUser);
                showAuthenticateSuccessInView(userModel);
            } else {
                mView.showError(getErrorMessage(mView.getContext(), new ApplicationErrorException()));
            }
        }
    }

    private class GetGPlusAccessTokenSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            // A recoverable error launches its permission intent with
            // PLUS_PERMISSION_REQUEST_CODE. Loading stays visible and the state stays PROCESSING
            // until onActivityResult handles that code.
            if (e instanceof UserRecoverableAuthException) {
                UserRecoverableAuthException authEx = (UserRecoverableAuthException) e;
                mView.getViewActivity().startActivityForResult(authEx.getIntent(), PLUS_PERMISSION_REQUEST_CODE);
            } else {
                mView.hideLoading();
                mProcessingState = ProcessingState.DONE;
                mView.showError(getErrorMessage(mView.getContext(), e));
            }
        }

        @Override
        public void onNext(String token) {
            Log.e(getClass().getName(), "next accessToken received => " + (token != null));
            // The state returns to DONE before the login attempt, so a later token request is not
            // blocked even if requestGPlusLoginWithOrchard returns early.
            mProcessingState = ProcessingState.DONE;
            mGPlusAccessToken = token;
            requestGPlusLoginWithOrchard();
        }
    }
    //endregion
}
