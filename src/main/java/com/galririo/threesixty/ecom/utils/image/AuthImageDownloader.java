/*
 * Downloads images for Universal Image Loader over connections that carry an optional User-Agent
 * header, and follows HTTP 3xx redirects itself. The constructor asks Google Play services to
 * install or update the security provider and logs any failure to Crittercism.
 * getStreamFromNetwork opens a connection through createMyConnection, then loops reading Location
 * and reconnecting until retryConnectSuccess sees a non-3xx status. It returns a buffered stream,
 * or null when no connection could be built.
 */
package com.galririo.threesixty.ecom.utils.image;

import android.content.Context;

import com.crittercism.app.Crittercism;
import com.google.android.gms.security.ProviderInstaller;
import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class AuthImageDownloader extends BaseImageDownloader {

    private static final String USER_AGENT_KEY = "User-Agent";
    private String mUserAgent = null;

    public AuthImageDownloader(Context context, int connectTimeout, int readTimeout, String userAgent) {
        super(context, connectTimeout, readTimeout);
        mUserAgent = userAgent;

        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }
    }

    @Override
    protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
        HttpURLConnection conn;
        InputStream result = null;
        try {
            conn = createMyConnection(imageUri, extra);
            if (conn != null) {
                conn.connect();
                int status = conn.getResponseCode();
                int count = 0;
                while (status / 100 == 3 && count < 5) {
                    String redirectUri = conn.getHeaderField("Location");
                    // conn is replaced before the null check. With no Location header,
                    // createMyConnection(null) fails, returns null and ends the loop, so the
                    // method returns null.
                    conn = createMyConnection(redirectUri, extra);
                    if (redirectUri != null && conn != null) {
                        if (retryConnectSuccess(conn)) {
                            break;
                        }
                        count++;
                    } else {
                        break;
                    }
                }

                result = (conn != null) ? new FlushedInputStream(new
                        BufferedInputStream(conn.getInputStream())) : null;
            }
        } catch (MalformedURLException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reports true only when the new connection answers with a non-3xx status. A thrown exception
     * is logged and counts as one more failed redirect.
     */
    private boolean retryConnectSuccess(HttpURLConnection conn) {
        boolean result = false;
        try {
            conn.connect();
            int status = conn.getResponseCode();
            if (status / 100 != 3) {
                result = true;
            }
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The HTTPS cast depends on the library's scheme check of the URI string. The timeouts are the
     * ones given to the base class constructor. A bad URL or a failure to open gives null after
     * logging.
     */
    private HttpURLConnection createMyConnection(String imageUri, Object extra) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUri);
            if (ImageDownloader.Scheme.ofUri(imageUri) == ImageDownloader.Scheme.HTTPS) {
                connection = (HttpsURLConnection) url.openConnection();
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }
            if (mUserAgent != null && !mUserAgent.isEmpty()) {
                connection.setRequestProperty(USER_AGENT_KEY, mUserAgent);
            }

            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
        } catch (IOException e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
            connection = null;
        }

        return connection;
    }
}
