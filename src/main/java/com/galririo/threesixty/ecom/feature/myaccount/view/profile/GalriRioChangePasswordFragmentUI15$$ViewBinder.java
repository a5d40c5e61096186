/*
 * Connects a GalriRioChangePasswordFragmentUI15 to its layout. bind looks up the three password
 * fields, the progress bar and the change-password button by id, casts each one to its field type,
 * and sends button clicks to changePassword. unbind nulls the same five fields, so they are only
 * usable between the two calls.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class GalriRioChangePasswordFragmentUI15$$ViewBinder<T extends GalriRioChangePasswordFragmentUI15>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when an id is missing, which names
        // the field that failed.
        view = (View) finder.findRequiredView(source, R.id.current_password_edt, "field 'mCurrentPasswordEdt'");
        target.mCurrentPasswordEdt = (EditText) finder.castView(view, R.id.current_password_edt, "field 'mCurrentPasswordEdt'");
        view = (View) finder.findRequiredView(source, R.id.new_password_edt, "field 'mNewPasswordEdt'");
        target.mNewPasswordEdt = (EditText) finder.castView(view, R.id.new_password_edt, "field 'mNewPasswordEdt'");
        view = (View) finder.findRequiredView(source, R.id.repeat_new_password_edt, "field 'mRepeatPasswordEdt'");
        target.mRepeatPasswordEdt = (EditText) finder.castView(view, R.id.repeat_new_password_edt, "field 'mRepeatPasswordEdt'");
        view = (View) finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
        target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
        // One view serves as both the mChangePassword field and the click source, hence the
        // combined description.
        view = (View) finder.findRequiredView(source, R.id.change_password_txt, "field 'mChangePassword' and method 'changePassword'");
        target.mChangePassword = (Button) finder.castView(view, R.id.change_password_txt, "field 'mChangePassword'");
        // Taps pass through DebouncingOnClickListener, which filters rapid repeats, before
        // changePassword runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.changePassword();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears every reference set in bind, so the fragment holds no views after unbind.
        target.mCurrentPasswordEdt = null;
        target.mNewPasswordEdt = null;
        target.mRepeatPasswordEdt = null;
        target.mProgressBar = null;
        target.mChangePassword = null;
    }
}
