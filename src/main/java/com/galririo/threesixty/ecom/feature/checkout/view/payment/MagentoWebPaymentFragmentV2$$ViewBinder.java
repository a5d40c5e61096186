/*
 * Binds the two views of the web payment fragment. bind finds each required view by id in source,
 * casts it to its type and stores it on the target. unbind clears the same two fields, so bind
 * must run once the layout exists and before either field is used.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class MagentoWebPaymentFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature
        .checkout.view.payment.MagentoWebPaymentFragmentV2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error ButterKnife raises when the id is
        // missing from the layout.
        view = finder.findRequiredView(source, R.id.magento_web_payment, "field 'mWebView'");
        target.mWebView = (WebView) finder.castView(view, R.id.magento_web_payment, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'viewProcessing'");
        target.viewProcessing = (SmoothProgressBar) finder.castView(view, R.id.viewProcessing, "field 'viewProcessing'");
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.viewProcessing = null;
    }
}
