/*
 * Connects AccountDetailsFragment's first-name, last-name and email inputs, save button, progress
 * bar and change-password text to views in its layout. Clicks on the save and change-password
 * views are routed to the fragment's handlers. unbind clears the six field references.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class AccountDetailsFragment$$ViewBinder<T extends AccountDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvFirstName, "field 'tvFirstName'");
    target.tvFirstName = finder.castView(view, R.id.tvFirstName, "field 'tvFirstName'");
    view = finder.findRequiredView(source, R.id.tvLastName, "field 'tvLastName'");
    target.tvLastName = finder.castView(view, R.id.tvLastName, "field 'tvLastName'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    // The same view serves as both field and click target, so the description names both, and a
    // missing id reports both in the failure message.
    view = finder.findRequiredView(source, R.id.tvSaveProfile, "field 'tvSaveProfile' and method 'onClickSaveProfile'");
    target.tvSaveProfile = finder.castView(view, R.id.tvSaveProfile, "field 'tvSaveProfile'");
    // DebouncingOnClickListener drops clicks that follow another too closely, so a quick double
    // tap sends one save request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSaveProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tvChangePassword, "field 'tvChangePassword' and method 'onClickChangePassword'");
    target.tvChangePassword = finder.castView(view, R.id.tvChangePassword, "field 'tvChangePassword'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickChangePassword();
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvEmail = null;
    target.tvSaveProfile = null;
    target.progressBar = null;
    target.tvChangePassword = null;
  }
}
