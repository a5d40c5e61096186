/*
 * Connects the edit-profile fragment to its inflated layout. bind looks up each required view by
 * id under the given source and stores it in the matching field of the target. It also attaches
 * listeners that pass text changes and clicks to the target's handler methods. unbind clears the
 * same seven fields. bind has to run after the layout exists and before the target touches any
 * bound field, and its text listeners run on every edit alongside any watchers the fragment adds
 * itself.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class EditProfileFragmentV2$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragmentV2>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the quoted description
        // names the field and handler in that failure message.
        view = finder.findRequiredView(source, R.id.edtEditProfileFirstName,
                "field 'edtEditProfileFirstName' and method 'onFirstNameTextChanged'");
        target.edtEditProfileFirstName = finder.castView(view, R.id.edtEditProfileFirstName,
                "field 'edtEditProfileFirstName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onFirstNameTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtEditProfileLastName,
                "field 'edtEditProfileLastName' and method 'onLastNameTextChanged'");
        target.edtEditProfileLastName = finder.castView(view, R.id.edtEditProfileLastName,
                "field 'edtEditProfileLastName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onLastNameTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = finder.findRequiredView(source, R.id.edtEditProfileEmail,
                "field 'edtEditProfileEmail' and method 'onEmailNameTextChanged'");
        target.edtEditProfileEmail = finder.castView(view, R.id.edtEditProfileEmail,
                "field 'edtEditProfileEmail'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEmailNameTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        });
        view = finder.findRequiredView(source, R.id.btnEditProfileSaveChange,
                "field 'btnEditProfileSaveChange' and method 'onClickSaveProfile'");
        target.btnEditProfileSaveChange = finder.castView(view, R.id.btnEditProfileSaveChange,
                "field 'btnEditProfileSaveChange'");
        // DebouncingOnClickListener ignores a click that arrives while a previous click on a
        // debounced view is still being handled in the same frame. The same applies to the
        // change-password link below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSaveProfile();
            }
        });
        view = finder.findRequiredView(source, R.id.viewProcessing, "field 'processingView'");
        target.processingView = finder.castView(view, R.id.viewProcessing, "field 'processingView'");
        view = finder.findRequiredView(source, R.id.viewSupportLoading, "field 'viewSupportLoading'");
        // The field is declared as a plain View, so the found view is stored without a cast.
        target.viewSupportLoading = view;
        view = finder.findRequiredView(source, R.id.tvChangePassword,
                "field 'tvChangePassword' and method 'onClickChangePassword'");
        target.tvChangePassword = finder.castView(view, R.id.tvChangePassword,
                "field 'tvChangePassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangePassword();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners attached in bind stay on the views
        // themselves.
        target.edtEditProfileFirstName = null;
        target.edtEditProfileLastName = null;
        target.edtEditProfileEmail = null;
        target.btnEditProfileSaveChange = null;
        target.processingView = null;
        target.viewSupportLoading = null;
        target.tvChangePassword = null;
    }
}
