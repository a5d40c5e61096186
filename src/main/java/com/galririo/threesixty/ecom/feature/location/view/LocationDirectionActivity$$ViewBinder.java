/*
 * Binds the name, address, message bar, detail layout, progress bar and location button of
 * LocationDirectionActivity by resource id after the base binder has run. The location button also
 * gets a debounced click listener that calls onGetLocationClick. unbind nulls the six fields.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity$$ViewBinder;

public class LocationDirectionActivity$$ViewBinder<T extends LocationDirectionActivity>
        extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.name_txt, "field 'mNameTxt'");
    target.mNameTxt = finder.castView(view, R.id.name_txt, "field 'mNameTxt'");
    view = finder.findRequiredView(source, R.id.address_txt, "field 'mAddressTxt'");
    target.mAddressTxt = finder.castView(view, R.id.address_txt, "field 'mAddressTxt'");
    view = finder.findRequiredView(source, R.id.messageBar, "field 'messageBar'");
    target.messageBar = finder.castView(view, R.id.messageBar, "field 'messageBar'");
    view = finder.findRequiredView(source, R.id.location_detail_layout, "field 'mLocationDetailLayout'");
    target.mLocationDetailLayout = view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progress_bar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    // imgLocation is both stored in a field and given a listener. target is final so that the
    // anonymous listener can capture it.
    view = finder.findRequiredView(source, R.id.imgLocation, "field 'imgLocation' and method 'onGetLocationClick'");
    target.imgLocation = finder.castView(view, R.id.imgLocation, "field 'imgLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
      ) {
        target.onGetLocationClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields that bind set. The listener on imgLocation remains attached to that
    // view.
    super.unbind(target);
    target.mNameTxt = null;
    target.mAddressTxt = null;
    target.messageBar = null;
    target.mLocationDetailLayout = null;
    target.progress_bar = null;
    target.imgLocation = null;
  }
}
