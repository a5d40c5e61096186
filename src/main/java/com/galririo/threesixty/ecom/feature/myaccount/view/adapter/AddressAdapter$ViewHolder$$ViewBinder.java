/*
 * Fills the six view fields of an AddressAdapter.ViewHolder from a row's views and clears them
 * again. bind looks up each id in source through the finder, which raises an error naming the
 * field when the id is absent, then casts the view to the field's type. adderssLayout is kept as a
 * plain View, so it needs no cast. unbind nulls every field that bind set, so the holder no longer
 * refers to the row's views.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class AddressAdapter$ViewHolder$$ViewBinder<T extends AddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tvPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    target.tvStreetAddress = finder.castView(view, R.id.tvStreetAddress, "field 'tvStreetAddress'");
    view = finder.findRequiredView(source, R.id.tvCityStatePostCode, "field 'tvCityStatePostCode'");
    target.tvCityStatePostCode = finder.castView(view, R.id.tvCityStatePostCode, "field 'tvCityStatePostCode'");
    view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
    target.adderssLayout = view;
  }

  @Override
  public void unbind(T target) {
    // Every field filled in bind is nulled here, so a field added to bind must be added here too.
    target.tvName = null;
    target.tvPhone = null;
    target.tvStreetAddress = null;
    target.tvCityStatePostCode = null;
    target.tvCountry = null;
    target.adderssLayout = null;
  }
}
