/*
 * Connects the login layout's views to the fragment's fields and click handlers, then releases
 * them. bind looks up each required view by id, stores it in the matching field (casting it where
 * the field is a narrower type) and attaches debouncing click listeners that call the fragment's
 * handlers. unbind clears the same fields so the fragment no longer holds the views. bind must run
 * on an inflated layout, because findRequiredView fails when an id is missing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class MagentoLoginFragmentV2$$ViewBinder<T extends MagentoLoginFragmentV2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edtEmail, "field 'edtEmail'");
        target.edtEmail = finder.castView(view, R.id.edtEmail, "field 'edtEmail'");
        view = finder.findRequiredView(source, R.id.edtPassword, "field 'edtPassword'");
        target.edtPassword = finder.castView(view, R.id.edtPassword, "field 'edtPassword'");
        // The guest-checkout box is both a field and a click target. Its handler is shared with
        // btnCheckOutAsGuest below, so either view starts the same guest checkout.
        view = finder.findRequiredView(source, R.id.boxGuestCheckOut, "field 'boxGestCheckOut' and method 'onClickGuestCheckOut'");
        target.boxGestCheckOut = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGuestCheckOut();
            }
        });
        view = finder.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
        target.viewLoading = view;
        view = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onClickLogin'");
        target.btnLogin = finder.castView(view, R.id.btnLogin, "field 'btnLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.btnCreateAccount, "field 'btnCreateAccount' and method 'onClickCreateAccount'");
        target.btnCreateAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCreateAccount();
            }
        });
        view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
        target.viewSupportLoading = view;
        view = finder.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
        target.viewLoadingLayout = view;
        view = finder.findRequiredView(source, R.id.imvForgotPassword, "field 'imvForgotPassword' and method 'onClickForgotPassword'");
        target.imvForgotPassword = finder.castView(view, R.id.imvForgotPassword, "field 'imvForgotPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickForgotPassword();
            }
        });
        // btnCheckOutAsGuest gets only a listener and no field, which is why unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.btnCheckOutAsGuest, "method 'onClickGuestCheckOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGuestCheckOut();
            }
        });
    }

    /**
     * Only the fields are set to null here; the listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.edtEmail = null;
        target.edtPassword = null;
        target.boxGestCheckOut = null;
        target.viewLoading = null;
        target.btnLogin = null;
        target.btnCreateAccount = null;
        target.viewSupportLoading = null;
        target.viewLoadingLayout = null;
        target.imvForgotPassword = null;
    }
}
