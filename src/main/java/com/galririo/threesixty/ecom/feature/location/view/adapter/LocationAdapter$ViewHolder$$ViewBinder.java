/*
 * Binds the five views of a location list row into a LocationAdapter.ViewHolder and releases them
 * again. bind looks up each view by id in the source and stores it in the matching holder field,
 * cast to that field's type. unbind sets the same fields back to null.
 */
package com.galririo.threesixty.ecom.feature.location.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class LocationAdapter$ViewHolder$$ViewBinder<T extends LocationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the row layout lacks one of these ids, and castView fails when a
   * view's type does not match its field, so the layout and the holder's field types must agree.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_image, "field 'mLocationImage'");
    target.mLocationImage = finder.castView(view, R.id.location_image, "field 'mLocationImage'");
    view = finder.findRequiredView(source, R.id.location_name_txt, "field 'mLocationNameTxt'");
    target.mLocationNameTxt = finder.castView(view, R.id.location_name_txt, "field 'mLocationNameTxt'");
    view = finder.findRequiredView(source, R.id.location_address_txt, "field 'mLocationAddressTxt'");
    target.mLocationAddressTxt = finder.castView(view, R.id.location_address_txt, "field 'mLocationAddressTxt'");
    view = finder.findRequiredView(source, R.id.distance_txt, "field 'mDistanceTxt'");
    target.mDistanceTxt = finder.castView(view, R.id.distance_txt, "field 'mDistanceTxt'");
    view = finder.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout'");
    target.mLocationLayout = finder.castView(view, R.id.location_layout, "field 'mLocationLayout'");
  }

  /**
   * Only the holder's references are cleared; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.mLocationImage = null;
    target.mLocationNameTxt = null;
    target.mLocationAddressTxt = null;
    target.mDistanceTxt = null;
    target.mLocationLayout = null;
  }
}
