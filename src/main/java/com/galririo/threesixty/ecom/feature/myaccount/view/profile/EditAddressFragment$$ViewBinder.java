/*
 * Binds the edit-address fragment's fields to the views in its inflated layout. bind looks up each
 * required view by id, casts it to the field's declared type and stores it on the target. It also
 * attaches a debounced click listener to the delete-address text that calls the target's
 * deleteAddress. unbind sets the same eleven fields back to null so the target stops holding
 * views, which means the fields are only usable between bind and unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class EditAddressFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditAddressFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, so a missing or mismatched view can be
    // reported against the field it was meant for.
    view = finder.findRequiredView(source, R.id.edtFirstName, "field 'mEdtFirstName'");
    target.mEdtFirstName = (TextView) finder.castView(view, R.id.edtFirstName, "field 'mEdtFirstName'");
    view = finder.findRequiredView(source, R.id.edtLastName, "field 'mEdtLastName'");
    target.mEdtLastName = (TextView) finder.castView(view, R.id.edtLastName, "field 'mEdtLastName'");
    view = finder.findRequiredView(source, R.id.edtPhone, "field 'mEdtPhone'");
    target.mEdtPhone = (TextView) finder.castView(view, R.id.edtPhone, "field 'mEdtPhone'");
    view = finder.findRequiredView(source, R.id.edtAddress, "field 'mEdtAddress'");
    target.mEdtAddress = (TextView) finder.castView(view, R.id.edtAddress, "field 'mEdtAddress'");
    view = finder.findRequiredView(source, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    target.mEdtCitySuburb = (TextView) finder.castView(view, R.id.edtCitySuburb, "field 'mEdtCitySuburb'");
    view = finder.findRequiredView(source, R.id.edtState, "field 'mEdtState'");
    target.mEdtState = (TextView) finder.castView(view, R.id.edtState, "field 'mEdtState'");
    view = finder.findRequiredView(source, R.id.edtCountry, "field 'mEdtCountry'");
    target.mEdtCountry = (TextView) finder.castView(view, R.id.edtCountry, "field 'mEdtCountry'");
    view = finder.findRequiredView(source, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    target.mEdtPostZipCode = (TextView) finder.castView(view, R.id.edtPostZipCode, "field 'mEdtPostZipCode'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = (ProgressBar) finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
    // This one view backs both a field and a click handler, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.tvDeleteAddress, "field 'mTvDeleteAddress' and method 'deleteAddress'");
    target.mTvDeleteAddress = (TextView) finder.castView(view, R.id.tvDeleteAddress, "field 'mTvDeleteAddress'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so quick repeated taps do not send several delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.deleteAddress();
      }
    });
    // The wrapper around the state input is bound as a layout so displayAddress can switch its
    // visibility.
    view = finder.findRequiredView(source, R.id.viewStateWrapper, "field 'mInputStateLayout'");
    target.mInputStateLayout = (LinearLayout) finder.castView(view, R.id.viewStateWrapper, "field 'mInputStateLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the click listener set in bind stays on the delete view.
    target.mEdtFirstName = null;
    target.mEdtLastName = null;
    target.mEdtPhone = null;
    target.mEdtAddress = null;
    target.mEdtCitySuburb = null;
    target.mEdtState = null;
    target.mEdtCountry = null;
    target.mEdtPostZipCode = null;
    target.mProgressBar = null;
    target.mTvDeleteAddress = null;
    target.mInputStateLayout = null;
  }
}
