// Stand-in for the Facebook Android SDK (com.facebook.login.LoginManager): Facebook cannot be
// reached here, so a login signs in the stand-in account (com.facebook.internal.StandInAccount)
// at once: the result goes through the registered CallbackManager under the login request code,
// as the SDK's login screen would hand it back, and reaches the FacebookCallback.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.StandInAccount;

import java.util.Collection;

/**
 * Signs in without any login screen: logInWithReadPermissions posts, on the main thread, an OK
 * result carrying the account's id and a token built from it and the clock, and onActivityResult
 * turns that into the current AccessToken and a LoginResult.
 */
public class LoginManager {

    private static final String EXTRA_USER_ID = "com.facebook.LoginFragment:Result.userId";
    private static final String EXTRA_TOKEN = "com.facebook.LoginFragment:Result.token";

    private static LoginManager sInstance;

    private DefaultAudience defaultAudience = DefaultAudience.FRIENDS;
    private CallbackManager callbackManager;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public LoginManager setDefaultAudience(DefaultAudience defaultAudience) {
        this.defaultAudience = defaultAudience;
        return this;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        return LoginManager.this.onActivityResult(resultCode, data, callback);
                    }
                });
    }

    /**
     * Unlike the SDK, this ignores the fragment and permissions and opens no login activity; if
     * registerCallback was not called first, the result is dropped.
     */
    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        if (!FacebookSdk.isInitialized()) {
            throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
        final String[] account = StandInAccount.get();
        final CallbackManager manager = callbackManager;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (manager == null) {
                    return;
                }
                Intent data = new Intent();
                data.putExtra(EXTRA_USER_ID, account[0]);
                data.putExtra(EXTRA_TOKEN, "fb-" + account[0] + "-" + Long.toHexString(System.currentTimeMillis()));
                manager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                        Activity.RESULT_OK, data);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra(EXTRA_USER_ID) != null
                && !data.getStringExtra(EXTRA_USER_ID).isEmpty()) {
            AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), data.getStringExtra(EXTRA_USER_ID));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        } else if (resultCode == Activity.RESULT_OK) {
            callback.onError(new FacebookAuthorizationException("No Facebook account"));
        } else {
            callback.onCancel();
        }
        return true;
    }
}
