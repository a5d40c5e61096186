/*
 * Attaches the pickup address row's views to a PickupAddressAdapter.ViewHolder. bind looks up each
 * view by its id in the source and assigns it to the matching holder field, casting the three text
 * views to the field's type. unbind sets those same four fields back to null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;

public class PickupAddressAdapter$ViewHolder$$ViewBinder<T extends PickupAddressAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvPickupName, "field 'tvPickupName'");
    target.tvPickupName = finder.castView(view, R.id.tvPickupName, "field 'tvPickupName'");
    view = finder.findRequiredView(source, R.id.tvPickupPhone, "field 'tvPickupPhone'");
    target.tvPickupPhone = finder.castView(view, R.id.tvPickupPhone, "field 'tvPickupPhone'");
    view = finder.findRequiredView(source, R.id.tvPickupAddress, "field 'tvPickupAddress'");
    target.tvPickupAddress = finder.castView(view, R.id.tvPickupAddress, "field 'tvPickupAddress'");
    // addressLayout is a plain View field, so no cast is needed, but the lookup is still a
    // required one and fails when the row layout has no address_layout id.
    view = finder.findRequiredView(source, R.id.address_layout, "field 'addressLayout'");
    target.addressLayout = view;
  }

  @Override public void unbind(T target) {
    target.tvPickupName = null;
    target.tvPickupPhone = null;
    target.tvPickupAddress = null;
    target.addressLayout = null;
  }
}
