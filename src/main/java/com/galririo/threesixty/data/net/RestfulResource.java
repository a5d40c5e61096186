package com.galririo.threesixty.data.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galririo.threesixty.data.file.FileDataSource;
import com.melridex.common.ServerConfiguration;

/**
 * Shared base of the REST clients: the context, the stored settings, the connectivity check and
 * the server address for each server type.
 */
public abstract class RestfulResource {

    /**
     * The one setting that points every web address of the app at another server, for example
     * -Dgalririo.server=http://127.0.0.1:8765 (scheme, host and port; each address keeps its path).
     */
    public static final String SERVER_PROPERTY = "galririo.server";

    static final String THIRD_PARTY_LOGIN_PATH = "/mobileweb/rest/account/thirdpartylogin";

    protected final Context mContext;
    protected final FileDataSource mFileDataSource;

    public RestfulResource(Context context, FileDataSource fileDataSource) {
        if (context == null || fileDataSource == null) {
            throw new IllegalArgumentException("The constructor parameters cannot be null!!!");
        }
        // Keeps the application context when there is one, so this object does not keep an
        // Activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mFileDataSource = fileDataSource;
    }

    /**
     * The address with its scheme, host and port replaced by the {@link #SERVER_PROPERTY} server
     * when that is set; the address unchanged otherwise.
     */
    static String atServer(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        return server == null || server.isEmpty() ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    /**
     * Server types: 2 is UAT, 3 is integration, any other value production.
     */
    protected String getApiBaseUrl(int serverType) {
        String url;
        if (serverType == 2) {
            url = ServerConfiguration.UAT;
        } else if (serverType == 3) {
            url = ServerConfiguration.INTEGRATION;
        } else {
            url = ServerConfiguration.PRODUCTION;
        }
        return atServer(url);
    }

    /**
     * The server type as stored under "server_type"; production when none is stored.
     */
    protected String getApiBaseUrl(String serverType) {
        // Null or unparsable text falls back to 1, which is production. Surrounding spaces are
        // trimmed, so " 2 " selects UAT.
        int type = 1;
        try {
            if (serverType != null) {
                type = Integer.parseInt(serverType.trim());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return getApiBaseUrl(type);
    }

    protected String getThirdPartyLoginUrl(String serverType) {
        return getApiBaseUrl(serverType) + THIRD_PARTY_LOGIN_PATH;
    }

    protected boolean isThereInternetConnection() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports no connection when the system service is unavailable.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Also true while the network is still connecting, so a request may fail even when this
        // returns true.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
