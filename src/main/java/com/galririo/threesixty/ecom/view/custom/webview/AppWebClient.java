package com.galririo.threesixty.ecom.view.custom.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient that hands link handling and page start and finish to the screen's callback.
 */
public class AppWebClient extends WebViewClient {

    public interface Callback {
        /**
         * True when the screen handled the url itself, false to load it in the web view.
         */
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private final Context mContext;
    private final Callback mCallback;

    public AppWebClient(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The callback's answer is returned as is: true keeps the url out of the web view. The
     * callback must not be null.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return mCallback.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The base handling runs before the screen's callback, both on page start and on page
        // finish.
        super.onPageStarted(view, url, favicon);
        mCallback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        mCallback.onPageFinished(view, url);
    }
}
