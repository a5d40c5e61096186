/*
 * Binds the views of a location detail screen to a LocationDetailActivity's fields and click
 * handlers through ButterKnife's Finder, looking up each view by resource id inside source. bind
 * lets the base binder run first. It then fetches each required view and casts it to the field's
 * type, and hooks four views to the activity's click methods. unbind nulls the same fields after
 * the base unbind. bind has to complete before the activity reads any of these fields, and after
 * unbind those fields are null again.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

/**
 * The type bound lets this binder serve LocationDetailActivity or a subclass. Extending the base
 * activity's binder keeps the fields declared in the base class bound as well.
 */
public class LocationDetailActivity$$ViewBinder <T extends LocationDetailActivity>
        extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Calling super first binds the base activity's views before this class's own ones, and every
    // later step relies on that order.
    super.bind(finder, target, source);
    View view;
    // findRequiredView throws if location_img is missing from the layout, and the quoted text
    // names the field in that error. castView uses the same text when the view's type does not fit
    // the field.
    view = finder.findRequiredView(source, R.id.location_img, "field 'mLocationImg'");
    target.mLocationImg = finder.castView(view, R.id.location_img, "field 'mLocationImg'");
    view = finder.findRequiredView(source, R.id.address_txt, "field 'mAddressTxt'");
    target.mAddressTxt = finder.castView(view, R.id.address_txt, "field 'mAddressTxt'");
    view = finder.findRequiredView(source, R.id.distance_txt, "field 'mDistanceTxt'");
    target.mDistanceTxt = finder.castView(view, R.id.distance_txt, "field 'mDistanceTxt'");
    view = finder.findRequiredView(source, R.id.phone_txt, "field 'mPhoneTxt'");
    target.mPhoneTxt = finder.castView(view, R.id.phone_txt, "field 'mPhoneTxt'");
    view = finder.findRequiredView(source, R.id.email_txt, "field 'mEmailTxt'");
    target.mEmailTxt = finder.castView(view, R.id.email_txt, "field 'mEmailTxt'");
    view = finder.findRequiredView(source, R.id.web_txt, "field 'mWebTxt'");
    target.mWebTxt = finder.castView(view, R.id.web_txt, "field 'mWebTxt'");
    // Each weekday is bound as two fields, one from a short id such as mon_text and one from the
    // full day id such as monday, repeated from Monday through Sunday.
    view = finder.findRequiredView(source, R.id.mon_text, "field 'mMonTxt'");
    target.mMonTxt = finder.castView(view, R.id.mon_text, "field 'mMonTxt'");
    view = finder.findRequiredView(source, R.id.monday, "field 'mMondayTxt'");
    target.mMondayTxt = finder.castView(view, R.id.monday, "field 'mMondayTxt'");
    view = finder.findRequiredView(source, R.id.tue_text, "field 'mTueTxt'");
    target.mTueTxt = finder.castView(view, R.id.tue_text, "field 'mTueTxt'");
    view = finder.findRequiredView(source, R.id.tuesday, "field 'mTuesdayTxt'");
    target.mTuesdayTxt = finder.castView(view, R.id.tuesday, "field 'mTuesdayTxt'");
    view = finder.findRequiredView(source, R.id.wed_text, "field 'mWedTxt'");
    target.mWedTxt = finder.castView(view, R.id.wed_text, "field 'mWedTxt'");
    view = finder.findRequiredView(source, R.id.wednesday, "field 'mWednesdayTxt'");
    target.mWednesdayTxt = finder.castView(view, R.id.wednesday, "field 'mWednesdayTxt'");
    view = finder.findRequiredView(source, R.id.thur_text, "field 'mThurTxt'");
    target.mThurTxt = finder.castView(view, R.id.thur_text, "field 'mThurTxt'");
    view = finder.findRequiredView(source, R.id.thursday, "field 'mThursdayTxt'");
    target.mThursdayTxt = finder.castView(view, R.id.thursday, "field 'mThursdayTxt'");
    view = finder.findRequiredView(source, R.id.fri_text, "field 'mFriTxt'");
    target.mFriTxt = finder.castView(view, R.id.fri_text, "field 'mFriTxt'");
    view = finder.findRequiredView(source, R.id.friday, "field 'mFridayTxt'");
    target.mFridayTxt = finder.castView(view, R.id.friday, "field 'mFridayTxt'");
    view = finder.findRequiredView(source, R.id.sat_text, "field 'mSatTxt'");
    target.mSatTxt = finder.castView(view, R.id.sat_text, "field 'mSatTxt'");
    view = finder.findRequiredView(source, R.id.saturday, "field 'mSaturdayTxt'");
    target.mSaturdayTxt = finder.castView(view, R.id.saturday, "field 'mSaturdayTxt'");
    view = finder.findRequiredView(source, R.id.sun_text, "field 'mSunTxt'");
    target.mSunTxt = finder.castView(view, R.id.sun_text, "field 'mSunTxt'");
    view = finder.findRequiredView(source, R.id.sunday, "field 'mSundayTxt'");
    target.mSundayTxt = finder.castView(view, R.id.sunday, "field 'mSundayTxt'");
    // The view is stored without castView, so the field takes it as a plain View. The
    // DebouncingOnClickListener then forwards a tap to onCallClick and drops any further taps that
    // arrive before that click has been handled.
    view = finder.findRequiredView(source, R.id.mobile_layout, "field 'mMobileLayout' and method 'onCallClick'");
    target.mMobileLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onCallClick();
      }
    });
    // Same pattern as the mobile row, with email_layout forwarding to onEmailClick and web_layout
    // below forwarding to onWebClick.
    view = finder.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout' and method 'onEmailClick'");
    target.mEmailLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onEmailClick();
      }
    });
    view = finder.findRequiredView(source, R.id.web_layout, "field 'mWebLayout' and method 'onWebClick'");
    target.mWebLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onWebClick();
      }
    });
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'");
    target.mToolbarLayout = finder.castView(view, R.id.collapsing_toolbar, "field 'mToolbarLayout'");
    view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mImageLayout = finder.castView(view, R.id.image_layout, "field 'mImageLayout'");
    view = finder.findRequiredView(source, R.id.actionButton, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.actionButton, "field 'actionButton'");
    view = finder.findRequiredView(source, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    target.locationButtonLayout = finder.castView(view, R.id.locationButtonLayout, "field 'locationButtonLayout'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.view_gradient, "field 'mViewGradient'");
    // view_gradient and opening_hours_layout are assigned as plain Views without a cast, like the
    // clickable rows.
    target.mViewGradient = view;
    view = finder.findRequiredView(source, R.id.opening_hours_layout, "field 'mViewOpeningHours'");
    target.mViewOpeningHours = view;
    // The get-directions view is looked up only to attach onGetDirectionClick. No field keeps it,
    // so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.get_directions_txt, "method 'onGetDirectionClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onGetDirectionClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views. The click listeners set in
    // bind stay on the views themselves.
    super.unbind(target);
    target.mLocationImg = null;
    target.mAddressTxt = null;
    target.mDistanceTxt = null;
    target.mPhoneTxt = null;
    target.mEmailTxt = null;
    target.mWebTxt = null;
    target.mMonTxt = null;
    target.mMondayTxt = null;
    target.mTueTxt = null;
    target.mTuesdayTxt = null;
    target.mWedTxt = null;
    target.mWednesdayTxt = null;
    target.mThurTxt = null;
    target.mThursdayTxt = null;
    target.mFriTxt = null;
    target.mFridayTxt = null;
    target.mSatTxt = null;
    target.mSaturdayTxt = null;
    target.mSunTxt = null;
    target.mSundayTxt = null;
    target.mMobileLayout = null;
    target.mEmailLayout = null;
    target.mWebLayout = null;
    target.mToolbarLayout = null;
    target.mImageLayout = null;
    target.actionButton = null;
    target.locationButtonLayout = null;
    target.progress_bar = null;
    target.mViewGradient = null;
    target.mViewOpeningHours = null;
  }
}
