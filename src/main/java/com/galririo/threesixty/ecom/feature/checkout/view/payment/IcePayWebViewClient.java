/*
 * Watches navigation in IcePayPaymentFragment's WebView and turns IcePay result URLs into feedback
 * for the user. shouldOverrideUrlLoading checks each URL against the fragment's SUCCESSURL,
 * OPEN_STATUS and CANCEL_STATUS, in that order. Each match shows a toast; success also posts
 * PaymentSuccessEvent, and cancellation also closes the fragment. Page start and finish toggle the
 * fragment's processing view, and certificate errors raise a dialog that blocks until the user
 * responds.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.facebook.internal.Utility;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.payments.PaymentSuccessEvent;

import org.greenrobot.eventbus.EventBus;

class IcePayWebViewClient extends WebViewClient {

    final IcePayPaymentFragment fragment;

    IcePayWebViewClient(IcePayPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {

        Log.d("shouldOverrideUrlLoading: ", url);

        // The isEmpty guard matters because every URL contains the empty string, so without it any
        // URL would count as success before the presenter supplies the URL.
        if (!fragment.SUCCESSURL.isEmpty() && url.contains(fragment.SUCCESSURL)) {

            // success here!
            Toast.makeText(fragment.getActivity(),
                           fragment.getResources().getString(R.string.checkout_label_payment_success),
                           Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new PaymentSuccessEvent());

        } else if (url.contains(fragment.OPEN_STATUS)) {

            // Payment unsettled: i.e pending.
            Toast.makeText(fragment.getActivity(),
                           fragment.getResources().getString(R.string.checkout_label_payment_pending), Toast
                                   .LENGTH_SHORT)
                 .show();

        } else if (url.contains(fragment.CANCEL_STATUS)) {

            // Cancelled. display toast then close this screen
            Toast.makeText(fragment.getActivity(),
                           fragment.getResources().getString(R.string.checkout_message_payment_cancelled),
                           Toast.LENGTH_SHORT)
                 .show();
            fragment.finishFragment();

        } else {
            // in progress: load the next page here
            fragment.loadUrl(url);
            // A URL that matches no marker is loaded by the fragment and true is returned. A URL
            // with Status=ERR and a StatusCode other than Cancelled takes this path.
            return true;
        }

        // For success, pending and cancel URLs, false lets the WebView load the URL itself after
        // the feedback.
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        fragment.viewProcessing.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Utility.logd("URL: ", url);

        fragment.viewProcessing.hide();
    }

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
        // Inform the user about the invalid certificate; the only action cancels the load
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        // Not cancelable, so the dialog can only close through the button, and that button is what
        // calls handler.cancel().
        builder.setCancelable(false);
        builder.setMessage(R.string.prompt_error_ssl_cert_invalid);
        builder.setNegativeButton(R.string.prompt_error_ssl_cert_cancel, (dialog, which) -> handler.cancel());
        final AlertDialog dialog = builder.create();

        dialog.show();
    }
}
