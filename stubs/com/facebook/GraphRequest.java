// Stand-in for the Facebook Android SDK (com.facebook.GraphRequest): a "me" request answers the
// fields asked for ("fields" parameter) from the stand-in account the token was made for.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.StandInAccount;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // The answer is posted to the main looper, so in a Robolectric test it arrives only when
        // that looper is idled; the real SDK sends the request over the network first.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        });
    }

    private void execute() {
        String[] account = StandInAccount.get();
        if (accessToken == null || !account[0].equals(accessToken.userId())) {
            callback.onCompleted(null, new GraphResponse(
                    new FacebookRequestError("An active access token must be used to query information about the current user.")));
            return;
        }
        String fields = parameters == null ? null : parameters.getString("fields");
        if (fields == null) {
            fields = "id,name";
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.trim();
                String value = valueOf(name, account);
                // Fields this stub does not know are left out silently, where the Graph API
                // answers an error for a nonexisting field.
                if (value != null && !value.isEmpty()) {
                    me.put(name, value);
                }
            }
        } catch (JSONException e) {
            callback.onCompleted(null, new GraphResponse(new FacebookRequestError(e.getMessage())));
            return;
        }
        callback.onCompleted(me, new GraphResponse(null));
    }

    private static String valueOf(String field, String[] account) {
        String name = account[1];
        int space = name.indexOf(' ');
        switch (field) {
            case "id":
                return account[0];
            case "name":
                return name;
            case "email":
                return account[2];
            case "first_name":
                return space < 0 ? name : name.substring(0, space);
            case "last_name":
                return space < 0 ? "" : name.substring(space + 1);
            default:
                return null;
        }
    }
}
