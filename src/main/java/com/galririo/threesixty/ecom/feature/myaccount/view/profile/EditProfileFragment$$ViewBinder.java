/*
 * Binds the profile fragment's views. The pager and the two separator views are stored as fields.
 * The account and shipping tab layouts get no field, only debounced click listeners that call
 * onAccountClick and onShippingClick. unbind nulls just the three fields, while the listeners stay
 * attached to their views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.profile;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;

public class EditProfileFragment$$ViewBinder<T extends com.galririo.threesixty.ecom.feature.myaccount.view.profile.EditProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpFragment, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vpFragment, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.account_separate, "field 'mListSeparate'");
    // The separators are declared as plain View fields, so no cast is needed.
    target.mListSeparate = view;
    view = finder.findRequiredView(source, R.id.shipping_separate, "field 'mMapSeparate'");
    target.mMapSeparate = view;
    // There is no field for this view, so the description names only the click method.
    view = finder.findRequiredView(source, R.id.account_layout, "method 'onAccountClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onAccountClick();
      }
    });
    view = finder.findRequiredView(source, R.id.shipping_layout, "method 'onShippingClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onShippingClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewPager = null;
    target.mListSeparate = null;
    target.mMapSeparate = null;
  }
}
